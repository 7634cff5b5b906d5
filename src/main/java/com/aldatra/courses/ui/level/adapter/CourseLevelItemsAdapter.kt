/*
 * Shows a course level as a list of nine kinds of rows. getItemViewType maps each model subtype to
 * a view type constant, and getBinding inflates the layout binding for that type. bind casts the
 * holder's binding and the model back to that pair and hands the model to the binding, adding a
 * fixed second image for the complex layouts. onBindViewHolder then removes the bottom margin from
 * the view at the last position. It puts the margin back when that view is rebound elsewhere,
 * keeping the original margins in a weak map shared across binds.
 */
package com.aldatra.courses.ui.level.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.aldatra.core.adapter.BaseListAdapter
import com.aldatra.courses.databinding.LevelItemComplexViewImageLeftTextDownBinding
import com.aldatra.courses.databinding.LevelItemComplexViewImageLeftTextRightBinding
import com.aldatra.courses.databinding.LevelItemComplexViewImageLeftTextTopBinding
import com.aldatra.courses.databinding.LevelItemComplexViewImageRightTextLeftBinding
import com.aldatra.courses.databinding.LevelItemComplexViewImageRightTextTopBinding
import com.aldatra.courses.databinding.LevelItemImageBinding
import com.aldatra.courses.databinding.LevelItemPrimaryCenteredTextBinding
import com.aldatra.courses.databinding.LevelItemPrimaryTextBinding
import com.aldatra.courses.databinding.LevelItemSecondaryTextBinding
import com.aldatra.courses.model.ui.CourseLevelItemTypeUiModel
import de.dralelia.multiplication.table.R
import java.util.WeakHashMap

public class CourseLevelItemsAdapter public constructor(
    callback: DiffUtil.ItemCallback<CourseLevelItemTypeUiModel>,
) : BaseListAdapter<CourseLevelItemTypeUiModel>(callback) {

    /**
     * Bottom margin each view had before it was zeroed as the last row, keyed by the view. An
     * entry exists only while that view's margin is zeroed, and the weak keys let discarded views
     * be collected without clearing the map.
     */
    private val originalBottomMargins = WeakHashMap<View, Int>()

    /**
     * Relies on the holder's binding having been inflated by getBinding for the same view type
     * that getItemViewType now reports for position; otherwise the binding cast throws
     * ClassCastException. The model cast holds when model is getItem(position), since the type was
     * chosen from that item's subtype.
     */
    override fun bind(holder: BaseViewHolder, model: CourseLevelItemTypeUiModel, position: Int) {
        when (getItemViewType(position)) {
            TYPE_IMAGE -> with(holder.binding as LevelItemImageBinding) {
                setItem(model as CourseLevelItemTypeUiModel.Image)
            }

            TYPE_PRIMARY_TEXT -> with(holder.binding as LevelItemPrimaryTextBinding) {
                setItem(model as CourseLevelItemTypeUiModel.PrimaryText)
            }

            TYPE_SECONDARY_TEXT -> with(holder.binding as LevelItemSecondaryTextBinding) {
                setItem(model as CourseLevelItemTypeUiModel.SecondaryText)
            }

            TYPE_PRIMARY_TEXT_CENTERED -> with(holder.binding as LevelItemPrimaryCenteredTextBinding) {
                setItem(model as CourseLevelItemTypeUiModel.PrimaryTextCentered)
            }

            TYPE_COMPLEX_VIEW_IMAGE_LEFT_TEXT_TOP -> with(holder.binding as LevelItemComplexViewImageLeftTextTopBinding) {
                model as CourseLevelItemTypeUiModel.ComplexViewImageLeftTextTop
                // The complex layouts get a fixed drawable as the second image beside the model's.
                // Some layouts share the same id.
                setItem(model.copy(secondImage = R.drawable.course_item_icon_a))
            }

            TYPE_COMPLEX_VIEW_IMAGE_RIGHT_TEXT_TOP -> with(holder.binding as LevelItemComplexViewImageRightTextTopBinding) {
                model as CourseLevelItemTypeUiModel.ComplexViewImageRightTextTop
                // copy builds a new model, so the item held by the list keeps its own secondImage
                // and the diff callback never sees the drawable set here.
                setItem(model.copy(secondImage = R.drawable.course_item_icon_b))
            }

            TYPE_COMPLEX_VIEW_IMAGE_LEFT_TEXT_RIGHT -> with(holder.binding as LevelItemComplexViewImageLeftTextRightBinding) {
                model as CourseLevelItemTypeUiModel.ComplexViewImageLeftTextRight
                setItem(model.copy(secondImage = R.drawable.course_item_icon_a))
            }

            TYPE_COMPLEX_VIEW_IMAGE_RIGHT_TEXT_LEFT -> with(holder.binding as LevelItemComplexViewImageRightTextLeftBinding) {
                model as CourseLevelItemTypeUiModel.ComplexViewImageRightTextLeft
                setItem(model.copy(secondImage = R.drawable.course_item_icon_c))
            }

            else -> with(holder.binding as LevelItemComplexViewImageLeftTextDownBinding) {
                // Reached for TYPE_COMPLEX_VIEW_IMAGE_LEFT_TEXT_DOWN and for any other type value,
                // matching the fallback branch in getBinding.
                model as CourseLevelItemTypeUiModel.ComplexViewImageLeftTextDown
                setItem(model.copy(secondImage = R.drawable.course_item_icon_d))
            }
        }
    }

    /**
     * Inflating with attachToParent false lets the RecyclerView attach the row itself, while
     * passing parent still gives the layout root its layout params.
     */
    override fun getBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_IMAGE -> LevelItemImageBinding.inflate(inflater, parent, false)

            TYPE_PRIMARY_TEXT -> LevelItemPrimaryTextBinding.inflate(inflater, parent, false)

            TYPE_SECONDARY_TEXT -> LevelItemSecondaryTextBinding.inflate(inflater, parent, false)

            TYPE_PRIMARY_TEXT_CENTERED -> LevelItemPrimaryCenteredTextBinding.inflate(
                inflater, parent, false
            )

            TYPE_COMPLEX_VIEW_IMAGE_LEFT_TEXT_TOP -> LevelItemComplexViewImageLeftTextTopBinding.inflate(
                inflater, parent, false
            )

            TYPE_COMPLEX_VIEW_IMAGE_RIGHT_TEXT_TOP -> LevelItemComplexViewImageRightTextTopBinding.inflate(
                inflater, parent, false
            )

            TYPE_COMPLEX_VIEW_IMAGE_LEFT_TEXT_RIGHT -> LevelItemComplexViewImageLeftTextRightBinding.inflate(
                inflater, parent, false
            )

            TYPE_COMPLEX_VIEW_IMAGE_RIGHT_TEXT_LEFT -> LevelItemComplexViewImageRightTextLeftBinding.inflate(
                inflater, parent, false
            )

            else -> LevelItemComplexViewImageLeftTextDownBinding.inflate(inflater, parent, false)
        }
    }

    /**
     * The when has no else branch, so it must cover every subtype; adding a subtype to the model
     * stops this from compiling until it is mapped to a constant here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CourseLevelItemTypeUiModel.Image -> { TYPE_IMAGE }

            is CourseLevelItemTypeUiModel.SecondaryText -> { TYPE_SECONDARY_TEXT }

            is CourseLevelItemTypeUiModel.PrimaryText -> { TYPE_PRIMARY_TEXT }

            is CourseLevelItemTypeUiModel.PrimaryTextCentered -> { TYPE_PRIMARY_TEXT_CENTERED }

            is CourseLevelItemTypeUiModel.ComplexViewImageLeftTextTop -> { TYPE_COMPLEX_VIEW_IMAGE_LEFT_TEXT_TOP }

            is CourseLevelItemTypeUiModel.ComplexViewImageRightTextTop -> { TYPE_COMPLEX_VIEW_IMAGE_RIGHT_TEXT_TOP }

            is CourseLevelItemTypeUiModel.ComplexViewImageLeftTextRight -> { TYPE_COMPLEX_VIEW_IMAGE_LEFT_TEXT_RIGHT }

            is CourseLevelItemTypeUiModel.ComplexViewImageRightTextLeft -> { TYPE_COMPLEX_VIEW_IMAGE_RIGHT_TEXT_LEFT }

            is CourseLevelItemTypeUiModel.ComplexViewImageLeftTextDown -> { TYPE_COMPLEX_VIEW_IMAGE_LEFT_TEXT_DOWN }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Only the last position has its bottom margin set to 0, so the list ends without trailing
        // space. Other positions get their original margin back.
        if (position == itemCount - 1) {
            // With a single item, position 0 is the last one. getOrPut stores the margin only on
            // the first zeroing, so binding the same view at the last position again keeps the
            // true original. For example, a view with margin 16 stores 16 and gets 0, and a second
            // bind there leaves 16 stored.
            holder.itemView.rootView.apply {
                val lp = layoutParams
                originalBottomMargins.getOrPut(this) { (lp as ViewGroup.MarginLayoutParams).bottomMargin }
                (lp as ViewGroup.MarginLayoutParams).bottomMargin = 0
                // Assigning layoutParams back makes the view request a new layout, so the changed
                // margin takes effect.
                layoutParams = lp
            }
        } else {
            holder.itemView.rootView.apply {
                // Views that were never zeroed have no entry and are left alone. Removing the
                // entry gives the example view its 16 back and makes later binds elsewhere do
                // nothing.
                val margin = originalBottomMargins.remove(this) ?: return@apply
                val lp = layoutParams
                (lp as ViewGroup.MarginLayoutParams).bottomMargin = margin
                layoutParams = lp
            }
        }
    }

    private companion object {
        /**
         * View type ids, which must stay distinct. getBinding and bind treat any value not matched
         * by an earlier branch as TYPE_COMPLEX_VIEW_IMAGE_LEFT_TEXT_DOWN.
         */
        const val TYPE_IMAGE = 1
        const val TYPE_PRIMARY_TEXT = 2
        const val TYPE_SECONDARY_TEXT = 3
        const val TYPE_PRIMARY_TEXT_CENTERED = 4
        const val TYPE_COMPLEX_VIEW_IMAGE_LEFT_TEXT_TOP = 5
        const val TYPE_COMPLEX_VIEW_IMAGE_RIGHT_TEXT_TOP = 6
        const val TYPE_COMPLEX_VIEW_IMAGE_LEFT_TEXT_RIGHT = 7
        const val TYPE_COMPLEX_VIEW_IMAGE_RIGHT_TEXT_LEFT = 8
        const val TYPE_COMPLEX_VIEW_IMAGE_LEFT_TEXT_DOWN = 9
    }
}
