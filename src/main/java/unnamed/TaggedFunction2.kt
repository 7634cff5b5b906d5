package unnamed

import android.content.ClipData
import android.graphics.RectF
import android.os.Bundle
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.foundation.text.selection.SelectionRegistrarKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectHelper_androidKt
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.AndroidDialog_androidKt
import androidx.compose.ui.window.PopupLayout
import com.aldatra.arrows.ui.base.BaseCloseableDialogFragment
import com.aldatra.mathsprint.domain.model.MathSprintRound
import com.aldatra.mathsprint.domain.model.PlayfieldMetrics
import com.aldatra.mathsprint.ui.gameplay.MathSprintViewModel
import com.aldatra.mathsprint.ui.gameplay.state.MathSprintUiState
import com.aldatra.mathsprint.ui.tutorial.MathSprintTutorialPlayfieldKt
import de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayFragment
import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import java.util.ArrayList

/**
 * A single two-argument function whose behaviour is chosen by tag. Each branch casts target, p1
 * and p2 to fixed types, so a mismatched tag throws ClassCastException.
 */
class TaggedFunction2 : Function2<Any?, Any?, Any?> {
    @JvmField
    val tag: Byte

    @JvmField
    val target: Any?

    constructor(content: MovableContent<*>, target: Any?) {
        // This constructor always uses tag 10 and keeps no reference to the content.
        this.tag = 10
        this.target = target
    }

    constructor(tag: Byte, content: Int, target: Any?) {
        this.tag = tag
        this.target = target
    }
    constructor(target: Any?, tag: Byte) {
        this.tag = tag
        this.target = target
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (tag) {
            0.toByte() -> {
                val composeView = target as AbstractComposeView
                val composer = p1 as Composer
                val int = (p2 as Int)
                // The low two bits of the changed flags are checked. When they equal 0b10 the
                // second argument is false, and when the check fails the whole group is skipped.
                if (composer.s(int and 0b1, (int and 0b11) != 0b10)) {
                    composeView.a(composer, 0b0)
                } else composer.skipToGroupEnd()
                return Unit
            }

            1.toByte() -> {
                val currentContent = target as MutableState<*>
                val composer = p1 as Composer
                val int = (p2 as Int)
                if (composer.s(int and 0b1, (int and 0b11) != 0b10)) {
                    // The semantics lambda is created only when the slot is still Composer.Empty,
                    // so one instance is reused across recompositions.
                    var fn = composer.rememberedValue()
                    if (fn === Composer.Empty) {
                        fn = ByteTaggedFunction1(14.toByte())
                        composer.updateRememberedValue(fn)
                    }
                    val modifier = SemanticsModifierKt.semantics(
                        Modifier,
                        false,
                        fn as (SemanticsPropertyReceiver) -> Unit
                    )
                    // Content is read from the state on every call, so assigning a new value swaps
                    // what the dialog shows.
                    val scope = currentContent.value as (Composer, Int) -> Unit
                    AndroidDialog_androidKt.b(modifier, scope, composer, 0)
                } else composer.skipToGroupEnd()
                return Unit
            }

            2.toByte() -> {
                return (target as TextInclusionStrategy).h(
                    RectHelper_androidKt.c(p1 as RectF),
                    RectHelper_androidKt.c(p2 as RectF)
                )
            }

            3.toByte() -> {
                return BaseCloseableDialogFragment.dialogContentLambda(
                    target as BaseCloseableDialogFragment,
                    p1 as Composer,
                    p2 as Int
                )
            }

            4.toByte() -> {
                val dependentId = p2 as Long

                // Returns the id itself when the check passes and null otherwise, which suits
                // filtering ids by dropping nulls.
                return if (SelectionRegistrarKt.a(target as SelectionRegistrar, dependentId)) {
                    p2
                } else null
            }

            5.toByte() -> {
                (target as ComposeView).a(
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                )
                return Unit
            }

            6.toByte() -> {
                val rem = target as RememberManager
                val instance = p2

                // The checks are independent rather than else-if. An instance implementing several
                // types gets every matching call.
                if (instance is ComposeNodeLifecycleCallback) {
                    rem.b(instance)
                }

                if (instance is RememberObserverHolder) {
                    rem.g(instance)
                }

                if (instance is RecomposeScopeImpl) {
                    instance.d()
                }
                return Unit
            }

            7.toByte() -> {
                CoreTextFieldKt.d(
                    target as TextFieldSelectionManager,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                )
                return Unit
            }

            8.toByte() -> {
                val item = target as TextContextMenuItem
                val composer = p1 as Composer
                composer.V(666084174)
                val label = item.b
                composer.P()
                return label
            }

            9.toByte() -> {
                val gp = target as GamePlayFragment
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                GamePlayFragment.result(gp, requestKey, bundle)
                return Unit
            }

            10.toByte() -> {
                val composer = p1 as Composer
                val int = p2 as Int
                if (composer.s(int and 0b1, (int and 0b11) != 0b10)) {
                    throw NullPointerException()
                } else composer.skipToGroupEnd()
                return Unit
            }

            11.toByte() -> {
                (target as InfiniteTransition).a(p1 as Composer, RecomposeScopeImplKt.a(1))
                return Unit
            }

            12.toByte() -> {
                val contents = target as List<(Composer, Int) -> Unit>
                val composer = p1 as Composer
                val int = (p2 as Int)
                if (composer.s(int and 0b1, (int and 0b11) != 0b10)) {
                    // Each content lambda gets its own reusable node, tagged with the composite
                    // key hash and called with changed flags 0.
                    for (content in contents) {
                        val hashCode = composer.n().hashCode()
                        val constructor = ComposeUiNode.Companion.b
                        val applier = composer.applier
                        // A composer without an applier cannot emit nodes, and invalidApplier
                        // throws.
                        if (applier == null) {
                            ComposablesKt.invalidApplier()
                            throw KotlinNothingValueException()
                        }
                        composer.startReusableNode()
                        // New nodes are created only while inserting. Otherwise the existing node
                        // at this slot is reused.
                        if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                        val cScope = ComposeUiNode.Companion.f
                        Updater.b(composer, hashCode, cScope)
                        content.invoke(composer, 0.toInt())
                        composer.endNode()
                    }
                }
                else composer.skipToGroupEnd()
                return Unit
            }

            13.toByte() -> {
                val block = target as Function2<SaverScope, Any?, List<Any?>>
                val scope = p1 as SaverScope
                val value = block(scope, p2)
                // Null items are allowed, but any non-null item that cannot be saved throws
                // IllegalArgumentException naming its index.
                for (index in value.indices) {
                    val item = value[index]
                    if (item != null) {
                        scope.canBeSaved(item).let { isSaveable ->
                            if (!isSaveable) {
                                require(isSaveable) {
                                    "item at index $index can't be saved: $item"
                                }
                            }
                        }
                    }
                }
                // An empty list saves as null. Otherwise the items are copied into an ArrayList,
                // for example [1, null] becomes ArrayList [1, null].
                return if (value.isEmpty()) null else ArrayList(value)
            }

            14.toByte() -> {
                val observer = target as TextDragObserver
                observer.d((p2 as Offset).packedValue)
                return Unit
            }

            15.toByte() -> {
                val vm = target as MathSprintViewModel
                val change = p1 as PointerInputChange
                change.a()
                val delta = (p2 as Offset).x
                val state = vm.getUiState() as? MathSprintUiState.Play
                if (state == null || vm.isCleared) return Unit
                var changed = false
                vm.session.formWidth.let { w ->
                    if (!(w <= 0f || vm.session.missPending || vm.session.state != MathSprintRound.Playing)) {
                        vm.session.size.let { size ->
                            PlayfieldMetrics(
                                w,
                                vm.session.formATime,
                                size,
                                vm.session.slotWidth
                            )
                        }
                            .let { metrics ->
                                vm.session.gestureX += delta
                                // gestureX adds up drag deltas until its size reaches GESTURE_STEP
                                // * size. The sign then picks the direction and the sum restarts
                                // at 0. Example: size 10 gives a threshold of 30, and deltas 12,
                                // 12, 8 sum to 32, which gives direction 1.
                                if (!(abs(vm.session.gestureX) < GESTURE_STEP * vm.session.size)) {
                                    val direction = if (vm.session.gestureX < 0f) -1 else 1
                                    vm.session.gestureX = 0f
                                    if (direction != vm.session.direction) {
                                        vm.session.direction = direction
                                        changed = true
                                    }
                                }
                                // playerX stays within [lineHeight, formWidth - lineHeight].
                                // Example: width 300 and lineHeight 20 give [20, 280], so 275 + 10
                                // becomes 280. coerceIn throws if formWidth is less than 2 *
                                // lineHeight.
                                val min = metrics.lineHeight
                                val max = vm.session.formWidth - min
                                val next = (vm.session.playerX + delta).coerceIn(min, max)
                                if (next != vm.session.playerX) {
                                    vm.session.playerX = next
                                    changed = true
                                }
                            }
                    }
                }
                // updatePlayState runs at most once per event, and only when direction or position
                // actually changed.
                if (changed) vm.updatePlayState()
                return Unit
            }

            16.toByte() -> {
                MathSprintTutorialPlayfieldKt.tutorialPlayfield(
                    target as Modifier,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(439)
                )
                return Unit
            }

            17.toByte() -> {
                val click = target as (Float) -> Unit
                val change = p1 as PointerInputChange
                change.a()
                click((p2 as Offset).x)
                return Unit
            }

            18.toByte() -> {
                (target as PopupLayout).a(p1 as Composer, RecomposeScopeImplKt.a(1))
                return Unit
            }

            19.toByte() -> {
                val recomposer = target as Recomposer
                val changed = (p1 as Set<*>)
                // Invalidations are recorded while holding recomposer.c. The continuation returned
                // under the lock is resumed only after the lock is released.
                val continuation = synchronized(recomposer.c) {
                    // Changes are recorded only when the state is Idle or later in enum order.
                    // Below that the set is dropped and the block yields null.
                    if ((recomposer.v.getValue() as Recomposer.State).compareTo(Recomposer.State.Idle) >= 0) {
                        val invalidations = recomposer.h
                        // Both paths apply the same filter. StateObjectImpl elements are added
                        // only when E(1) returns true, and every other element is always added.
                        if (changed is ScatterSetWrapper<*>) {
                            changed.a.forEach { element ->
                                if (element !is StateObjectImpl || element.E(1)) {
                                    invalidations.d(element)
                                }
                            }
                        } else {
                            for (element in changed) {
                                if (element is StateObjectImpl && !element.E(1)) continue
                                invalidations.d(element)
                            }
                        }
                        recomposer.C()
                    } else null
                }
                (continuation as CancellableContinuationImpl<Unit>?)?.resumeWith(Result.success(Unit))
                return Unit
            }

            20.toByte() -> {
                val collector = target as SafeCollector<*>
                // Folds over the emitting context and counts elements that match the collector's
                // own context, so the total can be compared with the collector's element count.
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.getKey()
                val collectorJob = collector.u.get(key)

                if (key === Job) {
                    val currentJob = element as Job?
                    var currentChild = currentJob
                    var result: Job? = null

                    // Climbs from the emitting Job through ScopeCoroutine parents and stops at the
                    // collector's Job or at the first Job that is not a ScopeCoroutine. A null
                    // parent handle ends the walk with a null result.
                    while (true) {
                        if (currentChild == null) break
                        if (currentChild === collectorJob || currentChild !is ScopeCoroutine<*>) {
                            result = currentChild
                            break
                        }

                        // Walks up through the scope coroutine's parent handle
                        val parentHandle =
                            UnsafeAccess.unsafe.getObjectVolatile(currentChild, JobSupport.a) as ChildHandle?
                        currentChild = parentHandle?.parent
                    }

                    if (result !== collectorJob) {
                        error(
                            "Flow invariant is violated:\n" +
                                    "\t\tEmission from another coroutine is detected.\n" +
                                    "\t\tChild of $result, expected child of $collectorJob.\n" +
                                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }

                    // The Job is counted only when the collector's context has one, so that both
                    // sides count the same elements.
                    if (collectorJob != null) count += 1
                } else {
                    // A non-Job element must be the very instance the collector holds. Otherwise
                    // the count drops to Int.MIN_VALUE, and later +1 steps keep it negative, so it
                    // can never equal a real element count.
                    count = if (element === collectorJob) {
                        count + 1
                    } else {
                        Integer.MIN_VALUE
                    }
                }
                return count
            }

            21.toByte() -> {
                val anObject: Any? = target
                (anObject as SegmentedButtonDefaults).a(
                    p1 as Composer,
                    RecomposeScopeImplKt.a(7)
                )
                return Unit
            }

            22.toByte() -> {

                val ref = target as Ref.LongRef
                val change = p1 as PointerInputChange
                change.a()
                // The packed offset is written to the shared ref so the caller can read the last
                // position after the gesture.
                ref.element = (p2 as Offset).packedValue
                return Unit
            }

            23.toByte() -> {

                val ref = target as Ref.FloatRef
                val change = p1 as PointerInputChange
                val value = p2 as Float
                change.a()
                ref.element = value
                return Unit
            }
            24.toByte() -> {
                val callback = target as SnapshotStateObserver
                val value = p1 as Set<*>
                // Compare-and-set loop, so notifications arriving together from several threads
                // are all kept. Nothing pending becomes the set itself. One pending set becomes
                // [previous, value]. A pending list gets the new set prepended.
                val oldValue = callback.b
                while (true) {
                    val previous = oldValue.get()
                    val newNotification: Any = when (previous) {
                        null -> value
                        is Set<*> -> listOf(previous, value)

                        is List<*> -> listOf(value) + previous

                        else -> error("Unexpected notification")
                    }

                    // A lost race re-reads the pending value and rebuilds it.
                    if (oldValue.compareAndSet(previous, newNotification)) {
                        if (callback.d()) {
                            callback.a(androidx.compose.runtime.snapshots.b(callback))
                        }
                        return Unit
                    }
                }
            }

            25.toByte() -> {
                val anObject = target as TextFieldDecoratorModifierNode
                val entry = p1 as ClipEntry
                anObject.B2()
                anObject.s.a()
                val clipData: ClipData = entry.a

                var hasText = false
                // Clip items without text are skipped, and the remaining texts are joined with
                // "\n". Example: "a", null, "b" gives "a\nb". No text at all gives null.
                for (itemIndex in 0 until clipData.itemCount) {
                    hasText = hasText || clipData.getItemAt(itemIndex).text != null
                }

                val text = if (hasText) {
                    buildString {
                        var appended = false
                        for (itemIndex in 0 until clipData.itemCount) {
                            clipData.getItemAt(itemIndex).text?.let { t ->
                                if (appended) append("\n")
                                append(t)
                                appended = true
                            }
                        }
                    }
                } else null

                val configuration = ReceiveContentConfigurationKt.a(anObject)
                if (configuration != null) {
                    configuration.a()
                    throw NullPointerException()
                }

                if (text != null) {
                    TransformedTextFieldState.b(anObject.q, text, null, false, false, 30)
                    throw NullPointerException()
                }

                return true
            }

            26.toByte() -> {
                (target as ValueConsumer).invoke(p1)
                return Unit
            }

            27.toByte() ->
                return (target as BiasAlignment.Horizontal).a(
                0,
                (p1 as IntSize).width,
                p2 as LayoutDirection
            ).let { int ->
                IntOffset(int.toLong() shl 32)
            }

            // Masking to the low 32 bits keeps a negative y from sign-extending into x. Example:
            // -1 packs as 0x00000000FFFFFFFF, with x 0.
            28.toByte() -> return (target as BiasAlignment.Vertical).a(
                0,
                (p1 as IntSize).height
            ).let { int ->
                IntOffset(int.toLong() and 0xFFFFFFFFL)
            }

            else -> return IntOffset(
                (target as BiasAlignment).a(
                    0L,
                    (p1 as IntSize).packedValue,
                    (p2 as LayoutDirection)
                )
            )
        }
    }

    companion object {
        /**
         * Scaled by session.size to give the drag distance that flips direction.
         */
        const val GESTURE_STEP = 3f
    }
}
