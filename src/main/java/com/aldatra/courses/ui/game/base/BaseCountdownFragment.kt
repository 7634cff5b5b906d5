/*
 * Runs a countdown on the view's lifecycle scope each time the view is created. Subclasses show
 * each second through onCountdownTick. When the countdown job ends, its completion handler is
 * called.
 */
package com.aldatra.courses.ui.game.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import com.aldatra.courses.base.BaseCoursesFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DispatchFunction1

/**
 * A course game: counts down [COUNTDOWN] seconds through [onCountdownTick], then starts the game
 * ([onCountdownCompleted]).
 */
abstract class BaseCountdownFragment(@LayoutRes layoutId: Int) : BaseCoursesFragment(layoutId) {

    abstract fun onCountdownTick(secondsLeft: Int)

    abstract fun onCountdownCompleted()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The scope belongs to the view, so leaving the screen cancels the countdown. The
        // completion handler still runs then, with the cancellation passed as its argument.
        viewLifecycleOwner.lifecycleScope.launch {
            // With COUNTDOWN = 3 the ticks are 3, 2 and 1, one second apart. The first tick comes
            // at once, so a subclass must have its views ready before calling super.onViewCreated.
            for (second in COUNTDOWN downTo 1) {
                onCountdownTick(second)
                delay(1000)
            }
        }.invokeOnCompletion(DispatchFunction1(this, 16) as (Throwable?) -> Unit)
    }

    companion object {
        const val COUNTDOWN = 3
    }
}
