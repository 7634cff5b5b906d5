/*
 * Turns lifecycle events into one of three behaviours, with kind choosing the branch. On every
 * event, state, target and callback are cast to that branch's types, so they must be supplied to
 * match the kind or the cast throws. Kinds 0 and 1 keep the effect result in the shared Ref, where
 * the later stop or pause event can run it. Any other kind adds callback, as a MenuProvider, to
 * the list in target's field b and removes it again, running the Runnable in field a after each
 * change.
 */
package unnamed

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

// Runs lifecycle-bound effects or adds and removes a menu provider, selected by kind.
class LifecycleEffectObserver(
    val kind: Byte,
    val state: Serializable,
    val target: Any,
    val callback: Any,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind.toInt()) {
            0 -> {
                val scope = target as LifecycleStartStopEffectScope
                val disposableEffectResult = state as Ref.ObjectRef<LifecycleStopOrDisposeEffectResult?>
                val effect = callback as Function1<LifecycleStartStopEffectScope, LifecycleStopOrDisposeEffectResult>

                when (event) {
                    Lifecycle.Event.ON_START -> {
                        // The result is stored in state.element so that the matching ON_STOP can
                        // find it; events other than ON_START and ON_STOP leave it untouched.
                        disposableEffectResult.element = effect.invoke(scope)
                    }
                    Lifecycle.Event.ON_STOP -> {
                        disposableEffectResult.element?.runStopOrDisposeEffect()
                        // The result is cleared after it runs, so a second ON_STOP with no
                        // ON_START in between finds null and runs nothing.
                        disposableEffectResult.element = null
                    }
                    else -> {
                        // ignored
                    }
                }
            }
            1 -> {
                val scope = target as LifecycleResumePauseEffectScope
                val disposableEffectResult = state as Ref.ObjectRef<LifecyclePauseOrDisposeEffectResult?>
                val effect = callback as Function1<LifecycleResumePauseEffectScope, LifecyclePauseOrDisposeEffectResult>

                when (event) {
                    // Mirrors kind 0: ON_RESUME produces the result, and ON_PAUSE runs it and then
                    // clears it.
                    Lifecycle.Event.ON_RESUME -> {
                        disposableEffectResult.element = effect.invoke(scope)
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        disposableEffectResult.element?.runPauseOrOnDisposeEffect()
                        disposableEffectResult.element = null
                    }
                    else -> {
                        // ignored
                    }
                }
            }
            else -> {
                val menuHostHelper = target as MenuHostHelper
                val invalidationRunnable = menuHostHelper.a
                val menuProviders = menuHostHelper.b as CopyOnWriteArrayList<MenuProvider>
                val lifecycleState = state as Lifecycle.State
                val menuProvider = callback as MenuProvider

                when (event) {
                    // Branches are tested in order. The event that Lifecycle.Event.Companion.c
                    // gives for lifecycleState adds the provider, and ON_DESTROY calls
                    // menuHostHelper.c. The event from Lifecycle.Event.Companion.a removes the
                    // provider only if an earlier branch has not already matched it.
                    Lifecycle.Event.Companion.c(lifecycleState) -> {
                        menuProviders.add(menuProvider)
                        // The Runnable runs after each add and each remove, but not after the
                        // ON_DESTROY call.
                        invalidationRunnable.run()
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        menuHostHelper.c(menuProvider)
                    }
                    Lifecycle.Event.Companion.a(lifecycleState) -> {
                        menuProviders.remove(menuProvider)
                        invalidationRunnable.run()
                    }
                    else -> {
                        // ignored
                    }
                }
            }
        }
    }
}
