/*
 * Holds an empty tutorial class and a comparator that orders arrow configs by x alone.
 */
package com.aldatra.arrows.ui.gameplay.tutorial

import com.aldatra.arrows.ui.gameplay.model.ArrowConfig

import java.util.Comparator

class FirstLevelTutorial

class FindTargetArrowComparator : Comparator<ArrowConfig> {
    override fun compare(a: ArrowConfig, b: ArrowConfig) =
        compareBy<ArrowConfig> { it.x }.compare(a, b)
}
