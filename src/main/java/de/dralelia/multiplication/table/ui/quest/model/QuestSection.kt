package de.dralelia.multiplication.table.ui.quest.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestSection(
    @SerializedName("items")
    val items: List<QuestSectionItem>
) : Parcelable

/**
 * One level of the quest map: its questions, the tries it is worth and the keys it rewards.
 */
@Parcelize
data class QuestSectionItem(
    @SerializedName("tries")
    val tries: Int,
    @SerializedName("items")
    val items: List<QuestQuestionItem>,
    @SerializedName("reward")
    val reward: Int = 0
) : Parcelable
