/*
 * Gathers static wrappers for custom-audience request builders and casts, plus an instance that
 * implements five callback interfaces. The opcode byte selects the branch in the color-space
 * function, the object constructor and the listener event. The registrar and report transforms do
 * not read it. The constructors keep only the opcode, and two of them fix it at 28 or 21 whatever
 * is passed.
 */
package unnamed;

import android.adservices.customaudience.FetchAndJoinCustomAudienceRequest;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import com.google.android.datatransport.Transformer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.gson.internal.ObjectConstructor;

import java.nio.charset.Charset;
import java.time.Instant;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class MiscFunctionSwitch implements DoubleFunction, ComponentRegistrarProcessor, ObjectConstructor, Transformer, ListenerSet.Event {
    public final byte opcode;

    public MiscFunctionSwitch(AnalyticsListener.EventTime eventTime) {
        this.opcode = (byte) 28;
    }

    public MiscFunctionSwitch(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, byte b) {
        this.opcode = b;
    }

    public MiscFunctionSwitch(AnalyticsListener.EventTime eventTime, Object obj, byte b) {
        this.opcode = b;
    }

    public MiscFunctionSwitch(int i, long j, AnalyticsListener.EventTime eventTime) {
        this.opcode = (byte) 21;
    }

    /**
     * Builder setters return the builder, so calls chain. These custom-audience setters exist only
     * on newer Android releases, so callers need an SDK check first.
     */
    public static FetchAndJoinCustomAudienceRequest.Builder setActivationTime(FetchAndJoinCustomAudienceRequest.Builder builder, Instant instant) {
        return builder.setActivationTime(instant);
    }

    public static ContentCaptureSession toContentCaptureSession(Object obj) {
        return (ContentCaptureSession) obj;
    }

    /**
     * Always throws. The message is the prefix followed by the three values in order, so prefix
     * "bad: " with 1, 2 and 3 gives "bad: 123".
     */
    public static void throwIllegalArgument(Object first, Object second, Object third, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static FetchAndJoinCustomAudienceRequest.Builder setExpirationTime(FetchAndJoinCustomAudienceRequest.Builder builder, Instant instant) {
        return builder.setExpirationTime(instant);
    }

    @Override // com.google.firebase.components.ComponentRegistrarProcessor
    public final List a(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's component list as it is, with no filtering or copying done here.
        return componentRegistrar.getComponents();
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        CrashlyticsReport crashlyticsReport = (CrashlyticsReport) obj;
        DataTransportCrashlyticsReportSender dataTransportCrashlyticsReportSender = DataTransportCrashlyticsReportSender.b;
        // getClass only forces a null check of the shared sender before the report is serialized.
        dataTransportCrashlyticsReportSender.getClass();
        // The JSON text from the transform is encoded as UTF-8 bytes, so the transport gets a byte
        // array rather than a string.
        return CrashlyticsReportJsonTransform.a.b(crashlyticsReport).getBytes(Charset.forName("UTF-8"));
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double b(double d) {
        // Opcode 0 applies ColorSpaces.d and any other value applies ColorSpaces.c. Each gets the
        // ColorSpaces.d field first and the input second.
        switch (this.opcode) {
            case 0:
                float[] fArr = ColorSpaces.a;
                return ColorSpaces.d(ColorSpaces.d, d);
            default:
                float[] fArr2 = ColorSpaces.a;
                return ColorSpaces.c(ColorSpaces.d, d);
        }
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object g() {
        // Opcodes 4 to 10 each return a new empty collection of a fixed type. Anything else, such
        // as 3 or 11, returns a new ConcurrentSkipListMap. A fresh instance is built on every
        // call, so results are never shared.
        switch (this.opcode) {
            case 4:
                return new ArrayList();
            case 5:
                return new LinkedHashSet();
            case 6:
                // TreeSet and TreeMap use natural ordering here, so elements or keys added later
                // must be mutually Comparable.
                return new TreeSet();
            case 7:
                return new ArrayDeque();
            case 8:
                return new LinkedHashMap();
            case 9:
                return new TreeMap();
            case 10:
                // ConcurrentHashMap rejects null keys and values, unlike the LinkedHashMap of
                // opcode 8.
                return new ConcurrentHashMap();
            default:
                return new ConcurrentSkipListMap();
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Every branch, the default included, only casts the listener and calls getClass. That
        // throws NullPointerException for null, and no listener method is called.
        switch (this.opcode) {
            case 21:
                ((AnalyticsListener) obj).getClass();
                return;
            case 22:
                ((AnalyticsListener) obj).getClass();
                return;
            case 23:
                ((AnalyticsListener) obj).getClass();
                return;
            case 24:
                ((AnalyticsListener) obj).getClass();
                return;
            case 25:
                ((AnalyticsListener) obj).getClass();
                return;
            case 26:
                ((AnalyticsListener) obj).getClass();
                return;
            case 27:
                ((AnalyticsListener) obj).getClass();
                return;
            case 28:
                ((AnalyticsListener) obj).getClass();
                return;
            default:
                ((AnalyticsListener) obj).getClass();
                return;
        }
    }

    public MiscFunctionSwitch(byte b) {
        this.opcode = b;
    }
}
