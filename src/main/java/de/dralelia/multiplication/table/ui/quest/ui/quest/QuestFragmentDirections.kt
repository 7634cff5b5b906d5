/*
 * Describes the navigation from the quest screen to the rewards screen. The companion function is
 * the only public way to create the action, and the private class carries the quest and the
 * completion flag. Its arguments bundle is rebuilt on each read, storing the quest under "quest"
 * and the flag under "isQuestCompleted". Equality and hashing cover both values, so two actions
 * with the same quest and flag compare equal.
 */
package de.dralelia.multiplication.table.ui.quest.ui.quest

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.quest.model.Quest
import java.io.Serializable

class QuestFragmentDirections private constructor() {

    companion object {

        /**
         * isQuestCompleted defaults to false, so callers that omit it navigate as if the quest
         * were not yet completed.
         */
        fun actionQuestFragmentToQuestRewardsFragment(
            quest: Quest,
            isQuestCompleted: Boolean = false
        ): NavDirections =
            ActionQuestFragmentToQuestRewardsFragment(quest, isQuestCompleted)
    }

    private class ActionQuestFragmentToQuestRewardsFragment(
        private val quest: Quest,
        private val isQuestCompleted: Boolean
    ) : NavDirections {

        override val actionId: Int = R.id.actionQuestFragmentToQuestRewardsFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    // Parcelable is checked first, so a type implementing both interfaces is
                    // stored as Parcelable.
                    Parcelable::class.java.isAssignableFrom(Quest::class.java) ->
                        putParcelable("quest", quest as Parcelable)

                    Serializable::class.java.isAssignableFrom(Quest::class.java) ->
                        putSerializable("quest", quest as Serializable)

                    else -> throw UnsupportedOperationException(
                        Quest::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                putBoolean("isQuestCompleted", isQuestCompleted)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionQuestFragmentToQuestRewardsFragment) return false
            return quest == other.quest && isQuestCompleted == other.isQuestCompleted
        }

        override fun hashCode(): Int {
            var result = quest.hashCode()
            // For example, with a quest hash of 10 and a true flag, the result is 31 * 10 + 1231 =
            // 1541, since a true Boolean hashes to 1231 on the JVM.
            result = 31 * result + isQuestCompleted.hashCode()
            return result
        }

        override fun toString(): String = "ActionQuestFragmentToQuestRewardsFragment(quest=$quest, isQuestCompleted=$isQuestCompleted)"
    }
}
