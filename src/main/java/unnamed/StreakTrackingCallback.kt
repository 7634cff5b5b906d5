/*
 * Runs after streak tracking. It invokes the optional callback at most once, guarded by
 * calledFlag, which every holder of the same ref shares. It then opens the streak screen with
 * result if the activity is neither finishing nor destroyed. Both kind branches do exactly the
 * same thing.
 */
package unnamed

import de.dralelia.multiplication.table.base.activities.result.BaseMultiplicationTableWrapperActivity
import de.dralelia.multiplication.table.streak.manager.StreakManager
import kotlin.jvm.internal.Ref

class StreakTrackingCallback(
    val activity: BaseMultiplicationTableWrapperActivity,
    val result: StreakManager.TrackStreakResult,
    val calledFlag: Ref.BooleanRef,
    val callback: (() -> Unit)?,
    val kind: Byte
) : (() -> Unit) {

    override fun invoke() {
        when ( kind.toInt() ) {
            0 -> {
                // the callback runs only once
                if (!calledFlag.element) {
                    // The flag is set before the callback runs and even when callback is null, so
                    // an absent or throwing callback still uses up the single call.
                    calledFlag.element = true
                    callback?.invoke()
                }

                // This check runs on every invoke, so a second call skips the callback but can
                // still open the streak screen again.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.openStreakScreen(result)
                }
            }

            else -> {
                // the callback runs only once
                if (!calledFlag.element) {
                    calledFlag.element = true
                    callback?.invoke()
                }

                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.openStreakScreen(result)
                }
            }
        }
    }
}
