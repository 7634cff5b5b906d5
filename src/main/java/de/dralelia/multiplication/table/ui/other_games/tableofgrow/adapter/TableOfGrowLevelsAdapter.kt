/*
 * Shows one row per TableOfGrowLevelViewItem, with the size's name and its best time formatted by
 * TableOfGrowTableSize.formatTime. Lists arrive whole through the items setter, which redraws
 * every row, and each row's click is passed on together with the row's item.
 */
package de.dralelia.multiplication.table.ui.other_games.tableofgrow.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.other_games.tableofgrow.TableOfGrowLevelsViewModel
import de.dralelia.multiplication.table.ui.other_games.tableofgrow.model.TableOfGrowLevelViewItem
import de.dralelia.multiplication.table.ui.other_games.tableofgrow.model.TableOfGrowTableSize
import unnamed.ClickHandler

/** One card per table size: its name and best time; a click goes to the view model. */
class TableOfGrowLevelsAdapter(val viewModel: TableOfGrowLevelsViewModel) :
    RecyclerView.Adapter<TableOfGrowLevelsAdapter.LevelHolder>() {

    /**
     * There is no diffing, so notifyDataSetChanged rebinds every row whenever a new list is set.
     */
    var items: List<TableOfGrowLevelViewItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelHolder =
        LevelHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_table_of_grow_game_mode, parent, false))

    override fun onBindViewHolder(holder: LevelHolder, position: Int) {
        val item = items[position]
        // Set on every bind because a recycled holder may now show another item.
        holder.itemView.setOnClickListener(ClickHandler(this, item, 20))
        holder.sizeView.text = item.size.getName()
        // The best time, in ms, fills the game_best_result string.
        holder.resultView.text = holder.resultView.context.getString(
            R.string.game_best_result, TableOfGrowTableSize.formatTime(item.bestTime)
        )
    }

    override fun getItemCount(): Int = items.size

    /**
     * Looks up both text views once per holder instead of on each bind.
     */
    class LevelHolder(view: View) : RecyclerView.ViewHolder(view) {
        val sizeView: TextView = view.findViewById(R.id.sizeView)
        val resultView: TextView = view.findViewById(R.id.resultView)
    }
}
