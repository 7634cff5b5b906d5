/*
 * Supplier tied to a disable-ads fragment. Kind 0 yields a 20 dp size converted to pixels as an
 * Integer, and any other kind yields the dialog logo drawable.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.aldatra.utils.extensions.ApplicationExtensionsKt;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.ui.adsdisabling.fragment.DisableAdsFragment;

import kotlin.jvm.functions.Function0;

public final class DisableAdsFragmentProvider implements Function0 {
    public final byte kind;
    public final DisableAdsFragment fragment;

    public DisableAdsFragmentProvider(DisableAdsFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // invoke must run while it is.
                Context context = fragment.requireContext();
                // The cast truncates rather than rounds: a dpToPx result of 52.5 becomes 52.
                return Integer.valueOf((int) ApplicationExtensionsKt.dpToPx(context, 20.0f));
            }
            default: {
                Context context = fragment.requireContext();
                return context.getDrawable(R.drawable.ic_dialog_logo);
            }
        }
    }
}
