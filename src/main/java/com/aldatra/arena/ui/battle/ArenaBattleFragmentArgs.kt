/*
 * Rebuilds the four required battle-screen arguments from a navigation Bundle and wraps them in an
 * immutable NavArgs data class. fromBundle checks the keys in a fixed order (competitor, user,
 * complication, gameType) and stops at the first problem. A missing key or a stored null raises
 * IllegalArgumentException. A model type that is neither Parcelable nor Serializable raises
 * UnsupportedOperationException. Each value is read with the untyped Bundle.get and then cast, so
 * a value of the wrong type under a correct key fails with ClassCastException instead.
 */
package com.aldatra.arena.ui.battle

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.aldatra.arena.model.complication.ArenaComplication
import com.aldatra.arena.model.complication.ArenaGameType
import com.aldatra.arena.model.domain.ArenaCompetitor
import com.aldatra.arena.model.domain.ArenaUser
import java.io.Serializable
import unnamed.MiscUtils

/**
 * All four properties are non-null, so an instance only exists after every key has passed its
 * checks.
 */
data class ArenaBattleFragmentArgs(
    val competitor: ArenaCompetitor,
    val user: ArenaUser,
    val complication: ArenaComplication,
    val gameType: ArenaGameType
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ArenaBattleFragmentArgs {
            val argsClass = ArenaBattleFragmentArgs::class.java
            // Only the competitor key is probed through MiscUtils with the args class;
            // the other keys use plain containsKey.
            val hasCompetitor = MiscUtils.hasBundleKeyWithLoader(bundle, argsClass, "competitor")
            // These locals start without values and each is assigned in exactly one branch, while
            // every other branch throws. The compiler therefore treats them as definitely assigned
            // and smart-casts them to non-null at the constructor call.
            val competitor: ArenaCompetitor?
            val user: ArenaUser?
            val complication: ArenaComplication?
            val gameType: ArenaGameType?
            if (hasCompetitor) {
                // The type test looks at the declared class, not at the stored value, so it gives
                // the same answer on every call. It only decides whether the value may be read at
                // all.
                if (Parcelable::class.java.isAssignableFrom(ArenaCompetitor::class.java) || Serializable::class.java.isAssignableFrom(ArenaCompetitor::class.java)) {
                    // A key that is present but holds null passes the key check and yields null
                    // here, which the next check rejects.
                    competitor = bundle.get("competitor") as ArenaCompetitor?
                    if (competitor == null) {
                        throw IllegalArgumentException("Argument \"competitor\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException("${ArenaCompetitor::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"competitor\" is missing and does not have an android:defaultValue")
            }
            // From this key on, presence is tested with containsKey alone.
            if (bundle.containsKey("user")) {
                if (Parcelable::class.java.isAssignableFrom(ArenaUser::class.java) || Serializable::class.java.isAssignableFrom(ArenaUser::class.java)) {
                    user = bundle.get("user") as ArenaUser?
                    if (user == null) {
                        throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException("${ArenaUser::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("complication")) {
                if (Parcelable::class.java.isAssignableFrom(ArenaComplication::class.java) || Serializable::class.java.isAssignableFrom(ArenaComplication::class.java)) {
                    complication = bundle.get("complication") as ArenaComplication?
                    if (complication == null) {
                        throw IllegalArgumentException("Argument \"complication\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException("${ArenaComplication::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"complication\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("gameType")) {
                if (Parcelable::class.java.isAssignableFrom(ArenaGameType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ArenaGameType::class.java)
                ) {
                    gameType = bundle.get("gameType") as ArenaGameType?
                    if (gameType == null) {
                        throw IllegalArgumentException("Argument \"gameType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        "${ArenaGameType::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"gameType\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only when all four values are present, non-null and of the
            // expected types.
            return ArenaBattleFragmentArgs(competitor, user, complication, gameType)
        }
    }
}
