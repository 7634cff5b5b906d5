package unnamed;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

// Shared lambda implementation; kind selects which body runs.
public final class DispatchingFunction1 implements Function1 {

    public final byte kind;

    public DispatchingFunction1(byte kind) {
        this.kind = kind;
    }

    /**
     * Each case casts p1 to the type it expects, so an argument of the wrong type throws
     * ClassCastException. Kinds 0 to 28 (Compose and tracing library code) are not part of this
     * build.
     */
    @Override
    public final Object invoke(Object p1) {
        byte b = kind;
        switch (b) {
            default: {
                final Long value = (Long) p1;
                // Pads to at least two digits: 5 gives "05", 123 gives "123", -5 gives "-5".
                // Locale.ENGLISH keeps the digits ASCII on every device locale.
                return String.format(Locale.ENGLISH, "%02d", Arrays.copyOf(new Object[]{value}, 1));
            }
        }
    }
}
