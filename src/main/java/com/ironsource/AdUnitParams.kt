/*
 * Builds the parameter list for an ad unit: app key, user id and ad format are always added in
 * that order, then the tracking entries that the three flags select.
 */
package com.ironsource

import com.ironsource.mediationsdk.IronSource

class AdUnitParams(
    private val appKey: String,
    private val userId: String,
    private val adFormat: IronSource.a_2,
    private val trackImpressions: Boolean = false,
    private val trackClicks: Boolean = true,
    private val trackLoads: Boolean = true
) : m1 {

    override fun a() : ArrayList<o1> {
        val adParams = ArrayList<o1>()

        adParams.add(n1.v(appKey))
        adParams.add(n1.x(userId))
        adParams.add(n1.a_2(adFormat))

        // With the default flags the list has five entries: the three fixed ones, then clicks and
        // loads. A cleared flag leaves its entry out instead of adding a zero.
        if (trackImpressions) {
            adParams.add(n1.p(Defaults.IMPRESSIONS_VALUE))
        }
        if (trackClicks) {
            adParams.add(n1.e(Defaults.CLICKS_VALUE))
        }
        if (trackLoads) {
            adParams.add(n1.o(Defaults.LOADS_VALUE))
        }

        return adParams
    }

    object Defaults {
        const val IMPRESSIONS_VALUE = 1
        const val CLICKS_VALUE = 1
        const val LOADS_VALUE = 1
    }
}
