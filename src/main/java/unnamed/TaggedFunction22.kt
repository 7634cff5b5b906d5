/*
 * Packs many small two-argument callbacks into one Function2 whose tag picks the action in invoke.
 * Each action casts the captured first and second values and the arguments p1 and p2 to its own
 * types. Several restart composables with p1 as the Composer, several keep a running total in a
 * Ref while scrolling, and others update selection, content-capture, slot or drawing state. Any
 * tag without its own branch, such as the 17 set by the text-selection constructor, goes to the
 * else branch.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Scroll2DScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.pager.`PagerScrollScopeKt$LazyLayoutScrollScope$1`
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt
import androidx.compose.foundation.text.selection.SimpleLayoutKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposerKt
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.ReusableRememberObserverHolder
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeKt
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.OwnerSnapshotObserver
import androidx.compose.ui.platform.SemanticsNodeCopy
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextRangeKt
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.window.AndroidDialog_androidKt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEffectKt

import com.aldatra.mathsprint.ui.theme.MathSprintTheme
import com.aldatra.mathsprint.ui.tutorial.MathSprintTutorialScreen
import com.aldatra.mathsprint.ui.tutorial.MathSprintTutorialViewModel

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

class TaggedFunction22 : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke: 0 to 16 each have one, and all other values share the else
     * branch.
     */
    val tag: Byte
    /**
     * These are captured objects, and nothing checks them against the tag, so a mismatched pair
     * fails with a ClassCastException only when invoke runs.
     */
    val first: Any?
    val second: Any?

    constructor(
        longRef: Ref.LongRef,
        textFieldSelectionState: TextFieldSelectionState,
        handle: Handle,
        longRef2: Ref.LongRef,
        flag: Boolean,
    ) {
        // Only longRef and the selection state are stored; tag 17 sends invoke to the else branch,
        // which reads first as a Ref.LongRef.
        this.tag = 17
        this.first = longRef
        this.second = textFieldSelectionState
    }

    constructor(first: Any?, second: Any?, variant: Int, tag: Byte) {
        this.tag = tag
        this.first = first
        this.second = second
    }

    constructor(first: Any?, second: Any?, tag: Byte) {
        this.tag = tag
        this.first = first
        this.second = second
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (tag.toInt()) {
            0 -> {
                val semanticsNodeCopy = first as SemanticsNodeCopy
                val contentCaptureManager = second as AndroidContentCaptureManager
                val id = p1 as Int
                val semanticsNode = p2 as SemanticsNode
                // The manager is called only when semanticsNodeCopy.b.a returns false for the
                // node's f; then the id and node go to m, and Unit is passed to g.c.
                if (!semanticsNodeCopy.b.a(semanticsNode.f)) {
                    contentCaptureManager.m(id, semanticsNode)
                    contentCaptureManager.g.c(Unit)
                }
            }
            1 -> {
                val modifier = first as Modifier
                val content = second as Function2<Any?, Any?, Any?>
                // This is a restart call: p1 is the Composer, p2 is not read, and the constant
                // goes through updateChangedFlags as the changed mask. Branches 3, 4, 6, 7, 8, 14
                // and 15 have the same shape with their own constants.
                AndroidDialog_androidKt.b(modifier, content, p1 as Composer, updateChangedFlags(1))
            }
            2 -> {
                val coroutineContextArr = first as Array<CoroutineContext?>
                val intRef = second as Ref.IntRef
                val element = p2 as CoroutineContext.Element
                // Writes at the current count and then advances it: with the count at 0 the
                // element lands in slot 0 and the count becomes 1. More calls than array slots
                // throw ArrayIndexOutOfBoundsException, and p1 is not read.
                coroutineContextArr[intRef.element++] = element
            }
            3 -> {
                val contextMenuScope = first as ContextMenuScope
                val contextMenuColors = second as ContextMenuColors
                contextMenuScope.a(contextMenuColors, p1 as Composer, updateChangedFlags(1))
            }
            4 -> {
                val textContextMenuSession = first as TextContextMenuSession
                val textContextMenuData = second as TextContextMenuData
                DefaultTextContextMenuDropdownProvider_androidKt.a(textContextMenuSession, textContextMenuData, p1 as Composer, updateChangedFlags(1))
            }
            5 -> {
                val rememberManager = first as RememberManager
                val slotWriter = second as SlotWriter
                val intValue = p1 as Int
                // Dispatches on p2's type: a ComposeNodeLifecycleCallback goes to
                // rememberManager.c, and values of none of the tested types are left alone.
                if (p2 is ComposeNodeLifecycleCallback) {
                    rememberManager.c(p2)
                } else if (p2 !is ReusableRememberObserverHolder) {
                    if (p2 is RememberObserverHolder) {
                        // Both holder cases first call GapComposerKt.d with the writer, the slot
                        // index from p1 and the value, then hand the value to rememberManager.g or
                        // call its own d.
                        GapComposerKt.d(slotWriter, intValue, p2)
                        rememberManager.g(p2)
                    } else if (p2 is RecomposeScopeImpl) {
                        GapComposerKt.d(slotWriter, intValue, p2)
                        p2.d()
                    }
                }
            }
            6 -> {
                val lifecycleOwner = first as LifecycleOwner
                val function1 = second as Function1<Any?, Any?>
                LifecycleEffectKt.a(lifecycleOwner, function1, p1 as Composer, updateChangedFlags(7))
            }
            7 -> {
                val mathSprintTheme = first as MathSprintTheme
                val composableLambdaImpl = second as ComposableLambdaImpl
                mathSprintTheme.Theme(composableLambdaImpl, p1 as Composer, updateChangedFlags(55))
            }
            8 -> {
                val mathSprintTutorialViewModel = first as MathSprintTutorialViewModel
                val function0Dispatcher = second as Function0Dispatcher
                MathSprintTutorialScreen(mathSprintTutorialViewModel, function0Dispatcher, p1 as Composer, updateChangedFlags(9))
            }
            9 -> {
                val nodeCoordinator = first as NodeCoordinator
                val nodeCoordinatorAction = second as NodeCoordinatorAction
                val canvas = p1 as Canvas
                val graphicsLayer = p2 as GraphicsLayer
                val layoutNode: LayoutNode = nodeCoordinator.u
                // When layoutNode.h() is false nothing is drawn and U is set to true. Otherwise
                // canvas and layer are stored in R and Q before the action runs through the
                // snapshot observer, and U is cleared afterwards.
                if (layoutNode.h()) {
                    nodeCoordinator.R = canvas
                    nodeCoordinator.Q = graphicsLayer
                    val snapshotObserver: OwnerSnapshotObserver = LayoutNodeKt.a(layoutNode).snapshotObserver
                    snapshotObserver.a.e(nodeCoordinator, NodeCoordinator.Y, nodeCoordinatorAction)
                    nodeCoordinator.U = false
                } else {
                    nodeCoordinator.U = true
                }
            }
            10 -> {
                val floatRef = first as Ref.FloatRef
                val lazyLayoutScrollScope = second as `PagerScrollScopeKt$LazyLayoutScrollScope$1`
                val floatValue = p1 as Float
                // p1 is a target total and the ref holds what has been consumed so far, so only
                // the remainder is requested. With 10 consumed and p1 at 25, delta is 15; if a.c
                // returns 12, the ref becomes 22, and a later p1 of 30 asks for 8.
                val delta = floatValue - floatRef.element
                val consumed = lazyLayoutScrollScope.a.c(delta)
                floatRef.element += consumed
            }
            11 -> {
                val floatRef2 = first as Ref.FloatRef
                val scrollScope = second as ScrollScope
                val floatValue2 = p1 as Float
                val previous = floatRef2.element
                // This is the same running-total scheme through ScrollScope.scrollBy. With
                // previous at 4 and p1 at 10, scrollBy(6) returning 6 stores 10, while a return of
                // 2 stores 6.
                floatRef2.element = scrollScope.scrollBy(floatValue2 - previous) + previous
            }
            12 -> {
                val longRef = first as Ref.LongRef
                val scroll2DScope = second as Scroll2DScope
                val offset = p1 as Offset
                val previous = longRef.element
                // Two-dimensional form of the same scheme on packed Offset values: previous is
                // read before the call and combined with p1's packed a by Offset.f, and the
                // scope's result is joined to previous with Offset.g.
                longRef.element = Offset.g(previous, scroll2DScope.a(Offset.f(offset.a, previous)))
            }
            13 -> {
                val longRef2 = first as Ref.LongRef
                val nestedScrollScope = second as NestedScrollScope
                val offset = p1 as Offset
                // Unlike branch 12, the ref is read again after nestedScrollScope.a returns, so
                // Offset.g starts from its value at that moment.
                val consumed = nestedScrollScope.a(Offset.f(offset.a, longRef2.element))
                longRef2.element = Offset.g(longRef2.element, consumed)
            }
            14 -> {
                val segmentedButtonDefaults = first as SegmentedButtonDefaults
                val composableLambdaImpl2 = second as ComposableLambdaImpl
                segmentedButtonDefaults.b(composableLambdaImpl2, p1 as Composer, updateChangedFlags(3073))
            }
            15 -> {
                val modifier = first as Modifier
                val composableLambdaImpl3 = second as ComposableLambdaImpl
                SimpleLayoutKt.a(modifier, composableLambdaImpl3, p1 as Composer, updateChangedFlags(49))
            }
            16 -> {
                val textFieldSelectionManager = first as TextFieldSelectionManager
                val coroutineScope = second as CoroutineScope
                val textContextMenuBuilderScope = p1 as TextContextMenuBuilderScope
                val context = p2 as Context
                // Gathers what the menu builder needs: the flag from i(), the text of l() or null
                // when l() returns null, and a range built from selection x, left null when x is
                // null.
                val flag = textFieldSelectionManager.i()
                val annotatedString: AnnotatedString? = textFieldSelectionManager.l()
                val str = annotatedString?.b
                var textRange: TextRange? = null
                val selection: TextRange? = textFieldSelectionManager.x
                if (selection != null) {
                    // The packed long keeps one end in the high 32 bits and the other in the low
                    // 32. A packed value of (3 shl 32) or 7 gives ends 3 and 7, and each goes
                    // through offsetMapping.b separately.
                    val packed = selection.a
                    val offsetMapping: OffsetMapping = textFieldSelectionManager.b
                    // map both ends of the packed selection through the offset mapping
                    textRange = TextRange(
                        TextRangeKt.a(
                            offsetMapping.b((packed shr 32).toInt()),
                            offsetMapping.b((packed and 0xffffffffL).toInt())
                        )
                    )
                }
                // Also passes the manager's j and the object built by selection.e from the
                // manager, coroutine scope and context.
                PlatformSelectionBehaviors_androidKt.a(
                    textContextMenuBuilderScope, context, flag, str, textRange, textFieldSelectionManager.j,
                    androidx.compose.foundation.text.selection.e(textFieldSelectionManager, coroutineScope, context)
                )
            }
            else -> {
                // Reached by tag 17 and every other unnumbered tag: p2's packed a is combined into
                // the ref with Offset.g, and p1 is not read.
                val longRef3 = first as Ref.LongRef
                val offset = p2 as Offset
                longRef3.element = Offset.g(longRef3.element, offset.a)
                throw NullPointerException()
            }
        }
        // Every numbered branch ends here, so invoke yields Unit for them.
        return Unit
    }
}
