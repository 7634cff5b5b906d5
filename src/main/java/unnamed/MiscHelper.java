/*
 * Collects small static helpers and one instance type that serves several callback interfaces. The
 * static methods either read one side of an Insets or throw a specific exception built from their
 * arguments, so callers can raise an error with one call. The instance methods route to a Settings
 * table or to other library helpers, and only the ContentResolver lookup depends on kind.
 */
package unnamed;

import ads_mobile_sdk.xh3;

import android.content.ContentResolver;
import android.graphics.Insets;
import android.net.http.QuicException;
import android.provider.Settings;

import androidx.arch.core.util.Function;

import com.google.android.gms.internal.measurement.zzagk;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.net.ProtocolException;

import kotlin.KotlinNothingValueException;

public final class MiscHelper implements com.applovin.impl.sdk.m.d, com.vungle.ads.internal.util.n, Function,
        com.applovin.impl.w3.b, xh3 {
    public final byte kind;

    public MiscHelper(byte kind) {
        this.kind = kind;
    }

    public static int getLeft(Insets insets) {
        return insets.left;
    }

    public static void throwNothingValue() {
        throw new KotlinNothingValueException();
    }

    public static void throwLengthTooLarge(int i, int i2) {
        // Both numbers are appended with no separator, so 5 and 12 give the message "Length too
        // large: 512".
        throw new IllegalArgumentException("Length too large: " + i + i2);
    }

    public static void throwWithAppended(int i, StringBuilder sb) {
        // The number is appended to the caller's builder before the builder becomes the message,
        // so the builder stays changed even though the method never returns.
        sb.append(i);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwMustBeSet(Object obj) {
        // A null argument produces the message "null must be set".
        throw new IllegalStateException(obj + " must be set");
    }

    public static void throwIllegalArgument(Object obj, Object obj2, String prefix) {
        // The message is the prefix followed by both objects with no separators, and a null object
        // appears as "null".
        throw new IllegalArgumentException(new StringBuilder(prefix).append(obj).append(obj2).toString());
    }

    public static void throwIllegalState(Object obj, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(obj).toString());
    }

    public static void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static void throwAssertionWithCause(String str, Throwable th) {
        throw new AssertionError(str, th);
    }

    public static boolean isQuicException(Object obj) {
        return obj instanceof QuicException;
    }

    public static int getTop(Insets insets) {
        return insets.top;
    }

    public static void throwAssertion() {
        throw new AssertionError();
    }

    public static void throwProtocolException(String str) {
        // Throws the checked exception without declaring it.
        try {
            throw new ProtocolException(str);
        } catch (Throwable thrown) {
            // Because rethrow never returns, its return type exists only so that this line can be
            // written as a throw.
            throw rethrow(thrown);
        }
    }

    public static void throwIllegalStateWithCause(String str, Throwable th) {
        throw new IllegalStateException(str, th);
    }

    public static int getRight(Insets insets) {
        return insets.right;
    }

    public static void throwInvalidWireType() throws zzagk {
        throw new zzagk("Protocol message tag had invalid wire type.");
    }

    public static int getBottom(Insets insets) {
        return insets.bottom;
    }

    @Override
    public final String a(ContentResolver contentResolver, String str) {
        byte kind = this.kind;
        // Kind 2 reads the System table, kind 3 the Secure table, and every other kind the Global
        // table. A setting that is not present yields null.
        switch (kind) {
            case 2:
                return Settings.System.getString(contentResolver, str);
            case 3:
                return Settings.Secure.getString(contentResolver, str);
            default:
                return Settings.Global.getString(contentResolver, str);
        }
    }

    @Override // com.applovin.impl.w3.b
    public final Object a(Object obj) {
        // The cast accepts null but throws ClassCastException for any argument that is not a Long.
        return com.applovin.impl.y3.d((Long) obj);
    }

    @Override
    public final ObjectInputStream a(InputStream inputStream) throws IOException {
        return com.vungle.ads.internal.util.o.a(inputStream);
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object input) {
        // Any input that is not a com.applovin.impl.n5 throws ClassCastException before o3.I0
        // runs.
        return com.applovin.impl.o3.I0((com.applovin.impl.n5) input);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged and
        // callers need not declare it.
        throw (T) thrown;
    }
}
