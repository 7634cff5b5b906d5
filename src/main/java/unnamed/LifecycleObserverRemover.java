/*
 * An AutoCloseable that holds a lifecycle and an observer of the OnBackPressedDispatcher
 * addCallback observer type. Calling close passes that observer to the lifecycle's c method.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher$addCallback$observer$1;
import androidx.lifecycle.Lifecycle;

public final class LifecycleObserverRemover implements AutoCloseable {
    public final Lifecycle lifecycle;
    public final OnBackPressedDispatcher$addCallback$observer$1 observer;

    public LifecycleObserverRemover(Lifecycle lifecycle, OnBackPressedDispatcher$addCallback$observer$1 observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    @Override
    public final void close() {
        this.lifecycle.c(this.observer);
    }
}
