/*
 * Lets one Runnable serve both as a Play services task continuation and as a
 * com.applovin.impl.x4.b callback. As a continuation, it runs the runnable and returns an already
 * completed task with a null result, whatever the outcome of the incoming task. As the other
 * callback, it hands the runnable and all arguments to x4.g.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class RunnableContinuation implements Continuation, com.applovin.impl.x4.b {
    public final Runnable runnable;

    public RunnableContinuation(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override // com.applovin.impl.x4.b
    public final void a(boolean z, Object obj, Object obj2) {
        com.applovin.impl.x4.g(this.runnable, z, obj, obj2);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // The runnable runs on whichever thread calls then. If it throws, the exception propagates
        // and no result task is returned.
        this.runnable.run();
        return Tasks.forResult(null);
    }
}
