/*
 * Holds a Tink PublicKeyVerify behind the JwtPublicKeyVerify interface; the shown code only stores
 * it.
 */
package unnamed;

import com.google.crypto.tink.PublicKeyVerify;
import com.google.crypto.tink.jwt.JwtPublicKeyVerify;

public final class JwtPublicKeyVerifyWrapper implements JwtPublicKeyVerify {
    public final PublicKeyVerify verifier;

    public JwtPublicKeyVerifyWrapper(PublicKeyVerify verifier) {
        this.verifier = verifier;
    }
}
