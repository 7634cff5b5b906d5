/*
 * Hosts the statistics subscription fragment in its container, with no toolbar. The fragment is
 * added once; the container then belongs to the fragment manager.
 */
package de.dralelia.multiplication.table.ui.statistics.ui.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R

/**
 * Hosts the statistics paywall.
 */
@AndroidEntryPoint
class StatisticsSubscriptionActivity : Hilt_StatisticsSubscriptionActivity(R.layout.activity_statistics_subscription) {

    override fun isToolbarEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, and adding it again
        // would put a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.subscriptionContainer, StatisticsSubscriptionFragment())
                .commit()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, StatisticsSubscriptionActivity::class.java))
        }
    }
}
