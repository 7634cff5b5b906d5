/*
 * Defines the three signal values `None`, `Feedback` and `Complete` for the catch step.
 */
package com.aldatra.mathsprint.ui.tutorial

internal enum class TutorialCatchSignal { None, Feedback, Complete }
