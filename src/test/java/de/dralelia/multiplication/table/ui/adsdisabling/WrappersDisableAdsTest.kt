package de.dralelia.multiplication.table.ui.adsdisabling

import android.os.Looper
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.adsdisabling.promo.DisableAdsPromoActivity
import de.dralelia.multiplication.table.ui.home.HomeActivity
import de.dralelia.multiplication.table.utils.AppUtils
import de.dralelia.multiplication.table.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WrappersDisableAdsTest {

    @Test
    fun buyingAdRemovalStaysUnpaid() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<android.view.View>(R.id.disableAdsButton).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertFalse(intent.getBooleanExtra(DisableAdsActivity.EXTRA_SPECIAL_OFFER, true))
        val activity = Robolectric.buildActivity(DisableAdsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<android.view.View>(R.id.buyButton).performClick()
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(PreferenceUtils.isNoAdsPurchased())
        assertTrue(AppUtils.isAdsEnabled())
    }

    @Test
    fun promoOpensTheShopInItsPlaceOrSkips() {
        val promo = Robolectric.buildActivity(DisableAdsPromoActivity::class.java).setup().get()
        promo.findViewById<android.view.View>(R.id.openShopButton).performClick()
        val shop = shadowOf(promo).nextStartedActivity
        assertEquals(DisableAdsActivity::class.java.name, shop.component?.className)
        assertTrue(shop.getBooleanExtra(DisableAdsActivity.EXTRA_FROM_PROMO, false))
        assertTrue(promo.isFinishing)

        val skipped = Robolectric.buildActivity(DisableAdsPromoActivity::class.java).setup().get()
        skipped.findViewById<android.view.View>(R.id.skipButton).performClick()
        assertEquals(null, shadowOf(skipped).nextStartedActivity)
        assertTrue(skipped.isFinishing)
    }
}
