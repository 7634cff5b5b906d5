/*
 * Holds the hint dialog's single required argument, a QuestQuestionItemUi, and rebuilds it from a
 * Bundle. fromBundle reads the key "questQuestionItem" and returns the wrapped item. It throws if
 * the key is absent, if the stored value is null, or if the item class is neither Parcelable nor
 * Serializable.
 */
package de.dralelia.multiplication.table.ui.quest.ui.hint

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestQuestionItemUi
import java.io.Serializable

data class QuestHintDialogFragmentArgs(
    val questQuestionItem: QuestQuestionItemUi,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuestHintDialogFragmentArgs {
            // The bundle needs a class loader that knows the app's classes, or unparceling the
            // custom item type can fail.
            bundle.setClassLoader(QuestHintDialogFragmentArgs::class.java.classLoader)
            val __questQuestionItem : QuestQuestionItemUi?
            if (bundle.containsKey("questQuestionItem")) {
                // This is a runtime check on the declared class. Both the Parcelable and the
                // Serializable case read the value the same way, with bundle.get and a cast.
                if (Parcelable::class.java.isAssignableFrom(QuestQuestionItemUi::class.java) ||
                        Serializable::class.java.isAssignableFrom(QuestQuestionItemUi::class.java)) {
                    __questQuestionItem = bundle.get("questQuestionItem") as QuestQuestionItemUi?
                } else {
                    throw UnsupportedOperationException(QuestQuestionItemUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected just like a missing key,
                // because the property is non-null.
                if (__questQuestionItem == null) {
                    throw IllegalArgumentException("Argument \"questQuestionItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"questQuestionItem\" is missing and does not have an android:defaultValue")
            }
            return QuestHintDialogFragmentArgs(__questQuestionItem)
        }
    }
}
