package com.aldatra.utils.bindings

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter

/** VISIBLE when [isVisible], otherwise GONE. */
@BindingAdapter("visible")
fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/** INVISIBLE when [isInvisible] (the view keeps its space), otherwise VISIBLE. */
@BindingAdapter("invisible")
fun View.invisible(isInvisible: Boolean) {
    visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

/** A solid background of [colorRes] with corners of [radiusRes]. */
@BindingAdapter(value = ["roundedCorners", "roundedColor"])
fun View.setRoundedBackground(@DimenRes radiusRes: Int, @ColorRes colorRes: Int) {
    background = GradientDrawable().apply {
        cornerRadius = resources.getDimension(radiusRes)
        setColor(ContextCompat.getColor(context, colorRes))
    }
}

/** Like [setRoundedBackground], with a border of [strokeWidthRes] in [strokeColorRes]. */
@BindingAdapter(value = ["borderWidth", "borderFill", "borderCorners", "borderColor"])
fun View.setRoundedBorderBackground(
    @DimenRes strokeWidthRes: Int,
    @ColorRes fillColorRes: Int,
    @DimenRes radiusRes: Int,
    @ColorRes strokeColorRes: Int,
) {
    background = GradientDrawable().apply {
        cornerRadius = resources.getDimension(radiusRes)
        setColor(ContextCompat.getColor(context, fillColorRes))
        setStroke(
            resources.getDimensionPixelSize(strokeWidthRes),
            ContextCompat.getColor(context, strokeColorRes)
        )
    }
}

/** The drawable [drawableRes] as background, tinted with [tintColorRes]. */
@BindingAdapter(value = ["tintedBackground", "backgroundTintRes"])
fun View.setTintedBackground(@DrawableRes drawableRes: Int, @ColorRes tintColorRes: Int) {
    val drawable = ContextCompat.getDrawable(context, drawableRes)?.mutate() ?: return
    DrawableCompat.setTint(drawable, ContextCompat.getColor(context, tintColorRes))
    background = drawable
}

/** [iconRes] as the start compound drawable, tinted with [tintColor]; 0 removes it. */
@BindingAdapter(value = ["startDrawable", "startDrawableTint"])
fun TextView.setStartDrawable(@DrawableRes iconRes: Int, @ColorInt tintColor: Int) {
    val drawable = if (iconRes == 0) null else ContextCompat.getDrawable(context, iconRes)?.mutate()
    drawable?.let { DrawableCompat.setTint(it, tintColor) }
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
}

/** Text of size [sizeRes] in [colorRes]. */
fun TextView.applyTextStyle(@DimenRes sizeRes: Int, @ColorRes colorRes: Int) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(sizeRes))
    setTextColor(ContextCompat.getColor(context, colorRes))
}

/** Shows [resId]; 0 clears the image. */
@BindingAdapter("imageRes")
fun ImageView.setImage(@DrawableRes resId: Int) {
    if (resId == 0) setImageDrawable(null) else setImageResource(resId)
}

/** Full colour when [isSaturated], greyscale otherwise. */
@BindingAdapter("saturated")
fun ImageView.saturated(isSaturated: Boolean) {
    colorFilter = if (isSaturated) null else ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
}

/**
 * Passes clicks on to [listener], but at most one per [intervalMs]: clicks that come sooner after
 * the last one passed are dropped.
 */
@BindingAdapter(value = ["debouncedClick", "debounceMs"])
fun View.setDebouncedClickListener(listener: View.OnClickListener?, intervalMs: Int) {
    if (listener == null) {
        setOnClickListener(null)
        return
    }
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= intervalMs) {
            lastClickTime = now
            listener.onClick(view)
        }
    }
}

/** Keeps a screen's top view clear of the status bar. */
fun bindImageView(view: View) {
    androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val top = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.statusBars()).top
        v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
        insets
    }
}
