/*
 * Bundles one of three unrelated tasks into a Callable so it can be submitted to an executor.
 * Variant 0 calls LottieCompositionFactory.c on a context, a stream and a string. Variant 1 runs
 * two DAO lookups on a WorkManager Processor's database. Any other variant calls a wr3 sender with
 * a request and a byte body. The constructor stores the payload and two objects untyped, so each
 * caller must pass the types its variant casts to.
 */
package unnamed;

import ads_mobile_sdk.wr3;
import ads_mobile_sdk.zx2;

import android.content.Context;

import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class MultiSourceCallable implements Callable {
    // selects which of the bundled tasks runs; the other fields are interpreted per variant
    public final byte variant;
    public final Serializable payload;
    public final Object first;
    public final Object second;

    public MultiSourceCallable(byte variant, Serializable serializable, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.payload = serializable;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        byte variant = this.variant;
        Serializable serializable = this.payload;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                return LottieCompositionFactory.c((Context) first, (InputStream) second, (String) serializable);
            case 1: {
                Processor processor = (Processor) first;
                ArrayList list = (ArrayList) second;
                String workSpecId = (String) serializable;
                String tag = Processor.l;
                WorkDatabase workDatabase = processor.mWorkDatabase;
                // The tag lookup result is appended to the list passed in as second, so the caller
                // keeps that list to read the result after call returns.
                list.addAll(workDatabase.workTagDao().a(workSpecId));
                return workDatabase.workSpecDao().h(workSpecId);
            }
            default: {
                wr3 sender = (wr3) first;
                zx2 request = (zx2) second;
                byte[] body = (byte[]) serializable;
                // Passes null as the middle argument and returns null, so the Future for this
                // variant carries no result.
                sender.a.a(request, null, body);
                return null;
            }
        }
    }
}
