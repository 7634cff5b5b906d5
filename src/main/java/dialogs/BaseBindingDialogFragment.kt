package dialogs

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * A dialog with its view binding and view model.
 */
abstract class BaseBindingDialogFragment : DialogFragment() {

    abstract val viewModel: ViewModel

    abstract val viewBinding: ViewBinding
}
