/*
 * Deferred call that, when invoked, passes the held AdObject to one of three static methods on
 * HandleInvocationsFromAdViewer and returns that method's result. The variant byte picks the
 * target: 0 calls b, 1 calls S, and any other value calls Q.
 */
package unnamed;

import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

import kotlin.jvm.functions.Function0;

public final class AdObjectInvoker implements Function0 {
    public final byte variant;
    public final AdObject adObject;

    public AdObjectInvoker(AdObject adObject, byte variant) {
        this.variant = variant;
        this.adObject = adObject;
    }

    @Override
    public final Object invoke() {


        switch (this.variant) {
            case 0:
                return HandleInvocationsFromAdViewer.b(this.adObject);
            case 1:
                return HandleInvocationsFromAdViewer.S(this.adObject);
            default:
                return HandleInvocationsFromAdViewer.Q(this.adObject);
        }
    }


}
