/*
 * Declares a Tink JwtPublicKeySign implementation with no members of its own.
 */
package unnamed;

import com.google.crypto.tink.jwt.JwtPublicKeySign;

public final class JwtPublicKeySigner implements JwtPublicKeySign {}
