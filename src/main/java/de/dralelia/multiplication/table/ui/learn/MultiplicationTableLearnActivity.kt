/*
 * Shows the tables in a two-column grid and opens a table's details when the view model posts an
 * open event. Taps go from the adapter to MultiplicationTableLearnViewModel.onTableClick, which
 * sets openTableEvent. The observer here turns that event into a start of the details screen.
 */
package de.dralelia.multiplication.table.ui.learn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.learn.adapter.MultiplicationTableRecyclerAdapter
import de.dralelia.multiplication.table.ui.learn.details.MultiplicationTableDetailsLearnActivity
import unnamed.ActionClickListener
import unnamed.Function0Dispatcher

/**
 * The tables to learn; a tap on one opens its details.
 */
@AndroidEntryPoint
class MultiplicationTableLearnActivity : Hilt_MultiplicationTableLearnActivity(R.layout.activity_table_learn) {

    val viewModel: MultiplicationTableLearnViewModel by viewModels()
    val showAd = false

    /**
     * Built on first use by the function object passed to lazy; that first use is when onCreate
     * assigns the adapter to the grid.
     */
    private val adapter by lazy(Function0Dispatcher(this, 7) as () -> MultiplicationTableRecyclerAdapter)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RecyclerView>(R.id.recyclerView)!!.apply {
            // Two columns, so ten tables fill five rows and twelve fill six.
            layoutManager = GridLayoutManager(this@MultiplicationTableLearnActivity, 2)
            this.adapter = this@MultiplicationTableLearnActivity.adapter
        }
        findViewById<View>(R.id.backButton)!!.setOnClickListener(ActionClickListener(this, 4))
        viewModel.items.observe(this) { adapter.items = it }
        // Only a value that getContentIfNotHandled still returns opens the details screen; null
        // opens nothing.
        viewModel.openTableEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { MultiplicationTableDetailsLearnActivity.start(this, it) }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MultiplicationTableLearnActivity::class.java))
        }
    }
}
