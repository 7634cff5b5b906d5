/*
 * Names the three booster kinds that grantBooster can add to.
 */
package com.aldatra.arrows.ui.gameplay

enum class BoosterType {
    HINT,
    REMOVE,
    MAGIC,
}
