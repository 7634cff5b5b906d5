/*
 * Narrows what the tracker yields for the given spec to ConstraintsNotMet states and returns an
 * Int read from the result of o(). Each value, whatever its state, first emits a "Constraints
 * changed" message naming the spec's id.
 */
package androidx.work.impl.workers

import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.o
import kotlinx.coroutines.flow.onEach

suspend fun WorkConstraintsTracker.awaitConstraintsNotMet(spec: WorkSpec): Int =
    a(spec)
        .onEach {
            Logger.get().a(
                TAG,
                "Constraints changed for ${spec.id}",
            )
        }
        .filterIsInstance<ConstraintsState.ConstraintsNotMet>()
        .o()
        .a

private val TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr")
