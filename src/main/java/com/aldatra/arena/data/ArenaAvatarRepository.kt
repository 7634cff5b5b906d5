/*
 * Builds the avatar list from a fixed list of drawables and marks unlocked avatars from a string
 * set of indexes in the shared arena preferences. The selected avatar's index is kept in the same
 * preferences.
 */
package com.aldatra.arena.data

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import com.aldatra.arena.model.domain.ArenaAvatar
import de.dralelia.multiplication.table.R
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The avatars: the first is free, the others are unlocked one by one (by a rewarded video).
 */
@Singleton
class ArenaAvatarRepository @Inject constructor(application: Application) {

    private val preferences =
        application.getSharedPreferences(ArenaUserRepository.PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getAvatars(): List<ArenaAvatar> {
        val unlocked = preferences.getStringSet(KEY_UNLOCKED, emptySet()).orEmpty()
        // An avatar's id is its position in the list. Index 0 is always unlocked, and any other
        // index only when its string is in the set; for example, the set {"2"} unlocks avatars 0
        // and 2.
        return AVATAR_IMAGES.mapIndexed { index, imageId ->
            ArenaAvatar(id = index, imageId = imageId, isUnlocked = index == 0 || index.toString() in unlocked)
        }
    }

    fun getUserAvatar(): ArenaAvatar = getAvatars()[preferences.getInt(KEY_SELECTED, 0)]

    fun selectAvatar(id: Int) = preferences.edit { putInt(KEY_SELECTED, id) }

    fun unlockAvatar(id: Int) {
        val unlocked = preferences.getStringSet(KEY_UNLOCKED, emptySet()).orEmpty()
        // A new set is written instead of changing the stored one, and unlocking the same id twice
        // leaves the set unchanged.
        preferences.edit { putStringSet(KEY_UNLOCKED, unlocked + id.toString()) }
    }

    companion object {
        private const val KEY_SELECTED = "avatar"
        private const val KEY_UNLOCKED = "unlocked_avatars"
        private val AVATAR_IMAGES = listOf(
            R.drawable.arena_avatar_1, R.drawable.arena_avatar_2,
            R.drawable.arena_avatar_3, R.drawable.arena_avatar_4
        )
    }
}
