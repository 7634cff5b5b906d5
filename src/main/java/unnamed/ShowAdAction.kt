/*
 * Shows an ad through one of six pairings of ad wrapper and controller, chosen by kind. Each
 * branch casts both objects to its expected types, resolves a context to show on, and calls showAd
 * on one particular member of the wrapper. The lb3 branches make that call while holding the
 * wrapper's monitor.
 */
package unnamed

import ads_mobile_sdk.fy1
import ads_mobile_sdk.iv3
import ads_mobile_sdk.lb3
import ads_mobile_sdk.o93
import ads_mobile_sdk.qr1
import ads_mobile_sdk.va3
import ads_mobile_sdk.wq1
import ads_mobile_sdk.ye1

import android.app.Activity
import android.content.Context

class ShowAdAction(
    val adWrapper: ye1,
    val adController: ads_mobile_sdk.dg,
    val kind: Byte,
) : iv3 {
    // Shows the ad on the given context if it is an Activity, otherwise on the controller's current activity when there is one.
    override fun showAd(context: Context) {
        when (kind.toInt()) {
            0 -> {
                val adapter = adWrapper as fy1
                val controller = adController as ads_mobile_sdk.hl
                // Resolution goes in this order: the given context if it is an Activity, otherwise
                // whatever controller.d.f() returns, otherwise the given context again. An
                // application context with a null result from f() is therefore passed on
                // unchanged.
                val activity = (context as? Activity) ?: (controller.d.f() ?: context)
                adapter.f.showAd(activity)
            }
            1 -> {
                val adapter = adWrapper as fy1
                val controller = adController as o93
                val activity = (context as? Activity) ?: (controller.e.f() ?: context)
                adapter.e.showAd(activity)
            }
            2 -> {
                val adapter = adWrapper as lb3
                val controller = adController as qr1
                val activity = (context as? Activity) ?: (controller.d.f() ?: context)
                // Locking on the wrapper means that two shows on the same lb3 instance from
                // different threads run one after the other; the fy1 branches take no lock.
                synchronized(adapter) {
                    adapter.e.showAd(activity)
                }
            }
            3 -> {
                val adapter = adWrapper as lb3
                val controller = adController as va3
                val activity = (context as? Activity) ?: (controller.e.f() ?: context)
                synchronized(adapter) {
                    adapter.f.showAd(activity)
                }
            }
            4 -> {
                val adapter = adWrapper as fy1
                val controller = adController as wq1
                val activity = (context as? Activity) ?: (controller.d.f() ?: context)
                adapter.d.showAd(activity)
            }
            else -> {
                val adapter = adWrapper as lb3
                val controller = adController as ads_mobile_sdk.zl
                val activity = (context as? Activity) ?: (controller.d.f() ?: context)
                synchronized(adapter) {
                    adapter.g.showAd(activity)
                }
            }
        }
    }
}
