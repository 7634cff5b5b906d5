/*
 * Hosts the settings Compose screen in a Hilt-injected fragment and turns one-shot view-model
 * events into platform actions: the LevelPlay test suite, the local debug config activity, or a
 * URL from a string resource. The language name is read again on every resume, so a change made on
 * another screen shows when the user returns.
 */
package com.aldatra.arrows.ui.settings

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.aldatra.arrows.ui.base.BaseFragment
import com.aldatra.remoteconfig.localdebugconfig.ui.LocalDebugConfigActivity
import com.aldatra.utils.AppUtils
import com.aldatra.utils.extensions.observeEvent
import com.unity3d.mediation.LevelPlay
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    override val viewModel by viewModels<SettingsViewModel>()

    @Composable
    override fun ScreenContent() {
        SettingsScreen(viewModel)
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // Overwrites the state on each resume, including the first, so a language picked while
            // this fragment was paused appears once it is back.
            languageNameState.value = getCurrentLanguageName()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // Each observer uses viewLifecycleOwner, so it is tied to the current view and
            // registered again whenever the view is recreated.
            messageEvent.observeEvent(viewLifecycleOwner) {
                LevelPlay.launchTestSuite(requireContext())
            }
            dialogEvent.observeEvent(viewLifecycleOwner) {
                LocalDebugConfigActivity.launch(requireContext())
            }
            // url is a string resource id, so it is resolved with getString before the link is
            // opened.
            urlEvent.observeEvent(viewLifecycleOwner) { url ->
                AppUtils.openUrl(requireContext(), getString(url))
            }
            resultEvent.observeEvent(viewLifecycleOwner) {
                // Only requires an attached context; no further action is taken
                requireContext()
            }
        }
    }
}
