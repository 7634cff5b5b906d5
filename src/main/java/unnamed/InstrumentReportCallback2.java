/*
 * Response callback for a Graph request that, on success, passes the stored items' a values to
 * InstrumentUtility.a. Type 0 holds an ArrayList of ErrorReportData and handles every entry in
 * order; any other type holds a single InstrumentData. Both paths act only when the response's c
 * is null and its JSON d carries a true success flag.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportData;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class InstrumentReportCallback2 implements GraphRequest.Callback {
    public final byte type;
    public final Object data;

    public InstrumentReportCallback2(final Object data, byte type) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final void a(final GraphResponse graphResponse) {
        final Object data = this.data;
        switch (this.type) {
            case 0: {
                final ArrayList list = (ArrayList)data;
                try {
                    // Delete the sent reports once the upload succeeded.
                    if (graphResponse.c == null) {
                        final JSONObject d = graphResponse.d;
                        // getBoolean throws JSONException when success is missing or not a
                        // boolean, and the catch below turns that into no action; a null d also
                        // does nothing.
                        if (d != null && d.getBoolean("success")) {
                            // An empty list passes the check and does nothing.
                            final Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                InstrumentUtility.a(((ErrorReportData)iterator.next()).a);
                            }
                        }
                    }
                }
                catch (JSONException ex) {}
                return;
            }
            default: {
                final InstrumentData instrumentData = (InstrumentData)data;
                // The same success test as type 0, applied to one item; a false flag, a null d or
                // a non-null c leaves it untouched.
                try {
                    if (graphResponse.c == null) {
                        final JSONObject d2 = graphResponse.d;
                        if (d2 != null && d2.getBoolean("success")) {
                            InstrumentUtility.a(instrumentData.a);
                        }
                    }
                }
                catch (JSONException ex2) {}
                return;
            }
        }
    }
}
