package com.aldatra.mathsprint.data

import com.aldatra.mathsprint.MathSprintDifficulty
import java.util.LinkedHashMap

/**
 * Pairs a difficulty with per-level progress; the map's key and value types are left open.
 */
class MathSprintSavedProgress(
    val difficulty: MathSprintDifficulty,
    val progressByLevel: LinkedHashMap<*, *>,
)
