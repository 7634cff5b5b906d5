/*
 * Runnable that passes a stored byte code to a ResourcesCompat font callback's b method each time
 * it runs.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;

public final class FontCallbackRunnable implements Runnable {
    public final ResourcesCompat.FontCallback callback;
    public final byte mode;

    /**
     * The int is narrowed to a byte, so values outside -128..127 wrap; 300 becomes 44.
     */
    public FontCallbackRunnable(ResourcesCompat.FontCallback fontCallback, int i) { callback = fontCallback; mode = (byte)i; }

    @Override public final void run() { callback.b(mode); }
}
