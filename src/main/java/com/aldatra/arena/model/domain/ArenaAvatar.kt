/*
 * An avatar's id, image id and whether it is unlocked.
 */
package com.aldatra.arena.model.domain

data class ArenaAvatar(
    val id: Int,
    val imageId: Int,
    val isUnlocked: Boolean
)
