/*
 * Adapts many unrelated callbacks to one single-argument function type. Each instance holds a
 * target object and a byte selector. On each call, invoke casts the target and the argument to the
 * types that selector expects, runs that case's logic and returns its result. The selector is a
 * val, so an instance always runs the same branch, and a mismatched target or argument fails at
 * the cast with a ClassCastException. Selectors 0 through 28 have their own branches, every other
 * byte value falls into the final branch, and several branches hand work on to further dispatch
 * objects built with their own byte selectors.
 */
package unnamed

import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScrollPosition
import androidx.compose.material3.Shapes
import androidx.compose.material3.ShapesKt
import androidx.compose.material3.tokens.FilledTextFieldTokens
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt
import androidx.compose.ui.unit.Dp
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.viewmodel.CreationExtras
import com.aldatra.feedback.model.FeedbackStep
import java.util.Arrays
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.text.`MatcherMatchResult$groups$1`

/**
 * Function adapter with byte case `when` using target list comments
 */
class ByteDispatchFunction(
    val target: Any?,
    val field: Byte
) : (Any?) -> Any? {

    /**
     * Branches on field. The casts at the top of each branch are the only type checks, so the
     * caller must pair each selector with a matching target and argument. Side-effect-only
     * branches return Unit, while the others return a value whose type depends on the selector.
     */
    override fun invoke(p1: Any?): Any? {
        when (field) {
            0.toByte() -> { // TargetList[okhttp3.internal.cache.DiskLruCache, java.io.IOException]
                val this_ = target as okhttp3.internal.cache.DiskLruCache
                val it = p1 as java.io.IOException
                // The IOException itself is never inspected: any failure reported here just sets k
                // on the cache to true.
                this_.k = true
                return Unit
            }
            1.toByte() -> { // TargetList[DragAndDropEvent, androidx.compose.ui.draganddrop.DragAndDropNode]
                val this_ = target as androidx.compose.ui.draganddrop.DragAndDropEvent
                val it = p1 as androidx.compose.ui.draganddrop.DragAndDropNode
                // Yields the traversal decision for one descendant. If the node's a.n is false,
                // the node and its whole subtree are skipped. Otherwise the node's s, when
                // present, receives the event through i2, both s and r are set to null, and
                // traversal continues into the children.
                val action: androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction = run {
                    if (!it.a.n) {
                        androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                    } else {
                        it.s?.i2(this_)
                        it.s = null
                        it.r = null
                        androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                    }
                }
                return action
            }
            2.toByte() -> { // TargetList[androidx.compose.foundation.draganddrop.DragAndDropStartDetectorScope, androidx.compose.ui.geometry.Offset]
                val this_ = target as androidx.compose.foundation.draganddrop.DragAndDropStartDetectorScope
                val it = p1 as androidx.compose.ui.geometry.Offset
                // Forwards only the offset's packed value a to j, not the Offset wrapper.
                this_.j(it.a)
                return Unit
            }
            3.toByte() -> { // TargetList[androidx.compose.foundation.gestures.Drag2DScope, androidx.compose.foundation.gestures.DragEvent.DragDelta]
                val this_ = target as androidx.compose.foundation.gestures.Drag2DScope
                val it = p1 as androidx.compose.foundation.gestures.DragEvent.DragDelta
                this_.a()
                throw NullPointerException()
            }
            4.toByte() -> { // TargetList[unnamed.GestureConnectionPredicate, androidx.compose.foundation.GestureConnection]
                val this_ = target as GestureConnectionPredicate
                val it = p1 as androidx.compose.foundation.GestureConnection
                // Only draggable gesture connections are put to the predicate. Every other
                // connection kind is accepted with true, so the predicate can reject draggable
                // connections only.
                val result = when (it) {
                    is androidx.compose.foundation.gestures.DraggableGestureConnection -> this_.invoke(it) as Boolean
                    else -> true
                }
                return result
            }
            5.toByte() -> { // TargetList[androidx.compose.ui.text.input.EditCommand, androidx.compose.ui.text.input.EditCommand]
                val this_ = target as androidx.compose.ui.text.input.EditCommand
                val it = p1 as androidx.compose.ui.text.input.EditCommand
                // The target command gets " > " and every other command gets three spaces of the
                // same width, so the descriptions start at the same column either way.
                val prefix = if (this_ == it) " > " else "   "
                val text = with(it) {
                    // Text-carrying commands report only the length of it.a.b under the label
                    // text.length. For example, a 5-character value with b equal to 1 gives
                    // "CommitTextCommand(text.length=5, newCursorPosition=1)". The four toString
                    // branches rely on those classes' own output, and unknown subclasses show
                    // their simple name or the anonymous placeholder.
                    when (it) {
                        is androidx.compose.ui.text.input.CommitTextCommand -> {
                            "CommitTextCommand(text.length=${it.a.b.length}, newCursorPosition=${it.b})"
                        }
                        is androidx.compose.ui.text.input.SetComposingTextCommand -> {
                            "SetComposingTextCommand(text.length=${it.a.b.length}, newCursorPosition=${it.b})"
                        }
                        is androidx.compose.ui.text.input.SetComposingRegionCommand -> {
                            it.toString()
                        }
                        is androidx.compose.ui.text.input.DeleteSurroundingTextCommand -> {
                            it.toString()
                        }
                        is androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand -> {
                            it.toString()
                        }
                        is androidx.compose.ui.text.input.SetSelectionCommand -> {
                            it.toString()
                        }
                        is androidx.compose.ui.text.input.FinishComposingTextCommand -> {
                            "FinishComposingTextCommand()"
                        }
                        is androidx.compose.ui.text.input.BackspaceCommand -> {
                            "BackspaceCommand()"
                        }
                        is androidx.compose.ui.text.input.MoveCursorCommand -> {
                            "MoveCursorCommand(amount=${it.a})"
                        }
                        is androidx.compose.ui.text.input.DeleteAllCommand -> {
                            "DeleteAllCommand()"
                        }
                        else -> "Unknown EditCommand: ${it::class.simpleName ?: "{anonymous EditCommand}"}"
                    }
                }
                // Prefix and description are simply joined; for example, the target command being
                // a backspace gives " > BackspaceCommand()".
                return prefix + text
            }
            6.toByte() -> { // TargetList[java.lang.reflect.Method, java.lang.Throwable]
                val this_ = target as java.lang.reflect.Method
                val it = p1 as Throwable
                // Calls the reflected method with the throwable as its receiver and no arguments.
                // The cast sits inside runCatching, so a thrown exception, a null result or a
                // non-Throwable result all end as null rather than propagating.
                return kotlin.runCatching { this_.invoke(it, *emptyArray()) as Throwable }.getOrNull()
            }
            7.toByte() -> { // FeedbackActivity::createViewModel
                val this_ = target as com.aldatra.feedback.ui.FeedbackActivity
                val it = p1 as CreationExtras
                // Hands the activity and the creation extras to FeedbackActivity.createViewModel
                // and returns what it builds.
                return com.aldatra.feedback.ui.FeedbackActivity.createViewModel(this_, it)
            }
            8.toByte() -> { // TargetList[com.aldatra.feedback.ui.FeedbackActivityViewModel, com.aldatra.feedback.model.FeedbackStep]
                val this_ = target as com.aldatra.feedback.ui.FeedbackActivityViewModel
                val it = p1 as FeedbackStep
                // Picks the variants for a feedback step. General and SelectIssue match by step
                // equality, SelectDetails also needs the same issue, and Submit has none. This
                // when is used as a value without else, so adding a FeedbackStep subtype will not
                // compile until it is handled here.
                val result = when (it) {
                    is FeedbackStep.General -> this_.variants.filter { variant -> variant.step == FeedbackStep.General }
                    is FeedbackStep.SelectIssue -> this_.variants.filter { variant -> variant.step == FeedbackStep.SelectIssue }
                    is FeedbackStep.SelectDetails -> this_.variants.filter { variant ->
                        val step = variant.step
                        // Checks the issue too. For example, a variant at SelectDetails for issue
                        // A is dropped when the requested step is SelectDetails for issue B.
                        step is FeedbackStep.SelectDetails && step.issue == it.issue
                    }
                    is FeedbackStep.Submit -> emptyList()
                }
                return result
            }
            9.toByte() -> { // TargetList[com.google.firebase.sessions.SessionDataSerializer, androidx.datastore.core.CorruptionException]
                val this_ = target as com.google.firebase.sessions.SessionDataSerializer
                val it = p1 as CorruptionException
                // Corrupted session data is logged as a warning and not rethrown; the branch
                // returns a replacement value instead.
                android.util.Log.w("FirebaseSessions", "CorruptionException in session data DataStore", it)
                // The replacement is built from this_.a.a(null), with the other two SessionData
                // arguments null.
                return com.google.firebase.sessions.SessionData(this_.a.a(null), null, null)
            }
            10.toByte() -> { // TargetList[androidx.compose.ui.text.font.FontFamilyResolverImpl, androidx.compose.ui.text.font.TypefaceRequest]
                val this_ = target as androidx.compose.ui.text.font.FontFamilyResolverImpl
                val it = p1 as androidx.compose.ui.text.font.TypefaceRequest
                // Resolves a copy of the request whose first constructor argument is null, with b
                // through e carried over, and returns the value of that result.
                return this_.b(androidx.compose.ui.text.font.TypefaceRequest(null, it.b, it.c, it.d, it.e)).value
            }
            11.toByte() -> { // TargetList[androidx.navigation.fragment.FragmentNavigator, androidx.navigation.NavBackStackEntry]
                val this_ = target as androidx.navigation.fragment.FragmentNavigator
                val it = p1 as androidx.navigation.NavBackStackEntry
                // Does no navigation work here. It returns a NavigatorEntryDispatch holding the
                // navigator and the entry with selector 1.
                return NavigatorEntryDispatch(this_, it, 1.toByte())
            }
            12.toByte() -> { // TargetList[com.aldatra.arrows.ui.gameplay.view.ArrowsBoardView, android.content.Context]
                val this_ = target as com.aldatra.arrows.ui.gameplay.view.ArrowsBoardView
                val it = p1 as android.content.Context
                // The context is ignored and the existing board view is returned, so every call
                // yields that same instance.
                return this_
            }
            13.toByte() -> { // TargetList[de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayFragment, boolean]
                val this_ = target as de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayFragment
                val it = p1 as Boolean
                // Only a false flag runs "endLevel();" in the host's web view, with no result
                // callback; true does nothing.
                if (!it) {
                    this_.webViewHost().webView().evaluateJavascript("endLevel();", null)
                }
                return Unit
            }
            14.toByte() -> { // TargetList[de.dralelia.multiplication.table.ui.answers.GameResultAnswersActivity, android.view.View]
                val this_ = target as de.dralelia.multiplication.table.ui.answers.GameResultAnswersActivity
                val it = p1 as android.view.View
                // The event is logged before the activity finishes. When analytics is null, the ?.
                // call skips logging but finish still runs.
                val event = de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent.ClickGameResulAnswersOk.toAnalyticsEvent()
                de.dralelia.multiplication.table.analytics.AnalyticsManager.analytics?.logEvent(event)
                this_.finish()
                return Unit
            }
            15.toByte() -> { // TargetList[de.dralelia.multiplication.table.ui.result.GameResultViewModel, android.app.Activity]
                val this_ = target as de.dralelia.multiplication.table.ui.result.GameResultViewModel
                val it = p1 as android.app.Activity
                // Passes the activity to activityHandler together with a DispatchCallback using
                // selector 22.
                this_.activityHandler.handle(it, DispatchCallback(22.toByte()))
                return Unit
            }
            16.toByte() -> { // TargetList[kotlinx.coroutines.channels.SendChannel<kotlin.Unit>]
                val this_ = target as kotlinx.coroutines.channels.SendChannel<kotlin.Unit>
                // compareAndSet from false to true lets exactly one caller through while b is
                // false. Later calls return without sending until b is false again.
                if (androidx.compose.ui.platform.GlobalSnapshotManager.b.compareAndSet(false, true)) {
                    this_.c(Unit)
                }
                return Unit
            }
            17.toByte() -> { // TargetList[androidx.compose.ui.platform.GraphicsLayerOwnerLayer, androidx.compose.ui.graphics.drawscope.DrawScope]
                val this_ = target as androidx.compose.ui.platform.GraphicsLayerOwnerLayer
                val it = p1 as androidx.compose.ui.graphics.drawscope.DrawScope
                // Draws through d with the canvas from N1().a() and the value N1().b. When d is
                // null, nothing is drawn and Unit is still returned.
                val canvas = it.N1().a()
                this_.d?.invoke(canvas, it.N1().b)
                return Unit
            }
            18.toByte() -> { // TargetList[androidx.compose.ui.graphics.vector.GroupComponent, androidx.compose.ui.graphics.vector.VNode]
                val this_ = target as androidx.compose.ui.graphics.vector.GroupComponent
                val it = p1 as androidx.compose.ui.graphics.vector.VNode
                // g runs with the node before the optional listener i is told about it.
                this_.g(it)
                this_.i?.invoke(it)
                return Unit
            }
            19.toByte() -> { // TargetList[de.dralelia.multiplication.table.ui.home.HomeViewModel, android.app.Activity]
                val this_ = target as de.dralelia.multiplication.table.ui.home.HomeViewModel
                val it = p1 as android.app.Activity
                // Passes the activity to activityHandler together with a DispatchHandler using
                // selector 6.
                this_.activityHandler.handle(it, DispatchHandler(6.toByte()))
                return Unit
            }
            20.toByte() -> { // TargetList[androidx.compose.material3.IndicatorLineNode, androidx.compose.ui.draw.CacheDrawScope]
                val this_ = target as androidx.compose.material3.IndicatorLineNode
                val it = p1 as androidx.compose.ui.draw.CacheDrawScope
                // Converts the line height from Dp to pixels via the density; for example, 2 dp at
                // density 2.5 gives a 5 px stroke.
                val lineHeight = (this_.A.d() as Dp).a
                val strokeWidth = it.density * lineHeight
                val one = androidx.compose.ui.graphics.AndroidPath_androidKt.a()
                val one2 = androidx.compose.ui.graphics.AndroidPath_androidKt.a()
                // Uses the node's own shape z when set. Otherwise it reads Shapes from the
                // composition local and takes the entry for FilledTextFieldTokens.d, then builds
                // its outline for the cache size and layout direction.
                val outline = (this_.z ?: ShapesKt.a(CompositionLocalConsumerModifierNodeKt.a(this_, ShapesKt.a) as Shapes, FilledTextFieldTokens.d))
                    .a(it.a.e(), it.a.layoutDirection, it)
                // Adds the outline to path one using the Path call that matches its kind:
                // rectangle, rounded rectangle or generic path.
                when (outline) {
                    is androidx.compose.ui.graphics.Outline.Rectangle -> {
                        androidx.compose.ui.graphics.Path.d(one, outline.a)
                    }
                    is androidx.compose.ui.graphics.Outline.Rounded -> {
                        androidx.compose.ui.graphics.Path.f(one, outline.a)
                    }
                    is androidx.compose.ui.graphics.Outline.Generic -> {
                        androidx.compose.ui.graphics.Path.e(one, outline.a)
                    }
                }
                // The second path is a band strokeWidth tall along the bottom edge, running from x
                // 0 to the width. For example, a 200 by 56 size with a 5 px stroke spans y 51 to
                // 56.
                val rectOutline = androidx.compose.ui.graphics.AndroidPath_androidKt.a()
                // Size is packed as width in the high 32 bits and height in the low 32 bits
                androidx.compose.ui.graphics.Path.d(
                    rectOutline,
                    Rect(
                        0F,
                        Float.fromBits((it.a.e() and 0xffffffffL).toInt()) - strokeWidth,
                        Float.fromBits((it.a.e() shr 32).toInt()),
                        Float.fromBits((it.a.e() and 0xffffffffL).toInt())
                    )
                )
                // Combines rectOutline with the shape path into one2 through g with mode 1. The
                // cache scope's d then receives a DrawPathDispatch holding one2 and this node with
                // selector 22.
                one2.g(rectOutline, one, 1)
                return it.d(DrawPathDispatch(one2, this_, 22.toByte()))
            }
            21.toByte() -> { // TargetList[androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState, float]
                val this_ = target as androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
                val it = p1 as Float
                // The drag delta is negated here, and the return value is negated back, so the
                // caller receives the consumed amount in its own sign.
                var scrollToBeConsumed = -it
                val measureResult = this_.d
                // A negative delta when d() is false, or a positive delta when b() is false,
                // consumes nothing and returns negative zero.
                if (scrollToBeConsumed < 0 && !this_.d() || scrollToBeConsumed > 0 && !this_.b()) return -0F
                // The pending delta m must be within half a pixel of zero on entry; otherwise c is
                // called with this message.
                if (!(abs(this_.m) <= 0.5F)) {
                    InlineClassHelperKt.c("entered drag with non-zero pending scroll")
                }
                // Fractional deltas pile up in m, and a remeasure is tried only once more than
                // half a pixel is pending. For example, drags of 0.2 reach 0.4 and then 0.6, and
                // the third one triggers it.
                this_.m += scrollToBeConsumed
                if (abs(this_.m) > 0.5F) {
                    val pendingScrollDelta = this_.m
                    // Rounds the pending delta to whole pixels, so 0.6 becomes 1 and -2.4 becomes
                    // -2. Later m is reduced by the result's c, and any remainder stays pending.
                    val intDelta = pendingScrollDelta.roundToInt()
                    var newMeasureResult: LazyStaggeredGridMeasureResult? =
                        (measureResult.value as LazyStaggeredGridMeasureResult).a(intDelta, !this_.a)
                    if (newMeasureResult != null) {
                        val currentFirstAnchor = this_.b
                        // When an anchor b exists, it must shift by the same delta too. If it
                        // cannot, newMeasureResult is set to null, so neither the result nor the
                        // anchor is applied.
                        if (currentFirstAnchor != null) {
                            val newFirstAnchor = currentFirstAnchor.a(intDelta, true)
                            if (newFirstAnchor != null) {
                                this_.b = newFirstAnchor
                            } else {
                                newMeasureResult = null
                            }
                        }
                    }

                    if (newMeasureResult != null) {
                        val oldCanScrollForward = this_.a
                        val newCanScrollForward = newMeasureResult.b
                        val newCanScrollBackward = newMeasureResult.a
                        val scrollPosition = this_.c
                        val itemAnimator = this_.s
                        run applyResult@{
                            if (!oldCanScrollForward) {
                                if (oldCanScrollForward) {
                                    this_.b = newMeasureResult
                                    val snapshot = Snapshot.Companion.a()
                                    val observer = snapshot?.e()
                                    val previous = Snapshot.Companion.b(snapshot)
                                    try {
                                        if (itemAnimator.a() &&
                                            Arrays.equals(newCanScrollBackward, scrollPosition.b) &&
                                            Arrays.equals(newCanScrollForward, scrollPosition.d)
                                        ) {
                                            itemAnimator.b()
                                        }
                                    } finally {
                                        Snapshot.Companion.e(snapshot, previous, observer)
                                    }
                                    return@applyResult
                                }
                            } else {
                                this_.a = true
                            }

                            // Takes the result's c off the pending delta, then publishes the
                            // result and copies its arrays into the scroll position's d and its e
                            // int state.
                            this_.m -= newMeasureResult.c
                            measureResult.value = newMeasureResult
                            scrollPosition.d = newCanScrollForward
                            val reverseAnchor = LazyStaggeredGridScrollPosition.b(scrollPosition.b, newCanScrollForward)
                            (scrollPosition.e as SnapshotMutableIntStateImpl).e(reverseAnchor)
                            // g becomes true when the first element of the result's a array is
                            // non-zero or the first element of its b array is positive.
                            val hasLookaheadOccurred = newCanScrollBackward[0] != 0 || newCanScrollForward[0] > 0
                            this_.g.value = hasLookaheadOccurred
                            this_.f.value = newMeasureResult.f
                            if (oldCanScrollForward) {
                                itemAnimator.c(newMeasureResult.e, newMeasureResult.j, newMeasureResult.p)
                            }
                        }
                        // Invalidates the scope held in q, then reports the amount applied
                        // (pending before minus pending after) to f. For example, 3.0 pending with
                        // c equal to 3 reports 3.
                        ObservableScopeInvalidator.b(this_.q)
                        this_.f(pendingScrollDelta - this_.m, newMeasureResult)
                    } else {
                        // Fallback when no shift was possible: calls f on h if it is present, then
                        // reports against the unchanged last result. The reported delta is zero
                        // here, because m was not touched.
                        this_.h?.f()
                        this_.f(pendingScrollDelta - this_.m, measureResult.value as LazyStaggeredGridMeasureResult)
                    }
                }
                // Anything still pending beyond half a pixel counts as not consumed: it is taken
                // off the return value and m is cleared. For example, a drag of -10 with 4 still
                // pending returns -6.
                if (!(abs(this_.m) <= 0.5F)) {
                    scrollToBeConsumed -= this_.m
                    this_.m = 0F
                }
                return -scrollToBeConsumed
            }
            22.toByte() -> { // TargetList[com.unity3d.ads.core.domain.events.LifecycleEventObserver, java.lang.Throwable]
                val this_ = target as com.unity3d.ads.core.domain.events.LifecycleEventObserver
                val it = p1 as Throwable
                // Returns whatever the observer's static a produces for this observer and
                // throwable.
                return com.unity3d.ads.core.domain.events.LifecycleEventObserver.a(this_, it)
            }
            23.toByte() -> { // TargetList[androidx.compose.ui.node.LayoutNodeDrawScope, androidx.compose.ui.graphics.drawscope.DrawScope]
                val this_ = target as androidx.compose.ui.node.LayoutNodeDrawScope
                val it = p1 as androidx.compose.ui.graphics.drawscope.DrawScope
                // Ignores the passed DrawScope and calls f2 on the node draw scope itself.
                this_.f2()
                return Unit
            }
            24.toByte() -> { // TargetList[kotlin.text.MatcherMatchResult$groups$1, int]
                val this_ = target as `MatcherMatchResult$groups$1`
                val it = p1 as Int
                // Returns d's result for the given group index.
                return this_.d(it)
            }
            25.toByte() -> { // TargetList[de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.MathCrosswordActivity, int]
                val this_ = target as de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.MathCrosswordActivity
                val it = p1 as Int
                // Forwards the selected index to onItemSelected.
                this_.onItemSelected(it)
                return Unit
            }
            26.toByte() -> { // TargetList[com.aldatra.mathsprint.ui.dialog.add.life.MathSprintAddLifeDialogViewModel, androidx.compose.runtime.DisposableEffectScope]
                val this_ = target as com.aldatra.mathsprint.ui.dialog.add.life.MathSprintAddLifeDialogViewModel
                val it = p1 as androidx.compose.runtime.DisposableEffectScope
                // Branches 26, 27 and 28 and the final one share a pattern. onShown runs when the
                // effect enters, and the returned dispose result calls onHidden once when the
                // effect leaves, pairing each show with one hide.
                this_.onShown()
                return it.onDispose { this_.onHidden() }
            }
            27.toByte() -> { // TargetList[com.aldatra.mathsprint.ui.dialog.add.time.MathSprintAddTimeDialogViewModel, androidx.compose.runtime.DisposableEffectScope]
                val this_ = target as com.aldatra.mathsprint.ui.dialog.add.time.MathSprintAddTimeDialogViewModel
                val it = p1 as androidx.compose.runtime.DisposableEffectScope
                this_.onShown()
                return it.onDispose { this_.onHidden() }
            }
            28.toByte() -> { // TargetList[com.aldatra.mathsprint.ui.start.MathSprintDifficultyViewModel, androidx.compose.runtime.DisposableEffectScope]
                val this_ = target as com.aldatra.mathsprint.ui.start.MathSprintDifficultyViewModel
                val it = p1 as androidx.compose.runtime.DisposableEffectScope
                this_.onShown()
                return it.onDispose { this_.onHidden() }
            }
            else -> { // TargetList[com.aldatra.mathsprint.ui.dialog.lose.MathSprintLoseDialogViewModel, androidx.compose.runtime.DisposableEffectScope]
                // Every selector from 29 upward, and every negative byte, lands here. Such a call
                // fails at this cast unless the target really is this view model.
                val this_ = target as com.aldatra.mathsprint.ui.dialog.lose.MathSprintLoseDialogViewModel
                val it = p1 as androidx.compose.runtime.DisposableEffectScope
                this_.onShown()
                return it.onDispose { this_.onHidden() }
            }
        }
    }

    /**
     * Accepts and discards a middle argument, building the same adapter from target and field.
     */
    constructor(target: Any?, ignored: Any?, field: Byte) : this(target, field)

}
