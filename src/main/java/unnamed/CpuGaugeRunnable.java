/*
 * Takes one CPU metric reading from a gauge collector for the given timer and adds it to the
 * collector's a. Both kind branches run identical steps, so kind has no effect on the outcome.
 */
package unnamed;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.CpuMetricReading;

public final class CpuGaugeRunnable implements Runnable {
    public final byte kind;
    public final CpuGaugeCollector collector;
    public final Timer timer;

    public CpuGaugeRunnable(CpuGaugeCollector collector, Timer timer, byte kind) {
        this.kind = kind;
        this.collector = collector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        CpuGaugeCollector cpuGaugeCollector = this.collector;
        Timer timer1 = this.timer;
        switch (kind) {
            case 0: {
                AndroidLogger logger = CpuGaugeCollector.g;
                // Can yield null, and in that case nothing is recorded for this run.
                CpuMetricReading cpuMetricReading = cpuGaugeCollector.b(timer1);
                if (cpuMetricReading != null) {
                    // Each run adds at most one reading to a.
                    cpuGaugeCollector.a.add(cpuMetricReading);
                }
                return;
            }
            default: {
                AndroidLogger logger = CpuGaugeCollector.g;
                CpuMetricReading cpuMetricReading = cpuGaugeCollector.b(timer1);
                if (cpuMetricReading != null) {
                    cpuGaugeCollector.a.add(cpuMetricReading);
                }
                return;
            }
        }
    }
}
