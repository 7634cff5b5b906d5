/*
 * Shows a cross-promotion dialog with two buttons. The open button logs a click event, launches
 * the primary promoted app through CrossPromoApps, then dismisses. The close button only
 * dismisses.
 */
package de.dralelia.multiplication.table.ui.crosspromo

import analytics.ActionEvent
import analytics.ScreenEvent
import android.os.Bundle
import android.view.View
import base.BaseDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldatra.analytics.AnalyticsEvent
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.databinding.DialogCrossPromoV2Binding
import promo.CrossPromoApps

class DialogCrossPromoV2 : BaseDialogFragment(R.layout.dialog_cross_promo_v2) {

    companion object {
        fun newInstance() = DialogCrossPromoV2()
    }

    val viewBinding: DialogCrossPromoV2Binding by viewBinding(DialogCrossPromoV2Binding::bind)

    override fun getAnalyticsEvent(): AnalyticsEvent {
        return ScreenEvent.CrossPromoV2Dialog.serialize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping outside the dialog also dismisses it, a third way out besides the two buttons.
        dialog?.setCanceledOnTouchOutside(true)
        viewBinding.btnOpen.setOnClickListener(this::onPrimaryClick)
        viewBinding.btnClose.setOnClickListener(this::onDismissClick)
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    private fun onPrimaryClick(view: View) {
        val event = ActionEvent.CrossPromoClick()
        // The click is logged first, then the app is opened with the button's context, then the
        // dialog closes.
        sendEvent(event.serialize())
        val ctx = view.context
        CrossPromoApps.PrimaryApp.open(ctx)
        dismiss()
    }
}
