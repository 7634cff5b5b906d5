/*
 * Binds an IronSourceRewardedVideoManager's flows and automatic ad reloading to a LifecycleOwner.
 * collectIn adds an observer that starts flow collection on create and starts or stops reload work
 * on resume, pause and destroy. startAutoReloadIfNecessary runs a coroutine that calls
 * loadRewardedVideo while the owner is resumed, the network is up and the manager is neither
 * loading nor showing. When offline, it registers the manager's networkCallback instead.
 * stopMonitoring undoes both, and the manager's reloadJob field is the state that keeps a second
 * reload loop from starting.
 */
package com.aldatra.ads.rewarded.ironsource

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.aldatra.utils.AppUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Each call adds another observer, so calling it twice for one owner doubles every collector. An
 * observer added after creation is still sent ON_CREATE by the lifecycle, and the launched
 * collectors end when lifecycleScope is cancelled on destroy.
 */
fun collectIn(
    owner: LifecycleOwner,
    manager: IronSourceRewardedVideoManager,
    collector: RewardedAdCollector,
) {
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    owner.lifecycleScope.launch {
                        launch { manager.stateFlow.collect(RewardedStateCollector(collector)) }
                        launch { manager.eventFlow.collect(RewardedEventCollector(collector)) }
                        launch { manager.rewardFlow.collect {} }
                        launch {
                            manager.reloadFlow.collect {
                                // Every reload signal repeats all the checks, and while a loop is
                                // running the active-job guard turns extra signals into no-ops.
                                startAutoReloadIfNecessary(manager, owner)
                            }
                        }
                        launch {
                            manager.closeFlow.collect {
                                collector.reset()
                            }
                        }
                    }
                }

                Lifecycle.Event.ON_RESUME -> {
                    // While an ad is loading or showing, neither reloading nor network watching is
                    // wanted, so both are torn down.
                    if (!manager.isLoading() && !manager.isShowing()) {
                        if (AppUtils.isNetworkAvailable(manager.context)) {
                            // startAutoReloadIfNecessary сам решит, надо ли job
                            startAutoReloadIfNecessary(manager, owner)
                        } else {
                            startNetworkMonitoring(manager)
                        }
                    } else {
                        stopMonitoring(manager)
                    }
                }

                Lifecycle.Event.ON_PAUSE -> {
                    // Останавливаем независимо от состояния видео
                    stopMonitoring(manager)
                }

                Lifecycle.Event.ON_DESTROY -> {
                    // Removing the observer here means a reused owner gets no further events from
                    // this observer.
                    owner.lifecycle.removeObserver(this)
                    stopMonitoring(manager)
                }

                else -> Unit
            }
        }
    })
}

/**
 * The checks run in order: busy, offline, not resumed, then already running. Every early exit
 * except the last calls stopMonitoring, so a stale job or callback never outlives the condition
 * that needed it.
 */
fun startAutoReloadIfNecessary(mgr: IronSourceRewardedVideoManager, owner: LifecycleOwner) {
    if (mgr.isLoading() || mgr.isShowing()) {
        stopMonitoring(mgr)
        return
    }

    if (!AppUtils.isNetworkAvailable(mgr.context)) {
        // Unregistering first matters because ConnectivityManager throws if the same callback is
        // registered twice.
        stopMonitoring(mgr)
        startNetworkMonitoring(mgr) // Ждем интернет -> триггер сработает сам
        return
    }

    if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        stopMonitoring(mgr)
        return
    }

    if (mgr.reloadJob?.isActive == true) return

    mgr.reloadJob = owner.lifecycleScope.launch {
        FirebaseCrashlytics.getInstance().setCustomKey("is_rewarded_reload_job_active", true)
        try {
            // At most three loads happen. Loads run at attempts 0, 1 and 2, and after the third
            // 15-second wait the limit check stops the loop, about 45 seconds after it started.
            var attempts = 0
            val maxAttempts = 3
            
            // Гарантированно наследуем контекст корутины lifecycleScope -> cancel сработает от дестроя
            while (isActive) {
                // 1. Проверка: видео уже грузится или показывается, либо экран не активен
                if (mgr.isLoading() || mgr.isShowing()) {
                    // stopMonitoring cancels this same job, and break then leaves the loop without
                    // reaching the suspending delay.
                    stopMonitoring(mgr)
                    break
                }
                if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    stopMonitoring(mgr)
                    break
                }

                // 2. Лимит попыток -> останавливаемся и, если сети нет, ждем её
                if (attempts >= maxAttempts) {
                    stopMonitoring(mgr)
                    // The state is read again because loading may have started during the last
                    // delay.
                    if (!mgr.isLoading() && !mgr.isShowing() && !AppUtils.isNetworkAvailable(mgr.context)) {
                        startNetworkMonitoring(mgr)
                    }
                    break
                }

                // 3. Проверка: пропала сеть?
                if (!AppUtils.isNetworkAvailable(mgr.context)) {
                    stopMonitoring(mgr)
                    // Только если не начали грузиться
                    if (!mgr.isLoading() && !mgr.isShowing() && !AppUtils.isNetworkAvailable(mgr.context)) {
                        startNetworkMonitoring(mgr)
                    }
                    break
                }

                // 4. Пробуем грузить
                attempts++
                mgr.loadRewardedVideo()

                // 5. Ждем перед следующей попыткой
                delay(15000.milliseconds)
            }
        } catch (e: Throwable) {
            // Cancellation from pause, destroy or stopMonitoring is normal and is not reported as
            // a crash.
            if (e !is CancellationException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } finally {
            // Runs on normal exit, error or cancel, so the key never stays true after the job
            // ends.
            FirebaseCrashlytics.getInstance().setCustomKey("is_rewarded_reload_job_active", false)
        }
    }
}

fun startNetworkMonitoring(mgr: IronSourceRewardedVideoManager) {
    val cm = mgr.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val request = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        .build()
    // The manager's networkCallback receives updates for any internet-capable Wi-Fi, cellular or
    // Ethernet network.
    cm.registerNetworkCallback(request, mgr.networkCallback)
    FirebaseCrashlytics.getInstance().setCustomKey("is_rewarded_network_monitoring_active", true)
}

fun stopMonitoring(mgr: IronSourceRewardedVideoManager) {
    // Both blocks swallow errors, because unregistering a callback that was never registered
    // throws. This lets stopMonitoring be called in any state.
    runCatching { 
        mgr.reloadJob?.cancel()
        mgr.reloadJob = null
    }
    runCatching {
        val cm = mgr.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.unregisterNetworkCallback(mgr.networkCallback)
    }
    FirebaseCrashlytics.getInstance().setCustomKey("is_rewarded_network_monitoring_active", false)
}
