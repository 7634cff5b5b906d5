/*
 * A two-argument function whose branch is chosen by a byte tag, with target holding the receiver
 * that branch needs. Tag 9 passes a fragment-result request key and Bundle on to
 * GamePlayFragment.result. Tag 15 handles a horizontal drag for MathSprintViewModel: it adds up
 * the deltas in session.reserved to flip session.level, moves and clamps session.catcherX, and
 * calls updatePlayState only if either value changed. Tag 17 hands the drag's x delta to a Float
 * callback. Both pointer branches consume the PointerInputChange before doing anything else.
 */
package unnamed

import android.content.ClipData
import android.graphics.RectF
import android.os.Bundle
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import com.aldatra.arrows.ui.base.BaseCloseableDialogFragment
import com.aldatra.mathsprint.domain.model.MathSprintRound
import com.aldatra.mathsprint.domain.model.PlayfieldMetrics
import com.aldatra.mathsprint.ui.gameplay.MathSprintViewModel
import com.aldatra.mathsprint.ui.gameplay.state.MathSprintUiState
import de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayFragment
import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.Job
import java.util.ArrayList

class TaggedFunction2 : Function2<Any?, Any?, Any?> {
    @JvmField
    val tag: Byte

    /**
     * What target must be depends on the tag: a GamePlayFragment for 9, a MathSprintViewModel for
     * 15, and a (Float) -> Unit for 17.
     */
    @JvmField
    val target: Any?

    constructor(tag: Byte, content: Int, target: Any?) {
        this.tag = tag
        this.target = target
    }
    /**
     * This constructor takes target first and tag second, which is the reverse of the
     * three-argument constructor's order.
     */
    constructor(target: Any?, tag: Byte) {
        this.tag = tag
        this.target = target
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (tag) {
            9.toByte() -> {
                val gp = target as GamePlayFragment
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                GamePlayFragment.result(gp, requestKey, bundle)
                return Unit
            }

            15.toByte() -> {
                val vm = target as MathSprintViewModel
                val change = p1 as PointerInputChange
                // The change is consumed before the early return below, so it is marked as handled
                // even when the view model ignores the drag.
                change.consume()
                val delta = (p2 as Offset).x
                val state = vm.uiState as? MathSprintUiState.Play
                // The drag has no effect when uiState is not Play or when the view model is
                // cleared, and then updatePlayState is never called.
                if (state == null || vm.isCleared) return Unit
                var changed = false
                vm.session.width.let { w ->
                    if (!(w <= 0f || vm.session.missPending || vm.session.roundState != MathSprintRound.Playing)) {
                        vm.session.speedScale.let { size ->
                            PlayfieldMetrics(
                                w,
                                vm.session.height,
                                size,
                                vm.session.digitWidth
                            )
                        }
                            .let { metrics ->
                                vm.session.reserved += delta
                                // reserved adds up drag deltas until its speedScale reaches GESTURE_STEP
                                // * speedScale. The sign then picks the direction and the sum restarts
                                // at 0. Example: speedScale 10 gives a threshold of 30, and deltas 12,
                                // 12, 8 sum to 32, which gives direction 1.
                                if (!(abs(vm.session.reserved) < GESTURE_STEP * vm.session.speedScale)) {
                                    // The test is "not less than", so a sum exactly at the
                                    // threshold also flips. With speedScale 10, deltas of 15 and
                                    // 15 reach 30 and give direction 1.
                                    val direction = if (vm.session.reserved < 0f) -1 else 1
                                    // The sum is reset even when the direction stays the same, so
                                    // a later flip has to build up a full threshold again.
                                    vm.session.reserved = 0f
                                    // Only a different direction counts as a change, so repeated
                                    // drags the same way leave level alone.
                                    if (direction != vm.session.level) {
                                        vm.session.level = direction
                                        changed = true
                                    }
                                }
                                // catcherX stays within [lineHeight, width - lineHeight].
                                // Example: width 300 and lineHeight 20 give [20, 280], so 275 + 10
                                // becomes 280. coerceIn throws if width is less than 2 *
                                // lineHeight.
                                val min = metrics.lineHeight
                                val max = vm.session.width - min
                                val next = (vm.session.catcherX + delta).coerceIn(min, max)
                                // A catcher already pinned at a bound gives the same value again,
                                // so changed is not set.
                                if (next != vm.session.catcherX) {
                                    vm.session.catcherX = next
                                    changed = true
                                }
                            }
                    }
                }
                // updatePlayState runs at most once per event, after both level and catcherX have
                // been updated.
                if (changed) vm.updatePlayState()
                return Unit
            }

            17.toByte() -> {
                // This cast is unchecked, so a target of the wrong function type fails only when
                // the call is made.
                val click = target as (Float) -> Unit
                val change = p1 as PointerInputChange
                change.consume()
                // Only the x component of the delta is passed on, and y is ignored.
                click((p2 as Offset).x)
                return Unit
            }

        }
        // Any tag other than 9, 15 or 17 does nothing and returns Unit.
        return Unit
    }

    companion object {
        /**
         * Scaled by session.speedScale to give the drag distance that flips direction.
         */
        const val GESTURE_STEP = 3f
    }
}
