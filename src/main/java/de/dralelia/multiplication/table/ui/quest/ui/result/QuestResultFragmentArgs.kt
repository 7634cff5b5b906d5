/*
 * Rebuilds the result screen's three navigation arguments from a Bundle and refuses any Bundle
 * that lacks one of them. The win-or-lose flag is read as a plain boolean. The quest and the
 * finished question item are read untyped, cast to their classes and rejected if null, so a
 * returned value always holds all three. fromBundle is the only way in and is static so Java
 * callers can use it too.
 */
package de.dralelia.multiplication.table.ui.quest.ui.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.dralelia.multiplication.table.ui.quest.model.Quest
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestQuestionItemUi
import java.io.Serializable

public data class QuestResultFragmentArgs(
    public val isLoseScreen: Boolean,
    public val quest: Quest,
    public val questQuestionItem: QuestQuestionItemUi,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): QuestResultFragmentArgs {
            // The class loader is set before any read so that Parcelable or Serializable values of
            // the app's own classes can be unmarshalled from the Bundle.
            bundle.setClassLoader(QuestResultFragmentArgs::class.java.classLoader)
            val __isLoseScreen : Boolean
            // The key is checked first because getBoolean returns false for a missing key, which
            // would silently turn a missing argument into a win screen.
            if (bundle.containsKey("isLoseScreen")) {
                __isLoseScreen = bundle.getBoolean("isLoseScreen")
            } else {
                throw IllegalArgumentException("Required argument \"isLoseScreen\" is missing and does not have an android:defaultValue")
            }
            val __quest : Quest?
            if (bundle.containsKey("quest")) {
                // The test looks at the declared class, not the stored value, so it gives the same
                // answer on every call: a Quest class that is neither Parcelable nor Serializable
                // makes every parse throw.
                if (Parcelable::class.java.isAssignableFrom(Quest::class.java) ||
                    Serializable::class.java.isAssignableFrom(Quest::class.java)) {
                    __quest = bundle.get("quest") as Quest?
                } else {
                    throw UnsupportedOperationException(Quest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key stored with a null value passes containsKey, so null has to be rejected on
                // its own.
                if (__quest == null) {
                    throw IllegalArgumentException("Argument \"quest\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"quest\" is missing and does not have an android:defaultValue")
            }
            val __questQuestionItem : QuestQuestionItemUi?
            if (bundle.containsKey("questQuestionItem")) {
                // Same class test and null rejection as for quest, applied to the question item.
                if (Parcelable::class.java.isAssignableFrom(QuestQuestionItemUi::class.java) ||
                    Serializable::class.java.isAssignableFrom(QuestQuestionItemUi::class.java)) {
                    __questQuestionItem =
                            bundle.get("questQuestionItem") as QuestQuestionItemUi?
                } else {
                    throw UnsupportedOperationException(QuestQuestionItemUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__questQuestionItem == null) {
                    throw IllegalArgumentException("Argument \"questQuestionItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"questQuestionItem\" is missing and does not have an android:defaultValue")
            }
            // Reaching this line means all three values were present and non-null.
            return QuestResultFragmentArgs(__isLoseScreen, __quest, __questQuestionItem)
        }
    }
}
