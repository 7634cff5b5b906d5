/*
 * Builds the directions for one global action, to the quest game play screen. The companion
 * factory wraps a nullable quest question item and a quest in a NavDirections. Its arguments
 * getter writes each value into a fresh Bundle as Parcelable or Serializable, depending on the
 * declared class, and throws when the class is neither. Equality and hashing use both values.
 */
package de.dralelia.multiplication.table

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.dralelia.multiplication.table.ui.quest.model.Quest
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestQuestionItemUi
import java.io.Serializable

class NavGraphQuestDirections private constructor() {

    /**
     * questQuestionItem may be null; quest may not.
     */
    private class ActionGlobalToQuestGamePlayFragment(
        val questQuestionItem: QuestQuestionItemUi?,
        val quest: Quest,
    ) : NavDirections {

        override val actionId: Int = R.id.action_global_to_questGamePlayFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type check runs on the declared class, so a null questQuestionItem is still
                // stored under its key through the nullable cast.
                if (Parcelable::class.java.isAssignableFrom(QuestQuestionItemUi::class.java)) {
                    result.putParcelable("questQuestionItem",
                            questQuestionItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(QuestQuestionItemUi::class.java)) {
                    result.putSerializable("questQuestionItem",
                            questQuestionItem as Serializable?)
                } else {
                    // This throw comes before quest is written, so no partial Bundle is returned.
                    throw UnsupportedOperationException(QuestQuestionItemUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // quest is non-null, so its casts are non-nullable.
                if (Parcelable::class.java.isAssignableFrom(Quest::class.java)) {
                    result.putParcelable("quest", quest as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Quest::class.java)) {
                    result.putSerializable("quest", quest as Serializable)
                } else {
                    throw UnsupportedOperationException(Quest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Any other class, including the other directions types, compares unequal.
            if (other !is ActionGlobalToQuestGamePlayFragment) return false
            if (questQuestionItem != other.questQuestionItem) return false
            if (quest != other.quest) return false
            return true
        }

        override fun hashCode(): Int {
            // A null questQuestionItem hashes as 0, so the result is then just the hash of quest.
            var result = questQuestionItem.hashCode()
            result = 31 * result + (quest.hashCode())
            return result
        }

        override fun toString(): String = "ActionGlobalToQuestGamePlayFragment(questQuestionItem=$questQuestionItem, quest=$quest)"
    }

    companion object {
        /**
         * The arguments pass through in the constructor's own order, so no swap is needed here.
         */
        fun toQuestGamePlayFragment(
            questQuestionItem: QuestQuestionItemUi?,
            quest: Quest,
        ): NavDirections = ActionGlobalToQuestGamePlayFragment(questQuestionItem, quest)
    }
}
