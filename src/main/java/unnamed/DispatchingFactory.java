/*
 * Offers static casts from Object to the Android ad selection types, plus fail, which always
 * throws UnsupportedOperationException with the given message.
 */
package unnamed;

import android.adservices.adselection.AdSelectionManager;
import android.adservices.adselection.AdSelectionOutcome;

/**
 * Static helpers; the SDK callbacks the class also served are left out.
 */
public final class DispatchingFactory {
    public final byte kind;

    public DispatchingFactory(byte b) {
        this.kind = b;
    }

    /**
     * A wrong type throws ClassCastException, while null is returned as null.
     */
    public static AdSelectionManager asAdSelectionManager(Object obj) {
        return (AdSelectionManager) obj;
    }

    public static AdSelectionOutcome asAdSelectionOutcome(Object obj) {
        return (AdSelectionOutcome) obj;
    }

    public static void fail(String message) {
        throw new UnsupportedOperationException(message);
    }

}
