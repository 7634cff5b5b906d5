/*
 * Names the three boosters that each get a one-time tutorial.
 */
package com.aldatra.arrows.ui.gameplay

enum class BoosterTutorialType {
    HINT,
    MAGIC,
    REMOVE,
}
