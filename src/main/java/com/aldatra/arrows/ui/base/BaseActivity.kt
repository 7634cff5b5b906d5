/*
 * Provides an abstract Hilt-injected activity base that feeds ad settings from ConfigRepository
 * and PreferenceUtils to the ad library through its interface overrides, applies the saved
 * language, and prepares the window, sound and vibration for each screen. In onCreate it fixes
 * portrait orientation and edge-to-edge drawing, creates the sound manager, and keeps it and the
 * shared vibration flag in step with the repository's flows while started. Only when AppUtils
 * reports ads enabled does it then watch the init state to build the interstitial and banner
 * manager. onDestroy tears the sound manager down, and the language path is split by API level
 * between attachBaseContext and onPostCreate.
 */
package com.aldatra.arrows.ui.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.aldatra.ads.AdsActivityInterface
import com.aldatra.ads.IronSourceInterstitialAndActivityBannerManager
import com.aldatra.ads.fullscreen.base.AdsFullScreenManagerInterface
import com.aldatra.arrows.R
import com.aldatra.arrows.audio.ArrowsSoundEffectsManager
import com.aldatra.arrows.audio.ArrowsVibrationSettings
import com.aldatra.arrows.ui.gameplay.data.ArrowsDataSourceRepository
import com.aldatra.utils.language.SettingsManagerImpl
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.ads.IronSourceInitManager
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.ui.settings.language.repo.LanguageRepository
import de.dralelia.multiplication.table.utils.AppUtils
import de.dralelia.multiplication.table.utils.DisableAdsManager
import de.dralelia.multiplication.table.utils.PreferenceUtils
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity(), AdsFullScreenManagerInterface, AdsActivityInterface {

    /**
     * Stays null until initialization reports success, and stays null for good when AppUtils
     * reports ads disabled, because onCreate returns before observing.
     */
    var interstitialAndBannerManager: IronSourceInterstitialAndActivityBannerManager? = null

    @Inject
    lateinit var ironSourceInitManager: IronSourceInitManager

    @Inject
    lateinit var arrowsDataSourceRepository: ArrowsDataSourceRepository

    /**
     * Created in onCreate and set back to null in onDestroy; the flow collectors use a safe call,
     * so they do nothing once it is cleared.
     */
    @JvmField
    var arrowsSoundEffectsManager: ArrowsSoundEffectsManager? = null

    final override fun getPlacementId(): String = getString(R.string.interstitial_ad_unit_id)
    final override fun isAdsEnabled(): Boolean =
        PreferenceUtils.isNoAdsPurchased() || DisableAdsManager.isAdsDisabled()

    final override fun shouldSkipAds(): Boolean = true
    final override fun getInterstitialPacingSeconds(): Int = ConfigRepository.getInterstitialPacingSeconds()
    final override fun getRewardPacingSeconds(): Int = ConfigRepository.getRewardPacingSeconds()
    /**
     * Allows an ad when none has been recorded, when the cooldown is zero, or when the elapsed
     * time falls outside the window. With a 120 s cooldown, 60000 ms since the last ad blocks,
     * while 130000 ms allows. A negative elapsed time from a clock set back also allows.
     */
    final override fun canShowFullScreenAd(): Boolean {
        if (PreferenceUtils.getLastFullScreenAdTime() > 0L) {
            val cooldownMillis = ConfigRepository.getFullScreenAdCooldownSeconds() * 1000L
            if (cooldownMillis != 0L) {
                val elapsed = System.currentTimeMillis() - PreferenceUtils.getLastFullScreenAdTime()
                // Blocked while inside the cooldown, which never lasts longer than five minutes.
                if (elapsed > 0L && elapsed <= cooldownMillis && elapsed <= 300000L) {
                    return false
                }
            }
        }
        return true
    }
    final override fun isRandomSelectionEnabled(): Boolean = ConfigRepository.isRandomSelectionEnabled()
    final override fun getCandidates(): List<Int> = ConfigRepository.getCandidates()
    final override fun getRandomIntervalMinutes(): Int = ConfigRepository.getRandomIntervalMinutes()
    /**
     * Subclasses receive the chosen candidate by overriding onInterstitialAdsClosed.
     */
    final override fun getSelectionCallback(): (Int) -> Unit = { candidate -> onInterstitialAdsClosed(candidate) }

    /** Called with the interstitial candidate picked when an interstitial closes; nothing to do here. */
    open fun onInterstitialAdsClosed(candidate: Int) = Unit

    final override fun getTopInset(): Int = resources.getDimensionPixelSize(R.dimen.ad_top_margin)

    /**
     * Below API 33 the language is applied by wrapping the base context; from API 33 on it is set
     * as an application locale in onPostCreate instead. The not-null assertion throws if a null
     * context arrives on older versions.
     */
    final override fun attachBaseContext(context: Context?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            super.attachBaseContext(context)
        } else {
            super.attachBaseContext(
                SettingsManagerImpl.applyLanguage(context!!, LanguageRepository.getLanguage(context))
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, as is enableEdgeToEdge, so the window starts out in portrait
        // and edge-to-edge.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Record the system bar heights of this window.
        SystemBarHeights.measure(window)

        // Replaces the decor view's own inset handling with a listener that returns the insets as
        // received, leaving them unconsumed for child views.
        ViewCompat.setOnApplyWindowInsetsListener(
            window.decorView,
            OnApplyWindowInsetsListener { _, insets ->
                insets
            })

        window.decorView.requestApplyInsets()

        // Request insets again after the first layout pass.
        window.decorView.post { window.decorView.requestApplyInsets() }

        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false

        // Added as a lifecycle observer so it follows this activity's lifecycle; onDestroy removes
        // it again.
        arrowsSoundEffectsManager = ArrowsSoundEffectsManager(application).also { mgr ->
            lifecycle.addObserver(mgr)
        }
        // Apply the sound setting to the manager while the activity is started.
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the activity stops and restarts it on
            // the next start, so the flow is only read while the activity is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                arrowsDataSourceRepository.soundAvailableFlow.collect { available ->
                    arrowsSoundEffectsManager?.enabled = available
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // ArrowsVibrationSettings is a single shared object, so the value from whichever
                // activity collected last applies app-wide.
                arrowsDataSourceRepository.vibrationAvailableFlow.collect { available ->
                    ArrowsVibrationSettings.enabled = available
                }
            }
        }

        if (!AppUtils.isAdsEnabled()) {
            return
        }

        // Observation is bound to this activity's lifecycle. On success, a manager is built with
        // this activity passed as three of its arguments and tied to the lifecycle. On failure,
        // init is retried at once the first time and after 30 seconds once a request has already
        // been made.
        ironSourceInitManager.initState.observe(
            this,
            Observer<Boolean> { isInitSuccess ->
                if (isInitSuccess) {
                    val bannerManager = IronSourceInterstitialAndActivityBannerManager(
                        this,
                        this,
                        null,
                        this,
                        AnalyticsManager.analytics
                    )
                    lifecycle.addObserver(bannerManager)
                    interstitialAndBannerManager = bannerManager
                } else {
                    ironSourceInitManager.startInit(
                        if (ironSourceInitManager.initRequested) TimeUnit.SECONDS.toMillis(
                            30
                        ) else 0L
                    )
                }
            }


        )
    }

    override fun onDestroy() {

        // Releases the sound pool before super.onDestroy; errors during release are swallowed, so
        // destruction always continues.
        arrowsSoundEffectsManager?.apply {
            lifecycle.removeObserver(this)
            try {
                soundEffectPlayer?.let { it.soundPool.release() }
            } catch (t: Throwable) {
                // ignore cleanup errors
            }
            soundEffectPlayer = null
        }
        arrowsSoundEffectsManager = null
        super.onDestroy()
    }

    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Only fills in the application locale when none is set, so a locale already set through
        // AppCompatDelegate is not overwritten.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            AppCompatDelegate.getApplicationLocales().isEmpty
        ) {
            AppCompatDelegate.setApplicationLocales(
                LocaleListCompat.forLanguageTags(LanguageRepository.getLanguage(this))
            )
        }
    }
}
