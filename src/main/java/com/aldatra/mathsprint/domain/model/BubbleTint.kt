/*
 * The three tints a bubble can show: normal, wrong or correct.
 */
package com.aldatra.mathsprint.domain.model

enum class BubbleTint { Normal, Wrong, Correct }
