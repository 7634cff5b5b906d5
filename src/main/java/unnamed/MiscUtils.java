package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.util.ListUtilsKt;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.util.Log;

import com.aldatra.utils.Event;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.remoteconfig.RemoteConfigKt;
import com.ironsource.mediationsdk.logger.IronLog;
import com.unity3d.ads.core.extensions.TimeExtensionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.time.TimeSource;

import kotlinx.coroutines.Deferred;

/**
 * Stateless static helpers; the class is abstract and never instantiated here.
 */
public abstract class MiscUtils {
    /**
     * name is only null-checked and throws NullPointerException when null. The result depends on
     * key alone.
     */
    public static boolean hasBundleKey(String name, String key, Bundle bundle) {
        name.getClass();
        return bundle.containsKey(key);
    }

    public static KotlinNothingValueException throwKotlinNothing(String message) {
        ListUtilsKt.b(message);
        return new KotlinNothingValueException();
    }

    /**
     * Only the first count args feed the format. A count above args.length pads with nulls, and a
     * negative count throws NegativeArraySizeException.
     */
    public static void logError(Object[] args, int count, String format, IronLog ironLog) {
        ironLog.error(String.format(format, Arrays.copyOf(args, count)));
    }

    public static double elapsedMillisSince(long mark) {
        return TimeExtensionsKt.elapsedMillis(new TimeSource.Monotonic.ValueTimeMark(mark));
    }

    /**
     * Example: value 15, origin 5, scale 2 and base 1 give 6. A zero scale yields infinity or NaN.
     */
    public static float scaleAndShift(float value, float origin, float scale, float base) {
        return ((value - origin) / scale) + base;
    }

    /**
     * Overflow wraps silently, as with any int addition.
     */
    public static int sumOfFour(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    /**
     * Returns the current matching sticky intent, or null. The receiver stays registered until the
     * caller unregisters it.
     */
    public static Intent registerReceiverWithFilter(String action, Context context, BroadcastReceiver broadcastReceiver) {
        return context.registerReceiver(broadcastReceiver, new IntentFilter(action));
    }

    /**
     * The inflater uses parent's context, while attachment is governed by root and attachToRoot.
     */
    public static View inflateView(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static ListenableFuture toListenableFuture(Deferred deferred) {
        return CallbackToFutureAdapter.a(new androidx.privacysandbox.ads.adservices.java.internal.a_2(deferred));
    }

    /**
     * Creates the builder's map if absent and records the Protobuf entry in it. The descriptor
     * receives an unmodifiable copy, so later builder changes don't reach it.
     */
    public static FieldDescriptor withProtobufEncoder(AtProtobuf atProtobuf, FieldDescriptor.Builder builder) {
        Protobuf protobuf = atProtobuf.a();
        HashMap hashMap = builder.b;
        if (hashMap == null) {
            hashMap = new HashMap();
            builder.b = hashMap;
        }
        hashMap.put(Protobuf.class, protobuf);
        return new FieldDescriptor(builder.a, builder.b == null ? Collections.EMPTY_MAP : Collections.unmodifiableMap(new HashMap(builder.b)));
    }

    public static Boolean getRemoteConfigBoolean(String key) {
        return RemoteConfigKt.a().c(key);
    }

    public static Long getRemoteConfigLong(String key) {
        return RemoteConfigKt.a().e(key);
    }

    /**
     * Offset 1 returns the last element. An offset of 0 or above size throws
     * IndexOutOfBoundsException.
     */
    public static Object getListItemFromEnd(int offset, List list) {
        return list.get(list.size() - offset);
    }

    /**
     * Same offset rule as getListItemFromEnd.
     */
    public static Object getArrayListItemFromEnd(ArrayList arrayList, int offset) {
        return arrayList.get(arrayList.size() - offset);
    }

    /**
     * Mutates the caller's builder and returns all of its contents, not just the appended part.
     */
    public static String appendFloatAndString(float f, String suffix, StringBuilder sb) {
        sb.append(f);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatFloat(String prefix, float f, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(f);
        builder.append(suffix);
        String sb = builder.toString();
        return sb;
    }

    public static String concatFloats(String prefix, float first, String middle, float second, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(suffix);
        String sb = builder.toString();
        return sb;
    }

    /**
     * The caller's builder keeps the appended value and character.
     */
    public static String appendLongAndChar(StringBuilder sb, long value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String concatBuilder(StringBuilder sb, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append((Object) sb);
        String result = builder.toString();
        return result;
    }

    public static ArrayList sublistByRange(int start, int end, int step, ArrayList arrayList) {
        return CollectionsKt.L(new IntRange(start, end, step), arrayList);
    }

    public static KotlinNothingValueException inlineClassNothingException(String message) {
        InlineClassHelperKt.c(message);
        return new KotlinNothingValueException();
    }

    /**
     * The group key goes to t before a runs with the flags and function.
     */
    public static void composeGroup(int groupKey, Composer composer, int flags, SwitchedFunction2 switchedFunction2) {
        composer.t(groupKey);
        composer.a(flags, switchedFunction2);
    }

    public static void putIntPreference(int value, MutablePreferences mutablePreferences, Preferences.Key key) {
        mutablePreferences.f(key, new Integer(value));
    }

    public static void logInfoWithIndex(int index, String message, String tag) {
        Log.g(tag, message + index);
    }

    public static void resetTransform(CanvasDrawScope$drawContext$1 canvasDrawScope$drawContext$1, long value) {
        canvasDrawScope$drawContext$1.a().i();
        canvasDrawScope$drawContext$1.h(value);
    }

    public static void logThrowable(String message, String tag, Throwable th) {
        com.mbridge.msdk.foundation.tools.q0.b(tag, message + th);
    }

    public static void postEvent(Unit unit, MutableLiveData mutableLiveData) {
        mutableLiveData.j(new Event(unit));
    }

    public static void logVerbose(Object[] args, int count, String format, IronLog ironLog) {
        ironLog.verbose(String.format(format, Arrays.copyOf(args, count)));
    }

    /**
     * containsKey unparcels the bundle, so the loader must be set first for values of cls to be
     * read. A null bundle throws NullPointerException.
     */
    public static boolean hasBundleKeyWithLoader(Bundle bundle, Class cls, String key) {
        bundle.getClass();
        bundle.setClassLoader(cls.getClassLoader());
        return bundle.containsKey(key);
    }
}
