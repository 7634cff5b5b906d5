/*
 * Forwards IronSource impression data to ImpressionTracker only while the observed lifecycle owner
 * is started. The listener is registered in onStart and removed in onStop, so impressions reported
 * while stopped are not tracked.
 */
package de.dralelia.multiplication.table.ads

import analytics.ImpressionTracker
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import logging.AppLog

class IsImpressionManager : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        AppLog.tag("IsImpressionManager").debug("onStart")
        IronSource.addImpressionDataListener(dataListener)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        AppLog.tag("IsImpressionManager").debug("onStop")
        IronSource.removeImpressionDataListener(dataListener)
    }

    /**
     * Held as one instance so the object passed to removeImpressionDataListener is the same one
     * that was added.
     */
    private val dataListener = ImpressionDataListener { data -> ImpressionTracker.track(data) }

    companion object
}
