/*
 * Static helpers that cast an object or test its type, or that build an exception whose message is
 * a string prefix followed by the given values and then throw it.
 */
package unnamed;

import android.graphics.drawable.AnimatedImageDrawable;
import android.icu.number.LocalizedNumberFormatter;

import java.io.FileNotFoundException;
import java.io.IOException;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Static throw and cast helpers; the SDK callbacks the class also served are left out.
 */
public final class XChaCha20Poly1305Serializer {
    public final byte kind;

    public XChaCha20Poly1305Serializer(byte kind) {
        this.kind = kind;
    }

    public static AnimatedImageDrawable asAnimatedImageDrawable(Object obj) {
        // A wrong type throws ClassCastException; null passes through and is returned as null.
        return (AnimatedImageDrawable) obj;
    }

    public static LocalizedNumberFormatter asLocalizedNumberFormatter(Object obj) {
        return (LocalizedNumberFormatter) obj;
    }

    public static boolean isAnimatedImageDrawable(Object obj) {
        return obj instanceof AnimatedImageDrawable;
    }

    public static void throwFileNotFound(String str) throws FileNotFoundException {
        throw new FileNotFoundException(str);
    }

    public static void throwIllegalArgument(long value, String str) {
        // For example, throwIllegalArgument(42, "size ") throws with the message "size 42".
        throw new IllegalArgumentException(new StringBuilder(str).append(value).toString());
    }

    public static void throwIllegalState(Throwable cause) {
        throw new IllegalStateException(cause);
    }

    public static void throwIoException(Object obj, Object obj2, Object obj3, String str) {
        try {
            // The checked IOException is caught at once and rethrown unchanged through
            // rethrowUnchecked, so it leaves a method that does not declare it;
            // throwIoException(1, "x", null, "bad ") throws with the message "bad 1xnull".
            throw new IOException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
        } catch (Throwable thrown) {
            // The throw keyword only tells the compiler that this path ends; rethrowUnchecked
            // always throws before it could return.
            throw rethrowUnchecked(thrown);
        }
    }

    public static void throwIoExceptionWithCause(String str, Object obj, Object obj2, Object obj3, Throwable cause) throws IOException {
        // This one declares IOException, so unlike the other IOException helpers it needs no
        // rethrow.
        throw new IOException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString(), cause);
    }

    public static void throwIoExceptionWithMessage(Object obj, String str) {
        try {
            throw new IOException(new StringBuilder(str).append(obj).toString());
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    public static void throwNumberFormat(Object obj, String str) {
        throw new NumberFormatException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwRuntime(Object obj, String str) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwSslPeerUnverified(Object obj, String str) {
        try {
            throw new SSLPeerUnverifiedException(new StringBuilder(str).append(obj).toString());
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, and erasure makes this cast
        // unchecked, so any Throwable, checked or not, is thrown as it is.
        throw (T) thrown;
    }
}
