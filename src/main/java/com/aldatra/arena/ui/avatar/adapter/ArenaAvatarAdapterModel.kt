package com.aldatra.arena.ui.avatar.adapter

/**
 * An avatar cell: [isOwned] marks the chosen one, [isAvailable] an unlocked one; a locked one
 * costs [count] rewarded videos.
 */
data class ArenaAvatarAdapterModel(
    val id: Int,
    val imageRes: Int,
    val count: Int,
    val isOwned: Boolean,
    val isAvailable: Boolean
)
