/*
 * Every call to verifyAndDecode ends in a NullPointerException, because throw null raises one, so
 * it never returns a VerifiedJwt.
 */
package unnamed;

import com.google.crypto.tink.jwt.JwtPublicKeyVerify;
import com.google.crypto.tink.jwt.JwtValidator;
import com.google.crypto.tink.jwt.VerifiedJwt;

import java.security.GeneralSecurityException;

public final class JwtPublicKeyVerifyImpl implements JwtPublicKeyVerify {
    @Override
    public final VerifiedJwt verifyAndDecode(String compact, JwtValidator jwtValidator) throws GeneralSecurityException {
        throw null;
    }
}
