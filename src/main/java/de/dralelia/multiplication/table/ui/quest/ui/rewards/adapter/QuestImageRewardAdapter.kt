/*
 * Shows the image rewards in a list, with a look that follows each reward's chosen, guessed and
 * available flags. The diff callback matches rows by id and redraws them when any field changes.
 * bind sets visibility, price, click handling and the image, and onBindViewHolder then sizes the
 * card from itemWidth and tints its background. itemWidth must be set before rows are bound.
 */
package de.dralelia.multiplication.table.ui.quest.ui.rewards.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.aldatra.core.adapter.BaseListAdapter
import com.aldatra.utils.bindings.setRoundedBackground
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.databinding.ItemQuestImageRewardBinding
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestImageRewardUi
import de.dralelia.multiplication.table.ui.quest.ui.rewards.QuestRewardsViewModel
import de.dralelia.multiplication.table.ui.quest.uitl.QuestUtils
import de.dralelia.multiplication.table.ui.quest.uitl.loadRewardImage

class QuestImageRewardAdapter(
    val viewModel: QuestRewardsViewModel,
): BaseListAdapter<QuestImageRewardUi>(object : DiffUtil.ItemCallback<QuestImageRewardUi>(){
    /**
     * Equal ids mean the same row, so a changed reward animates in place instead of being removed
     * and reinserted.
     */
    override fun areItemsTheSame(oldItem: QuestImageRewardUi, newItem: QuestImageRewardUi): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: QuestImageRewardUi, newItem: QuestImageRewardUi): Boolean {
        return oldItem == newItem
    }

}){
    // Card width in pixels. At the default 0 every card is laid out with zero size.
    var itemWidth: Int = 0

    override fun getBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return ItemQuestImageRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(holder: BaseListAdapter.BaseViewHolder, item: QuestImageRewardUi, position: Int) {
        (holder.binding as ItemQuestImageRewardBinding).run {
            // Chosen and guessed shows only the name. Chosen but not guessed shows the price icon
            // and price. Not chosen shows only the question image.
            namePuzzle.setVisibility(if (item.isChosen && item.isGuessed) { View.VISIBLE } else { View.GONE })
            imagePuzzleQuestion.setVisibility(if (item.isChosen) { View.GONE } else { View.VISIBLE })
            QuestUtils.setPriceIcon(imagePriceIcon, item.priceType)
            imagePriceIcon.setVisibility(if (item.isChosen && !item.isGuessed) { View.VISIBLE } else { View.GONE })
            textPrice.setVisibility(if (!item.isChosen || item.isGuessed) { View.GONE } else { View.VISIBLE })
            textPrice.setText(item.price.toString())

            clPuzzleContainer.run {
                setClipToOutline(true)
                // A disabled container ignores clicks, so onImageRewardClick fires only for
                // available or guessed rewards.
                setEnabled(item.isAvailable || item.isGuessed)
                setRoundedBackground(R.dimen.quest_puzzle_corners, R.color.quest_item_background)
                setOnClickListener { viewModel.onImageRewardClick(item) }
            }

            loadRewardImage(imagePuzzle, item)

        }
    }

    // Runs the base class's binding first, then applies size and colour, which need itemWidth and
    // the drawable.
    override fun onBindViewHolder(holder: BaseListAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        (holder.binding as ItemQuestImageRewardBinding).run {
            clPuzzleContainer.run {
                val paramsParent = layoutParams
                paramsParent.width = itemWidth
                // Keeps a 64:84 aspect ratio, e.g. itemWidth 128 gives height 128 * 84 / 64 = 168,
                // with integer division rounding down.
                paramsParent.height = itemWidth * 84 / 64
                layoutParams = paramsParent
            }

            val item = getItem(position)

            // The cast throws ClassCastException if the layout's background is not a
            // GradientDrawable.
            val backgroundChosen = imagePuzzleBg.background as GradientDrawable
            val chosen = item.isChosen
            val guessed = item.isGuessed
            // The price colour is set only when chosen and not guessed. Other rows keep a recycled
            // colour, but their price text is hidden by bind.
            if (chosen) {
                if (guessed) {
                    backgroundChosen.setColor(holder.itemView.context.getColor(R.color.purple_2))
                } else {
                    backgroundChosen.setColor(holder.itemView.context.getColor(R.color.purple_1))
                    textPrice.setTextColor(
                        holder.itemView.context.getColor(
                            if (item.isAvailable) R.color.quest_price_available else R.color.quest_price_unavailable
                        )
                    )
                }
            } else {
                backgroundChosen.setColor(holder.itemView.context.getColor(R.color.purple_1))
            }
        }
    }
}
