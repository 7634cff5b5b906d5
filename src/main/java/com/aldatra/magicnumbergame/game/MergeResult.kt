package com.aldatra.magicnumbergame.game

/**
 * Holds a merge duration narrowed to Int together with an optional merged tile, with equality and
 * hashing based on both.
 */
internal class MergeResult(timeForMerge: Long, val mergedTile: Tile?) {
    /**
     * toInt keeps only the low 32 bits, so a Long beyond Int range wraps around.
     */
    val timeForMerge: Int = timeForMerge.toInt()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MergeResult) return false

        if (timeForMerge != other.timeForMerge) return false
        if (mergedTile != other.mergedTile) return false

        return true
    }

    override fun hashCode(): Int {
        // Both the hash and equals use the narrowed Int, so equal results hash equally.
        var result = timeForMerge.toLong().hashCode()
        result = 31 * result + (mergedTile?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MergeResult(timeForMerge=$timeForMerge, mergedTile=$mergedTile)"
    }
}
