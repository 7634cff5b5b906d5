/*
 * Regular ad-removal offer screen. On view creation it styles the logo and wires four buttons to
 * one listener class keyed by list index. Once IronSource is initialised, it creates a
 * rewarded-video manager whose collector feeds video availability into the view model and disables
 * ads when a reward is earned. The view model's openSpecialOffer event starts the host activity
 * again in special-offer mode. Hilt injects the billing and IronSource init managers at attach,
 * before onViewCreated runs.
 */
package de.dralelia.multiplication.table.ui.adsdisabling.fragment

import android.app.Application
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.aldatra.ads.rewarded.ironsource.IronSourceRewardedVideoManager
import com.aldatra.ads.rewarded.ironsource.RewardedAdCollector
import com.aldatra.ads.rewarded.ironsource.collectIn
import com.aldatra.utils.Event
import com.aldatra.utils.extensions.observeEvent
import com.unity3d.mediation.rewarded.LevelPlayReward
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ads.IronSourceInitManager
import de.dralelia.multiplication.table.ads.observeInit
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel
import de.dralelia.multiplication.table.billing.BillingManager
import de.dralelia.multiplication.table.ui.adsdisabling.DisableAdsActivity
import de.dralelia.multiplication.table.utils.DisableAdsManager
import javax.inject.Inject
import unnamed.DisableAdsClickListener
import unnamed.DisableAdsFragmentProvider

@AndroidEntryPoint
class DisableAdsFragment : Hilt_DisableAdsFragment() {

    /**
     * Holds the video availability, which is false until the collector reports otherwise, and the
     * one-shot request to open the special offer.
     */
    class DisableAdsViewModel(application: Application) : BaseViewModel(application) {
        val rewardedVideoAvailable = MutableLiveData(false)
        val openSpecialOffer = MutableLiveData<Event<Unit>>()
    }

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var ironSourceInitManager: IronSourceInitManager

    val viewModel: DisableAdsViewModel by viewModels()

    /**
     * Lazy, so the value is computed once, on first use in onViewCreated, when the fragment is
     * already attached.
     */
    @Suppress("UNCHECKED_CAST")
    private val logoPadding by lazy(DisableAdsFragmentProvider(this, 0) as () -> Int)

    @Suppress("UNCHECKED_CAST")
    private val logo by lazy(DisableAdsFragmentProvider(this, 1) as () -> Drawable)

    /** Null until IronSource is initialised; the reward button then offers its video. */
    var ironSourceRewardedVideoManager: IronSourceRewardedVideoManager? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<ImageView>(view, R.id.logoImage).apply {
            setImageDrawable(logo)
            setPadding(logoPadding, logoPadding, logoPadding, logoPadding)
        }
        // List order sets each button's mode: rewardVideoButton 0, buyButton 1, specialOfferButton
        // 2, backButton 3. Reordering the list changes which action a button triggers.
        val buttons = listOf(R.id.rewardVideoButton, R.id.buyButton, R.id.specialOfferButton, R.id.backButton)
        buttons.forEachIndexed { mode, id ->
            ViewCompat.requireViewById<View>(view, id).setOnClickListener(DisableAdsClickListener(this, mode.toByte()))
        }
        // Bound to viewLifecycleOwner, so the init callback and the ad collection stop with the
        // view rather than with the fragment.
        ironSourceInitManager.observeInit(viewLifecycleOwner) {
            ironSourceRewardedVideoManager = IronSourceRewardedVideoManager.create(
                requireActivity().application, getString(R.string.ad_unit_id_video), AnalyticsManager.analytics
            ).also { manager ->
                collectIn(viewLifecycleOwner, manager, object : RewardedAdCollector {
                    override fun onRewardedAvailabilityChanged(isAvailable: Boolean) {
                        viewModel.rewardedVideoAvailable.value = isAvailable
                    }

                    override fun onRewardEarned(reward: LevelPlayReward) = DisableAdsManager.disableAds()
                })
            }
        }
        // Opens a new DisableAdsActivity on top of the current one, in special-offer mode and not
        // marked as coming from the promo.
        viewModel.openSpecialOffer.observeEvent(viewLifecycleOwner) {
            startActivity(DisableAdsActivity.createIntent(requireContext(), true, false))
        }
    }
}
