/*
 * Static factories for Android class loaders that load dex code either from a path or from
 * in-memory buffers.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;
import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public abstract class ClassLoaders {
    // No-op.
    public static void prepare() {
    }

    /**
     * Takes the parent first, while the platform constructor takes the dex path first, so the
     * arguments are swapped here.
     */
    public static DelegateLastClassLoader createDelegateLastClassLoader(final ClassLoader parent, final String dexPath) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static InMemoryDexClassLoader createInMemoryClassLoader(final ByteBuffer[] buffers, final ClassLoader parent) {
        return new InMemoryDexClassLoader(buffers, parent);
    }
}
