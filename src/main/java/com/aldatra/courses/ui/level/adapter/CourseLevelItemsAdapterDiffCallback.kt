/*
 * Tells the list differ when an old and a new level row are the same row, and when that row's
 * shown data changed. Rows of the same subtype count as one row when their key field matches: the
 * image for Image and the text for the text-based subtypes. areContentsTheSame compares the whole
 * models.
 */
package com.aldatra.courses.ui.level.adapter

import androidx.recyclerview.widget.DiffUtil
import com.aldatra.courses.model.ui.CourseLevelItemTypeUiModel

public class CourseLevelItemsAdapterDiffCallback public constructor() :
    DiffUtil.ItemCallback<CourseLevelItemTypeUiModel>() {

    /**
     * ComplexViewImageRightTextLeft has no branch here, so two such rows count as one row only
     * when fully equal. Any pair of differing subtypes also falls to whole-model equality.
     */
    override fun areItemsTheSame(oldItem: CourseLevelItemTypeUiModel, newItem: CourseLevelItemTypeUiModel): Boolean {
        return when {
            oldItem is CourseLevelItemTypeUiModel.Image && newItem is CourseLevelItemTypeUiModel.Image -> {
                oldItem.image == newItem.image
            }
            oldItem is CourseLevelItemTypeUiModel.PrimaryText && newItem is CourseLevelItemTypeUiModel.PrimaryText -> {
                oldItem.text == newItem.text
            }
            oldItem is CourseLevelItemTypeUiModel.SecondaryText && newItem is CourseLevelItemTypeUiModel.SecondaryText -> {
                oldItem.text == newItem.text
            }
            oldItem is CourseLevelItemTypeUiModel.PrimaryTextCentered && newItem is CourseLevelItemTypeUiModel.PrimaryTextCentered -> {
                oldItem.text == newItem.text
            }
            oldItem is CourseLevelItemTypeUiModel.ComplexViewImageLeftTextTop && newItem is CourseLevelItemTypeUiModel.ComplexViewImageLeftTextTop -> {
                oldItem.text == newItem.text
            }
            oldItem is CourseLevelItemTypeUiModel.ComplexViewImageRightTextTop && newItem is CourseLevelItemTypeUiModel.ComplexViewImageRightTextTop -> {
                oldItem.text == newItem.text
            }
            oldItem is CourseLevelItemTypeUiModel.ComplexViewImageLeftTextRight && newItem is CourseLevelItemTypeUiModel.ComplexViewImageLeftTextRight -> {
                oldItem.text == newItem.text
            }
            oldItem is CourseLevelItemTypeUiModel.ComplexViewImageLeftTextDown && newItem is CourseLevelItemTypeUiModel.ComplexViewImageLeftTextDown -> {
                oldItem.text == newItem.text
            }
            else -> oldItem == newItem
        }
    }

    /**
     * Works with areItemsTheSame: a row whose key field matches but whose models differ in any
     * other field is treated as one changed row. It is rebound in place rather than removed and
     * inserted again.
     */
    override fun areContentsTheSame(oldItem: CourseLevelItemTypeUiModel, newItem: CourseLevelItemTypeUiModel): Boolean {
        return oldItem == newItem
    }
}
