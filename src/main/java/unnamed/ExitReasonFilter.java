/*
 * Predicate over ApplicationExitInfo records that selects one of three exit categories by
 * reasonKind. Kind 0 matches reason 6. Kind 1 matches reason 3 with a description containing
 * "OOM", or reason 2 with status SIGKILL. Every other kind matches reason 13 with a description
 * containing "MemoryLimiter:AnonSwap".
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.system.OsConstants;

import java.util.function.Predicate;

public final class ExitReasonFilter implements Predicate {
    public final byte reasonKind;

    public ExitReasonFilter(byte reasonKind) {
        this.reasonKind = reasonKind;
    }

    @Override
    public final boolean test(Object it) {
        boolean z = false;
        ApplicationExitInfo exitInfo = (ApplicationExitInfo) it;
        switch (this.reasonKind) {
            case 0:
                return exitInfo.getReason() == 6;
            case 1:
                // getDescription() is checked for null before contains is called, so a record
                // without a description never matches this test or the default one.
                boolean isEncoderOomKill = exitInfo.getReason() == 3 && exitInfo.getDescription() != null && exitInfo.getDescription().contains("OOM");
                boolean isSandboxSigKill = exitInfo.getReason() == 2 && exitInfo.getStatus() == OsConstants.SIGKILL;
                if (isEncoderOomKill || isSandboxSigKill) {
                    z = true;
                }
                return z;
            default:
                return exitInfo.getReason() == 13 && exitInfo.getDescription() != null && exitInfo.getDescription().contains("MemoryLimiter:AnonSwap");
        }
    }
}
