package unnamed;

/**
 * All three hooks are empty; calling them has no effect.
 */
public abstract class NoOpHooks {
    public static void onStartHook() {
        // no op
    }

    public static void onStopHook() {
        // no op
    }

    public static void onResetHook() {
        // no op
    }
}
