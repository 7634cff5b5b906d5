/*
 * Static helpers that cast to the ad services MeasurementManager, and that build exception
 * messages by concatenation and throw them.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;

import java.io.IOException;

/**
 * Static throw and cast helpers; the SDK callbacks the class also served are left out.
 */
public final class SdkMultiplexer {
    public final byte kind;

    public SdkMultiplexer(byte kind) {
        this.kind = kind;
    }

    public static MeasurementManager asMeasurementManager(Object value) {
        return (MeasurementManager) value;
    }

    public static Class measurementManagerClass() {
        return MeasurementManager.class;
    }

    /**
     * The message is the prefix followed directly by the index; for example, prefix "bad index "
     * and 4 give "bad index 4". Like the other throw helpers, it never returns normally despite
     * its void type.
     */
    public static void throwIllegalArgumentWithIndex(int index, String prefix) {
        String text = new StringBuilder(prefix).append(index).toString();
        throw new IllegalArgumentException(text);
    }

    public static void throwIllegalArgumentWithValue(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Throws a checked IOException without a throws clause. sneakyThrow's cast to T is erased at
     * run time, so the original IOException reaches callers unchanged.
     */
    public static void throwIoExceptionUnchecked(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parts are appended with no separators, so any spacing must already be in the values.
     */
    public static void throwIllegalArgumentWithParts(String prefix, Object first, Object second, Object third, Object fourth) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString());
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
