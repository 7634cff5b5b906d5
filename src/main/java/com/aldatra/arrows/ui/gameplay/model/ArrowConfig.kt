package com.aldatra.arrows.ui.gameplay.model

import com.google.gson.annotations.SerializedName

/**
 * Raw Arrow configuration for JSON parsing.
 *
 * @param dx Initial direction X component
 * @param dy Initial direction Y component
 * @param x Start position X
 * @param y Start position Y
 * @param indices Path indices of the arrow
 * @param bendCount Number of bends in the arrow
 * @param colorHex Hex color of the arrow
 */
data class ArrowConfig(
    @SerializedName("Dx") val dx: Int,
    @SerializedName("Dy") val dy: Int,
    @SerializedName("X") val x: Int,
    @SerializedName("Y") val y: Int,
    @SerializedName("Indices") val indices: List<Int>,
    @SerializedName("BendCount") val bendCount: Int,
    @SerializedName("ColorHex") val colorHex: String,
)
