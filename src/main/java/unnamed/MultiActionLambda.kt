/*
 * Packs several unrelated one-argument callbacks into one class, where four captured values and a
 * variant byte choose the body that invoke runs. Each body casts the captured values back to the
 * types it expects. The secondary constructors fix the variant to 3 and 5 and place their
 * arguments in the slots those bodies read. The bodies cover an Animatable frame update, starting
 * a text input session, advancing an infinite transition per frame, summing prefetched item sizes,
 * a mouse wheel scroll frame and a navigation callback.
 */
package unnamed

import android.os.Bundle
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.MouseWheelScrollingLogicKt
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.`CoreTextFieldKt$CoreTextField$lambda$18$0$$inlined$onDispose$1`
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class MultiActionLambda(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val fourth: Any?,
  val variant: Byte
) : Function1<Any?, Any?> {

  /**
   * Maps to variant 3, with sizes in first, counter in second, items in third and result in
   * fourth.
   */
  constructor(
    list: ArrayList<Int>?,
    ref: Ref.IntRef,
    items: List<*>,
    itemProvider: ItemProviderLambda,
    index: Int,
    result: LazyGridMeasureResult
  ) : this(list, ref, items, result, 3.toByte())

  /**
   * Maps to variant 5, which is handled by the else branch, with the navigation arguments in the
   * first three slots and the finished flag in fourth.
   */
  constructor(
    finished: Ref.BooleanRef,
    impl: NavControllerImpl,
    destination: NavDestination,
    bundle: Bundle?
  ) : this(impl, destination, bundle, finished, 5.toByte())

  @Suppress("UNCHECKED_CAST")
  public override operator fun invoke(p1: Any?): Any? {
    when (variant) {
      0.toByte() -> {
        val animatable = first as Animatable<Any?, *>
        val state = second as AnimationState<Any?, *>
        val update = third as Function1<Any?, Any?>?
        val finished = fourth as Ref.BooleanRef
        val scope = p1 as AnimationScope<*, *>
        SuspendAnimationKt.i(scope, animatable.c)
        val current = scope.e as MutableState<Any?>
        // When animatable.b changes the frame value, both states take the new value, the update
        // callback runs, scope.a is called and finished is set. Otherwise only the callback runs.
        val clamped = animatable.b(current.value)
        if (clamped != current.value) {
          (animatable.c.b as MutableState<Any?>).value = clamped
          (state.b as MutableState<Any?>).value = clamped
          if (update != null) {
            update.invoke(animatable)
          }
          scope.a()
          finished.element = true
        } else if (update != null) {
          update.invoke(animatable)
        }
        return Unit
      }
      1.toByte() -> {
        val state = first as LegacyTextFieldState
        val service = second as TextInputService
        val value = third as TextFieldValue
        val options = fourth as ImeOptions
        // Session setup runs only when state.b() is true, but the onDispose object is returned in
        // both cases.
        if (state.b()) {
          val processor = state.d
          val onValueChange = state.v
          val onImeAction = state.w
          // The ref starts empty and is filled once the session exists, so the edit command
          // callback built now can reach the session later.
          val sessionRef = Ref.ObjectRef<TextInputSession>()
          val onEditCommand = EditCommandLambda(processor, onValueChange, sessionRef, 22.toByte())
          val platformService = service.a
          platformService.f(value, options, onEditCommand, onImeAction)
          val session = TextInputSession(service, platformService)
          // The new session is stored on the service, in sessionRef and on the field state, in
          // that order.
          service.b.set(session)
          sessionRef.element = session
          state.e = session
        }
        return `CoreTextFieldKt$CoreTextField$lambda$18$0$$inlined$onDispose$1`()
      }
      2.toByte() -> {
        val toolingState = first as MutableState<*>
        val transition = second as InfiniteTransition
        val scaleRef = third as Ref.FloatRef
        val scope = fourth as CoroutineScope
        val frameTime = p1 as Long
        // A tooling override, when present, replaces the frame time
        val override = toolingState.value as State<*>?
        val time = if (override != null) (override.value as Number).toLong() else frameTime
        val animations = transition.a
        // The start time resets on the first frame, while c is still Long.MIN_VALUE, or when the
        // coroutine's duration scale has changed. Every animation is then flagged in h to
        // re-anchor its start.
        if (transition.c == Long.MIN_VALUE || scaleRef.element != SuspendAnimationKt.h(scope.coroutineContext)) {
          transition.c = frameTime
          val content = animations.a
          val size = animations.c
          for (index in 0 until size) {
            (content[index] as InfiniteTransition.TransitionAnimationState<*, *>).h = true
          }
          scaleRef.element = SuspendAnimationKt.h(scope.coroutineContext)
        }
        val durationScale = scaleRef.element
        // A duration scale of 0 sets each animation straight to f.c and skips the play-time
        // division by zero.
        if (durationScale == 0.0f) {
          val content = animations.a
          val size = animations.c
          for (index in 0 until size) {
            val animationState = content[index] as InfiniteTransition.TransitionAnimationState<Any?, *>
            (animationState.d as MutableState<Any?>).value = animationState.f.c
            animationState.h = true
          }
        } else {
          // For example, time 3000, start 1000 and scale 0.5 give a play time of 4000.
          val playTime = ((time - transition.c) / durationScale).toLong()
          val content = animations.a
          val size = animations.c
          var allFinished = true
          for (index in 0 until size) {
            val animationState = content[index] as InfiniteTransition.TransitionAnimationState<Any?, *>
            var finished = animationState.g
            if (!finished) {
              (transition.b as MutableState<Any?>).value = false
              // h marks an animation whose start offset i must be re-captured from the current
              // play time.
              if (animationState.h) {
                animationState.h = false
                animationState.i = playTime
              }
              val elapsed = playTime - animationState.i
              (animationState.d as MutableState<Any?>).value = animationState.f.f(elapsed)
              finished = animationState.f.c(elapsed)
              animationState.g = finished
            }
            if (!finished) {
              allFinished = false
            }
          }
          (transition.d as MutableState<Any?>).value = !allFinished
        }
        return Unit
      }
      3.toByte() -> {
        val sizes = first as ArrayList<Int>?
        val counter = second as Ref.IntRef
        val items = third as List<*>
        val result = fourth as LazyGridMeasureResult
        val scope = p1 as LazyLayoutPrefetchState.PrefetchResultScope
        var itemSize: Int = 0
        for (index in 0 until scope.c()) {
          // Vertical orientation sums the lower 32 bits of each packed value and other
          // orientations sum the upper 32. For example, (5 shl 32) or 7 adds 7 when vertical and 5
          // otherwise.
          itemSize += (if (result.r == Orientation.Vertical) scope.a(index) and 0xffffffffL else scope.a(index) shr 32).toInt()
        }
        sizes?.add(itemSize)
        // The counter advances up to items.size and then stays there.
        if (counter.element != items.size) {
          counter.element++
        }
        return Unit
      }
      4.toByte() -> {
        val consumed = first as Ref.FloatRef
        val logic = second as MouseWheelScrollingLogic
        val nestedScrollScope = third as NestedScrollScope
        val consumeScrollDelta = fourth as androidx.compose.foundation.gestures.e
        val scope = p1 as AnimationScope<*, *>
        // Only the part not yet consumed is handled. For example, a value of 30 after 20 consumed
        // gives 10.
        val delta: Float = ((scope.e as State<*>).value as Number).toFloat() - consumed.element
        if (!MouseWheelScrollingLogicKt.a(delta)) {
          // When the predicate returns false for what logic.e leaves of delta, scope.a is called
          // and the frame ends without adding delta to consumed.
          if (!MouseWheelScrollingLogicKt.a(delta - logic.e(nestedScrollScope, delta))) {
            scope.a()
            return Unit
          }
          consumed.element += delta
        }
        // consumeScrollDelta receives the running consumed total, and a true result leads to
        // scope.a.
        if (consumeScrollDelta.invoke(consumed.element) as Boolean) {
          scope.a()
        }
        return Unit
      }
      else -> {
        val finished = fourth as Ref.BooleanRef
        val impl = first as NavControllerImpl
        val destination = second as NavDestination
        val bundle = third as Bundle?
        finished.element = true
        impl.a(destination, bundle, p1 as NavBackStackEntry, emptyList<Any?>())
        return Unit
      }
    }
  }
}
