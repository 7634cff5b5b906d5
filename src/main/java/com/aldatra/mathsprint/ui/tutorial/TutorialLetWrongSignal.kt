/*
 * Defines the three signal values `None`, `Feedback` and `Complete` for the let-wrong step.
 */
package com.aldatra.mathsprint.ui.tutorial

internal enum class TutorialLetWrongSignal { None, Feedback, Complete }
