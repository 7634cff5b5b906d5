/*
 * Stateless static helpers for bundle key checks, float and integer arithmetic, receiver
 * registration, view inflation, remote config reads, reverse list indexing, string building,
 * preference writes and LiveData event posting. None of them keeps state, so they can be called in
 * any order.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.MutableLiveData;

import com.aldatra.utils.Event;
import com.google.firebase.Firebase;
import com.google.firebase.remoteconfig.RemoteConfigKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public abstract class MiscUtils {
    public static boolean hasBundleKey(String name, String key, Bundle bundle) {
        // Throws NullPointerException when name is null, before the bundle is consulted.
        name.getClass();
        return bundle.containsKey(key);
    }

    /**
     * Maps a value relative to origin and scale onto base; for example, value 10, origin 2, scale
     * 4 and base 1 give (10-2)/4+1 = 3, and a scale of 0 yields infinity or NaN rather than an
     * exception.
     */
    public static float scaleAndShift(float value, float origin, float scale, float base) {
        return ((value - origin) / scale) + base;
    }

    public static int sumOfFour(int a, int b, int c, int d) {
        // Overflow wraps silently; for example, Integer.MAX_VALUE plus 1 plus 0 plus 0 gives
        // Integer.MIN_VALUE.
        return a + b + c + d;
    }

    public static Intent registerReceiverWithFilter(String action, Context context, BroadcastReceiver broadcastReceiver) {
        // Returns the matching sticky intent, or null if there is none; the receiver stays
        // registered until the caller unregisters it.
        return context.registerReceiver(broadcastReceiver, new IntentFilter(action));
    }

    public static View inflateView(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        // Only the parent's context is used; when attachToRoot is true and root is non-null, the
        // root is returned instead of the inflated view.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static Boolean getRemoteConfigBoolean(String key) {
        return RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getBoolean(key);
    }

    public static Long getRemoteConfigLong(String key) {
        return RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getLong(key);
    }

    public static Object getListItemFromEnd(int offset, List list) {
        // offset counts from the end: with three items, offset 1 returns index 2, and offset 0 or
        // any value above the size throws IndexOutOfBoundsException.
        return list.get(list.size() - offset);
    }

    public static Object getArrayListItemFromEnd(ArrayList arrayList, int offset) {
        return arrayList.get(arrayList.size() - offset);
    }

    public static String appendFloatAndString(float f, String suffix, StringBuilder sb) {
        // Mutates the caller's builder, so repeated calls accumulate, and each returned string
        // holds the builder's whole content.
        sb.append(f);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatFloat(String prefix, float f, String suffix) {
        // For example, "w=", 1.5f and "px" give "w=1.5px".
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

    public static String appendLongAndChar(StringBuilder sb, long value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String concatBuilder(StringBuilder sb, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        // Leaves sb unchanged; for example, the prefix "id:" with sb holding "42" gives "id:42".
        builder.append((Object) sb);
        String result = builder.toString();
        return result;
    }

    public static void putIntPreference(int value, MutablePreferences mutablePreferences, Preferences.Key key) {
        mutablePreferences.set(key, value);
    }

    public static void postEvent(Unit unit, MutableLiveData mutableLiveData) {
        // LiveData.setValue must run on the main thread, and a new Event wraps the value on every
        // call.
        mutableLiveData.setValue(new Event(unit));
    }

    public static boolean hasBundleKeyWithLoader(Bundle bundle, Class cls, String key) {
        bundle.getClass();
        // Gives the bundle cls's class loader before the lookup so that unparcelling can resolve
        // that class; the preceding getClass fails fast on a null bundle.
        bundle.setClassLoader(cls.getClassLoader());
        return bundle.containsKey(key);
    }
}
