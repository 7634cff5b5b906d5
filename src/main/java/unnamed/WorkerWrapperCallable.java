/*
 * Runs one of two checks for a WorkManager worker wrapper, chosen by kind, and returns a Boolean.
 * Kind 0 inspects the in-memory work spec and returns TRUE when the work is not enqueued or is
 * running ahead of schedule. Other kinds read the stored state through the DAO and, only when it
 * is ENQUEUED, move it to RUNNING and return TRUE.
 */
package unnamed;

import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.WorkerWrapperKt;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.concurrent.Callable;

public final class WorkerWrapperCallable implements Callable {
    public final byte kind;
    public final WorkerWrapper workerWrapper;

    public WorkerWrapperCallable(WorkerWrapper workerWrapper, byte kind) {
        this.kind = kind;
        this.workerWrapper = workerWrapper;
    }

    @Override
    public final Object call() {
        boolean z;
        byte kind = this.kind;
        Boolean bool = null;
        WorkerWrapper workerWrapper = this.workerWrapper;
        switch (kind) {
            case 0:
                WorkSpec workSpec = workerWrapper.a;
                String name = workSpec.c;
                WorkInfo.State state = workSpec.b;
                WorkInfo.State enqueued = WorkInfo.State.ENQUEUED;
                if (state != enqueued) {
                    String tag = WorkerWrapperKt.a;
                    Logger.get().a(tag, name + " is not in ENQUEUED state. Nothing more to do");
                    bool = Boolean.TRUE;
                } else {
                    // This branch already knows the state is ENQUEUED, so the inner test reduces
                    // to c() or k above zero, combined with the current time being before a(). For
                    // example, k of 2 with a() five seconds ahead gives TRUE, and once the clock
                    // passes a() the result is FALSE.
                    if ((workSpec.c() || (workSpec.b == enqueued && workSpec.k > 0)) && System.currentTimeMillis() < workSpec.a()) {
                        Logger.get().a(WorkerWrapperKt.a, "Delaying execution for " + name + " because it is being executed before schedule.");
                        bool = Boolean.TRUE;
                    } else {
                        bool = Boolean.FALSE;
                    }
                }
                return bool;
            default:
                WorkSpecDao workSpecDao = workerWrapper.i;
                String specId = workerWrapper.c;
                WorkInfo.State currentState = workSpecDao.g(specId);
                WorkInfo.State enqueuedState = WorkInfo.State.ENQUEUED;
                // State is read and changed through the same DAO, and every write after the check
                // uses the same spec id. If the stored state is anything but ENQUEUED, nothing is
                // written and FALSE is returned.
                if (currentState == enqueuedState) {
                    workSpecDao.o(WorkInfo.State.RUNNING, specId);
                    workSpecDao.x(specId);
                    workSpecDao.s(-256, specId);
                    // getClass throws a NullPointerException when f is null, which happens before
                    // n is set.
                    workerWrapper.f.getClass();
                    z = true;
                    workerWrapper.n = true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
