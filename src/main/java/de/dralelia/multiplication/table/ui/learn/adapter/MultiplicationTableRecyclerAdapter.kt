/*
 * Binds MultiplicationItem values into buttons. Setting items rebinds all rows, and each click
 * calls onTableClick on the view model given at construction.
 */
package de.dralelia.multiplication.table.ui.learn.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.dralelia.multiplication.table.databinding.ItemMultiplicationTableBinding
import de.dralelia.multiplication.table.ui.learn.MultiplicationTableLearnViewModel
import de.dralelia.multiplication.table.ui.learn.adapter.model.MultiplicationItem

/**
 * One button per table, labelled "x" and its number; a tap goes to the view model.
 */
class MultiplicationTableRecyclerAdapter(
    val viewModel: MultiplicationTableLearnViewModel,
    val showAd: Boolean,
) : RecyclerView.Adapter<MultiplicationTableRecyclerAdapter.Holder>() {

    var items: List<MultiplicationItem> = emptyList()
        set(value) {
            field = value
            // Every assignment redraws the whole grid, even when the list is unchanged.
            notifyDataSetChanged()
        }

    class Holder(val binding: ItemMultiplicationTableBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemMultiplicationTableBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        /**
         * Table 7 reads "x7"; only the number is shown, with no string resource.
         */
        holder.binding.button.text = "x${item.number}"
        /**
         * The lambda captures the item bound now, so a recycled button reports the table it
         * currently shows.
         */
        holder.binding.button.setOnClickListener { viewModel.onTableClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
