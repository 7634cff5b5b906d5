/*
 * Lists the Table of Grow sizes inside TableOfGrowActivity. The adapter sends clicks to
 * TableOfGrowLevelsViewModel, whose openLevelEvent here asks the activity to open that size's
 * game, and every resume reloads the best times.
 */
package de.dralelia.multiplication.table.ui.other_games.tableofgrow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.other_games.tableofgrow.adapter.TableOfGrowLevelsAdapter

/** The table sizes; a picked one opens its game in the same screen. */
class TableOfGrowLevelsFragment : Fragment(R.layout.fragment_table_of_grow_levels) {

    val viewModel: TableOfGrowLevelsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = TableOfGrowLevelsAdapter(viewModel)
        view.findViewById<RecyclerView>(R.id.rvLevels).run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // The adapter setter redraws all rows on each new list.
        viewModel.levels.observe(viewLifecycleOwner) { adapter.items = it }
        viewModel.openLevelEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { (requireActivity() as TableOfGrowActivity).openGame(it.size) }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
        // Rebuilding on resume shows a best time set in a game once the list comes back.
        viewModel.loadData()
    }

    companion object {
        fun newInstance() = TableOfGrowLevelsFragment()
    }
}
