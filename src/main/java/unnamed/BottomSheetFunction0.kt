/*
 * Returns one of two objects chosen by kind: 0 builds the result sheet's view-model factory from
 * the fragment's factory and its "scored_points" argument, and any other value builds a brain-fill
 * drawable from two drawables, a starting level of 0f and two resource colors.
 */
package unnamed

import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.common.iq.dialog.IqResultBottomSheetFragment
import de.dralelia.multiplication.table.common.iq.dialog.IqResultBottomSheetViewModel
import de.dralelia.multiplication.table.common.iq.view.IqBrainFillDrawable

class BottomSheetFunction0(val fragment: IqResultBottomSheetFragment, val kind: Byte) : Function0<Any?> {

    override fun invoke(): Any? = when (kind.toInt()) {
        // requireArguments and requireContext throw when the fragment has no arguments or is not
        // attached, so invoke must run after attachment; a missing "scored_points" key yields 0F.
        0 -> IqResultBottomSheetViewModel.provideFactory(fragment.viewModelFactory, fragment.requireArguments().getFloat("scored_points", 0F))
        else -> IqBrainFillDrawable(
            fragment.requireContext().getDrawable(R.drawable.ic_brain_mask),
            fragment.requireContext().getDrawable(R.drawable.ic_brain_fill),
            0f,
            fragment.requireContext().getColor(2131099970),
            fragment.requireContext().getColor(2131099971)
        )
    }

}
