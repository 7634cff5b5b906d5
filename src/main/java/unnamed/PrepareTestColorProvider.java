/*
 * Each invoke looks up a color resource through the fragment's context and returns it boxed as an
 * Integer: mode 0 picks one resource, every other mode picks the other.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import de.dralelia.multiplication.table.ui.preparetest.MultiplicationPrepareTestFragment;

import kotlin.jvm.functions.Function0;

public final class PrepareTestColorProvider implements Function0 {
    public final byte mode;
    public final MultiplicationPrepareTestFragment fragment;

    public PrepareTestColorProvider(MultiplicationPrepareTestFragment multiplicationPrepareTestFragment, byte b) {
        this.mode = b;
        this.fragment = multiplicationPrepareTestFragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        switch (this.mode) {
            default: {
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so invoke may run only while it is.
                return fragment.requireContext().getColor(2131099683);
            }
            case 0: {
                return fragment.requireContext().getColor(2131099965);
            }
        }
    }
}
