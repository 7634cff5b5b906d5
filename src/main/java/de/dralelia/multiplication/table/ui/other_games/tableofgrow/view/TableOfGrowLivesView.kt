/*
 * A horizontal RecyclerView showing one heart per life of a Table of Grow game, through its nested
 * LivesAdapter. setLiveCount replaces the whole list with living hearts and redraws it. The play
 * fragment puts its click handler in onLiveUsedListener, and the hearts themselves are drawn from
 * each item's isAlive.
 */
package de.dralelia.multiplication.table.ui.other_games.tableofgrow.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.dralelia.multiplication.table.databinding.ItemOtherGameLifeBinding
import de.dralelia.multiplication.table.ui.other_games.core.model.LiveViewItem

/** The hearts left in a Table of Grow game; a wrong number costs one. */
class TableOfGrowLivesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    /**
     * A fun interface, so a Kotlin lambda can stand in for the listener.
     */
    fun interface OnLiveUsedListener {
        fun onLiveUsed(liveCount: Int)
    }

    @JvmField
    val livesAdapter = LivesAdapter()

    @JvmField
    var onLiveUsedListener: OnLiveUsedListener? = null

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = livesAdapter
        // With no animator, the hearts change at once when the list is replaced.
        itemAnimator = null
    }

    fun setLiveCount(count: Int) {
        // Any negative count gives no hearts, since List with a negative size would throw.
        livesAdapter.items = List(count.coerceAtLeast(0)) { LiveViewItem(true) }
        // items is a plain field, so the adapter must be told the list changed.
        livesAdapter.notifyDataSetChanged()
    }

    class LivesAdapter : RecyclerView.Adapter<LivesAdapter.LifeHolder>() {

        @JvmField
        var items: List<LiveViewItem> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifeHolder =
            LifeHolder(ItemOtherGameLifeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: LifeHolder, position: Int) {
            // A lost heart stays in its place but is drawn at a quarter of full opacity.
            holder.binding.lifeIcon.alpha = if (items[position].isAlive) 1f else 0.25f
        }

        override fun getItemCount(): Int = items.size

        class LifeHolder(val binding: ItemOtherGameLifeBinding) : ViewHolder(binding.root)
    }
}
