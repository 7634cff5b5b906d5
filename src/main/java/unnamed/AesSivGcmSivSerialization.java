/*
 * Converts Tink AES-SIV and AES-GCM-SIV parameters and keys to and from their protobuf forms
 * (KeyTemplate and ProtoKeySerialization), and builds an AesSiv primitive from an AesSivKey; one
 * class implements all the Tink function interfaces involved. Each interface method switches on
 * the variant byte fixed at construction, but the value that selects AES-GCM-SIV differs per
 * method: 2 in d, 1 in e, 4 in i and 3 in j. Every other value takes the AES-SIV path. Parsing
 * runs a type URL check, then proto decoding, then a builder; serializing runs the reverse, so
 * bytes written by e and j are what d and i decode. Static helpers that return Android BlendMode
 * constants and cast to AutofillValue sit beside this and ignore variant.
 */
package unnamed;

import android.graphics.BlendMode;
import android.view.autofill.AutofillValue;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.internal.AesGcmSiv;
import com.google.crypto.tink.aead.internal.AesGcmSivProtoSerialization;
import com.google.crypto.tink.daead.AesSivKey;
import com.google.crypto.tink.daead.AesSivKeyManager;
import com.google.crypto.tink.daead.AesSivParameters;
import com.google.crypto.tink.daead.internal.AesSivProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.proto.AesGcmSivKey;
import com.google.crypto.tink.proto.AesGcmSivKeyFormat;
import com.google.crypto.tink.proto.AesSivKeyFormat;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.subtle.AesSiv;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import javax.crypto.Cipher;

/**
 * Because the GCM-SIV selector differs per method, an instance made with variant 2 parses GCM-SIV
 * parameters in d, yet serializes AES-SIV parameters in e and treats keys as AES-SIV in i and j.
 * An instance is consistent only for the method whose selector its byte matches.
 */
public final class AesSivGcmSivSerialization implements AesGcmSiv.ThrowingSupplier, ParametersSerializer.ParametersSerializationFunction,
        ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction,
        KeyParser.KeyParsingFunction, PrimitiveConstructor.PrimitiveConstructionFunction {
    // Selects which of the AES-SIV / AES-GCM-SIV operations this instance performs.
    public final byte variant;

    /**
     * Any byte is accepted without a check; a value that no method recognises makes every switch
     * take its AES-SIV branch.
     */
    public AesSivGcmSivSerialization(byte variant) {
        this.variant = variant;
    }
    /**
     * BlendMode and its constants exist only from Android API level 29, so these accessors must
     * only run on such devices; they read no instance state.
     */
    public static BlendMode clearBlendMode() {
        return BlendMode.CLEAR;
    }
    /**
     * This is a plain cast: null comes back as null, and an object that is not an AutofillValue
     * raises ClassCastException here rather than later at the use site.
     */
    public static AutofillValue toAutofillValue(Object object) {
        return (AutofillValue) object;
    }
    public static BlendMode colorBurnBlendMode() {
        return BlendMode.COLOR_BURN;
    }
    public static BlendMode colorBlendMode() {
        return BlendMode.COLOR;
    }
    public static BlendMode dstAtopBlendMode() {
        return BlendMode.DST_ATOP;
    }
    public static BlendMode luminosityBlendMode() {
        return BlendMode.LUMINOSITY;
    }
    public static BlendMode srcOverBlendMode() {
        return BlendMode.SRC_OVER;
    }

    public static BlendMode dstBlendMode() {
        return BlendMode.DST;
    }

    public static BlendMode dstOverBlendMode() {
        return BlendMode.DST_OVER;
    }

    public static BlendMode srcBlendMode() {
        return BlendMode.SRC;
    }

    public static BlendMode hardLightBlendMode() {
        return BlendMode.HARD_LIGHT;
    }

    public static BlendMode softLightBlendMode() {
        return BlendMode.SOFT_LIGHT;
    }

    public static BlendMode differenceBlendMode() {
        return BlendMode.DIFFERENCE;
    }

    public static BlendMode exclusionBlendMode() {
        return BlendMode.EXCLUSION;
    }

    public static BlendMode multiplyBlendMode() {
        return BlendMode.MULTIPLY;
    }

    public static BlendMode hueBlendMode() {
        return BlendMode.HUE;
    }

    public static BlendMode saturationBlendMode() {
        return BlendMode.SATURATION;
    }

    /**
     * Reads the cipher through get() on the aead.subtle AesGcmSiv.a holder and turns a null result
     * into a GeneralSecurityException. An IllegalStateException from get() instead goes, with a
     * message, to i.j, and the method returns null if that call returns normally, so callers must
     * be ready for null in that case.
     */
    public final Cipher a() throws GeneralSecurityException {
        try {
            Cipher cipher = (Cipher) com.google.crypto.tink.aead.subtle.AesGcmSiv.a.get();
            if (cipher == null) {
                throw new GeneralSecurityException("AES GCM SIV cipher is invalid.");
            }
            return cipher;
        } catch (IllegalStateException e) {
            com.google.firebase.messaging.i.j("AES GCM SIV cipher is not available or is invalid.", e);
            return null;
        }
    }
    /**
     * Ignores variant and always treats the key as AES-SIV, so an AES-GCM-SIV key fails with
     * ClassCastException at the cast. The key's parameters are passed to AesSivKeyManager.a before
     * anything is built. The AesSiv is then created from the raw secret bytes, unwrapped with
     * SecretKeyAccess.a, together with the key's field c.
     */
    @Override
    public final Object c(Key key) throws InvalidAlgorithmParameterException {
        AesSivKey aesSivKey = (AesSivKey) key;
        PrimitiveConstructor constructor = AesSivKeyManager.a;
        AesSivKeyManager.a(aesSivKey.a);
        return new AesSiv(aesSivKey.b.c(SecretKeyAccess.a), aesSivKey.c);
    }
    /**
     * Parses a ProtoParametersSerialization's KeyTemplate into parameters: variant 2 reads
     * AES-GCM-SIV and any other value reads AES-SIV. The whole body sits in a catch of Throwable
     * that passes everything to sneakyThrow, so checked exceptions such as
     * GeneralSecurityException reach the caller even though the signature declares none.
     */
    @Override
    public final Parameters d(Serialization ser) {
        try {
            switch (this.variant) {
                default:
                    ParametersSerializer serializer = AesSivProtoSerialization.a;
                    ProtoParametersSerialization protoParams = (ProtoParametersSerialization) ser;
                    KeyTemplate template = protoParams.b;

                    // A wrong type URL is reported through
                    // MultiPurposeAdapter.throwIllegalArgument, with the template appended to the
                    // message; the return null after it runs only if that call returns.
                    if (!template.E().equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
                        MultiPurposeAdapter.throwIllegalArgument(ViewFinder.appendTemplate(template, new StringBuilder("Wrong type URL in call to AesSivParameters.parseParameters: ")));
                        return null;
                    }

                    AesSivKeyFormat format;
                    try {
                        // The template's value bytes are the serialized key-format proto, the same
                        // bytes e stores, so a template written by e for the same algorithm comes
                        // back through here.
                        format = AesSivKeyFormat.F(template.F(), ExtensionRegistryLite.a());
                        // Only format version 0 passes. The GeneralSecurityException thrown
                        // otherwise is not an InvalidProtocolBufferException, so it skips the
                        // inner catch and leaves through the outer Throwable catch and
                        // sneakyThrow.
                        if (format.D() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Undecodable proto bytes are passed to i.j with a message, and null is
                        // returned if that call returns.
                        com.google.firebase.messaging.i.j("Parsing AesSivParameters failed: ", e);
                        return null;
                    }
                    AesSivParameters.Builder builder = AesSivParameters.b();
                    builder.b(format.C());
                    builder.b = AesSivProtoSerialization.b(com.ironsource.D());
                    AesSivParameters parameters = builder.a();

                    return parameters;
                // Takes the same steps as the AES-SIV branch, except that the version check comes
                // after decoding, outside the try.
                case 2:
                    ParametersSerializer serializer2 = AesGcmSivProtoSerialization.a;
                    ProtoParametersSerialization protoParams2 = (ProtoParametersSerialization) ser;
                    KeyTemplate template2 = protoParams2.b;

                    if (!template2.E().equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                        MultiPurposeAdapter.throwIllegalArgument(ViewFinder.appendTemplate(template2, new StringBuilder("Wrong type URL in call to AesGcmSivProtoSerialization.parseParameters: ")));
                        return null;
                    }

                    AesGcmSivKeyFormat keyFormat;
                    try {
                        keyFormat = AesGcmSivKeyFormat.F(template2.F(), ExtensionRegistryLite.a());
                    } catch (InvalidProtocolBufferException e2) {
                        com.google.firebase.messaging.i.j("Parsing AesGcmSivParameters failed: ", e2);
                        return null;
                    }

                    if (com.ironsource.D() != 0) {
                        com.google.firebase.messaging.i.i("Only version 0 parameters are accepted");
                        return null;
                    }
                    AesGcmSivParameters.Builder gcmsivBuilder = AesGcmSivParameters.b();
                    gcmsivBuilder.b(keyFormat.C());
                    gcmsivBuilder.b = AesGcmSivProtoSerialization.b(com.ironsource.D());
                    return gcmsivBuilder.a();
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw in front of it only lets the method
            // end without a value.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Serializes parameters into a KeyTemplate: variant 1 builds an AES-GCM-SIV template and any
     * other value builds an AES-SIV one. Each branch sets the type URL and builds a key-format
     * proto from the parameters' field a. It stores that proto's bytes as the template value and
     * maps the parameters' field b into the template through the matching ProtoSerialization
     * helper.
     */
    @Override
    public final ProtoParametersSerialization e(Parameters parameters) {
        switch (this.variant) {
            case 1:
                // Parameters of the other algorithm fail here with ClassCastException, so the
                // variant and the argument type must agree.
                AesGcmSivParameters aesParameters = (AesGcmSivParameters) parameters;
                ParametersSerializer serializer2 = AesGcmSivProtoSerialization.a;
                KeyTemplate.Builder keyTemplateBuilder =KeyTemplate.G();
                keyTemplateBuilder.q("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
                GeneratedMessageLite.Builder keyFormatBuilder = AesGcmSivKeyFormat.E();
                int keySizeBytes = aesParameters.a;

                keyFormatBuilder.l();
                ((AesGcmSivKeyFormat) keyFormatBuilder.b).G(keySizeBytes);
                // The format message is built and reduced to bytes; the template carries bytes
                // rather than the message, which is why d decodes them again.
                keyTemplateBuilder.r(((AesGcmSivKeyFormat) keyFormatBuilder.i()).toByteString());
                keyTemplateBuilder.p(AesGcmSivProtoSerialization.a(aesParameters.b));
                KeyTemplate keyTemplate =(KeyTemplate) keyTemplateBuilder.i();

                return ProtoParametersSerialization.b(keyTemplate);
            default:
                // The same cast rule applies here: AES-GCM-SIV parameters that arrive with any
                // variant other than 1 raise ClassCastException.
                AesSivParameters aesParameters2 = (AesSivParameters) parameters;
                ParametersSerializer serializer = AesSivProtoSerialization.a;
                KeyTemplate.Builder keyTemplateBuilder2 = KeyTemplate.G();
                keyTemplateBuilder2.q("type.googleapis.com/google.crypto.tink.AesSivKey");
                GeneratedMessageLite.Builder keyFormatBuilder2 = AesSivKeyFormat.E();
                int keySizeBytes2 = aesParameters2.a;

                keyFormatBuilder2.l();
                ((AesSivKeyFormat) keyFormatBuilder2.b).G(keySizeBytes2);
                keyTemplateBuilder2.r(((AesSivKeyFormat) keyFormatBuilder2.i()).toByteString());
                keyTemplateBuilder2.p(AesSivProtoSerialization.a(aesParameters2.b));
                KeyTemplate keyTemplate2 =(KeyTemplate) keyTemplateBuilder2.i();
                return ProtoParametersSerialization.b(keyTemplate2);
        }
    }
    /**
     * Parses a full key from a ProtoKeySerialization: variant 4 reads AES-GCM-SIV and any other
     * value reads AES-SIV. Unlike d, there is no Throwable catch, so the GeneralSecurityException
     * declared in the signature propagates directly.
     */
    @Override
    public final Key i(Serialization serialization) throws GeneralSecurityException {
        switch (this.variant){
            default:
                ParametersSerializer serializer = AesSivProtoSerialization.a;
                ProtoKeySerialization pks = (ProtoKeySerialization) serialization;
                // The type URL is checked before any bytes are decoded; a mismatch goes to
                // MultiPurposeAdapter.throwIllegalArgument, and null is returned only if that call
                // returns.
                if (!pks.a.equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
                    MultiPurposeAdapter.throwIllegalArgument("Wrong type URL in call to AesSivParameters.parseParameters");
                    return null;
                }
                try {
                    com.google.crypto.tink.proto.AesSivKey aesSivKey = com.google.crypto.tink.proto.AesSivKey.F(pks.c, ExtensionRegistryLite.a());
                    if (com.ironsource.D() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    AesSivParameters.Builder builder = AesSivParameters.b();
                    ByteString keyValue = aesSivKey.C();
                    // The size given to the parameters builder is the length of the stored key
                    // bytes, not a separate field, so a key proto holding 64 bytes yields
                    // parameters built with 64.
                    builder.b(keyValue.size());
                    builder.b = AesSivProtoSerialization.b(pks.e);
                    AesSivParameters params = builder.a();
                    AesSivKey.Builder keyBuilder = new AesSivKey.Builder();
                    // Both builder fields are cleared before the parameters, the secret and pks.f
                    // are set, so the built key holds only values taken from this serialization.
                    keyBuilder.b = null;
                    keyBuilder.c = null;
                    keyBuilder.a = params;
                    // The key bytes are wrapped with SecretKeyAccess.a, the same access value j
                    // uses to unwrap them, so a key passed through j and then i keeps its secret
                    // bytes.
                    SecretBytes secret = SecretBytes.a(aesSivKey.C().w(), SecretKeyAccess.a);
                    keyBuilder.b = secret;
                    keyBuilder.c = pks.f;
                    return keyBuilder.a();

                } catch (InvalidProtocolBufferException e3) {
                    // An undecodable key proto is passed to i.i with a message; null is returned
                    // if that call returns.
                    com.google.firebase.messaging.i.i("Parsing AesSivKey failed");
                    return null;
                }
            case 4:
                ParametersSerializer serializer2 = AesGcmSivProtoSerialization.a;
                ProtoKeySerialization pks2 = (ProtoKeySerialization) serialization;
                SecretKeyAccess access = SecretKeyAccess.a;

                // The test is inverted compared with the AES-SIV branch: parsing happens inside
                // the matching-URL block, and a mismatch falls through to the call after it.
                if (pks2.a.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    try {
                        AesGcmSivKey key = AesGcmSivKey.F(pks2.c, ExtensionRegistryLite.a());

                        if (com.ironsource.D() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        AesGcmSivParameters.Builder paramsBuilder =AesGcmSivParameters.b();
                        // As in the AES-SIV branch, the key size given to the parameters is the
                        // byte length of the stored key value.
                        paramsBuilder.b(key.C().size());
                        paramsBuilder.b = AesGcmSivProtoSerialization.b(pks2.e);
                        AesGcmSivParameters parameters = paramsBuilder.a();
                        com.google.crypto.tink.aead.AesGcmSivKey.Builder keyBuilder = new com.google.crypto.tink.aead.AesGcmSivKey.Builder();
                        keyBuilder.b = null;
                        keyBuilder.c = null;
                        keyBuilder.a = parameters;
                        keyBuilder.b = SecretBytes.a(key.C().w(), access);
                        keyBuilder.c = pks2.f;
                        return keyBuilder.a();
                    } catch (InvalidProtocolBufferException e5) {
                        // As in the AES-SIV branch, null is returned if the call to i.i returns.
                        com.google.firebase.messaging.i.i("Parsing AesGcmSivKey failed");
                        return null;
                    }
                }
                MultiPurposeAdapter.throwIllegalArgument("Wrong type URL in call to AesGcmSivProtoSerialization.parseKey");
                return null;
        }
    }
    /**
     * Serializes a key into a ProtoKeySerialization: variant 3 handles AES-GCM-SIV and any other
     * value handles AES-SIV, and a key of the other algorithm fails at the cast. Each branch
     * unwraps the secret and puts it in a ByteString that spans the whole array, then sets it on
     * the key proto. It returns the proto's bytes with the type URL, the SYMMETRIC material type,
     * the prefix mapped from the parameters' field b and the key's field d.
     */
    @Override
    public final ProtoKeySerialization j(Key key) {
        switch (this.variant){
            default:
                AesSivKey aesSivKey = (AesSivKey) key;
                ParametersSerializer serializer = AesSivProtoSerialization.a;
                GeneratedMessageLite.Builder keyBuilder = com.google.crypto.tink.proto.AesSivKey.E();
                byte[] rawKeyBytes = aesSivKey.b.c(SecretKeyAccess.a);
                // ByteString.i receives offset 0 and the array's full length, so every key byte
                // lands in the proto: a 32-byte key gives a 32-byte value, which i later turns
                // back into a size of 32.
                ByteString protoKeyValue = ByteString.i(0, rawKeyBytes.length, rawKeyBytes);
                keyBuilder.l();
                ((com.google.crypto.tink.proto.AesSivKey) keyBuilder.b).H(protoKeyValue);
                com.google.crypto.tink.proto.AesSivKey protoKey = (com.google.crypto.tink.proto.AesSivKey) keyBuilder.i();
                return ProtoKeySerialization.b("type.googleapis.com/google.crypto.tink.AesSivKey",
                        protoKey.toByteString(), KeyData.KeyMaterialType.SYMMETRIC, AesSivProtoSerialization.a(aesSivKey.a.b), aesSivKey.d);
            case 3:
                com.google.crypto.tink.aead.AesGcmSivKey aesgcmsivKey = (com.google.crypto.tink.aead.AesGcmSivKey) key;
                ParametersSerializer serializer2 = AesGcmSivProtoSerialization.a;
                GeneratedMessageLite.Builder keyBuilder2 = AesGcmSivKey.E();
                SecretKeyAccess access = SecretKeyAccess.a;
                SecretBytes secretBytes = aesgcmsivKey.b;
                byte[] rawKeyBytes2 = secretBytes.c(access);
                ByteString keyBytes = ByteString.i(0, rawKeyBytes2.length, rawKeyBytes2);
                keyBuilder2.l();
                ((AesGcmSivKey) keyBuilder2.b).H(keyBytes);
                AesGcmSivKey keyProto = (AesGcmSivKey) keyBuilder2.i();
                return ProtoKeySerialization.b("type.googleapis.com/google.crypto.tink.AesGcmSivKey",
                        keyProto.toByteString(), KeyData.KeyMaterialType.SYMMETRIC,
                        AesGcmSivProtoSerialization.a(aesgcmsivKey.a.b), aesgcmsivKey.d);

        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast performs no check and the original throwable is
        // thrown unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
