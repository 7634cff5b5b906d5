package unnamed;

import android.adservices.adselection.AdSelectionManager;
import android.adservices.adselection.AdSelectionOutcome;

/**
 * One object serving three callback interfaces. Only constructPrimitive reads kind; create and
 * onCompleted behave the same for every kind.
 */
public final class DispatchingFactory {
    // Selects which primitive constructPrimitive builds.
    public final byte kind;

    public DispatchingFactory(byte b) {
        this.kind = b;
    }

    /**
     * Plain cast: a null argument comes back as null, and an object of another type throws
     * ClassCastException.
     */
    public static AdSelectionManager asAdSelectionManager(Object obj) {
        return (AdSelectionManager) obj;
    }

    public static AdSelectionOutcome asAdSelectionOutcome(Object obj) {
        return (AdSelectionOutcome) obj;
    }

    /**
     * Never returns normally; the message is carried by the exception.
     */
    public static void fail(String message) {
        throw new UnsupportedOperationException(message);
    }

}
