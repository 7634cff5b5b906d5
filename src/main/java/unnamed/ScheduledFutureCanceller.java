/*
 * Cancels one scheduled future from either of two hooks: an ironSource cancel callback, which
 * hands it to T5.b, or a Play services task completion.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ironsource.Pf;
import com.ironsource.T5;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureCanceller implements Pf.a_2, OnCompleteListener {
    public final ScheduledFuture future;

    public ScheduledFutureCanceller(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override // com.ironsource.Pf.a_2
    public final void cancel() {
        T5.b(this.future);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task it) {
        // Runs whatever the task's outcome; false lets a run already in progress finish rather
        // than interrupting it.
        this.future.cancel(false);
    }
}
