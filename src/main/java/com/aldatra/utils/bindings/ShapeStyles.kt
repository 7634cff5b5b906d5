/*
 * Two view extensions that each replace the background with a new GradientDrawable built from
 * resource ids. One has a single fill colour and the other a left-to-right two-colour fill; both
 * have rounded corners and a stroke. Because each call makes a fresh drawable, no other view
 * shares it or sees it change.
 */
package com.aldatra.utils.bindings

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

/**
 * A rounded background of one fill colour with an outline.
 */
fun View.applyOutlineStyle(
    @DimenRes radiusDimen: Int,
    @ColorRes fillColorRes: Int,
    @DimenRes strokeWidthRes: Int,
    @ColorRes strokeColorRes: Int,
) {
    background = GradientDrawable().apply {
        cornerRadius = resources.getDimension(radiusDimen)
        setColor(ContextCompat.getColor(context, fillColorRes))
        // The stroke width is rounded to whole pixels, while the corner radius keeps its
        // fractional value.
        setStroke(resources.getDimensionPixelSize(strokeWidthRes), ContextCompat.getColor(context, strokeColorRes))
    }
}

/**
 * A rounded background filled with a left-to-right gradient, with an outline.
 */
fun View.applyGradientStyle(
    @DimenRes radiusDimen: Int,
    @DimenRes strokeWidthRes: Int,
    @ColorRes strokeColorRes: Int,
    @ColorRes fillColorStartRes: Int,
    @ColorRes fillColorEndRes: Int,
) {
    background = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(ContextCompat.getColor(context, fillColorStartRes), ContextCompat.getColor(context, fillColorEndRes))
    ).apply {
        cornerRadius = resources.getDimension(radiusDimen)
        setStroke(resources.getDimensionPixelSize(strokeWidthRes), ContextCompat.getColor(context, strokeColorRes))
    }
}
