/*
 * Builds the navigation action from the arena loading screen to the battle screen, carrying the
 * competitor, user, complication and game type. The companion factory is the only way to get an
 * instance. It wraps the four values in a private data class, whose arguments getter packs them
 * into a fresh Bundle each time it is read.
 */
package com.aldatra.arena.ui.loading

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.dralelia.multiplication.table.R
import com.aldatra.arena.model.complication.ArenaComplication
import com.aldatra.arena.model.complication.ArenaGameType
import com.aldatra.arena.model.domain.ArenaCompetitor
import com.aldatra.arena.model.domain.ArenaUser
import java.io.Serializable
import unnamed.DispatchingFactory

class ArenaLoadingFragmentDirections private constructor() {
  private data class ActionArenaLoadingFragmentToArenaBattleFragment(
    val competitor: ArenaCompetitor,
    val user: ArenaUser,
    val complication: ArenaComplication,
    val gameType: ArenaGameType
  ) : NavDirections {
    /**
     * Identifies the navigation action in the navigation resources; the arguments below travel
     * with it.
     */
    override val actionId: Int = R.id.action_arena_loading_fragment_to_arena_battle_fragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle is built on every read, keyed by competitor, user, complication and
        // gameType.
        val result = Bundle()
        // Each value's type is checked at run time. Parcelable takes precedence over Serializable
        // when a type implements both, and if it implements neither, DispatchingFactory.fail is
        // called with a message naming the class. The casts are only reached after the matching
        // check, which is why the cast warning is suppressed above.
        if (Parcelable::class.java.isAssignableFrom(ArenaCompetitor::class.java)) {
          result.putParcelable("competitor", this.competitor as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ArenaCompetitor::class.java)) {
          result.putSerializable("competitor", this.competitor as Serializable)
        } else {
          DispatchingFactory.fail(ArenaCompetitor::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ArenaUser::class.java)) {
          result.putParcelable("user", this.user as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ArenaUser::class.java)) {
          result.putSerializable("user", this.user as Serializable)
        } else {
          DispatchingFactory.fail(ArenaUser::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ArenaComplication::class.java)) {
          result.putParcelable("complication", this.complication as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ArenaComplication::class.java)) {
          result.putSerializable("complication", this.complication as Serializable)
        } else {
          DispatchingFactory.fail(ArenaComplication::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ArenaGameType::class.java)) {
          result.putParcelable("gameType", this.gameType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ArenaGameType::class.java)) {
          result.putSerializable("gameType", this.gameType as Serializable)
        } else {
          DispatchingFactory.fail(ArenaGameType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Returns the NavDirections interface, so callers never see the private data class. Because it
     * is a data class, two actions with equal arguments compare equal.
     */
    public
        fun actionArenaLoadingFragmentToArenaBattleFragment(competitor: ArenaCompetitor,
            user: ArenaUser, complication: ArenaComplication, gameType: ArenaGameType): NavDirections =
        ActionArenaLoadingFragmentToArenaBattleFragment(competitor, user, complication, gameType)
  }
}
