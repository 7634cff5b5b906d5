/*
 * Defers a call on a captured byte array until invoked. The variant picks which of three static
 * WebViewAdPlayer methods receives the array, and that method's result is returned unchanged.
 */
package unnamed;

import com.unity3d.ads.adplayer.WebViewAdPlayer;

import kotlin.jvm.functions.Function0;

public final class AdPlayerByteProvider implements Function0 {
    public final byte variant;
    public final byte[] bytes;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        byte[] bArr = this.bytes;
        switch (variant) {
            case 0:
                return WebViewAdPlayer.j(bArr);
            case 1:
                return WebViewAdPlayer.c(bArr);
            // Any variant other than 0 or 1, negative bytes included, lands here.
            default:
                return WebViewAdPlayer.e(bArr);
        }
    }

    public AdPlayerByteProvider(byte[] bArr, byte variant) {
        this.variant = variant;
        this.bytes = bArr;
    }
}
