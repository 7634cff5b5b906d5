/*
 * Static helpers of two kinds with no shared state. The first kind are builder pass-throughs for
 * android.net.http DnsOptions, StaleDnsOptions, HttpEngine and QuicOptions. Each forwards one
 * setter and returns whatever that setter returns, so calls can be chained. The second kind are
 * throw helpers that build a message from their arguments and throw. None of them returns
 * normally.
 */
package unnamed;

import android.net.http.DnsOptions;
import android.net.http.HttpEngine;
import android.net.http.QuicOptions;

import com.google.android.gms.internal.measurement.zzagl;
import com.google.android.gms.internal.play_billing.zzgc;

import java.time.Duration;
import java.time.Instant;
import java.util.Set;

import org.chromium.net.internal.com.google.protobuf.zzbd;
import org.chromium.net.internal.com.google.protobuf.zzbe;

public final class EngineUtil {

    /**
     * Returns the builder's own result rather than the receiver, so chaining depends on what
     * setPersistHostCachePeriod returns.
     */
    public static DnsOptions.Builder applyPersistHostCachePeriod(DnsOptions.Builder receiver, Duration period) {
        return receiver.setPersistHostCachePeriod(period);
    }

    public static DnsOptions.StaleDnsOptions.Builder applyFreshLookupTimeout(DnsOptions.StaleDnsOptions.Builder receiver, Duration timeout) {
        return receiver.setFreshLookupTimeout(timeout);
    }

    public static DnsOptions.StaleDnsOptions.Builder applyMaxExpiredDelay(DnsOptions.StaleDnsOptions.Builder receiver, Duration delay) {
        return receiver.setMaxExpiredDelay(delay);
    }

    /**
     * The pin set, subdomain flag and expiration instant are passed through unchanged. Checks on
     * them happen inside addPublicKeyPins.
     */
    public static HttpEngine.Builder applyPublicKeyPins(HttpEngine.Builder receiver, String hostname, Set pinsSha256, boolean includeSubdomains, Instant expirationDate) {
        return receiver.addPublicKeyPins(hostname, pinsSha256, includeSubdomains, expirationDate);
    }

    public static QuicOptions.Builder applyIdleConnectionTimeout(QuicOptions.Builder receiver, Duration timeout) {
        return receiver.setIdleConnectionTimeout(timeout);
    }

    /**
     * zzbd is thrown, caught at once and rethrown through sneakyThrow. Its type can then leave
     * this method without a throws clause.
     */
    public static void throwDefault() {
        try {
            throw new zzbd();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwLengthTooLarge(int length) {
        throw new IllegalArgumentException("Length too large: " + length);
    }

    /**
     * render.toString() runs while the message is built. A null render therefore raises
     * NullPointerException before the IllegalStateException. Example: index 3 gives "Source
     * subfield 3 is present but null: " plus the rendered text.
     */
    public static void throwNullSubfield(int index, Object render) {
        String message = "Source subfield " + index + " is present but null: " + render.toString();
        throw new IllegalStateException(message);
    }

    /**
     * Parts are joined with no separators except the literal " parameters found ". Example: name
     * "f", plural "s", count 2, actualCount 3 gives "fs2 parameters found 3".
     */
    public static void throwParameterCountMismatch(Object name, int count, int actualCount, Object plural) {
        String message = "" + name + plural + count + " parameters found " + actualCount;
        throw new IllegalArgumentException(message);
    }

    public static void throwWithMessage(String message) {
        try {
            throw new zzbe(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Example: result -5 gives the client's string, then "#read(byte[]) returned invalid result:
     * -5", then a second line of text.
     */
    public static void throwInvalidReadResult(int result, Object client) {
        String message = client + "#read(byte[]) returned invalid result: " + result + "\nThe InputStream implementation is buggy.";
        throw new IllegalStateException(message);
    }

    /**
     * Unlike throwWithMessage, this declares zzgc in its throws clause, so callers must handle or
     * declare it.
     */
    public static void throwWithMessageChecked(String message) throws zzgc {
        throw new zzgc(message);
    }

    /**
     * The field comes first and the index is appended directly. Field "x" with index 5 gives "x5".
     */
    public static void throwIllegalArgument(int index, Object field) {
        String message = "" + field + index;
        throw new IllegalArgumentException(message);
    }

    /**
     * zzagl is declared in the throws clause and thrown directly, without the sneakyThrow route.
     */
    public static void throwWithMessageRuntime(String message) throws zzagl {
        throw new zzagl(message);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable is thrown unchanged.
        // The RuntimeException return type exists only so callers can write "throw
        // sneakyThrow(...)" and end the path for the compiler.
        throw (T) thrown;
    }

}
