/*
 * Implements JwtPublicKeySign by keeping a PublicKeySign in a public final field, with no methods
 * of its own.
 */
package unnamed;

import com.google.crypto.tink.PublicKeySign;
import com.google.crypto.tink.jwt.JwtPublicKeySign;

public final class JwtSigner implements JwtPublicKeySign {
    public final PublicKeySign signer;

    public JwtSigner(PublicKeySign publicKeySign) {
        this.signer = publicKeySign;
    }
}
