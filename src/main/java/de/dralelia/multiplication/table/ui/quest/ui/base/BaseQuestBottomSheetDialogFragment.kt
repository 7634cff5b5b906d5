/*
 * Base for quest bottom sheets that share one dialog style. Subclasses supply a
 * QuestRewardViewModel: its navigation commands are observed once the view exists, and its refresh
 * runs on every resume. Theme, dialog creation and resume are final, so subclasses cannot change
 * them.
 */
package de.dralelia.multiplication.table.ui.quest.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.fragments.observeNavigation
import de.dralelia.multiplication.table.ui.quest.ui.reward.QuestRewardViewModel

abstract class BaseQuestBottomSheetDialogFragment : BottomSheetDialogFragment {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    abstract fun getRewardViewModel(): QuestRewardViewModel

    final override fun getTheme(): Int {
        return R.style.BottomSheetDialogStyle
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The theme passed here is read through getTheme, so the BottomSheetDialog is always built
        // with BottomSheetDialogStyle.
        return BottomSheetDialog(requireContext(), theme)
    }

    final override fun onResume() {
        super.onResume()
        getRewardViewModel().refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigation(getRewardViewModel().navigationCommand)
    }
}
