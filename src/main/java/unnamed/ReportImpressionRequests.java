/*
 * Supplies a ReportImpressionRequest built from the long value 0, plus an empty noOp method.
 */
package unnamed;

import android.adservices.adselection.ReportImpressionRequest;

public abstract class ReportImpressionRequests {
    public static ReportImpressionRequest newReportImpressionRequest() {
        return new ReportImpressionRequest(0L);
    }

    public static void noOp() {
    }

}
