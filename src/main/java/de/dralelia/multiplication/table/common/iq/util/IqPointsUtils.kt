/*
 * Holds one read-only list of integer (x, y) pairs in a singleton object. The list is built once,
 * when the object is first accessed, and callers read it directly.
 */
package de.dralelia.multiplication.table.common.iq.util

object IqPointsUtils {
    // 30 (x, y) offset pairs
    val pointPairs = listOf(
        Pair(-40, 0), Pair(40, 0),
        Pair(-55, 101), Pair(55, 101),
        Pair(0, 130),
        Pair(-48, 23), Pair(35, 35), Pair(-52, 64), Pair(48, 81), Pair(-18, 109),
        Pair(-60, 1), Pair(58, 10), Pair(-35, 52), Pair(42, 57), Pair(-25, 92),
        Pair(30, 43), Pair(-45, 73), Pair(55, 29), Pair(-38, 116), Pair(22, 121),
        Pair(-28, 17), Pair(50, 64), Pair(-55, 23), Pair(32, 101), Pair(-42, 92),
        Pair(45, 43), Pair(-22, 57), Pair(58, 81), Pair(-50, 43), Pair(15, 73)
    )
}
