package com.aldatra.utils.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.aldatra.utils.Event

/** Observes [liveData] for the owner's lifecycle; null values are skipped. */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, block: (T) -> Unit) {
    liveData.observe(this) { value -> value?.let(block) }
}

/** Observes every value of this LiveData, null included, for [owner]'s lifecycle. */
fun <T> LiveData<T>.observeResult(owner: LifecycleOwner, block: (T) -> Unit) {
    observe(owner) { value -> block(value) }
}

/** Hands each event's content to [block] once. */
fun <T> LiveData<out Event<T>>.observeEvent(owner: LifecycleOwner, block: (T) -> Unit) {
    observe(owner) { event -> event?.getContentIfNotHandled()?.let(block) }
}

/** Same as [LiveData.observeEvent], with the owner as receiver. */
fun <T> LifecycleOwner.observeEvent(liveData: LiveData<out Event<T>>, block: (T) -> Unit) {
    liveData.observeEvent(this, block)
}

/** Hands each event's content to [block] once, only while the owner is resumed. */
fun <T> LifecycleOwner.observeEventResumeState(liveData: LiveData<out Event<T>>, block: (T) -> Unit) {
    liveData.observe(this, EventResumedObserver(this) { event ->
        event.getContentIfNotHandled()?.let(block)
    })
}

/**
 * Passes events on only while [owner] is at least resumed. An event that arrives earlier is
 * held and passed on once the owner resumes.
 */
class EventResumedObserver<T>(
    private val owner: LifecycleOwner,
    private val onEvent: (Event<T>) -> Unit
) : Observer<Event<T>> {
    private var pending: Event<T>? = null

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, lifecycleEvent ->
            if (lifecycleEvent == Lifecycle.Event.ON_RESUME) {
                pending?.let { pending = null; onEvent(it) }
            }
        })
    }

    override fun onChanged(value: Event<T>) {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            onEvent(value)
        } else {
            pending = value
        }
    }
}
