/*
 * Shows a dialog with two buttons: one leads to the device's wireless settings, the other closes
 * the dialog. A click on the settings button does not start the activity directly; it posts an
 * Event to the view model's settingsEvent, and the observer registered here does the launch.
 * Navigation commands from the view model are observed as well.
 */
package de.dralelia.multiplication.table.ui.brainover.internet

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldatra.utils.Event
import com.aldatra.utils.extensions.observeEvent
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction
import de.dralelia.multiplication.table.base.fragments.BaseDialogFragment
import de.dralelia.multiplication.table.base.fragments.observeNavigation
import de.dralelia.multiplication.table.databinding.DialogInternetBinding

class InternetSettingsDialogFragment : BaseDialogFragment() {

    override val viewModel: InternetSettingsViewModel by viewModels()
    /**
     * The binding reads its views from the layout returned by onCreateView, so it can only be used
     * from onViewCreated onward.
     */
    private val viewBinding: DialogInternetBinding by viewBinding(DialogInternetBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_internet, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigation(viewModel.navigationCommand)
        // The observer is tied to viewLifecycleOwner, so events posted while the view is destroyed
        // never reach a stale view. This is the only place that reacts to settingsEvent.
        viewModel.settingsEvent.observeEvent(viewLifecycleOwner) {
            try {
                // Some devices have no activity for the wireless settings action, so this can
                // throw. Any failure is logged as NoInternetSettings, its message is shown, and
                // the dialog stays open; after a successful launch it closes.
                startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                dismiss()
            } catch (throwable: Throwable) {
                viewModel.logEvent(MonitoringAction.NoInternetSettings)
                Toast.makeText(requireContext(), throwable.localizedMessage, Toast.LENGTH_LONG).show()
            }
        }
        // Setting value directly assumes the main thread, which click callbacks always use; this
        // triggers the observer above.
        viewBinding.buttonSettings.setOnClickListener { viewModel.settingsEvent.value = Event(Unit) }
        viewBinding.buttonCancel.setOnClickListener { dismiss() }
    }
}
