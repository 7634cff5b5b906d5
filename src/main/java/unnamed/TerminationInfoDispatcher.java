/*
 * BiConsumer that schedules delivery of one stored TerminationInfo. It takes a Consumer and an
 * Executor and submits to that executor a DispatchRunnable7 built from the consumer, the info and
 * kind 8.
 */
package unnamed;

import androidx.core.util.Consumer;
import androidx.javascriptengine.TerminationInfo;

import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

public final class TerminationInfoDispatcher implements BiConsumer {
    public final TerminationInfo terminationInfo;

    public TerminationInfoDispatcher(TerminationInfo terminationInfo) {
        this.terminationInfo = terminationInfo;
    }

    @Override
    public final void accept(Object consumerArg, Object executorArg) {
        Consumer consumer = (Consumer) consumerArg;
        ((Executor) executorArg).execute(new DispatchRunnable7(consumer, this.terminationInfo, (byte) 8));
    }
}
