/*
 * Handles a click on the disable-ads screen, with the mode byte given at construction picking the
 * action. Mode 0 shows a rewarded video, or requests one and shows a toast if none is ready. Mode
 * 1 tracks an analytics event and starts the billing flow. Mode 2 stores a special-offer deadline
 * once and signals the view model to open the offer, and any other mode goes back. Each branch
 * runs inside the given DisableAdsFragment's scope, so its view model, managers and context calls
 * all come from that fragment.
 */
package unnamed

import android.widget.Toast

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig

import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.monitoring.Event
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent
import de.dralelia.multiplication.table.analytics.monitoring.Screen
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.ui.adsdisabling.fragment.DisableAdsFragment
import de.dralelia.multiplication.table.utils.PreferenceUtils
import de.dralelia.multiplication.table.utils.ext.trackEvent

import kotlin.reflect.KClass

class DisableAdsClickListener(
    @JvmField val fragment: DisableAdsFragment,
    @JvmField val mode: Byte
): android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        with(fragment) {
            when (mode) {
                0.toByte() -> {
                    // Only an explicit true counts; a null or false value falls through to the
                    // reload branch.
                    if (viewModel.rewardedVideoAvailable.value == true) {
                        val userId = getString(R.string.disable_ads_quick_enable_reward_video_placement_id)
                        // Because of the safe call, nothing is shown when the fragment has no
                        // rewarded video manager.
                        ironSourceRewardedVideoManager?.showRewardedVideo(requireActivity(), userId)
                    } else {
                        ironSourceRewardedVideoManager?.loadRewardedVideo()
                        Toast.makeText(requireContext(), getString(R.string.disable_ads_quick_no_ads_available), Toast.LENGTH_SHORT).show()
                    }
                }
                1.toByte() -> {
                    // The shared Event.DISABLE_ADS gets its screen and type set before it is
                    // wrapped in the tracked event.
                    Event.DISABLE_ADS.setScreen(Screen.DISABLE_ADS)
                    Event.DISABLE_ADS.setType("btn")
                    trackEvent(MonitoringEvent.ClickDisableAds(Event.DISABLE_ADS, emptyMap()).toAnalyticsEvent())
                    billingManager.launchBillingFlow(requireActivity(), "disable_ads")
                }
                2.toByte() -> {
                    val model = viewModel
                    // Start the special offer countdown only once.
                    if (PreferenceUtils.prefs.getLong("special_offer_deadline_millis", 0L) == 0L) {
                        ConfigRepository.featureFlagManager.remoteConfigManager
                        val valueClass: KClass<*> = Long::class
                        // valueClass is fixed to Long::class, so the Long branch is the one that
                        // runs.
                        val limitedTimeMs = (when (valueClass) {
                            Boolean::class -> MiscUtils.getRemoteConfigBoolean("special_offer_limited_time_ms")
                            Long::class -> MiscUtils.getRemoteConfigLong("special_offer_limited_time_ms")
                            else -> Firebase.remoteConfig.getValue("special_offer_limited_time_ms")
                        } as Long)
                        // For example, a remote value of 86400000 gives a deadline one day after
                        // this click.
                        val deadline = System.currentTimeMillis() + limitedTimeMs
                        val editor = PreferenceUtils.prefs.edit()
                        editor.putLong("special_offer_deadline_millis", deadline)
                        editor.apply()
                    }
                    // This is sent on every mode 2 click, whether or not a deadline was already
                    // stored.
                    model.openSpecialOffer.value = com.aldatra.utils.Event(Unit)
                    trackEvent(MonitoringEvent.ClickDisableAdsOpenSpecialOffer.toAnalyticsEvent())
                }
                else -> {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }
}
