/*
 * Holds the game-over screen's single navigation argument and rebuilds it from a Bundle, checking
 * that the result is present and non-null.
 */
package com.aldatra.arena.ui.gameover

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.aldatra.arena.model.domain.ArenaBattleExperienceResult
import java.io.Serializable

data class ArenaGameOverFragmentArgs(
  val battleExperienceResult: ArenaBattleExperienceResult
) : NavArgs {
  /**
   * Equality and hash depend only on battleExperienceResult.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ArenaGameOverFragmentArgs) return false
    if (battleExperienceResult != other.battleExperienceResult) return false
    return true
  }

  override fun hashCode(): Int {
    return battleExperienceResult.hashCode()
  }

  override fun toString(): String {
    return "ArenaGameOverFragmentArgs(battleExperienceResult=$battleExperienceResult)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ArenaGameOverFragmentArgs {
      val __battleExperienceResult : ArenaBattleExperienceResult?
      if (bundle.apply { classLoader = ArenaGameOverFragmentArgs::class.java.classLoader }.containsKey("battleExperienceResult")) {
        // Reads the value only when ArenaBattleExperienceResult is Parcelable or Serializable, and
        // otherwise throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ArenaBattleExperienceResult::class.java) ||
            Serializable::class.java.isAssignableFrom(ArenaBattleExperienceResult::class.java)) {
          __battleExperienceResult =
              bundle.get("battleExperienceResult") as ArenaBattleExperienceResult?
        } else {
          throw UnsupportedOperationException(ArenaBattleExperienceResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is also rejected, so the returned args always carry
        // a result.
        if (__battleExperienceResult == null) {
          throw IllegalArgumentException("Argument \"battleExperienceResult\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"battleExperienceResult\" is missing and does not have an android:defaultValue")
      }
      return ArenaGameOverFragmentArgs(__battleExperienceResult)
    }
  }
}
