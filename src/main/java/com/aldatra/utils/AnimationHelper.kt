package com.aldatra.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.View
import android.view.animation.Animation

object AnimationHelper {

    /**
     * Animates the background tint of [view] from [fromColor] to [toColor] and back, after
     * [delay] ms; returns the started animator so callers can cancel it.
     */
    @JvmStatic
    fun animateColor(view: View, fromColor: Int, toColor: Int, duration: Long, delay: Long): ValueAnimator {
        return createColorAnimator(view, fromColor, toColor, duration, delay).apply { start() }
    }

    /** Same as [animateColor] without starting: the caller adds listeners and starts it. */
    @JvmStatic
    fun createColorAnimator(view: View, fromColor: Int, toColor: Int, duration: Long, delay: Long): ValueAnimator {
        return ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor, fromColor).apply {
            this.duration = duration
            startDelay = delay
            addUpdateListener {
                view.backgroundTintList = ColorStateList.valueOf(it.animatedValue as Int)
            }
        }
    }

    @JvmStatic
    fun startPulseAnimation(view: View?, scale: Float, period: Int) {
        view?.let { pulse(it, scale, period) }
    }

    /** Scales [view] up to [scale] and back, repeating every [period] ms until cancelled. */
    @JvmStatic
    fun pulse(view: View, scale: Float, period: Int): ObjectAnimator {
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, scale),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, scale)
        ).apply {
            duration = period.toLong()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            start()
        }
    }

    /** Runs a callback when an Animator ends. */
    class AnimatorEndListener(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            onEnd()
        }
    }

    /** Runs a callback when a view Animation ends. */
    class AnimationEndListener(private val onEnd: () -> Unit) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            onEnd()
        }
        override fun onAnimationRepeat(animation: Animation?) {}
    }
}
