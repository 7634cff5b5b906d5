package de.dralelia.multiplication.table.base.fragments

import androidx.viewbinding.ViewBinding
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel

/**
 * A BaseFragment typed by its view model and its view binding.
 */
abstract class BaseVmFragment<VM : BaseViewModel, B : ViewBinding> : BaseFragment() {

    abstract override val viewModel: VM
}
