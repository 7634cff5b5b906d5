/*
 * Guava async function for a future chain, acting in one of two ways chosen by mode. Mode 0 takes
 * a Boolean: false records a no-op event and returns a future built by Futures.i from the
 * still-valid result, while true returns the future from manager.c(0). Any other mode takes an ms0
 * state and asks the rr3 updater for new bytecode, also passing the VM data when the status says
 * both must change.
 */
package unnamed;

import ads_mobile_sdk.ir0;
import ads_mobile_sdk.l24;
import ads_mobile_sdk.m24;
import ads_mobile_sdk.ms0;
import ads_mobile_sdk.pr3;
import ads_mobile_sdk.rr3;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class UpdateStatusFunction implements AsyncFunction {

    public final byte mode;
    public final m24 manager;

    public UpdateStatusFunction(
            m24 manager,
            byte mode) {
        this.mode = mode;

        this.manager = manager;
    }

    public @Override ListenableFuture apply(Object input) {
        byte m = this.mode;
        ListenableFuture future;
        m24 manager = this.manager;
        switch(m) {
            case 0:
                {
                    // Unboxing throws NullPointerException if the input is null.
                    boolean isOverwrite = (Boolean) input;
                    if (!isOverwrite) {
                        // Updating bytecode is not necessary.
                        manager.d.b(ir0.EVENT_ID_PRIMARY_UPDATE_PROGRAM_NOOP_LOCAL_PROGRAM_STILL_VALID);
                        return Futures.i(l24.RESULT_NOOP_LOCAL_PROGRAM_STILL_VALID);
                    }
                    future = manager.c(0);
                    return future;
                }
            default:
                {
                    ms0 state = (ms0) input;
                    rr3 bytecodeUpdater = manager.c;
                    if (state.x() == pr3.STATUS_UPDATE_PROGRAM_BYTECODE) {
                        future = bytecodeUpdater.a(state.w(), state.v().i());
                    }
                    else if (state.x() == pr3.STATUS_UPDATE_VM_AND_PROGRAM_BYTECODE) {
                        future = bytecodeUpdater.a(state.w(), state.y().i(), state.v().i());
                    }
                    else {
                        // Any other status is logged, and the method returns null.
                        Logger2.error("Unreachable");
                        future = null;
                    }
                    return future;
                }}
    }
}
