/*
 * Hosts both the sudoku levels list and a running game, chosen by the mode id in the launching
 * intent. On the game path it builds a nine-column grid, wires the buttons and the digit row to
 * SudokuViewModel, and draws the view model's fields, time and notes-mode state as they change.
 * The view model is touched only on that path, and its timer follows the activity's resume and
 * pause.
 */
package de.dralelia.multiplication.table.ui.other_games.sudoku.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.other_games.sudoku.SudokuMode
import de.dralelia.multiplication.table.ui.other_games.sudoku.adapter.SudokuAdapter
import de.dralelia.multiplication.table.ui.other_games.sudoku.ui.levels.SudokuLevelsFragment
import de.dralelia.multiplication.table.ui.other_games.sudoku.utils.SudokuUtils

import unnamed.SudokuClickListener
import unnamed.SudokuLazyProvider

/**
 * Without a mode extra it shows the levels list (SudokuLevelsFragment); a picked level starts this
 * screen again with the mode, which plays that sudoku.
 */
@AndroidEntryPoint
class SudokuActivity : Hilt_SudokuActivity(R.layout.activity_sudoku) {

    companion object {
        /**
         * Holds the mode id; start writes 0 when no mode is given.
         */
        private const val EXTRA_MODE = "extra_sudoku_mode"

        fun start(context: Context, mode: SudokuMode? = null) {
            context.startActivity(Intent(context, SudokuActivity::class.java).putExtra(EXTRA_MODE, mode?.id ?: 0))
        }

        /**
         * The !! holds on the shown paths because onCreate, onResume and onPause reach viewModel
         * only when mode is set.
         */
        @JvmStatic
        fun createViewModel(activity: SudokuActivity, extras: CreationExtras): SudokuViewModel =
            SudokuViewModel(activity.application, activity.mode!!)
    }

    /**
     * Read from the intent on each access; null when no SudokuMode entry has the stored id, which
     * sends onCreate to the levels list.
     */
    val mode: SudokuMode?
        get() = SudokuMode.entries.firstOrNull { it.id == intent.getIntExtra(EXTRA_MODE, 0) }

    val viewModel: SudokuViewModel by viewModels(factoryProducer = SudokuLazyProvider(this, 0) as () -> ViewModelProvider.Factory)

    private val adapter by lazy(SudokuLazyProvider(this, 1) as () -> SudokuAdapter)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning here skips the grid and the view model, so no game is created or loaded.
        if (mode == null) {
            findViewById<View>(R.id.gameContainer).isVisible = false
            // After recreation the fragment manager restores the levels fragment itself; replacing
            // it again would only rebuild it.
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction().replace(R.id.levelsContainer, SudokuLevelsFragment.newInstance()).commit()
            }
            return
        }
        // Nine cells share the screen width less 16 px; a 1080 px wide screen gives (1080 - 16) /
        // 9 = 118 px per cell.
        adapter.cellSize = (resources.displayMetrics.widthPixels - 16) / 9
        findViewById<RecyclerView>(R.id.rvFields).run {
            layoutManager = GridLayoutManager(this@SudokuActivity, 9)
            // Every move submits a new list, so changed cells would otherwise animate on each
            // press.
            itemAnimator = null
            this.adapter = this@SudokuActivity.adapter
        }
        findViewById<Button>(R.id.btnClose).setOnClickListener(SudokuClickListener(this, 0))
        findViewById<Button>(R.id.btnNotes).setOnClickListener(SudokuClickListener(this, 1))
        findViewById<Button>(R.id.btnAutofill).setOnClickListener(SudokuClickListener(this, 2))
        findViewById<Button>(R.id.btnRestart).setOnClickListener(SudokuClickListener(this, 3))
        // The children map to digits by position: the first enters 1 and the ninth enters 9.
        findViewById<LinearLayout>(R.id.numbersContainer).children.forEachIndexed { i, button ->
            button.setOnClickListener { viewModel.onNumberClick(i + 1) }
        }
        val time = findViewById<TextView>(R.id.tvTime)
        viewModel.fields.observe(this) { adapter.submitList(it) }
        viewModel.elapsedTime.observe(this) { time.text = SudokuUtils.formatTime(it) }
        viewModel.isNotesMode.observe(this) { findViewById<Button>(R.id.btnNotes).isSelected = it == true }
        viewModel.closeEvent.observe(this) { it.getContentIfNotHandled()?.let { finish() } }
    }

    override fun onResume() {
        super.onResume()
        // The guard keeps the levels-only screen from creating a view model without a mode.
        if (mode != null) viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        if (mode != null) viewModel.onPause()
    }
}
