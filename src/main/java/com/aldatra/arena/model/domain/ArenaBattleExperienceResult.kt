package com.aldatra.arena.model.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a battle earned: [pointsGained] go to the user's points, [experience] is the XP shown on
 * the game-over screen (doubled there by a rewarded video).
 */
@Parcelize
data class ArenaBattleExperienceResult(
    val battleResult: ArenaBattleResult,
    val pointsGained: Int,
    var experience: Int,
    val rewardBonus: Int,
    val streakBonus: Int
) : Parcelable
