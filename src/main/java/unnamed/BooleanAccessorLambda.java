/*
 * Exposes one of twelve static boolean checks on a com.ironsource.v5 instance as a no-argument
 * function. The opcode byte given at construction picks the check, and each call boxes the result
 * as a Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BooleanAccessorLambda implements Function0 {
    public final byte opcode;
    public final com.ironsource.v5 source;

    public BooleanAccessorLambda(com.ironsource.v5 source, byte b) {
        this.opcode = b;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Opcodes 0 through 10 each select a fixed check. Any other value, including negatives or
        // 11, falls to i0, and the source is always the sole argument.
        switch (this.opcode) {
            case 0:
                return Boolean.valueOf(com.ironsource.v5.h0(this.source));
            case 1:
                return Boolean.valueOf(com.ironsource.v5.o0(this.source));
            case 2:
                return Boolean.valueOf(com.ironsource.v5.f0(this.source));
            case 3:
                return Boolean.valueOf(com.ironsource.v5.n0(this.source));
            case 4:
                return Boolean.valueOf(com.ironsource.v5.l0(this.source));
            case 5:
                return Boolean.valueOf(com.ironsource.v5.j0(this.source));
            case 6:
                return Boolean.valueOf(com.ironsource.v5.m0(this.source));
            case 7:
                return Boolean.valueOf(com.ironsource.v5.p0(this.source));
            case 8:
                return Boolean.valueOf(com.ironsource.v5.g0(this.source));
            case 9:
                return Boolean.valueOf(com.ironsource.v5.q0(this.source));
            case 10:
                return Boolean.valueOf(com.ironsource.v5.k0(this.source));
            default:
                return Boolean.valueOf(com.ironsource.v5.i0(this.source));
        }
    }
}
