/*
 * Builds the navigation action that opens a single image reward from the rewards list, carrying
 * the chosen reward as its only argument. The nested action class pairs a fixed action id with a
 * Bundle built on each read of arguments, and compares, hashes and prints by that reward alone.
 */
package de.dralelia.multiplication.table.ui.quest.ui.rewards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestImageRewardUi
import java.io.Serializable

class QuestRewardsFragmentDirections private constructor() {
  class ActionQuestRewardsFragmentToQuestRewardFragment(
    public val imageReward: QuestImageRewardUi,
  ) : NavDirections {
    /**
     * Navigation resolves this resource id against the navigation graph to find the destination.
     */
    override val actionId: Int = R.id.action_questRewardsFragment_to_questRewardFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The check runs on the declared class, so the branch is the same for every instance, and
      // Parcelable wins when both interfaces are implemented.
      if (Parcelable::class.java.isAssignableFrom(QuestImageRewardUi::class.java)) {
        // The key must match the argument name the destination reads back from the Bundle.
        result.putParcelable("imageReward", this.imageReward as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(QuestImageRewardUi::class.java)) {
        result.putSerializable("imageReward", this.imageReward as Serializable)
      } else {
        // Reached only when the reward class implements neither interface, so reading arguments
        // fails at runtime instead of producing an empty Bundle.
        throw UnsupportedOperationException(QuestImageRewardUi::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Exact class equality, not instanceof, so a subclass never equals this action even with the
      // same reward.
      if (other == null || this::class != other::class) return false

      other as ActionQuestRewardsFragmentToQuestRewardFragment

      if (imageReward != other.imageReward) return false

      return true
    }

    public override fun hashCode(): Int {
      val result = imageReward.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionQuestRewardsFragmentToQuestRewardFragment(imageReward=$imageReward)"
  }

  public companion object
}
