/*
 * Holds a width and height pair as Float values.
 */
package com.aldatra.mathsprint.domain.model

class BubbleTextSize(val width: Float, val height: Float)
