/*
 * Static helpers that each build a message from a prefix and values and then throw, so callers
 * raise an exception in one call. The two IOException helpers differ: one declares IOException,
 * while the other throws it through rethrow with no throws clause. An instance only stores a mode
 * byte.
 */
package unnamed;

import java.io.IOException;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

/**
 * Static throw helpers; the SDK callbacks the class also served are left out.
 */
public final class MultiModeCallback {

    public final byte mode;

    public MultiModeCallback(byte b) { mode = b; }

    public static void throwNoSuchElement() { throw new NoSuchElementException(); }

    /**
     * The two values are joined with no separator; a = "x" and b = 5 give "x5".
     */
    public static void throwIOException(Object a, Object b) throws IOException { throw new IOException("" + a + b); }

    /**
     * The IOException is thrown, caught at once and passed to rethrow, so the checked exception
     * escapes without a throws clause. With msg "Cannot move " the message reads "Cannot move a to
     * b".
     */
    public static void throwIOExceptionWithMessage(Object a, Object b, String msg) { try { throw new IOException(new StringBuilder(msg).append(a).append((Object) " to ").append(b).toString()); } catch (Throwable t) { throw rethrow(t); } }

    public static void throwIllegalState(Object a, String msg) { throw new IllegalStateException(new StringBuilder(msg).append(a).toString()); }

    public static void throwRuntimeException(String msg, Object a, Throwable t) { throw new RuntimeException(new StringBuilder(msg).append(a).toString(), t); }

    public static void throwNoWhenBranch() { throw new NoWhenBranchMatchedException(); }

    /**
     * Both values follow msg directly with no separator.
     */
    public static void throwIllegalStateWithValues(Object a, Object b, String msg) { String m = new StringBuilder(msg).append(a).append(b).toString(); throw new IllegalStateException(m); }

    public static void throwAssertionError(Object a, String msg) { String m = new StringBuilder(msg).append(a).toString(); throw new AssertionError(m); }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased type parameter lets a checked Throwable be thrown as unchecked,
        // so the declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
