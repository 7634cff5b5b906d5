/*
 * Rebuilds the quest screen's arguments from a Bundle, and fromBundle is the only way in. The
 * "quest" entry must be present, its type must be Parcelable or Serializable, and its value must
 * not be null. Each broken rule ends in an exception rather than a partial object.
 */
package de.dralelia.multiplication.table.ui.quest.ui.quest

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.dralelia.multiplication.table.ui.quest.model.Quest
import java.io.Serializable

data class QuestFragmentArgs(val quest: Quest) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): QuestFragmentArgs {
            // Sets the class loader so the bundle can unmarshal the app's Quest class when it is
            // read.
            bundle.setClassLoader(QuestFragmentArgs::class.java.classLoader)
            val __quest: Quest?
            if (bundle.containsKey("quest")) {
                if (Parcelable::class.java.isAssignableFrom(Quest::class.java) || Serializable::class.java.isAssignableFrom(
                        Quest::class.java
                    )
                ) {
                    // A stored non-null value of another type fails this cast with
                    // ClassCastException.
                    __quest = bundle.get("quest") as Quest?
                } else {
                    throw UnsupportedOperationException(
                        Quest::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__quest == null) {
                    throw IllegalArgumentException("Argument \"quest\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"quest\" is missing and does not have an android:defaultValue")
            }
            return QuestFragmentArgs(__quest)
        }
    }
}
