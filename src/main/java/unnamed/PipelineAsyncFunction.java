/*
 * Async pipeline step whose target's type depends on the variant: 0 expects al3, 1 expects el3,
 * and any other expects qx2. A mismatch throws ClassCastException.
 */
package unnamed;

import ads_mobile_sdk.al3;
import ads_mobile_sdk.el3;
import ads_mobile_sdk.ir0;
import ads_mobile_sdk.oy3;
import ads_mobile_sdk.qx2;
import ads_mobile_sdk.wr3;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class PipelineAsyncFunction implements AsyncFunction {
    public final byte variant;
    public final Object target;

    @Override
    public final ListenableFuture apply(Object obj) {
        byte variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                al3 source = (al3) target;
                // The input must be a Boolean or null, or the cast throws. The storage task's
                // future is registered with the tracer under the get-program event and returned as
                // is.
                Boolean bool = (Boolean) obj;
                wr3 storage = (wr3) source.b;
                oy3 tracer = storage.c;
                ir0 eventId = ir0.EVENT_ID_DG_STORAGE_GET_PROGRAM;
                StorageTask task = new StorageTask(storage, (byte)0);
                ListenableFuture future = Futures.m(storage.b, task);
                tracer.a(eventId, future);
                return future;
            case 1:
                el3 loader = (el3) target;
                Throwable th = (Throwable) obj;
                // Recovery branch. When loader.m is true, the failure is replaced by chaining
                // loader.d.d() with a FallbackFunction. Otherwise the original throwable comes
                // back as a failed future.
                return loader.m ? Futures.o(loader.d.d(), new FallbackFunction(loader, (byte)1), MoreExecutors.a()) : Futures.immediateFailedFuture(th);
            default:
                qx2 provider = (qx2) target;
                // The input must be an Integer or null; the result comes only from provider.c.a().
                Integer num = (Integer) obj;
                return provider.c.a();
        }
    }

    public PipelineAsyncFunction(Object obj, byte variant) {
        this.variant = variant;
        this.target = obj;
    }
}
