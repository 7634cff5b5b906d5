/*
 * Rebuilds the reward screen's argument holder from a Bundle. fromBundle requires the
 * "imageReward" key, reads it as a QuestImageRewardUi and wraps it. It throws instead of returning
 * when the key is absent, or when the value is null or of another type.
 */
package de.dralelia.multiplication.table.ui.quest.ui.reward

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestImageRewardUi
import java.io.Serializable

data class QuestRewardFragmentArgs(
    val imageReward: QuestImageRewardUi
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuestRewardFragmentArgs {
            // The class loader is set before any read so that the stored object can be rebuilt
            // with app classes such as QuestImageRewardUi.
            bundle.setClassLoader(QuestRewardFragmentArgs::class.java.classLoader)
            val __imageReward: QuestImageRewardUi?
            if (bundle.containsKey("imageReward")) {
                if (Parcelable::class.java.isAssignableFrom(QuestImageRewardUi::class.java) || Serializable::class.java.isAssignableFrom(
                        QuestImageRewardUi::class.java
                    )
                ) {
                    // The safe cast turns a value of another type into null, so the null check
                    // below rejects it instead of a ClassCastException being thrown.
                    __imageReward = bundle.get("imageReward") as? QuestImageRewardUi
                } else {
                    throw UnsupportedOperationException(
                        QuestImageRewardUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__imageReward == null) {
                    throw IllegalArgumentException("Argument \"imageReward\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageReward\" is missing and does not have an android:defaultValue")
            }
            return QuestRewardFragmentArgs(__imageReward)
        }
    }
}
