/*
 * Declares an empty internal class with no members or state.
 */
package com.aldatra.mathsprint.ui.tutorial

internal class MathSprintTutorialTuning
