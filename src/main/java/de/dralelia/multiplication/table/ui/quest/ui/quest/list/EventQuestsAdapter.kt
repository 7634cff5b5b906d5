/*
 * Turns a list of quest models into rows of six kinds: a header with a countdown timer, medium and
 * big reward sections, divider lines, a finish row and quest game tiles. getItemViewType maps each
 * QuestItemModel subtype to a private integer constant. getBinding inflates the layout for that
 * constant, and bind casts both the binding and the item back to their concrete types before
 * filling the views. The when in getItemViewType lists every subtype and has no else branch, while
 * getBinding sends any unlisted constant to the divider layout, so all three methods must change
 * together. Row clicks are forwarded to the QuestViewModel given to the constructor.
 */
package de.dralelia.multiplication.table.ui.quest.ui.quest.list

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.aldatra.core.adapter.BaseListAdapter
import com.aldatra.utils.bindings.setImage
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.databinding.ItemEventQuestFinishBinding
import de.dralelia.multiplication.table.databinding.ItemEventQuestGameBinding
import de.dralelia.multiplication.table.databinding.ItemEventQuestHeaderBinding
import de.dralelia.multiplication.table.databinding.ItemEventQuestLineBinding
import de.dralelia.multiplication.table.databinding.ItemEventQuestSectionBigRewardBinding
import de.dralelia.multiplication.table.databinding.ItemEventQuestSectionRewardBinding
import de.dralelia.multiplication.table.ui.quest.ui.quest.QuestViewModel
import de.dralelia.multiplication.table.ui.quest.ui.quest.list.model.QuestItemModel
import de.dralelia.multiplication.table.ui.quest.ui.quest.list.view.EventQuestViewItem.QuestState
import de.dralelia.multiplication.table.ui.quest.uitl.QuestUtils

class EventQuestsAdapter(
    private val viewModel: QuestViewModel
) : BaseListAdapter<QuestItemModel>(object : DiffUtil.ItemCallback<QuestItemModel>() {

    /**
     * Both callbacks compare with full equality, so an item whose contents change counts as one
     * removal and one insertion, never as an in-place change.
     */
    override fun areItemsTheSame(oldItem: QuestItemModel, newItem: QuestItemModel): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: QuestItemModel, newItem: QuestItemModel): Boolean =
        oldItem == newItem
}) {

    // Each position's model subtype picks the constant that getBinding and bind switch on.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is QuestItemModel.QuestItem -> {
                TYPE_QUEST_ITEM
            }

            is QuestItemModel.QuestLineDivider -> {
                TYPE_QUEST_LINE
            }

            is QuestItemModel.Header -> {
                TYPE_HEADER
            }

            is QuestItemModel.QuestSectionRewardItem -> {
                TYPE_QUEST_SECTION_MEDIUM_REWARD
            }

            is QuestItemModel.QuestSectionBigRewardItem -> {
                TYPE_QUEST_SECTION_BIG_REWARD
            }

            is QuestItemModel.QuestFinishItem -> {
                TYPE_QUEST_FINISH
            }
        }
    }

    override fun getBinding(group: ViewGroup, viewType: Int): ViewBinding {
        // Views are inflated with the RecyclerView as parent and attachToRoot false, so they get
        // RecyclerView.LayoutParams but are attached by the RecyclerView itself.
        val inflater = LayoutInflater.from(group.context)
        return when (viewType) {
            TYPE_QUEST_ITEM -> inflater.inflate(R.layout.item_event_quest_game, group, false)
                .run {
                    ItemEventQuestGameBinding.bind(this)
                }

            TYPE_HEADER -> inflater.inflate(R.layout.item_event_quest_header, group, false).run {
                ItemEventQuestHeaderBinding.bind(this)
            }

            TYPE_QUEST_SECTION_MEDIUM_REWARD -> {
                inflater.inflate(R.layout.item_event_quest_section_reward, group, false)
                    .run {
                        ItemEventQuestSectionRewardBinding.bind(this)
                    }

            }

            TYPE_QUEST_SECTION_BIG_REWARD -> {
                inflater.inflate(R.layout.item_event_quest_section_big_reward, group, false)
                    .run {
                        ItemEventQuestSectionBigRewardBinding.bind(this)
                    }

            }

            TYPE_QUEST_FINISH -> {
                inflater.inflate(R.layout.item_event_quest_finish, group, false).run {
                    ItemEventQuestFinishBinding.bind(this)
                }
            }

            else -> inflater.inflate(R.layout.item_event_quest_line, group, false).run {
                ItemEventQuestLineBinding.bind(this)
            }
        }
    }

    // Branches on the view type of the position rather than on the item, so the casts below depend
    // on getItemViewType and the item agreeing; if they disagree, a ClassCastException is thrown.
    override fun bind(vh: BaseViewHolder, item: QuestItemModel, position: Int) {
        with(vh.binding) {
            when (getItemViewType(position)) {
                TYPE_HEADER -> {
                    this as ItemEventQuestHeaderBinding
                    item as QuestItemModel.Header
                    QuestUtils.setQuestImageFromUrl(imageHeader, item.backgroundImage)
                    questTimer.targetTimestamp = item.timestamp
                    questTimer.useShortFormatForeMoreThan24Hours = true
                }

                TYPE_QUEST_SECTION_MEDIUM_REWARD -> {
                    this as ItemEventQuestSectionRewardBinding
                    item as QuestItemModel.QuestSectionRewardItem
                    val series = item.data
                    QuestUtils.setQuestImageFromUrl(image, series.image)

                    // Saturation 0 draws the image in grey when the series is locked, and 1 leaves
                    // its colours unchanged. The filter is set on every bind, so a recycled view
                    // never keeps the previous row's filter.
                    val saturation = ColorMatrix()
                    saturation.setSaturation(if (series.isLocked) 0f else 1f)
                    image.colorFilter = ColorMatrixColorFilter(saturation)

                    // The title is hidden while the series is locked.
                    title.visibility = if (series.isLocked) View.GONE else View.VISIBLE
                    title.text = series.title
                }

                TYPE_QUEST_SECTION_BIG_REWARD -> {
                    this as ItemEventQuestSectionBigRewardBinding
                    item as QuestItemModel.QuestSectionBigRewardItem
                    val series = item.data
                    QuestUtils.setQuestImageFromUrl(image, series.image)
                    // toColorInt throws on a colour string it can't parse. runCatching swallows
                    // that, and the background keeps the tint it already had.
                    kotlin.runCatching {
                        background.setColorFilter(
                            series.color.toColorInt(),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                }

                TYPE_QUEST_LINE -> {
                    this as ItemEventQuestLineBinding
                    item as QuestItemModel.QuestLineDivider
                    val model = item.data
                    // Uses the model's own colour when it has one and the theme outline colour
                    // otherwise. SRC_IN repaints the drawable in that colour while keeping its
                    // shape.
                    if (model.hasColor) {
                        kotlin.runCatching {
                            root.setColorFilter(
                                model.color.toColorInt(),
                                PorterDuff.Mode.SRC_IN
                            )
                        }
                    } else {
                        root.setColorFilter(
                            root.context.getColor(R.color.color_surface_primary_outline),
                            PorterDuff.Mode.SRC_IN
                        )
                    }

                    // Each divider type has its own start-margin resource. The cast in
                    // updateLayoutParams works because inflation with the RecyclerView as parent
                    // gave the root RecyclerView.LayoutParams.
                    val dimension = model.type.marginStartResId
                    root.updateLayoutParams<RecyclerView.LayoutParams> {
                        marginStart = root.context.resources.getDimensionPixelOffset(dimension)
                    }
                    root.setImage(
                        model.type.drawableResId
                    )
                }

                TYPE_QUEST_FINISH -> {
                    this as ItemEventQuestFinishBinding
                    item as QuestItemModel.QuestFinishItem

                    // The check-result button is shown only when the model asks for it. Its
                    // listener is attached every time, so a hidden button simply receives no taps.
                    buttonCheckResult.visibility =
                        if (item.data.shouldDisplayCheckResultButton) View.VISIBLE else View.GONE
                    buttonCheckResult.setOnClickListener {
                        viewModel.onActionCheckResult()
                    }
                    QuestUtils.setQuestImageFromUrl(image, item.data.title)
                }

                TYPE_QUEST_ITEM -> {
                    this as ItemEventQuestGameBinding
                    item as QuestItemModel.QuestItem
                    item.run {
                        // setOnClickListener makes a view clickable as a side effect. isClickable
                        // is therefore set after it, which keeps taps disabled for every state
                        // except ACTIVE.
                        root.setOnClickListener {
                            viewModel.onStartQuestClick(item)
                        }
                        root.isClickable = data.viewState == QuestState.ACTIVE
                        val isFinishedState = data.viewState == QuestState.FINISHED
                        // Finished quests use a fixed image name. The others add one to the level,
                        // so level 0 gives "ic_quest_item_1" and level 2 gives "ic_quest_item_3".
                        when {
                            isFinishedState -> QuestUtils.setQuestImageFromEvent(
                                image, data.eventId, data.eventName, data.eventImage,
                                "ic_quest_item_finished"
                            )

                            else -> QuestUtils.setQuestImageFromEvent(
                                image, data.eventId, data.eventName, data.eventImage,
                                "ic_quest_item_${data.level + 1}"
                            )
                        }

                        // Only LOCKED quests are turned grey. Active and finished quests keep full
                        // colour.
                        val saturation = ColorMatrix()
                        saturation.setSaturation(if (data.viewState == QuestState.LOCKED) 0f else 1f)
                        image.colorFilter = ColorMatrixColorFilter(saturation)

                        title.text = data.title
                        // LOCKED titles use the primary text colour, and every other state uses
                        // the tertiary one.
                        title.setTextColor(
                            title.context.getColor(
                                when (data.viewState) {
                                    QuestState.LOCKED -> R.color.color_text_primary
                                    else -> R.color.color_text_tertiary
                                }
                            )
                        )
                        // Locked tiles take the theme outline colour. All others take the quest's
                        // own colour, and a colour that can't be parsed is ignored, as in the big
                        // reward branch.
                        if (data.viewState == QuestState.LOCKED) {
                            background.setColorFilter(
                                background.context.getColor(R.color.color_surface_primary_outline),
                                PorterDuff.Mode.SRC_IN
                            )
                        } else {
                            kotlin.runCatching {
                                background.setColorFilter(
                                    data.color.toColorInt(),
                                    PorterDuff.Mode.SRC_IN
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // These values only need to be distinct, because they are used only within this adapter's
    // three methods.
    companion object {
        private const val TYPE_QUEST_ITEM = 1
        private const val TYPE_QUEST_LINE = 2
        private const val TYPE_HEADER = 3
        private const val TYPE_QUEST_SECTION_MEDIUM_REWARD = 4
        private const val TYPE_QUEST_SECTION_BIG_REWARD = 5
        private const val TYPE_QUEST_FINISH = 6
    }
}
