package unnamed;

import android.adservices.adselection.AdSelectionManager;
import android.adservices.adselection.AdSelectionOutcome;

import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.XAesGcmKey;
import com.google.crypto.tink.aead.internal.LegacyFullAead;
import com.google.crypto.tink.aead.internal.XAesGcm;
import com.google.crypto.tink.aead.subtle.AesGcmSiv;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.AesCmacKeyManager;
import com.google.crypto.tink.mac.internal.ChunkedAesCmacImpl;
import com.google.crypto.tink.prf.AesCmacPrfKey;
import com.google.crypto.tink.prf.AesCmacPrfKeyManager;
import com.google.crypto.tink.subtle.AesCtrJceCipher;
import com.google.crypto.tink.subtle.AesEaxJce;
import com.google.crypto.tink.subtle.AesGcmJce;
import com.google.crypto.tink.subtle.EncryptThenAuthenticate;
import com.google.crypto.tink.subtle.PrfAesCmac;
import com.google.crypto.tink.subtle.PrfHmacJce;
import com.google.crypto.tink.subtle.PrfMac;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.security.GeneralSecurityException;

import javax.crypto.spec.SecretKeySpec;

/**
 * One object serving three callback interfaces. Only constructPrimitive reads kind; create and
 * onCompleted behave the same for every kind.
 */
public final class DispatchingFactory implements ComponentFactory, FeatureManager.Callback, PrimitiveConstructor.PrimitiveConstructionFunction {
    // Selects which primitive constructPrimitive builds.
    public final byte kind;

    public DispatchingFactory(byte b) {
        this.kind = b;
    }

    /**
     * Plain cast: a null argument comes back as null, and an object of another type throws
     * ClassCastException.
     */
    public static AdSelectionManager asAdSelectionManager(Object obj) {
        return (AdSelectionManager) obj;
    }

    public static AdSelectionOutcome asAdSelectionOutcome(Object obj) {
        return (AdSelectionOutcome) obj;
    }

    /**
     * Never returns normally; the message is carried by the exception.
     */
    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final Object create(ComponentContainer container) {
        return AbtRegistrar.a(container);
    }

    @Override
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        SecretKeyAccess access = SecretKeyAccess.a;
        Object primitive = null;
        switch (this.kind) {
            case 21: {
                AesCtrHmacAeadKey aesCtrHmacAeadKey = (AesCtrHmacAeadKey) key;
                // The cipher and the MAC get separate key parts, b and c, and the same parameter
                // value d is given to both PrfMac and EncryptThenAuthenticate, so the two always
                // agree.
                return new EncryptThenAuthenticate(new AesCtrJceCipher(aesCtrHmacAeadKey.b.c(access), aesCtrHmacAeadKey.a.c), new PrfMac(new PrfHmacJce("HMAC" + aesCtrHmacAeadKey.a.f, new SecretKeySpec(aesCtrHmacAeadKey.c.c(access), "HMAC")), aesCtrHmacAeadKey.a.d), aesCtrHmacAeadKey.a.d, aesCtrHmacAeadKey.d.b());
            }
            case 22:
                return AesGcmJce.b((AesGcmKey) key);
            case 23:
                return AesGcmSiv.b((AesGcmSivKey) key);
            case 24:
                return AesEaxJce.b((AesEaxKey) key);
            case 25: {
                XAesGcmKey xAesGcmKey = (XAesGcmKey) key;
                int saltSize = xAesGcmKey.a.b;
                // Only salt sizes 8 through 12 inclusive reach XAesGcm; 7 or 13 take the error
                // branch.
                if (saltSize >= 8 && saltSize <= 12) {
                    primitive = new XAesGcm(xAesGcmKey.b.c(access), xAesGcmKey.c, xAesGcmKey.a.b);
                } else {
                    com.google.firebase.messaging.i.i("invalid salt size");
                }
                return primitive;
            }
            case 26:
                return LegacyFullAead.b((LegacyProtoKey) key);
            case 27: {
                AesCmacKey aesCmacKey = (AesCmacKey) key;
                KeyManagerState manager = AesCmacKeyManager.a;
                // Kinds 27 and 28 accept only 32-byte AES-CMAC keys. 27 builds a chunked MAC, 28 a
                // PrfMac.
                if (aesCmacKey.a.a == 32) {
                    primitive = ChunkedAesCmacImpl.a(aesCmacKey);
                } else {
                    com.google.firebase.messaging.i.i("AesCmacKey size wrong, must be 32 bytes");
                }
                return primitive;
            }
            case 28: {
                AesCmacKey aesCmacKey = (AesCmacKey) key;
                KeyManagerState manager = AesCmacKeyManager.a;
                if (aesCmacKey.a.a == 32) {
                    primitive = new PrfMac(aesCmacKey);
                } else {
                    com.google.firebase.messaging.i.i("AesCmacKey size wrong, must be 32 bytes");
                }
                return primitive;
            }
            default: {
                // Any kind other than 21 to 28 lands here and expects an AesCmacPrfKey, also
                // limited to 32 bytes.
                AesCmacPrfKey aesCmacPrfKey = (AesCmacPrfKey) key;
                PrimitiveConstructor primitiveConstructor = AesCmacPrfKeyManager.a;
                if (aesCmacPrfKey.a.a == 32) {
                    primitive = PrfAesCmac.b(aesCmacPrfKey);
                } else {
                    com.google.firebase.messaging.i.i("Key size must be 32 bytes");
                }
                return primitive;
            }
        }
    }

    @Override
    public final void onCompleted(boolean enabled) {
        String tag = ActivityLifecycleTracker.a;
        if (enabled) {
            CodelessManager codelessManager = CodelessManager.INSTANCE;
            if (!CrashShieldHandler.a.contains(CodelessManager.class)) {
                try {
                    CodelessManager.f.set(true);
                } catch (Throwable th) {
                    CrashShieldHandler.a(CodelessManager.class, th);
                }
            }
        } else {
            CodelessManager codelessManager2 = CodelessManager.INSTANCE;
            if (!CrashShieldHandler.a.contains(CodelessManager.class)) {
                try {
                    CodelessManager.f.set(false);
                } catch (Throwable th2) {
                    CrashShieldHandler.a(CodelessManager.class, th2);
                }
            }
        }
    }
}
