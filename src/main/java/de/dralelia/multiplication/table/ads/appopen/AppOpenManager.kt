/*
 * Loads and shows a Google Mobile Ads app-open ad when the observed lifecycle starts. As
 * activity-lifecycle callbacks it tracks the current activity, and its ON_START handler calls
 * showAdIfAvailable, which either shows the cached ad or starts a new load. isAdAvailable gates
 * both paths: it requires a cached ad loaded less than four hours ago, one of five allowed screens
 * in front, more than five sessions and no ad-free mode. Dismissing a shown ad clears it and
 * immediately loads the next one.
 */
package de.dralelia.multiplication.table.ads.appopen

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import de.dralelia.multiplication.table.TableApplication
import de.dralelia.multiplication.table.ui.answers.GameResultAnswersActivity
import de.dralelia.multiplication.table.ui.exampreview.ExamPreviewActivity
import de.dralelia.multiplication.table.ui.home.HomeActivity
import de.dralelia.multiplication.table.ui.learn.details.MultiplicationTableDetailsLearnActivity
import de.dralelia.multiplication.table.ui.result.GameResultActivity
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.utils.PreferenceUtils
import java.util.Date

class AppOpenManager(private var application: TableApplication) :
    Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAdLoadCallback? = null
    private var currentActivity: Activity? = null
    private var loadTime: Long = 0
    private var isShowingAd = false

    /**
     * Only these five screen types may host the ad, and a null currentActivity fails every check.
     */
    private fun isActivityAllowed(): Boolean {
        return currentActivity is HomeActivity
                || currentActivity is ExamPreviewActivity
                || currentActivity is GameResultActivity
                || currentActivity is GameResultAnswersActivity
                || currentActivity is MultiplicationTableDetailsLearnActivity
    }

    /**
     * Request an ad
     */
    fun loadAd() {
        Log.d("AppOpenManager", "fetchAd isAdAvailable = ${isAdAvailable()}")
        // Do not load a new ad while one is available.
        if (isAdAvailable()) {
            return
        }

        // A successful load stores the ad and stamps loadTime, which isLoadedWithinHours later
        // measures against. Failures are only logged, so nothing retries until loadAd is called
        // again.
        loadCallback = object : AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                Log.d("AppOpenManager", "onAdLoaded")
                this@AppOpenManager.appOpenAd = ad
                this@AppOpenManager.loadTime = Date().time
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d("AppOpenManager", "onAdFailedToLoad = $loadAdError")
            }
        }
        val request = createAdRequest()
        AppOpenAd.load(
            application, "ca-app-pub-0000000000000000/0000000000", request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback!!
        )
    }

    private fun createAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /**
     * Check if ad exists and can be shown.
     */
    fun isAdAvailable(): Boolean {
        // All conditions must hold. For example, an ad loaded 3 hours ago, shown over HomeActivity
        // with 6 sessions and no ad-free flag, is available, while the same ad at 5 hours is not.
        return isActivityAllowed()
                && appOpenAd != null
                && isLoadedWithinHours(MAX_HOURS_DELTA)
                && hasEnoughSessions()
                && !ConfigRepository.isAdFree()
    }

    fun showAdIfAvailable() {
        // isShowingAd blocks a second show while one is on screen. It is set only once the SDK
        // reports the ad shown and is cleared on dismissal.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.")
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Clearing the ad first makes the availability check in loadAd fail, so a
                        // fresh load starts.
                        appOpenAd = null
                        isShowingAd = false
                        loadAd()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {}
                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true
                    }
                }
            appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
            // The non-null assertions rely on isAdAvailable having just confirmed a cached ad and
            // an allowed, therefore non-null, current activity.
            appOpenAd!!.show(currentActivity!!)
        } else {
            Log.d("AppOpenManager", "Can not show ad.")
            loadAd()
        }
    }

    /**
     * The comparison is strict: with MIN_SESSIONS = 5, a count of 5 fails and 6 passes.
     */
    private fun hasEnoughSessions() = PreferenceUtils.getSessionCount() > MIN_SESSIONS

    /**
     * Check if ad was loaded less than n hours ago.
     */
    private fun isLoadedWithinHours(hours: Long): Boolean {
        // With 4 hours the limit is 14,400,000 ms, so an ad loaded 12,600,000 ms ago (3.5 hours)
        // passes. While loadTime is still 0 the difference is the whole epoch time, so this is
        // false until an ad has loaded.
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * hours
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // Both started and resumed update the reference, so showAdIfAvailable sees the most
        // recently visible activity.
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared on any destroy, so later checks fail isActivityAllowed until another activity
        // starts.
        currentActivity = null
    }

    /**
     * Each start of the observed lifecycle tries to show the ad. If that is not possible, loadAd
     * prepares one for the next start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        showAdIfAvailable()
        Log.d("AppOpenManager", "onStart")
    }

    companion object {
        private const val MAX_HOURS_DELTA = 4L

        private const val MIN_SESSIONS = 5
    }
}
