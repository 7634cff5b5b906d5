/*
 * Holds a reward image with its id, image URL and price, passable as a Parcelable.
 */
package de.dralelia.multiplication.table.ui.quest.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestImageReward(
    val id: String,
    val imageUrl: String,
    val price: Int
): Parcelable
