/*
 * Accepts a booster type only through a when over HINT, REMOVE and MAGIC, and does nothing for
 * those values.
 */
package com.aldatra.arrows.ui.gameplay

class AddBoosterRewardCounts {
    companion object {
        @JvmStatic
        fun validateBoosterType(type: BoosterType) {
            when (type) {
                BoosterType.HINT, BoosterType.REMOVE, BoosterType.MAGIC -> Unit
            }
        }
    }
}
