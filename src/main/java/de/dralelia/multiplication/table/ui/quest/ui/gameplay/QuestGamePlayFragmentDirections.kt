/*
 * Describes the two navigation actions that leave the gameplay screen. Each one pairs a
 * destination action id with a Bundle of its arguments. The finish action carries the lose flag,
 * the quest and the question item, while the hint action carries only the question item.
 */
package de.dralelia.multiplication.table.ui.quest.ui.gameplay

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.quest.model.Quest
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestQuestionItemUi
import java.io.Serializable

class QuestGamePlayFragmentDirections {

    /**
     * internal keeps these action classes visible only inside the module.
     */
    internal data class ActionQuestGamePlayFragmentToQuestItemFinishFragment(
        val isLoseScreen: Boolean,
        val quest: Quest,
        val questQuestionItem: QuestQuestionItemUi
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.action_questGamePlayFragment_to_questItemFinishFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isLoseScreen", this.isLoseScreen)
                if (Parcelable::class.java.isAssignableFrom(Quest::class.java)) {
                    result.putParcelable("quest", this.quest as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Quest::class.java)) {
                    result.putSerializable("quest", this.quest as Serializable)
                } else {
                    // Every Java enum is Serializable and would already take the branch above, so
                    // this throw is reached only for a type that is neither Parcelable nor
                    // Serializable.
                    throw UnsupportedOperationException("${Quest::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(QuestQuestionItemUi::class.java)) {
                    result.putParcelable("questQuestionItem", this.questQuestionItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(QuestQuestionItemUi::class.java)) {
                    result.putSerializable("questQuestionItem", this.questQuestionItem as Serializable)
                } else {
                    throw UnsupportedOperationException("${QuestQuestionItemUi::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    internal data class ActionQuestGamePlayFragmentToQuestHintFragment(
        val questQuestionItem: QuestQuestionItemUi
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.action_questGamePlayFragment_to_questHintFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The single question-item argument follows the same Parcelable-then-Serializable
                // order as in the finish action.
                if (Parcelable::class.java.isAssignableFrom(QuestQuestionItemUi::class.java)) {
                    result.putParcelable("questQuestionItem", this.questQuestionItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(QuestQuestionItemUi::class.java)) {
                    result.putSerializable("questQuestionItem", this.questQuestionItem as Serializable)
                } else {
                    throw UnsupportedOperationException("${QuestQuestionItemUi::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }
}
