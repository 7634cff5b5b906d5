/*
 * Guava Function that checks one step for an al3 owner. Kind 0 accepts a zx2 only when owner.c.b
 * returns true for it and it is non-null. Any other kind takes a non-null lx2, submits a load task
 * for it through owner.d.a and accepts it. Success returns Boolean.TRUE, and failure throws cl3
 * with code 1 or 3.
 */
package unnamed;

import ads_mobile_sdk.al3;
import ads_mobile_sdk.cl3;
import ads_mobile_sdk.ir0;
import ads_mobile_sdk.lx2;
import ads_mobile_sdk.zx2;

import android.os.Build;

import com.google.common.base.Function;

import java.io.File;

public final class ResultMapper implements Function {
    public final byte kind;
    public final al3 owner;

    public ResultMapper(al3 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                zx2 manifest = (zx2) obj;
                if (!this.owner.c.b(manifest) || manifest == null) {
                    // The skip event is reported through owner.d.b before the exception is thrown,
                    // so a rejected manifest is logged as well as failing.
                    this.owner.d.b(ir0.EVENT_ID_DG_ENGINE_INIT_SKIP_INVALID_METADATA);
                    throw new cl3(1);
                }
                return Boolean.TRUE;
            default:
                lx2 modelFile = (lx2) obj;
                if (modelFile != null) {
                    File file = modelFile.b;
                    // The model file is made read-only only on API 34 and later. On earlier
                    // releases it is left unchanged.
                    if (Build.VERSION.SDK_INT >= 34) {
                        file.setReadOnly();
                    }
                    this.owner.d.a(ir0.EVENT_ID_DG_ENGINE_INIT_VM_LOAD, new DispatchRunnable8(this.owner, modelFile, (byte) 5));
                    return Boolean.TRUE;
                }
                throw new cl3(3);
        }
    }
}
