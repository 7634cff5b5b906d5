/*
 * Maps a two-argument call to one of many unrelated behaviours chosen by the kind byte fixed at
 * construction. Kinds 0–16 run composable bodies given a Composer and change flags, 17–20 set
 * ComposeUiNode properties, 22–24 are coroutine-context fold steps, 25 fails a DataStore update,
 * and the rest are small helpers. Since kind is immutable and no other state is kept, each
 * instance always takes the same branch.
 */
package unnamed

import androidx.compose.foundation.draganddrop.DragAndDropSourceNode
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.datastore.core.Message

import com.aldatra.arrows.ui.gameplay.dialog.`ComposableSingletons$OutOfLivesDialogScreenPreviewKt`
import com.aldatra.arrows.ui.gameplay.tutorial.`ComposableSingletons$PressableUnderlayButtonKt`
import com.aldatra.arrows.ui.gameplay.winlevel.`ComposableSingletons$WinLevelScreenKt`
import com.aldatra.arrows.ui.gameplay.winlevel.`ComposableSingletons$WinLevelScreenPreviewKt`
import com.aldatra.arrows.ui.settings.`ComposableSingletons$SettingsScreenPreviewKt`
import com.aldatra.arrows.ui.settings.`ComposableSingletons$SettingsToggleButtonKt`

import java.util.concurrent.CancellationException

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CopyableThreadContextElement

class SwitchedFunction2(val kind: Byte) : Function2<Any?, Any?, Any?> {

    /**
     * The node is ignored and kind 27 is selected, so invoking an instance built this way throws
     * NullPointerException.
     */
    constructor(node: DragAndDropSourceNode) : this(27)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        // Kinds 0–16 cast p1 to Composer and p2 to Int, so wrong argument types throw
        // ClassCastException.
        0 -> `ComposableSingletons$OutOfLivesDialogScreenPreviewKt`.renderOutOfLivesDialogFalseFalse(p1 as Composer, p2 as Int)
        1 -> `ComposableSingletons$PressableUnderlayButtonKt`.invokeEmptyComposable(p1 as androidx.compose.runtime.Composer, p2 as Int)
        2 -> `ComposableSingletons$SettingsScreenPreviewKt`.settingsScreenPreviewContent(p1 as Composer, p2 as Int)
        3 -> `ComposableSingletons$SettingsScreenPreviewKt`.chooseLanguagePreviewContent(p1 as Composer, p2 as Int)
        4 -> `ComposableSingletons$SettingsToggleButtonKt`.toggleButtonContent(p1 as Composer, p2 as Int)
        5 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            // Passes bit 0 of the change flags and whether the low two bits differ from 2; for
            // changed = 2 that is 0 and false, for changed = 3 it is 1 and true.
            if (!composer.s(changed and 1, (changed and 3) != 2)) {
                composer.L()
            }
            Unit
        }
        6 -> `ComposableSingletons$WinLevelScreenKt`.titleContent(p1 as Composer, p2 as Int)
        7 -> `ComposableSingletons$WinLevelScreenKt`.coinRowContent(p1 as Composer, p2 as Int)
        8 -> `ComposableSingletons$WinLevelScreenPreviewKt`.previewScreen210x2Content(p1 as Composer, p2 as Int)
        9 -> `ComposableSingletons$WinLevelScreenPreviewKt`.previewScreen210x3BContent(p1 as Composer, p2 as Int)
        10 -> `ComposableSingletons$WinLevelScreenPreviewKt`.previewScreen630Content(p1 as Composer, p2 as Int)
        11 -> `ComposableSingletons$WinLevelScreenPreviewKt`.previewScreen1234Content(p1 as Composer, p2 as Int)
        12 -> `ComposableSingletons$WinLevelScreenPreviewKt`.previewScreen420Content(p1 as Composer, p2 as Int)
        13 -> `ComposableSingletons$WinLevelScreenPreviewKt`.previewScreen210x3AContent(p1 as Composer, p2 as Int)
        14 -> `ComposableSingletons$WinLevelScreenPreviewKt`.previewScreen210x3CContent(p1 as Composer, p2 as Int)
        15 -> `ComposableSingletons$WinLevelScreenPreviewKt`.coinToolbarContent(p1 as Composer, p2 as Int)
        16 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (!composer.s(changed and 1, (changed and 3) != 2)) {
                composer.L()
            }
            Unit
        }
        // Kinds 17–20 assign p2 to one ComposeUiNode property and return Unit.
        17 -> {
            (p1 as ComposeUiNode).modifier = p2 as Modifier
            Unit
        }
        18 -> {
            (p1 as ComposeUiNode).compositionLocalMap = p2 as CompositionLocalMap
            Unit
        }
        19 -> {
            (p1 as ComposeUiNode).measurePolicy = p2 as MeasurePolicy
            Unit
        }
        20 -> {
            (p1 as ComposeUiNode).compositeKeyHash = p2 as Int
            Unit
        }
        // Identity step that returns the first argument and ignores the second.
        21 -> p1
        22 -> {
            // Fold step for adding contexts: removing the element's key first makes a new element
            // replace any old one with the same key. For acc = Job + Dispatcher and element =
            // Name, removed keeps both, left is Job, and the result is (Job + Name) + Dispatcher.
            val acc = p1 as CoroutineContext
            val element = p2 as CoroutineContext.Element
            val removed = acc.minusKey(element.key)
            if (removed === EmptyCoroutineContext) {
                element
            } else {
                // The interceptor always stays outermost.
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) {
                    CombinedContext(removed, element)
                } else {
                    val left = removed.minusKey(ContinuationInterceptor)
                    if (left === EmptyCoroutineContext) {
                        CombinedContext(element, interceptor)
                    } else {
                        CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }
        }
        // Fold predicate that turns true once any element is a CopyableThreadContextElement and
        // stays true afterwards.
        23 -> (p1 as Boolean) || p2 is CopyableThreadContextElement<*>
        24 -> {
            val acc = p1 as CoroutineContext
            val element = p2 as CoroutineContext.Element
            // Fold step that builds a child context, giving the child its own copy of each
            // copyable element instead of sharing it.
            if (element is CopyableThreadContextElement<*>) acc + element.copyForChild() else acc + element
        }
        25 -> {
            val update = p1 as Message.Update<*>
            // A null cause is replaced with a CancellationException carrying a fixed message, so
            // the value passed on is never null.
            val cause = p2 as Throwable?
            update.b.Z(cause ?: CancellationException("DataStore scope was cancelled before updateData could complete"))
            Unit
        }
        26 -> Unit
        27 -> throw NullPointerException()
        // Uses equals, so two nulls compare equal.
        28 -> p1 == p2
        else -> GridItemSpan(1)
    }

}
