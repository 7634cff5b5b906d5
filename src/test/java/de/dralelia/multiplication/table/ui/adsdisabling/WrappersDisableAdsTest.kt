package de.dralelia.multiplication.table.ui.adsdisabling

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.utils.AppUtils
import de.dralelia.multiplication.table.utils.PreferenceUtils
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
        val intent = DisableAdsActivity.createIntent(ApplicationProvider.getApplicationContext(), false, false)
        val activity = Robolectric.buildActivity(DisableAdsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<android.view.View>(R.id.buyButton).performClick()
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(PreferenceUtils.isNoAdsPurchased())
        assertTrue(AppUtils.isAdsEnabled())
    }
}
