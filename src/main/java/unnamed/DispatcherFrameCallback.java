/*
 * Choreographer frame callback. Its throw null raises a NullPointerException, so no frame it
 * receives completes normally.
 */
package unnamed;

import android.view.Choreographer;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class DispatcherFrameCallback implements Choreographer.FrameCallback {

    @Override
    public final void doFrame(long nanos) {
        int handlerValue = HandlerDispatcherKt.a;
        DefaultScheduler defaultScheduler = Dispatchers.a;
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.a;
        // Reads the dispatcher holders, then always fails.
        throw null;
    }
}
