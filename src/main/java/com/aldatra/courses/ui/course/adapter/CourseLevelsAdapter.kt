/*
 * Shows the course map as a list of level cards. Each item picks a big or small card layout by its
 * isBig flag, and each card is bound to the item and to the view model, so the layout's click
 * reaches the view model. Items are matched across updates by level index and redrawn when any
 * field differs.
 */
package com.aldatra.courses.ui.course.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.aldatra.core.adapter.BaseListAdapter
import com.aldatra.courses.databinding.ItemCourseLevelBigBinding
import com.aldatra.courses.databinding.ItemCourseLevelSmallBinding
import com.aldatra.courses.model.ui.CourseLevelUiModel
import com.aldatra.courses.ui.course.CourseViewModel

/**
 * The course map's level cards, big ones for theory levels; a tap goes to the view model.
 */
class CourseLevelsAdapter(private val viewModel: CourseViewModel) : BaseListAdapter<CourseLevelUiModel>(DIFF) {

    /**
     * TYPE_BIG and TYPE_SMALL only need to differ; getBinding maps them back to the two layouts.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position).isBig) TYPE_BIG else TYPE_SMALL

    override fun getBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_BIG) {
            // attachToParent is false because the list attaches the card view itself.
            ItemCourseLevelBigBinding.inflate(inflater, parent, false)
        } else {
            ItemCourseLevelSmallBinding.inflate(inflater, parent, false)
        }
    }

    /**
     * executePendingBindings applies the new item at once, so a recycled card does not keep the
     * previous level's data until the next frame.
     */
    override fun bind(holder: BaseViewHolder, item: CourseLevelUiModel, position: Int) {
        // A binding of any other type is left unbound.
        when (val binding = holder.binding) {
            is ItemCourseLevelBigBinding -> {
                binding.setViewModel(viewModel)
                binding.setItem(item)
                binding.executePendingBindings()
            }
            is ItemCourseLevelSmallBinding -> {
                binding.setViewModel(viewModel)
                binding.setItem(item)
                binding.executePendingBindings()
            }
        }
    }

    companion object {
        private const val TYPE_BIG = 0
        private const val TYPE_SMALL = 1

        private val DIFF = object : DiffUtil.ItemCallback<CourseLevelUiModel>() {
            // The same level index means the same card, so a change of state updates the card in
            // place instead of replacing it.
            override fun areItemsTheSame(oldItem: CourseLevelUiModel, newItem: CourseLevelUiModel) =
                oldItem.index == newItem.index

            // Data class equality: any changed field, such as the state or the status text,
            // redraws the card.
            override fun areContentsTheSame(oldItem: CourseLevelUiModel, newItem: CourseLevelUiModel) =
                oldItem == newItem
        }
    }
}
