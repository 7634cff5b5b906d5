package unnamed;

import ads_mobile_sdk.cy3;
import ads_mobile_sdk.f11;
import ads_mobile_sdk.jm2;
import ads_mobile_sdk.mx3;
import ads_mobile_sdk.uy2;
import ads_mobile_sdk.xw1;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import com.applovin.impl.sdk.utils.JsonUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * String helpers that build messages and pass them to SDK loggers. Every helper appends in
 * argument order.
 */
public abstract class StringHelpers2 {
    /**
     * sb is mutated. The logged text is everything already in sb plus str, and str2 goes as the
     * first argument.
     */
    public static void appendAndLog(StringBuilder sb, String str, com.applovin.impl.sdk.p pVar, String str2) {
        sb.append(str);
        pVar.a(str2, sb.toString());
    }

    public static void appendBooleanPair(StringBuilder sb, boolean z, String str, boolean z4, String str2) {
        sb.append(z);
        sb.append(str);
        sb.append(z4);
        sb.append(str2);
    }

    /**
     * A null message is appended as the text "null", per StringBuilder.
     */
    public static void appendMessageAndLog(Throwable th, StringBuilder sb, String str) {
        sb.append(th.getMessage());
        com.mbridge.msdk.foundation.tools.q0.a(str, sb.toString());
    }

    public static String concatWithBuilder(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /**
     * Integer.hashCode(i) is i itself, so this is (i + i4) * i5, wrapping on overflow. Example: (3
     * + 7) * 31 = 310.
     */
    public static int hashCombineInt(int i, int i4, int i5) {
        return (Integer.hashCode(i) + i4) * i5;
    }

    /**
     * Example: if str.hashCode() is 97, i is 1 and i4 is 31, the result is (97 + 1) * 31 = 3038. A
     * null str throws NullPointerException.
     */
    public static int hashCombineString(int i, int i4, String str) {
        return (str.hashCode() + i) * i4;
    }

    public static jm2 buildFromException(Exception exc) {
        mx3 builder = cy3.a();
        builder.a(exc);
        return builder.e();
    }

    /**
     * The value goes into the first map, but the second map is the one wrapped. They are the same
     * object only if the caller passes it twice.
     */
    public static xw1 putAndWrap(LinkedHashMap linkedHashMap, String str, uy2 value, LinkedHashMap linkedHashMap2) {
        linkedHashMap.put(str, value);
        return new xw1(linkedHashMap2);
    }

    public static com.mbridge.msdk.foundation.same.image.b getImageHelper() {
        return com.mbridge.msdk.foundation.same.image.b.a(com.mbridge.msdk.foundation.controller.c.n().d());
    }

    public static String concatIntPair(int i, int i4, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).append(i4).toString();
    }

    public static String concatLong(long j, String str) {
        return new StringBuilder(str).append(j).toString();
    }

    /**
     * The result is the runtime class name of the boxed value, e.g. "java.lang.Integer" followed
     * by str.
     */
    public static String classNameWithSuffix(Number number, String str) {
        return number.getClass().getName().concat(str);
    }

    public static String concat2(String str, String str2) {
        return str + str2;
    }

    public static String concat3(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String concat5(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }

    public static String appendIntPairToString(StringBuilder sb, int i, String str, int i4, String str2) {
        sb.append(i);
        sb.append(str);
        sb.append(i4);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendPairToString(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendBooleanToString(StringBuilder sb, boolean z, String str) {
        sb.append(z);
        sb.append(str);
        return sb.toString();
    }

    /**
     * An empty array yields "". Commas go only between elements, so {"a","b","c"} gives "a,b,c".
     * Null elements appear as "null".
     */
    public static String joinWithComma(CharSequence[] charSequenceArr) {
        StringBuilder sb = new StringBuilder();
        if (charSequenceArr.length > 0) {
            sb.append(charSequenceArr[0]);
            for (int i = 1; i < charSequenceArr.length; i++) {
                sb.append((CharSequence) ",");
                sb.append(charSequenceArr[i]);
            }
        }
        return sb.toString();
    }

    public static StringBuilder builderWithIntPair(int i, int i4, String str, String str2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i4).append(str3);
    }

    public static StringBuilder builderOf5(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static StringBuilder reportAndCreateBuilder(Throwable th, com.mbridge.msdk.video.bt.component.a_2 component, Object obj, String str) {
        component.a(obj, th.getMessage());
        return new StringBuilder(str);
    }

    public static HashMap singletonHashMap(String str, String str2) {
        HashMap hashMap = new HashMap();
        hashMap.put(str, str2);
        return hashMap;
    }

    /**
     * A new empty array is passed as the fallback each call, so callers never share a fallback
     * instance.
     */
    public static JSONArray getJsonArrayOrEmpty(String str, JSONObject jsonObject) {
        return JsonUtils.getJSONArray(jsonObject, str, new JSONArray());
    }

    public static JSONObject getJsonObjectOrEmpty(com.applovin.impl.n5 source, String str) {
        return source.a(str, new JSONObject());
    }

    public static void closeResource(AutoCloseable autoCloseable) throws Exception {
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
            return;
        }
        boolean z = false;
        // The common ForkJoinPool is never shut down here. Any other executor is shut down and
        // then awaited until it terminates.
        if (autoCloseable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) autoCloseable;
            if (executorService != ForkJoinPool.commonPool()) {
                boolean isTerminated = executorService.isTerminated();
                if (!isTerminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    while (!isTerminated) {
                        try {
                            // Waits in one-day slices. An interrupt does not end the loop; only
                            // termination does.
                            isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException unused) {
                            // Only the first interrupt escalates to shutdownNow; later ones just
                            // keep waiting.
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    z = interrupted;
                }
                // The interrupt swallowed during the wait is re-asserted on the current thread, so
                // callers still see it.
                if (z) {
                    Thread.currentThread().interrupt();
                    return;
                }
                return;
            }
            return;
        } else if (autoCloseable instanceof TypedArray) {
            ((TypedArray) autoCloseable).recycle();
            return;
        } else if (autoCloseable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) autoCloseable).release();
            return;
        } else if (autoCloseable instanceof MediaDrm) {
            ((MediaDrm) autoCloseable).release();
            return;
        } else {
            // Any other type, including a null argument (which matches no instanceof test),
            // reaches this call.
            ComposeFailureThrower.fail();
            return;
        }
    }

    public static void appendExceptionMessageAndLog(Exception exc, StringBuilder sb, String str) {
        sb.append(exc.getMessage());
        com.mbridge.msdk.foundation.tools.q0.b(str, sb.toString());
    }

    public static void logConcat(String str, String str2, com.applovin.impl.sdk.p pVar, String str3) {
        pVar.a(str3, new StringBuilder(str).append(str2).toString());
    }

    public static void logConcatToMbridge(String str, String str2, String str3) {
        com.mbridge.msdk.foundation.tools.q0.a(str3, new StringBuilder(str).append(str2).toString());
    }

    public static void reportConcat(String str, String str2, String str3, Throwable th) {
        f11.b(new StringBuilder(str).append(str2).append(str3).toString(), th);
    }
}
