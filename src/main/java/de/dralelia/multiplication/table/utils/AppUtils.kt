package de.dralelia.multiplication.table.utils

import android.graphics.drawable.Drawable
import de.dralelia.multiplication.table.config.ConfigRepository

object AppUtils {

    /** Ads show unless the ad-free purchase was made or ads are disabled for a while. */
    @JvmStatic
    fun isAdsEnabled(): Boolean = !PreferenceUtils.isNoAdsPurchased() && !DisableAdsManager.isAdsDisabled()

    /** Sets the drawable's bounds to its own size, so it draws at full scale where it is placed. */
    @JvmStatic
    fun scaleDrawable(drawable: Drawable): Drawable =
        drawable.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }

    @JvmStatic
    fun shouldShowX2Button(): Boolean = ConfigRepository.featureFlagManager.getValue<Boolean>("native_arrows_x2_button")
}
