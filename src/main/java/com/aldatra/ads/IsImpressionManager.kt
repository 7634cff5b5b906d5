/*
 * Observer class whose companion holds a shared, volatile MultiActionFunction slot and one
 * IronSourceImpressionListener instance.
 */
package com.aldatra.ads

import androidx.lifecycle.DefaultLifecycleObserver
import unnamed.IronSourceImpressionListener
import unnamed.MultiActionFunction

class IsImpressionManager : DefaultLifecycleObserver {

    companion object {
        @Volatile
        var impressionManager: MultiActionFunction? = null

        val helper = IronSourceImpressionListener()
    }
}
