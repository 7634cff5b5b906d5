/*
 * Runs one of six actions on a ViewFactoryHolder, chosen by the kind byte. Kinds 0 to 4 call into
 * the holder or pass holder.B to its stored functions and return Unit. Any other kind saves the
 * hierarchy state of holder.B into a new SparseArray and returns that array.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;

import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HolderCallback implements Function0 {
    public final byte kind;
    public final ViewFactoryHolder holder;

    public HolderCallback(ViewFactoryHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ViewFactoryHolder holder = this.holder;
        switch (kind) {
            case 0:
                holder.z.Q();
                return unit;
            case 1:
                AndroidViewHolder.h(holder);
                return unit;
            case 2:
                ViewFactoryHolder.l(holder);
                return unit;
            case 3:
                // Kinds 3 and 4 give the same object to two different stored functions, G and F.
                holder.G.invoke(holder.B);
                return unit;
            case 4:
                holder.F.invoke(holder.B);
                return unit;
            default:
                int ignored = ViewFactoryHolder.I;
                // A fresh array is allocated on each call, so every returned snapshot is separate
                // from earlier ones.
                SparseArray<Parcelable> sparseArray = new SparseArray<>();
                holder.B.saveHierarchyState(sparseArray);
                return sparseArray;
        }
    }
}
