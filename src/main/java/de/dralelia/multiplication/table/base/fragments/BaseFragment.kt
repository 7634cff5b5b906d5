/*
 * Gives screens shared lifecycle wiring. onStart logs an optional analytics event, and onResume
 * notifies the view model. onViewCreated subscribes to the view model's events, using them to
 * preload or show full-screen ads and report streak results through the hosting BaseActivity.
 * observeNavigation turns NavigationCommand events into navigation.
 */
package de.dralelia.multiplication.table.base.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.aldatra.analytics.AnalyticsEvent
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel
import de.dralelia.multiplication.table.base.abstracts.NavigationCommand
import de.dralelia.multiplication.table.base.activities.BaseActivity

abstract class BaseFragment : Fragment {
    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Must be ready by onViewCreated, since the observers there read its LiveData.
     */
    abstract val viewModel: BaseViewModel

    open fun analyticsEvent(): AnalyticsEvent? = null

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    /**
     * Final, so subclasses can change what is logged only by overriding analyticsEvent.
     */
    final override fun onStart() {
        super.onStart()
        analyticsEvent()?.let { AnalyticsManager.analytics.logEvent(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These observers use viewLifecycleOwner, so they detach when the view is destroyed and
        // are added again on the next onViewCreated. The casts require the host activity to be a
        // BaseActivity.
        viewModel.loadInterstitialEvent.observe(
            viewLifecycleOwner,
        ) { event ->
            event?.getContentIfNotHandled()?.let {
                (requireActivity() as BaseActivity).ironSourceInterstitialAndActivityBannerManager?.showInterstitial("")
            }
        }

        viewModel.preloadFullScreenAdEvent.observe(
            viewLifecycleOwner,
        ) { event ->
            event?.getContentIfNotHandled()?.let { fullscreenPlacement ->
                (requireActivity() as BaseActivity).apply {
                    // Stores the placement on the activity before preloadInterstitial runs.
                    setFullscreenPlacement(fullscreenPlacement)
                    ironSourceInterstitialAndActivityBannerManager?.preloadInterstitial()
                }
            }
        }

        viewModel.showFullScreenAdEvent.observe(
            viewLifecycleOwner,
        ) { event ->
            event?.getContentIfNotHandled()?.let { fullscreenPlacement ->
                (requireActivity() as BaseActivity).apply {
                    setFullscreenPlacement(fullscreenPlacement)
                    ironSourceInterstitialAndActivityBannerManager?.showInterstitialAd()
                }
            }
        }

        viewModel.trackStreakResultEvent.observe(
            viewLifecycleOwner,
        ) { event ->
            event?.getContentIfNotHandled()?.let { pair ->
                (requireActivity() as BaseActivity).analyzeGameResult(pair.first, pair.second, null)
            }
        }

    }
}

/**
 * Call this only once the view exists, since viewLifecycleOwner throws before then.
 */
fun Fragment.observeNavigation(liveData: MutableLiveData<Event<NavigationCommand>>) {
    liveData.observe(viewLifecycleOwner) { event ->
        event?.getContentIfNotHandled()?.let { command ->
            when (command) {
                is NavigationCommand.To -> {
                    val navController = findNavController()
                    val directions = command.directions
                    // Navigate only if the current destination knows this action
                    if (navController.currentDestination?.getAction(directions.actionId) != null) {
                        navController.navigate(directions)
                    }
                }

                is NavigationCommand.Back -> {
                    // popBackStack returns false when nothing can be popped, so Back at the start
                    // destination finishes the activity.
                    if (!findNavController().popBackStack()) {
                        requireActivity().finish()
                    }
                }
            }
        }
    }
}
