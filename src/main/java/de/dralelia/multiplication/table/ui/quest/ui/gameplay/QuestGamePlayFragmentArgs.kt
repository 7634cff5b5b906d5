/*
 * Rebuilds the gameplay screen's navigation arguments from a Bundle, reading a question item under
 * questQuestionItem and a quest under quest. Each key must be present and non-null. Its declared
 * type must be Parcelable, Serializable or an enum, otherwise fromBundle throws before any object
 * is built.
 */
package de.dralelia.multiplication.table.ui.quest.ui.gameplay

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.dralelia.multiplication.table.ui.quest.model.Quest
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestQuestionItemUi
import java.io.Serializable

data class QuestGamePlayFragmentArgs(
    val questQuestionItem: QuestQuestionItemUi,
    val quest: Quest,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): QuestGamePlayFragmentArgs {
            // The class loader is set first so that Parcelable values of these app classes can be
            // unmarshalled from the bundle.
            bundle.setClassLoader(QuestGamePlayFragmentArgs::class.java.classLoader)
            val __questQuestionItem: QuestQuestionItemUi?
            if (bundle.containsKey("questQuestionItem")) {
                // The check is made on the declared class, not on the stored value. It throws
                // UnsupportedOperationException if QuestQuestionItemUi implements neither
                // interface and is not an enum.
                if (!Parcelable::class.java.isAssignableFrom(QuestQuestionItemUi::class.java) &&
                    !Serializable::class.java.isAssignableFrom(QuestQuestionItemUi::class.java) &&
                    !QuestQuestionItemUi::class.java.isEnum
                ) {
                    throw UnsupportedOperationException("${QuestQuestionItemUi::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // An entry explicitly stored as null casts to null and is rejected next. A value
                // of another type throws ClassCastException here.
                __questQuestionItem = bundle.get("questQuestionItem") as QuestQuestionItemUi?
                if (__questQuestionItem == null) {
                    throw IllegalArgumentException("Argument \"questQuestionItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"questQuestionItem\" is missing and does not have an android:defaultValue")
            }
            val __quest: Quest?
            if (bundle.containsKey("quest")) {
                if (!Parcelable::class.java.isAssignableFrom(Quest::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Quest::class.java) &&
                    !Quest::class.java.isEnum
                ) {
                    throw UnsupportedOperationException("${Quest::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                __quest = bundle.get("quest") as Quest?
                if (__quest == null) {
                    throw IllegalArgumentException("Argument \"quest\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"quest\" is missing and does not have an android:defaultValue")
            }

            // Both locals are non-null here, since every other path has already thrown.
            return QuestGamePlayFragmentArgs(__questQuestionItem, __quest)
        }
    }
}
