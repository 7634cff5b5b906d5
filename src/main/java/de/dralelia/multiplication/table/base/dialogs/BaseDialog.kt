/*
 * Base for the app's dialogs: onCreate is sealed and hands setup to initDialog, onViewCreated
 * blocks outside-tap dismissal and applies a shared background, and onResume logs whatever
 * analyticsEvent returns.
 */
package de.dralelia.multiplication.table.base.dialogs

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialogFragment
import com.aldatra.analytics.AnalyticsEvent
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.AnalyticsManager

abstract class BaseDialog : AppCompatDialogFragment {
    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Final, so every subclass gets the same order: framework creation first, then initDialog.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initDialog()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first showing.
        analyticsEvent()?.let { AnalyticsManager.analytics?.logEvent(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.let { dialog ->
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.let { window ->
                window.setBackgroundDrawableResource(R.drawable.bg_dialog)
            }
        }
    }

    @CallSuper
    open fun initDialog() {

    }

    /**
     * The default null means nothing is logged.
     */
    open fun analyticsEvent(): AnalyticsEvent? {
        return null
    }
}
