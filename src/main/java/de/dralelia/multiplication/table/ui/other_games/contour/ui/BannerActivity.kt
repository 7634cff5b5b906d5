package de.dralelia.multiplication.table.ui.other_games.contour.ui

import androidx.annotation.LayoutRes
import com.aldatra.ads.IronSourceInterstitialAndActivityBannerManager
import com.aldatra.utils.AppUtils
import de.dralelia.multiplication.table.base.activities.BaseActivity

/**
 * A game screen with the banner and interstitial ads of the app's BaseActivity; the screen names
 * its title and whether it is loading.
 */
abstract class BannerActivity(@LayoutRes layoutId: Int) : BaseActivity(layoutId) {

    abstract val isLoading: Boolean

    abstract val themeIndex: Int

    abstract val screenTitle: String

    override val titleText: String
        get() = screenTitle

    val interstitialBannerManager: IronSourceInterstitialAndActivityBannerManager?
        get() = ironSourceInterstitialAndActivityBannerManager

    fun showMessage(message: String) {
        AppUtils.showMessage(this, message)
    }
}
