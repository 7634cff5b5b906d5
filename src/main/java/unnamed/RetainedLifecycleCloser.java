/*
 * Closeable that, when closed on the main thread, calls onCleared on every listener in a retained
 * lifecycle's set. Called from any other thread, it calls no listener and goes through
 * Logger2.throwIllegalState instead.
 */
package unnamed;

import android.os.Looper;

import dagger.hilt.android.internal.ThreadUtil;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.io.Closeable;
import java.util.HashSet;
import java.util.Iterator;

public final class RetainedLifecycleCloser implements Closeable {
    public final RetainedLifecycleImpl lifecycle;

    public RetainedLifecycleCloser(RetainedLifecycleImpl lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final void close() {
        RetainedLifecycleImpl retainedLifecycleImpl = this.lifecycle;
        // The main thread is looked up once and kept in ThreadUtil.a for later calls.
        if (ThreadUtil.a == null) {
            ThreadUtil.a = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() == ThreadUtil.a) {
            // Listeners run in HashSet iteration order, which is unspecified; a listener that
            // changes the set mid-loop makes the iterator throw ConcurrentModificationException.
            Iterator iterator = ((HashSet) retainedLifecycleImpl.a).iterator();
            while (iterator.hasNext()) {
                ((RetainedLifecycle.OnClearedListener) iterator.next()).onCleared();
            }
            return;
        }
        Logger2.throwIllegalState("Must be called on the Main thread.");
    }
}
