/*
 * Async step that casts its input to lp3 and returns Futures.o applied to three arguments: the
 * future from the object's a(), a ContinuationFunction bound to it with variant 6, and
 * MoreExecutors.a(). Non-lp3 input throws ClassCastException.
 */
package unnamed;

import ads_mobile_sdk.lp3;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class LpAsyncFunction implements AsyncFunction {
    @Override
    public final ListenableFuture apply(Object obj) {
        lp3 source = (lp3) obj;
        return Futures.o(source.a(), new ContinuationFunction(source, (byte)6), MoreExecutors.a());
    }
}
