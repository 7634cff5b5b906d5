/*
 * Produces a Base64 string from an encoder held by the dn3 source. Variant 0 encodes a fixed
 * initialization-failure message. Any other variant encodes the source's own message inside a
 * traced span, and falls back to an encode-size-failure message when encoding rejects the input.
 */
package unnamed;

import ads_mobile_sdk.dn3;
import ads_mobile_sdk.ir0;
import ads_mobile_sdk.lx3;
import ads_mobile_sdk.oy3;

import android.util.Base64;

import java.util.concurrent.Callable;

public final class EncryptionCallable implements Callable {
    public final byte variant;
    public final dn3 source;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        byte variant = this.variant;
        dn3 source = this.source;
        switch (variant) {
            case 0:
                ads_mobile_sdk.a_2 encoder = source.b;
                ads_mobile_sdk.gh failure = ads_mobile_sdk.gh.PSN_INITIALIZATION_FAIL;
                String str = source.d;
                encoder.getClass();
                ads_mobile_sdk.jg builder = ads_mobile_sdk.rh.D();
                builder.e(failure.a);
                // Flag 11 combines URL_SAFE, NO_WRAP and NO_PADDING, giving an unpadded,
                // single-line, URL-safe string.
                return Base64.encodeToString(encoder.a(((ads_mobile_sdk.rh) builder.b()).c(), str, true), 11);
            default:
                oy3 tracer = source.g;
                ir0 eventId = ir0.EVENT_ID_ENCRYPTION;
                lx3 span = new lx3(eventId, tracer.b, tracer.a);
                String encoded;
                try {
                    // span.b() sits inside the try, so even its own failure reaches span.a(th).
                    span.b();
                    ads_mobile_sdk.a_2 encoder2 = source.b;
                    ads_mobile_sdk.rh message = (ads_mobile_sdk.rh) source.e.b();
                    String str2 = source.d;
                    encoder2.getClass();
                    try {
                        encoded = Base64.encodeToString(((ads_mobile_sdk.ni) encoder2.a(str2, message.c()).b()).c(), 11);
                    } catch (IllegalArgumentException e) {
                        ads_mobile_sdk.gh failure2 = ads_mobile_sdk.gh.PSN_ENCODE_SIZE_FAIL;
                        ads_mobile_sdk.jg builder2 = ads_mobile_sdk.rh.D();
                        builder2.e(failure2.a);
                        encoded = Base64.encodeToString(encoder2.a(((ads_mobile_sdk.rh) builder2.b()).c(), str2, true), 11);
                    }
                } catch (Throwable th) {
                    // The throwable goes to span.a(th) and is rethrown, with span.a() in the
                    // finally so it still runs on this path.
                    try {
                        span.a(th);
                        throw th;
                    } finally {
                        span.a();
                    }
                }
                // On success span.a() is called once here, matching the failure path.
                span.a();
                return encoded;
        }
    }

    public EncryptionCallable(dn3 dn3Source, byte variant) {
        this.variant = variant;
        this.source = dn3Source;
    }
}
