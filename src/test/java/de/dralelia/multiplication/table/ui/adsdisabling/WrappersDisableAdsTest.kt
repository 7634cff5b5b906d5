/*
 * Covers the remove-ads flows. Buying from the shop leaves ads enabled, the special offer stores a
 * deadline and asks before leaving, and the promo either opens the shop or just closes. Rewarded
 * videos and interstitials follow the ads-enabled state. DisableAdsActivity hosts
 * DisableAdsFragment or SpecialDisableAdsFragment depending on EXTRA_SPECIAL_OFFER. The IronSource
 * managers on the activity and fragment appear only after an asynchronous init, so tests poll for
 * them before use. Results are read back through PreferenceUtils, AppUtils.isAdsEnabled and the
 * fragment's viewModel.
 */
package de.dralelia.multiplication.table.ui.adsdisabling

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.aldatra.ads.RewardedTestAds
import com.aldatra.ads.fullscreen.base.EmptyAdsInterstitialManager
import com.aldatra.ads.fullscreen.ironsource.IronSourceAdsInterstitialManager
import com.android.billingclient.api.ProductDetails
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.adsdisabling.fragment.DisableAdsFragment
import de.dralelia.multiplication.table.ui.adsdisabling.fragment.SpecialDisableAdsFragment
import de.dralelia.multiplication.table.ui.adsdisabling.promo.DisableAdsPromoActivity
import de.dralelia.multiplication.table.ui.home.HomeActivity
import de.dralelia.multiplication.table.utils.AppUtils
import de.dralelia.multiplication.table.utils.DisableAdsManager
import de.dralelia.multiplication.table.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.DisableAdsPurchaseHandler

@RunWith(RobolectricTestRunner::class)
class WrappersDisableAdsTest {

    @Test
    fun buyingAdRemovalStaysUnpaid() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<android.view.View>(R.id.disableAdsButton).performClick()
        val intent = shadowOf(home).nextStartedActivity
        // The default of true makes the assertion fail if the extra is missing, so the plain
        // button must send false explicitly.
        assertFalse(intent.getBooleanExtra(DisableAdsActivity.EXTRA_SPECIAL_OFFER, true))
        val activity = Robolectric.buildActivity(DisableAdsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<android.view.View>(R.id.buyButton).performClick()
        // The real sleep gives work started off the main thread time to finish before the looper
        // is drained.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()

        // After the click, neither the stored purchase flag nor the ads state has changed.
        assertFalse(PreferenceUtils.isNoAdsPurchased())
        assertTrue(AppUtils.isAdsEnabled())
    }

    @Test
    fun specialOfferOpensAndAsksBeforeLeaving() {
        val activity = Robolectric.buildActivity(DisableAdsActivity::class.java).setup().get()
        // With no video loaded, the reward button only shows a toast.
        activity.findViewById<android.view.View>(R.id.rewardVideoButton).performClick()
        assertEquals(activity.getString(R.string.disable_ads_quick_no_ads_available), ShadowToast.getTextOfLatestToast())
        activity.findViewById<android.view.View>(R.id.specialOfferButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val offer = shadowOf(activity).nextStartedActivity
        assertTrue(offer.getBooleanExtra(DisableAdsActivity.EXTRA_SPECIAL_OFFER, false))
        // Opening the offer stores a positive deadline in preferences; 0 is only the fallback for
        // a missing key.
        assertTrue(PreferenceUtils.prefs.getLong("special_offer_deadline_millis", 0L) > 0L)

        val special = Robolectric.buildActivity(DisableAdsActivity::class.java, offer).setup().get()
        // On the special offer, back is intercepted by a confirmation dialog instead of finishing
        // the activity.
        special.onBackPressedDispatcher.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // A sale at 1.50 against 2.00 shows 25 % off.
        val fragment = special.supportFragmentManager.fragments.single() as SpecialDisableAdsFragment
        // ProductDetails is built through its non-public String constructor, with JSON holding
        // only the id, the type and the price in micros.
        fun details(id: String, micros: Long) = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
            .apply { isAccessible = true }
            .newInstance("""{"productId":"$id","type":"inapp","oneTimePurchaseOfferDetails":{"priceAmountMicros":$micros}}""")
        // In micros, the sale saves 500_000 of 2_000_000, which is 0.25 and is formatted as
        // "-25%".
        DisableAdsPurchaseHandler(fragment, 1)(listOf(details("disable_ads", 2_000_000), details("disable_ads_sale", 1_500_000)))
        assertEquals(special.getString(R.string.disable_ads_special_discount, "-25%"), fragment.getBinding().discountText.text.toString())
        // The back button also only opens the dialog. The activity finishes only after the
        // positive button is pressed.
        special.findViewById<android.view.View>(R.id.backButton).performClick()
        assertFalse(special.isFinishing)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(special.isFinishing)
    }

    @Test
    fun promoOpensTheShopInItsPlaceOrSkips() {
        val promo = Robolectric.buildActivity(DisableAdsPromoActivity::class.java).setup().get()
        // The shop is started with EXTRA_FROM_PROMO set and the promo finishes, so the shop takes
        // its place.
        promo.findViewById<android.view.View>(R.id.openShopButton).performClick()
        val shop = shadowOf(promo).nextStartedActivity
        assertEquals(DisableAdsActivity::class.java.name, shop.component?.className)
        assertTrue(shop.getBooleanExtra(DisableAdsActivity.EXTRA_FROM_PROMO, false))
        assertTrue(promo.isFinishing)

        val skipped = Robolectric.buildActivity(DisableAdsPromoActivity::class.java).setup().get()
        // Skip starts nothing and only finishes the promo.
        skipped.findViewById<android.view.View>(R.id.skipButton).performClick()
        assertEquals(null, shadowOf(skipped).nextStartedActivity)
        assertTrue(skipped.isFinishing)
    }

    /** Opens Remove ads and waits until IronSource's init has given the fragment its video manager. */
    private fun openWithVideoManager(): Pair<DisableAdsActivity, DisableAdsFragment> {
        val activity = Robolectric.buildActivity(DisableAdsActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as DisableAdsFragment
        // Up to 200 rounds of 10 ms sleep and idling; once the manager is set, the remaining
        // rounds do nothing. If it never appears, the callers' !! throws.
        repeat(200) { if (fragment.ironSourceRewardedVideoManager == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        return activity to fragment
    }

    @Test
    fun rewardVideoButtonOffersTheManagersVideo() {
        val (activity, fragment) = openWithVideoManager()
        // Loading a video must show up in the viewModel as rewardedVideoAvailable being true.
        RewardedTestAds.load(fragment.ironSourceRewardedVideoManager!!)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, fragment.viewModel.rewardedVideoAvailable.value)
        activity.findViewById<android.view.View>(R.id.rewardVideoButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // No "no video" toast; the show found no ad ready, loaded, and the failed load took the video away.
        assertNull(ShadowToast.getLatestToast())
        assertEquals(false, fragment.viewModel.rewardedVideoAvailable.value)
    }

    @Test
    fun rewardedVideoSwitchesAdsOffForABreak() {
        val (activity, fragment) = openWithVideoManager()
        assertTrue(AppUtils.isAdsEnabled())
        RewardedTestAds.load(fragment.ironSourceRewardedVideoManager!!)
        // The reward must name the placement id from resources for it to switch ads off.
        RewardedTestAds.reward(fragment.ironSourceRewardedVideoManager!!, activity.getString(R.string.disable_ads_quick_enable_reward_video_placement_id))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AppUtils.isAdsEnabled())
    }

    @Test
    fun interstitialsLoadForAdUsersAndStopOnceAdsAreOff() {
        // The controller is kept so the pause and resume lifecycle steps can be driven later.
        val controller = Robolectric.buildActivity(DisableAdsActivity::class.java).setup()
        val activity = controller.get()
        repeat(200) { if (activity.ironSourceInterstitialAndActivityBannerManager == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        val ads = activity.ironSourceInterstitialAndActivityBannerManager!!
        // While ads are on, the activity uses the IronSource interstitial manager.
        assertTrue(ads.interstitialManager is IronSourceAdsInterstitialManager)
        DisableAdsManager.disableAds()
        // After the pause and resume cycle, the same object holds an empty interstitial manager,
        // which shows ads are now off.
        controller.pause().resume()
        assertTrue(ads.interstitialManager is EmptyAdsInterstitialManager)
    }
}
