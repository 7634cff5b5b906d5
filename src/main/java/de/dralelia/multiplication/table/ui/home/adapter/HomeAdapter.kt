/*
 * Shows each HomeGameTypeUi as a row with its icon and title, and hands row clicks to the
 * listener, which HomeActivity implements; replacing items rebinds every row.
 */
package de.dralelia.multiplication.table.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.home.model.ui.HomeGameTypeUi
import unnamed.HomeGameTypeClickListener

class HomeAdapter(
    @JvmField val gameTypeClickListener: GameTypeClickListener,
) : RecyclerView.Adapter<HomeAdapter.ViewHolder>() {

    fun interface GameTypeClickListener {
        fun onGameTypeClick(item: HomeGameTypeUi)
    }

    var items: List<HomeGameTypeUi> = emptyList()
        set(value) {
            field = value
            // notifyDataSetChanged rebinds all rows on every assignment, even when the new list
            // equals the old one.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_game_type, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.iconView.setImageResource(item.iconResId)
        holder.titleText.setText(item.titleResId)
        // The listener is given the adapter and the item bound now, so a recycled row is set up
        // again with the item it currently shows.
        holder.itemView.setOnClickListener(HomeGameTypeClickListener(this, item, 0))
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both views are required; a row layout without them throws here.
         */
        val iconView: ImageView = view.findViewById<ImageView>(R.id.iconView)!!
        val titleText: TextView = view.findViewById<TextView>(R.id.titleText)!!
    }
}
