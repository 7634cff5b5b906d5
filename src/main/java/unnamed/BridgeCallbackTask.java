/*
 * Runnable that forwards a stored string, together with its owner, to one of ten static methods on
 * the owner's class, chosen by the id byte. Ids 0 to 8 each map to their own method. Any other id,
 * 9 and up or negative, falls to the default. Both values are passed through unchanged.
 */
package unnamed;

public final class BridgeCallbackTask implements Runnable {
    public final byte $id$;
    public final com.ironsource.sdk.controller.v.s this$0;
    public final String val$error;

    public BridgeCallbackTask(com.ironsource.sdk.controller.v.s sVar, String str, byte b) {
        this.$id$ = b;
        this.this$0 = sVar;
        this.val$error = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.$id$;
        String str = this.val$error;
        com.ironsource.sdk.controller.v.s sVar = this.this$0;
        // Each id is bound to one target; renumbering a case sends every instance built with that
        // id to a different method.
        switch (b) {
            case 0:
                com.ironsource.sdk.controller.v.s.w(sVar, str);
                return;
            case 1:
                com.ironsource.sdk.controller.v.s.A(sVar, str);
                return;
            case 2:
                com.ironsource.sdk.controller.v.s.E(sVar, str);
                return;
            case 3:
                com.ironsource.sdk.controller.v.s.B(sVar, str);
                return;
            case 4:
                com.ironsource.sdk.controller.v.s.D(sVar, str);
                return;
            case 5:
                com.ironsource.sdk.controller.v.s.C(sVar, str);
                return;
            case 6:
                com.ironsource.sdk.controller.v.s.z(sVar, str);
                return;
            case 7:
                com.ironsource.sdk.controller.v.s.x(sVar, str);
                return;
            case 8:
                com.ironsource.sdk.controller.v.s.G(sVar, str);
                return;
            default:
                com.ironsource.sdk.controller.v.s.F(sVar, str);
                return;
        }
    }
}
