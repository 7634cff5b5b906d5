/*
 * Runs one of five static com.ironsource.he calls on a stored target as a Runnable, with the call
 * picked by the opcode byte given at construction.
 */
package unnamed;

public final class HeTaskRunner implements Runnable {
    public final byte opcode;
    public final com.ironsource.he target;

    public HeTaskRunner(com.ironsource.he target, byte b) {
        this.opcode = b;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Opcodes 0 to 3 map to f, i, g and j, and every other value, negatives included, runs k.
        switch (this.opcode) {
            case 0:
                com.ironsource.he.f(this.target);
                return;
            case 1:
                com.ironsource.he.i(this.target);
                return;
            case 2:
                com.ironsource.he.g(this.target);
                return;
            case 3:
                com.ironsource.he.j(this.target);
                return;
            default:
                com.ironsource.he.k(this.target);
                return;
        }
    }
}
