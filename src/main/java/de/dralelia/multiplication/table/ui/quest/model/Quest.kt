/*
 * Holds a quest read through Gson names and passed between screens as a Parcelable, with helpers
 * that swap its lists, build a lookup key and pick a hex background colour by id.
 */
package de.dralelia.multiplication.table.ui.quest.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Quest(
    @SerializedName("id")
    val id: String,
    @SerializedName("date_until")
    val dateUntil: String,
    @SerializedName("default_hints")
    val defaultHints: Int,
    @SerializedName("base_url")
    val baseUrl: String,
    @SerializedName("sub_id")
    val subId: String?,
    val rewards: List<QuestImageReward>,
    val sections: List<QuestSection>
): Parcelable {

    fun copyWithLists(
        rewards: ArrayList<QuestImageReward>,
        sections: List<QuestSection>
    ): Quest =
        copy(
            rewards = rewards,
            sections = sections
        )

    /**
     * Joins the fields without separators: id "a", dateUntil "b", subId "c" gives "abc", and a
     * null subId gives "ab".
     */
    fun getCombinedKey() : String {
        return buildString {
            append(id)
            append(dateUntil)
            if (subId != null) {
                append(subId)
            }
        }
    }

    /**
     * For "universal", a null or empty subId picks the same colour as unknown ids, while any other
     * subId picks the second colour.
     */
    fun getBackgroundColor(): String = when(id) {
        "christmas"  -> "#89A9FF"
        "universal"  -> if(subId.isNullOrEmpty()) "#6BA915" else "#6770CE"
        "halloween"  -> "#13121E"
        else         -> "#6BA915"
    }
}
