/*
 * Response callback for a batch of instrument reports. When the response's c field is null and its
 * JSON body d has success set to true, each report's a value is passed to InstrumentUtility.a.
 * Variant 0 wraps this in a crash-shield guard; other variants run the same check without it.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class InstrumentReportCallback implements GraphRequest.Callback {
    public final byte variant;
    public final List reports;

    public InstrumentReportCallback(List list, byte variant) {
        this.variant = variant;
        this.reports = list;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void a(GraphResponse graphResponse) {
        int variant = this.variant;
        List list = this.reports;
        switch (variant) {
            case 0:
                AtomicBoolean atomicBoolean = ANRHandler.a;
                // If ANRHandler.class is already in the shield set, the callback returns without
                // reading the response.
                if (CrashShieldHandler.a.contains(ANRHandler.class)) {
                    return;
                }
                try {
                    if (graphResponse.c == null) {
                        JSONObject jSONObject = graphResponse.d;
                        // getBoolean throws JSONException when the key is missing or not a
                        // boolean. That exception is caught below and treated as not successful,
                        // so no report is passed on.
                        if (jSONObject != null && jSONObject.getBoolean("success")) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                InstrumentUtility.a(((InstrumentData) it.next()).a);
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (JSONException unused) {
                    return;
                } catch (Throwable th) {
                    // Any other throwable is handed to CrashShieldHandler.a for ANRHandler instead
                    // of propagating. This includes a NullPointerException from a null response.
                    CrashShieldHandler.a(ANRHandler.class, th);
                    return;
                }
            default:
                // This branch has no Throwable catch. Errors other than JSONException propagate to
                // the caller, such as a null response or a list element that is not
                // InstrumentData.
                try {
                    if (graphResponse.c == null) {
                        JSONObject jSONObject2 = graphResponse.d;
                        if (jSONObject2 != null && jSONObject2.getBoolean("success")) {
                            Iterator it2 = list.iterator();
                            while (it2.hasNext()) {
                                InstrumentUtility.a(((InstrumentData) it2.next()).a);
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (JSONException unused2) {
                    return;
                }
        }
    }
}
