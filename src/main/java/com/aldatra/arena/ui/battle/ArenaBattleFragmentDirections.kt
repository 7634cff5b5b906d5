/*
 * Builds the navigation action that moves from the battle screen to the game-over screen, carrying
 * one battle experience result. The companion factory is the only way to obtain the action, since
 * the outer constructor and the action class are both private. The argument Bundle is rebuilt on
 * every read of arguments. It stores the result under the battleExperienceResult key as a
 * Parcelable when the type allows, and otherwise as a Serializable.
 */
package com.aldatra.arena.ui.battle

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.dralelia.multiplication.table.R
import com.aldatra.arena.model.domain.ArenaBattleExperienceResult
import java.io.Serializable
import unnamed.DispatchingFactory

class ArenaBattleFragmentDirections private constructor() {
    private data class ActionArenaBattleFragmentToArenaGameOverFragment(
        val battleExperienceResult: ArenaBattleExperienceResult
    ) : NavDirections {
        /**
         * This id must match the action declared in the navigation graph resource, because
         * navigating with this object uses the id to choose the destination.
         */
        override val actionId: Int = R.id.action_arenaBattleFragment_to_arenaGameOverFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                val experienceResult = battleExperienceResult
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(ArenaBattleExperienceResult::class.java)) {
                    result.putParcelable("battleExperienceResult", experienceResult as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ArenaBattleExperienceResult::class.java)) {
                    result.putSerializable("battleExperienceResult", experienceResult as Serializable)
                } else {
                    // Whatever this call does, the Bundle returned below stays empty if execution
                    // continues past it.
                    DispatchingFactory.fail("${ArenaBattleExperienceResult::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        public fun actionArenaBattleFragmentToArenaGameOverFragment(
            battleExperienceResult: ArenaBattleExperienceResult
        ): NavDirections = ActionArenaBattleFragmentToArenaGameOverFragment(battleExperienceResult)
    }
}
