/*
 * Shows the hint for one quest question in a dialog. The view model is built from the question
 * item passed as a navigation argument. Once the view exists, the fragment observes the view
 * model's navigation commands, hint text and optional hint image. It writes the text and image
 * into the dialog_quest_hint layout, and the OK button calls the view model's navigateBack.
 */
package de.dralelia.multiplication.table.ui.quest.ui.hint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldatra.utils.bindings.setImage
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.fragments.BaseDialogFragment
import de.dralelia.multiplication.table.base.fragments.observeNavigation
import de.dralelia.multiplication.table.databinding.DialogQuestHintBinding

class QuestHintDialogFragment : BaseDialogFragment() {
    /**
     * The factory runs only when viewModel is first used, and it reads navArgs at that moment, so
     * the fragment's arguments must already hold questQuestionItem or argument parsing throws.
     */
    override val viewModel: QuestHintViewModel by viewModels {
        viewModelFactory {
            initializer { QuestHintViewModel(requireActivity().application, navArgs.questQuestionItem) }
        }
    }
    /**
     * The binding is created with DialogQuestHintBinding::bind over the view from onCreateView, so
     * that view must come from the dialog_quest_hint layout.
     */
    private val viewBinding: DialogQuestHintBinding by viewBinding(DialogQuestHintBinding::bind)
    val navArgs: QuestHintDialogFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_quest_hint, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigation(viewModel.navigationCommand)
        with(viewModel) {
            // Only web-view questions produce an image id. For every other type the value is null,
            // nothing is set, and the image view keeps whatever the layout gives it.
            hintResId.observe(viewLifecycleOwner) { id -> id?.let { viewBinding.ivHintImage.setImage(it) } }
            hintText.observe(viewLifecycleOwner) { viewBinding.tvText.text = it }
            with(viewBinding) {
                btnOk.setOnClickListener { navigateBack() }
            }
        }
    }
}
