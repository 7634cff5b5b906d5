package com.aldatra.arrows.ui.gameplay.model

import com.google.gson.annotations.SerializedName

/**
 * Top-level level configuration.
 *
 * @param xSize Grid width in cells
 * @param ySize Grid height in cells
 * @param arrows List of arrow configurations
 * @param layoutOffsetXCells Layout offset along X, in cells
 * @param layoutOffsetYCells Layout offset along Y, in cells
 */
data class LevelConfig(
    @SerializedName("XSize") val xSize: Int,
    @SerializedName("YSize") val ySize: Int,
    @SerializedName("Arrows") val arrows: List<ArrowConfig>,
    val layoutOffsetXCells: Float,
    val layoutOffsetYCells: Float,
)
