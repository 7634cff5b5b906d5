/*
 * Gives streak screens a slide-in-from-the-right entrance and, unless disabled, a
 * slide-out-to-the-right exit. onCreate sets the opening animation, and finish sets the closing
 * one right after the activity is asked to finish. Each picks the per-activity override call on
 * Android 14 and later and the deprecated pending-transition call before that.
 */
package de.dralelia.multiplication.table.streak.ui

import android.os.Build
import android.os.Bundle
import androidx.annotation.LayoutRes
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.activities.BaseActivity

abstract class BaseStreakActivity(@LayoutRes layoutRes: Int) : BaseActivity(layoutRes) {

    /**
     * Read only inside finish; set it to false before finishing to close without the slide-out
     * animation.
     */
    var exitTransitionEnabled: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                R.anim.slide_in_right,
                0
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.slide_in_right, 0)
        }
    }

    /**
     * Being final, no subclass can override finish and drop the exit animation.
     */
    final override fun finish() {
        super.finish()
        if (exitTransitionEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(
                    OVERRIDE_TRANSITION_CLOSE,
                    0,
                    R.anim.slide_out_right
                )
            } else {
                @Suppress("DEPRECATION")
                overridePendingTransition(0, R.anim.slide_out_right)
            }
        }
    }
}
