/*
 * Thread factory whose kind selects how threads are made. Kinds 0 and 1 name each thread with the
 * captured String, and kind 0 also raises it to maximum priority. Any other kind hands creation to
 * an external helper together with the captured AtomicInteger.
 */
package unnamed;

import androidx.media3.common.util.Util;

import java.io.Serializable;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final byte kind;
    /**
     * Must be a String for kinds 0 and 1 and an AtomicInteger otherwise; a mismatch throws
     * ClassCastException when a thread is requested.
     */
    public final Serializable prefix;

    public NamedThreadFactory(Serializable prefix, byte kind) {
        this.kind = kind;
        this.prefix = prefix;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        byte kind = this.kind;
        Serializable prefix = this.prefix;
        switch (kind) {
            case 0:
                {
                    String name = (String) prefix;
                    // Every thread from kinds 0 and 1 gets the same name, since no counter is
                    // appended.
                    Thread thread = new Thread(runnable, name);
                    // 10 equals Thread.MAX_PRIORITY.
                    thread.setPriority(10);
                    return thread;
                }
            case 1:
                {
                    String name = (String) prefix;
                    String tag = Util.a;
                    return new Thread(runnable, name);
                }
            default:
                return com.mbridge.msdk.config.component.asy.a_2.b((AtomicInteger) prefix, runnable);
        }
    }
}
