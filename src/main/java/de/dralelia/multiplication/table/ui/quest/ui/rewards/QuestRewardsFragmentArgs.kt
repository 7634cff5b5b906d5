/*
 * Rebuilds the rewards screen's arguments from a Bundle. fromBundle reads a required Quest under
 * "quest", then a required Boolean under "isQuestCompleted". It throws IllegalArgumentException
 * when either key is missing, or when the quest is null or of another type. QuestRewardsFragment
 * reads both values through navArgs.
 */
package de.dralelia.multiplication.table.ui.quest.ui.rewards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.dralelia.multiplication.table.ui.quest.model.Quest
import java.io.Serializable

data class QuestRewardsFragmentArgs(
    val quest: Quest, val isQuestCompleted: Boolean
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuestRewardsFragmentArgs {
            // This is set before any read so the Quest stored in the bundle can be rebuilt with
            // the app's classes.
            bundle.setClassLoader(QuestRewardsFragmentArgs::class.java.classLoader)
            val __quest: de.dralelia.multiplication.table.ui.quest.model.Quest?
            if (bundle.containsKey("quest")) {
                if (Parcelable::class.java.isAssignableFrom(de.dralelia.multiplication.table.ui.quest.model.Quest::class.java) || Serializable::class.java.isAssignableFrom(
                        de.dralelia.multiplication.table.ui.quest.model.Quest::class.java
                    )
                ) {
                    // as? turns a value of the wrong type into null, which the check below then
                    // reports as a null argument.
                    __quest =
                        bundle.get("quest") as? de.dralelia.multiplication.table.ui.quest.model.Quest
                } else {
                    throw UnsupportedOperationException(
                        de.dralelia.multiplication.table.ui.quest.model.Quest::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__quest == null) {
                    throw IllegalArgumentException("Argument \"quest\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"quest\" is missing and does not have an android:defaultValue")
            }
            val __isQuestCompleted: Boolean
            // The key check is needed because getBoolean alone returns false for a missing key,
            // which would otherwise pass silently as a failed quest.
            if (bundle.containsKey("isQuestCompleted")) {
                __isQuestCompleted = bundle.getBoolean("isQuestCompleted")
            } else {
                throw IllegalArgumentException("Required argument \"isQuestCompleted\" is missing and does not have an android:defaultValue")
            }
            return QuestRewardsFragmentArgs(__quest, __isQuestCompleted)
        }
    }
}
