/*
 * The three ways a battle can end; ArenaBattleExperienceResult records one.
 */
package com.aldatra.arena.model.domain

enum class ArenaBattleResult {
    WIN,
    DRAW,
    LOSS
}
