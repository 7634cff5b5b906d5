package de.dralelia.multiplication.table.base.fragments

import androidx.fragment.app.DialogFragment
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel

/**
 * A dialog whose view model reports its screen each time the dialog resumes.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract val viewModel: BaseViewModel

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }
}
