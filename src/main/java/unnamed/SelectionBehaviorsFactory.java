/*
 * Four-argument function whose result depends on the type byte. Type 0 casts its arguments to a
 * CoroutineContext, Context, SelectedTextType and LocaleList, in that order, and returns a new
 * PlatformSelectionBehaviorsImpl built from them. Every other type only checks its arguments and
 * returns Unit.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.text.intl.LocaleList;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function4;

public final class SelectionBehaviorsFactory implements Function4 {
    public final byte type;

    public SelectionBehaviorsFactory(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.type) {
            default -> {
                ((Boolean) obj4).booleanValue();
                // For non-zero types the fourth argument must be a Boolean and the first two must
                // be non-null, while the third is not checked; a wrong type or a null throws
                // instead of returning Unit.
                obj.getClass();
                obj2.getClass();
                return Unit.INSTANCE;
            }
            case 0 -> {
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                Context context = (Context) obj2;
                SelectedTextType selectedTextType = (SelectedTextType) obj3;
                LocaleList localeList = (LocaleList) obj4;
                StaticProvidableCompositionLocal compositionLocal = PlatformSelectionBehaviors_androidKt.a;
                return new PlatformSelectionBehaviorsImpl(coroutineContext, context, selectedTextType, localeList);
            }
        }
    }
}
