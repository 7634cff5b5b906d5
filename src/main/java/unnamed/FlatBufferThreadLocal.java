/*
 * Gives each thread its own value, which the factory's get creates on that thread's first
 * ThreadLocal.get when no set came before.
 */
package unnamed;

public final class FlatBufferThreadLocal extends ThreadLocal {
    public final androidx.emoji2.text.flatbuffer.a_2 factory;

    public FlatBufferThreadLocal(androidx.emoji2.text.flatbuffer.a_2 factory) {
        this.factory = factory;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return this.factory.get();
    }
}
