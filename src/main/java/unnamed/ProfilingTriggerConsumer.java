/*
 * Takes an Integer trigger code and records profiling-manager info for one crash-reporting
 * session. It first decides whether a heap dump counts as generated. It then logs the trigger with
 * both flags and builds a ProfilingManagerInfo that holds one ProfilingTrigger. Finally it turns
 * that info into a string with CrashlyticsReportJsonTransform and stores it through
 * CrashlyticsReportPersistence.g under the session's profiling-manager-info entry. A failed write
 * is logged and not rethrown.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.function.Consumer;

public final class ProfilingTriggerConsumer implements Consumer {
    public final SessionReportingCoordinator coordinator;
    /**
     * When true, the trigger counts as having a heap dump and no files are checked.
     */
    public final boolean heapDumpEnabled;
    public final File reportsDir;
    public final String sessionId;
    public final boolean heapDumpCollectionEnabled;

    public ProfilingTriggerConsumer(SessionReportingCoordinator coordinator, boolean heapDumpEnabled, File reportsDir, String sessionId, boolean heapDumpCollectionEnabled) {
        this.coordinator = coordinator;
        this.heapDumpEnabled = heapDumpEnabled;
        this.reportsDir = reportsDir;
        this.sessionId = sessionId;
        this.heapDumpCollectionEnabled = heapDumpCollectionEnabled;
    }

    @Override
    public final void accept(Object value) {
        boolean heapDumpGenerated;
        Integer trigger = (Integer) value;
        FileStore fileStore = this.coordinator.b.b;
        boolean heapDumpEnabled = this.heapDumpEnabled;
        String sessionId = this.sessionId;
        Logger logger = Logger.a;
        // When heapDumpEnabled is false, only trigger code 7 leads to a file check; every other
        // code reports no heap dump.
        if (!heapDumpEnabled) {
            int intValue = trigger.intValue();
            heapDumpGenerated = false;
            if (intValue == 7) {
                // Looks for a heap dump written after the session started
                long lastModified = fileStore.b(sessionId, "start-time").lastModified();
                // The timestamp of the session's start-time entry is the cutoff handed to
                // FileModifiedAfterPredicate for each candidate file.
                File file = new File(this.reportsDir, "profiling");
                boolean anyMatch;
                // A missing profiling directory, or a plain file with that name, is logged and
                // treated as no match, not as an error.
                if (!file.exists() || !file.isDirectory()) {
                    logger.b("Directory profiling/ doesn't exit", null);
                    anyMatch = false;
                } else {
                    File[] listFiles = file.listFiles(new LogFileFilter((byte) 7));
                    // File.listFiles returns null on an I/O error, and both null and an empty
                    // array count as no match.
                    if (listFiles == null || listFiles.length == 0) {
                        logger.b("No heap dumps present", null);
                        anyMatch = false;
                    } else {
                        anyMatch = Arrays.stream(listFiles).anyMatch(new FileModifiedAfterPredicate(lastModified));
                    }
                }
                if (anyMatch) {
                    heapDumpGenerated = true;
                }
            }
        } else {
            heapDumpGenerated = true;
        }
        // The log line is written whether or not a dump was found, for example "Trigger present;
        // 7, heap dump collection enabled? yes, heap dump generated? no".
        StringBuilder sb = new StringBuilder("Trigger present; ");
        sb.append(trigger);
        sb.append(", heap dump collection enabled? ");
        boolean collectionEnabled = this.heapDumpCollectionEnabled;
        sb.append(collectionEnabled ? "yes" : "no");
        sb.append(", heap dump generated? ");
        sb.append(heapDumpGenerated ? "yes" : "no");
        logger.b(sb.toString(), null);
        CrashlyticsReport.ProfilingManagerInfo.Builder infoBuilder = CrashlyticsReport.ProfilingManagerInfo.a();
        CrashlyticsReport.ProfilingManagerInfo.ProfilingTrigger.Builder triggerBuilder = CrashlyticsReport.ProfilingManagerInfo.ProfilingTrigger.a();
        triggerBuilder.c(trigger);
        triggerBuilder.b(collectionEnabled);
        triggerBuilder.d(heapDumpGenerated);
        infoBuilder.b(triggerBuilder.a());
        CrashlyticsReport.ProfilingManagerInfo info = infoBuilder.a();
        // An IOException from serializing or writing is logged with the session id and swallowed,
        // so the consumer still returns normally.
        try {
            CrashlyticsReportPersistence.g.getClass();
            String json = CrashlyticsReportJsonTransform.a.b(info);
            CrashlyticsReportPersistence.g(fileStore.b(sessionId, "profiling-manager-info"), json);
        } catch (IOException exception) {
            logger.f(exception, "Could not persist Profiling Manager info " + sessionId);
        }
    }
}
