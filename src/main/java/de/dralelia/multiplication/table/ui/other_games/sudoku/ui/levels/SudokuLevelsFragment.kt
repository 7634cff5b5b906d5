/*
 * Shows the sudoku levels list that SudokuActivity hosts when started without a mode. The adapter
 * reports clicks to SudokuLevelsViewModel, whose selectedLevel event here launches SudokuActivity
 * again with the picked mode, a new screen that plays it.
 */
package de.dralelia.multiplication.table.ui.other_games.sudoku.ui.levels

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.other_games.sudoku.ui.SudokuActivity
import de.dralelia.multiplication.table.ui.other_games.sudoku.ui.levels.adapter.SudokuLevelsAdapter
import unnamed.ActionClickListener

/**
 * The five sudoku modes with best and current times; a click starts that mode's game.
 */
class SudokuLevelsFragment : Fragment(R.layout.fragment_sudoku_levels) {

    companion object {
        fun newInstance() = SudokuLevelsFragment()
    }

    val viewModel: SudokuLevelsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter gets the view model itself, so row clicks reach it directly.
        val adapter = SudokuLevelsAdapter(viewModel)
        view.findViewById<RecyclerView>(R.id.rvLevels).run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        view.findViewById<View>(R.id.btnBack).setOnClickListener(ActionClickListener(this, 17))
        viewModel.title.observe(viewLifecycleOwner) { view.findViewById<TextView>(R.id.tvLevelsTitle).text = it }
        viewModel.levelItems.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.selectedLevel.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { SudokuActivity.start(requireContext(), it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume, so times changed in a game show once the player comes back.
        viewModel.loadData()
    }
}
