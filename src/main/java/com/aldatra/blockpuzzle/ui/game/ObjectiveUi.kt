package com.aldatra.blockpuzzle.ui.game

enum class ObjectiveType { SCORE, CRYSTALS, SURVIVE }

/** Progress of the level objective as shown in the objective row. */
data class ObjectiveUi(val type: ObjectiveType, val current: Int, val target: Int)
