/*
 * Defines five values: `Fixed` and four left and right arm and leg entries.
 */
package com.aldatra.mathsprint.ui.tutorial

internal enum class Part {
    Fixed, LeftArm, RightArm, LeftLeg, RightLeg;

}
