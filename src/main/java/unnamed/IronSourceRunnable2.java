/*
 * Runnable that calls one of three static methods on the captured target, chosen by the kind byte
 * fixed at construction.
 */
package unnamed;

public final class IronSourceRunnable2 implements Runnable {
    public final byte kind;
    public final com.ironsource.pb target;

    public IronSourceRunnable2(com.ironsource.pb pbVar, byte b) {
        this.kind = b;
        this.target = pbVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        com.ironsource.pb pbVar = this.target;
        // Kind 0 calls r, kind 1 calls v, and every other value calls s, passing the target as the
        // only argument.
        switch (b) {
            case 0:
                com.ironsource.pb.r(pbVar);
                return;
            case 1:
                com.ironsource.pb.v(pbVar);
                return;
            default:
                com.ironsource.pb.s(pbVar);
                return;
        }
    }
}
