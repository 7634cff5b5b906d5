/*
 * Acts as a Guava Function whose mapping is picked by the opcode byte given at construction. Some
 * cases read a field of the argument or build a value from it, while others return a fixed result
 * whatever they get. Case 7 creates a nested FunctionSwitch with opcode 8 to map each track group,
 * so those two cases must stay in step.
 */
package unnamed;

import ads_mobile_sdk.j24;
import ads_mobile_sdk.k24;
import ads_mobile_sdk.l24;
import ads_mobile_sdk.ls0;
import ads_mobile_sdk.ms0;
import ads_mobile_sdk.pr3;
import ads_mobile_sdk.px2;

import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.extractor.Extractor;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.google.common.net.MediaType;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class FunctionSwitch implements Function {
    public final byte opcode;

    public FunctionSwitch(byte b) {
        this.opcode = b;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.opcode) {
            case 0:
                // The name returned is the simple class name of what a() yields on the extractor,
                // not the name of the extractor's own class.
                return ((Extractor) obj).a().getClass().getSimpleName();
            case 1:
                Ordering ordering = CueGroup.b;
                return ((Cue) obj).r;
            case 2:
                return new DefaultAnalyticsCollector((Clock) obj);
            case 3:
                Label label = (Label) obj;
                int i = Format.V;
                return label.a + ": " + label.b;
            case 4:
                return ((Iterable) obj).iterator();
            case 5:
                String str = (String) obj;
                // The string is quoted unless MediaType.g.m accepts it and it is non-empty. An
                // empty string is therefore always quoted and becomes two quote marks.
                if (!MediaType.g.m(str) || str.isEmpty()) {
                    // Capacity is the length plus 16, which leaves room for the two quotes and a
                    // few escapes. The builder grows past that if needed.
                    StringBuilder sb = new StringBuilder(str.length() + 16);
                    sb.append('\"');
                    for (int index = 0; index < str.length(); index++) {
                        char charAt = str.charAt(index);
                        // Only carriage return, backslash and double quote get a backslash before
                        // them. For example, the input a"b yields "a\"b" once the outer quotes are
                        // added.
                        if (charAt == '\r' || charAt == '\\' || charAt == '\"') {
                            sb.append('\\');
                        }
                        sb.append(charAt);
                    }
                    sb.append('\"');
                    return sb.toString();
                }
                return str;
            case 6:
                return ImmutableMultiset.m((Collection) obj);
            case 7:
                // Each track group in field b is mapped by a FunctionSwitch with opcode 8, and the
                // mapped list is passed to ImmutableList.s.
                return ImmutableList.s(Lists.d(((MediaPeriod) obj).getTrackGroups().b, new FunctionSwitch((byte) 8)));
            case 8:
                TrackGroup trackGroup = (TrackGroup) obj;
                TrackGroupArray trackGroupArray = TrackGroupArray.d;
                return trackGroup.c;
            case 9:
                return ((Map) obj).keySet().iterator();
            case 10:
            // These four opcodes share one body. The argument must be a Throwable or the cast
            // throws ClassCastException, and null is returned.
            case 15:
            case 16:
            case 20:
                Throwable error = (Throwable) obj;
                return null;
            case 11:
                Boolean flag = (Boolean) obj;
                return null;
            case 12:
                Throwable failure = (Throwable) obj;
                return Boolean.FALSE;
            case 13:
                Throwable cause = (Throwable) obj;
                // From case 12 to case 19 the result is a constant that does not depend on the
                // argument beyond its cast, and case 17 does not even cast.
                return l24.RESULT_UNKNOWN;
            case 14:
                Throwable exception = (Throwable) obj;
                return Boolean.FALSE;
            case 17:
                return l24.RESULT_UPDATED;
            case 18:
                j24 failedResult = (j24) obj;
                return l24.RESULT_FAILURE_INVALID_RESPONSE;
            case 19:
                k24 noopResult = (k24) obj;
                return l24.RESULT_NOOP_NO_NEW_PROGRAM;
            case 21:
                px2 request = (px2) obj;
                // Builds a fresh ms0 through its builder on every call, with the status set to the
                // architecture-not-supported failure whatever the request holds.
                pr3 status = pr3.STATUS_FAILURE_ARCHITECTURE_NOT_SUPPORTED;
                ls0 builder = ms0.z();
                builder.e(status);
                return (ms0) builder.b();
            default:
                // Any unlisted opcode, such as 22 or 100, casts the argument to List and returns
                // null.
                List list = (List) obj;
                return null;
        }
    }
}
