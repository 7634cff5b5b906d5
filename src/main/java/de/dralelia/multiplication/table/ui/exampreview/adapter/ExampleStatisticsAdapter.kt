/*
 * Lists a fixed set of strings, each in a plain TextView made in code, so no item layout is
 * involved.
 */
package de.dralelia.multiplication.table.ui.exampreview.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The exam preview's statistics, one line each. */
class ExampleStatisticsAdapter(val items: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    /**
     * The holder is an anonymous subclass because it needs no fields; onBindViewHolder reaches the
     * TextView through itemView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = items[position]
    }
}
