/*
 * Shows the view model's statistics cards in a vertical list and opens the subscription screen on
 * either of the view model's two events. The adapter holds the view model, so taps on a card go to
 * it. Every list the view model sends replaces the adapter's contents.
 */
package de.dralelia.multiplication.table.ui.statistics.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldatra.utils.extensions.observeEvent
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.statistics.adapter.StatisticsRecyclerAdapter
import de.dralelia.multiplication.table.ui.statistics.ui.subscription.StatisticsSubscriptionActivity
import unnamed.StatisticsClickListener

/**
 * The statistics cards of the last days.
 */
@AndroidEntryPoint
class StatisticsActivity : Hilt_StatisticsActivity(R.layout.activity_statistics) {

    val viewModel: StatisticsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adapter = StatisticsRecyclerAdapter(viewModel)
        // The !! makes the layout's recyclerView, closeButton and allStatisticsButton required; a
        // missing one throws during onCreate.
        findViewById<RecyclerView>(R.id.recyclerView)!!.apply {
            layoutManager = LinearLayoutManager(this@StatisticsActivity)
            this.adapter = adapter
        }
        viewModel.items.observe(this) { adapter.submitList(it) }
        // Both events open the same subscription screen.
        viewModel.openSubscriptionEvent.observeEvent(this) { StatisticsSubscriptionActivity.start(this) }
        viewModel.openAllStatisticsEvent.observeEvent(this) { StatisticsSubscriptionActivity.start(this) }
        findViewById<View>(R.id.closeButton)!!.setOnClickListener(StatisticsClickListener(this, 0))
        findViewById<View>(R.id.allStatisticsButton)!!.setOnClickListener(StatisticsClickListener(this, 1))
    }

    companion object {
        fun start(context: Context, source: String?) {
            context.startActivity(Intent(context, StatisticsActivity::class.java))
        }
    }
}
