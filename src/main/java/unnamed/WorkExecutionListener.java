/*
 * Reacts to finished work by queuing follow-up on a serial executor. Each onExecuted call queues a
 * DispatchRunnable3 built from the stored database, the finished work's generational id, the
 * scheduler list and the configuration, with selector 16.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import java.util.List;

public final class WorkExecutionListener implements ExecutionListener {
    public final SerialExecutor executor;
    public final WorkDatabase workDatabase;
    public final List schedulers;
    public final Configuration configuration;

    public WorkExecutionListener(SerialExecutor serialExecutor, WorkDatabase workDatabase, List list, Configuration configuration) {
        this.executor = serialExecutor;
        this.workDatabase = workDatabase;
        this.schedulers = list;
        this.configuration = configuration;
    }

    @Override
    public final void onExecuted(WorkGenerationalId workGenerationalId, boolean z) {
        String str = Schedulers.a;
        // WorkManager's SerialExecutor runs queued tasks one at a time in submission order.
        this.executor.execute(new DispatchRunnable3(this.workDatabase, workGenerationalId, this.schedulers, this.configuration, (byte) 16));
    }
}
