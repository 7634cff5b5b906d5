/*
 * Base for the app's activities: it applies the stored language, sets the background and title
 * from overridable values, logs a screen event on each resume and creates the IronSource ad
 * manager. Below Android 13 the language goes through the base context; from 13 on it goes through
 * AppCompat's app locales. The ad manager is made only when ads are on, and only once
 * IronSourceInitManager reports it is initialised; each false state starts another init attempt.
 */
package de.dralelia.multiplication.table.base.activities

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.annotation.LayoutRes
import com.aldatra.ads.AdsActivityInterface
import com.aldatra.ads.IronSourceInterstitialAndActivityBannerManager
import com.aldatra.ads.fullscreen.base.AdsFullScreenManagerInterface
import com.aldatra.analytics.AnalyticsEvent
import com.aldatra.utils.language.SettingsManagerImpl
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.ads.IronSourceInitManager
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.ui.settings.language.repo.LanguageRepository
import de.dralelia.multiplication.table.utils.AppUtils
import de.dralelia.multiplication.table.utils.PreferenceUtils
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.PreferenceChangeListener

/**
 * Base of the app's screens: screen analytics, the title, and the interstitial and banner ads,
 * which start once IronSource is initialised.
 */
@AndroidEntryPoint
abstract class BaseActivity(@LayoutRes layoutId: Int) : Hilt_BaseActivity(layoutId),
    AdsFullScreenManagerInterface, AdsActivityInterface {

    @Inject
    lateinit var ironSourceInitManager: IronSourceInitManager

    /**
     * Stays null while ads are off or until the first initialised state; once set, it is kept.
     */
    var ironSourceInterstitialAndActivityBannerManager: IronSourceInterstitialAndActivityBannerManager? = null

    /**
     * Returned by getPlacementId; holds the last value given to setFullscreenPlacement.
     */
    private var fullscreenPlacement: String = ""

    /** The screen's title, also the placement name of its full-screen ads. */
    open val titleText: String
        get() = ""

    /** A colour resource for the content background; 0 keeps the theme's. */
    open val contentResId: Int = 0

    open fun isToolbarEnabled(): Boolean = true

    /** Logged each time the screen resumes; null logs nothing. */
    open fun getScreenAnalyticsEvent(): AnalyticsEvent? = null

    fun setFullscreenPlacement(placement: String) {
        fullscreenPlacement = placement
    }

    override fun getPlacementId(): String = fullscreenPlacement

    override fun isAdsEnabled(): Boolean = !AppUtils.isAdsEnabled()

    override fun shouldSkipAds(): Boolean = !AppUtils.isAdsEnabled()

    private val languageListener = PreferenceChangeListener(this, 0)

    override fun attachBaseContext(context: Context) {
        // From Android 13 (TIRAMISU) the locale is set in onPostCreate instead, so the context is
        // passed on unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            super.attachBaseContext(context)
        } else {
            super.attachBaseContext(SettingsManagerImpl.applyLanguage(context, LanguageRepository.getLanguage(context)))
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Only when no app locale is set yet, so a locale already chosen, for example in the
        // system settings, is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && AppCompatDelegate.getApplicationLocales().isEmpty) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(LanguageRepository.getLanguage(this)))
        }
    }

    override fun onDestroy() {
        PreferenceUtils.prefs.unregisterOnSharedPreferenceChangeListener(languageListener)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so changes stop reaching this activity once it
        // is destroyed.
        PreferenceUtils.prefs.registerOnSharedPreferenceChangeListener(languageListener)
        // Zero skips this step, and the ?. call skips it when no content view is found.
        if (contentResId != 0) {
            findViewById<View>(android.R.id.content)?.setBackgroundResource(contentResId)
        }
        if (isToolbarEnabled()) {
            title = titleText
        }
        // With ads off nothing below runs, so the init state is never observed and no ad manager
        // is made.
        if (!AppUtils.isAdsEnabled()) {
            return
        }
        // The observer runs for each new init state while the activity is at least started.
        ironSourceInitManager.initState.observe(this) { isInitialized ->
            if (isInitialized) {
                // Keeps one manager per activity even if true is set again.
                if (ironSourceInterstitialAndActivityBannerManager == null) {
                    val manager = IronSourceInterstitialAndActivityBannerManager(
                        this, this, null, this, AnalyticsManager.analytics
                    )
                    lifecycle.addObserver(manager)
                    ironSourceInterstitialAndActivityBannerManager = manager
                }
            } else {
                // The first attempt starts at once, a repeated one after 30 s.
                ironSourceInitManager.startInit(
                    if (ironSourceInitManager.initRequested) TimeUnit.SECONDS.toMillis(30) else 0L
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        getScreenAnalyticsEvent()?.let { AnalyticsManager.analytics.logEvent(it) }
    }
}
