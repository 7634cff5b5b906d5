/*
 * Hosts a subclass's Compose screen in a ComposeView wrapped in the app theme, and connects the
 * view model's LiveData event streams to actions on the host activity: showing interstitials,
 * messages and toasts, opening a store page, and passing on game results. Subclasses supply the
 * view model and ScreenContent, while view creation stays fixed here. Every observer casts the
 * activity to BaseActivity, so the host must be one.
 */
package com.aldatra.arrows.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.aldatra.arrows.R
import com.aldatra.arrows.ui.theme.ArrowEscapeTheme
import com.aldatra.utils.AppUtils

abstract class BaseFragment : Fragment() {

    /**
     * Read in onViewCreated and onResume, so it must be usable by the time the view is created.
     */
    abstract val viewModel: BaseViewModel

    /**
     * Content of the screen. [onCreateView] shows it in a [ComposeView] inside [AppTheme].
     */
    @Composable
    protected abstract fun ScreenContent()

    @Composable
    private fun AppTheme(content: @Composable () -> Unit) {
        ArrowEscapeTheme(content = content)
    }

    /**
     * Final so every screen gets the same theme and disposal setup, and subclasses change only
     * ScreenContent.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose the composition when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent { AppTheme { ScreenContent() } }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back to this screen reports it again.
        viewModel.trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeNavigation(viewModel.navigationCommands)

        // Each observer acts only when the event is non-null and getContentIfNotHandled returns a
        // value, and it stops with the view's lifecycle.
        viewModel.dialogMessages.observe(viewLifecycleOwner) { message ->
            message?.getContentIfNotHandled()?.let {
                (requireActivity() as BaseActivity).interstitialAndBannerManager?.showInterstitial("")
            }
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            isLoading?.getContentIfNotHandled()?.let {
                AppUtils.showMessage(requireContext(), it)
            }
        }

        viewModel.screenState.observe(viewLifecycleOwner) { url ->
            url?.getContentIfNotHandled()?.let {
                // The value becomes the id query parameter, so "com.example" opens the details
                // page for com.example.
                AppUtils.openUrl(
                    requireContext(),
                    "https://play.google.com/store/apps/details?id=$it"
                )
            }
        }

        viewModel.toastMessages.observe(viewLifecycleOwner) { customAdUnit ->
            customAdUnit?.getContentIfNotHandled()?.let { adUnit ->
                val adsManager = (requireActivity() as BaseActivity).interstitialAndBannerManager
                // If an interstitial is loaded, the new ad unit is set and a preload starts;
                // otherwise one is shown only when the network is up, and a null manager does
                // nothing.
                if (adsManager?.isInterstitialLoaded() == true) {
                    adsManager.interstitialManager?.customAdUnit = adUnit
                    adsManager.preloadInterstitial()
                } else if (AppUtils.isNetworkAvailable(requireContext())) {
                    adsManager?.showInterstitial("")
                }
            }
        }

        viewModel.resultEvents.observe(viewLifecycleOwner) { message ->
            message?.getContentIfNotHandled()?.let {
                Toast.makeText(
                    requireActivity(),
                    requireActivity().getString(R.string.cl_level_locked_toast),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        viewModel.buttonStates.observe(viewLifecycleOwner) { message ->
            message?.getContentIfNotHandled()?.let {
                Toast.makeText(requireActivity(), requireActivity().getString(it), Toast.LENGTH_SHORT).show()
            }
        }

        // The pair's second value is converted to Float, and the third argument is always null.
        viewModel.progressUpdates.observe(viewLifecycleOwner) { adUnit ->
            adUnit?.getContentIfNotHandled()?.let {
                (requireActivity() as BaseActivity).analyzeGameResult(
                    it.first,
                    it.second.toFloat(),
                    null
                )
            }
        }
    }

    fun showInterstitialAd() {
        val adsManager = (requireActivity() as BaseActivity).interstitialAndBannerManager
        // Shows an interstitial only when the manager exists, none is loaded, and the network is
        // available.
        if (adsManager != null && !adsManager.isInterstitialLoaded()) {
            if (AppUtils.isNetworkAvailable(requireContext())) {
                (requireActivity() as BaseActivity).interstitialAndBannerManager?.showInterstitial("")
            }
        }
    }
}
