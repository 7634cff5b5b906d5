package com.aldatra.mathsprint.domain

import kotlin.math.max
import kotlin.random.Random

// Matches a whole run of digits, so multi-digit numbers are taken as one unit.
val DIGITS_REGEX = Regex("\\d+")

// Picks a wrong answer near the target: the target shifted by a small random
// delta, keeping only positive candidates.
fun makeDistractor(target: Int, random: Random): Int {
    // Delta is 1–2 below 10 and 1..target/10 from there; target 50 gives 1..5.
    val delta = random.nextInt(0, if (target < 10) 2 else max(1, target / 10)) + 1
    val candidates = buildList {
        // Keeps distractors positive; target 1 with delta 1 leaves only 2.
        if (target - delta > 0) add(target - delta)
        if (target + delta != target) add(target + delta)
    }
    return if (candidates.isEmpty()) target + 1 else candidates[random.nextInt(0, candidates.size)]
}
