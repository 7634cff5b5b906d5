/*
 * One object type stands in for many single-method callbacks: a media3 listener event, an
 * extractor-constructor supplier, a Tink primitive constructor, ECDSA parameter and key
 * serializers and parsers, a Compose easing and a DRM session reference. The kind byte, fixed at
 * construction, picks the branch inside each method, so the same instance gives different results
 * depending on that value. Most methods take a named kind for one branch and send every other
 * value to a default branch. The static helpers are independent of kind: two return named color
 * spaces, one sets a BitmapFactory option, and two always throw with a concatenated message.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.daead.internal.LegacyFullDeterministicAead;
import com.google.crypto.tink.internal.BigIntegerEncoding;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.proto.EcdsaKeyFormat;
import com.google.crypto.tink.proto.EcdsaParams;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.signature.EcdsaParameters;
import com.google.crypto.tink.signature.EcdsaPrivateKey;
import com.google.crypto.tink.signature.EcdsaPublicKey;
import com.google.crypto.tink.signature.internal.EcdsaProtoSerialization;
import com.google.crypto.tink.signature.internal.EcdsaSignJce;
import com.google.crypto.tink.subtle.EcdsaVerifyJce;
import com.google.crypto.tink.util.SecretBigInteger;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.security.spec.ECPoint;

public final class TypeDispatchAdapter implements ListenerSet.Event, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, PrimitiveConstructor.PrimitiveConstructionFunction, DrmSessionManager.DrmSessionReference, Easing, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction {
    /** Selects which of the implemented callbacks this instance performs. */
    public final byte kind;

    /**
     * All four arguments are ignored. Kind is fixed at 1, so invoke takes case 1 and every other
     * method takes its default branch.
     */
    public TypeDispatchAdapter(AnalyticsListener.EventTime time, LoadEventInfo info, MediaLoadData data, int value) {
        this.kind = 1;
    }

    /**
     * The values the methods test are 4 in a, 20 in b, 9 and 28 in c, 25 in i, 24 in j, and 0 to 2
     * in invoke; any other value falls to each method's default branch.
     */
    public TypeDispatchAdapter(byte kind) {
        this.kind = kind;
    }

    /**
     * The event time and the exception are not stored; only the kind supplied by the caller is
     * kept.
     */
    public TypeDispatchAdapter(AnalyticsListener.EventTime time, Exception error, byte kind) {
        this.kind = kind;
    }

    /**
     * The arguments are discarded and kind is set to 0, which selects case 0 in invoke and the
     * default branches elsewhere.
     */
    public TypeDispatchAdapter(AnalyticsListener.EventTime time, boolean flag, int value) {
        this.kind = 0;
    }

    /**
     * Returns the enum constant, not a ColorSpace object; a caller needing the instance would pass
     * it to ColorSpace.get.
     */
    public static ColorSpace.Named displayP3ColorSpace() {
        return ColorSpace.Named.DISPLAY_P3;
    }

    /**
     * A later BitmapFactory decode that uses these options will ask for this color space; the
     * options object is changed in place.
     */
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace preferredColorSpace) {
        options.inPreferredColorSpace = preferredColorSpace;
    }

    /**
     * Always throws and never returns. The message is the prefix followed by the three values with
     * no separators, so "got " with 1, 2, 3 gives "got 123".
     */
    public static void failWithDetails(Object first, Object second, Object third, String message) {
        throw new AssertionError(new StringBuilder(message).append(first).append(second).append(third).toString());
    }

    /**
     * Always throws IllegalStateException with the message followed by the value's string form,
     * for example "bad: 5" from "bad: " and 5.
     */
    public static void failWithState(Object value, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString());
    }

    /**
     * Like displayP3ColorSpace, this returns the enum constant rather than a ColorSpace object.
     */
    public static ColorSpace.Named srgbColorSpace() {
        return ColorSpace.Named.SRGB;
    }

    @Override // androidx.media3.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public Constructor a() throws NoSuchMethodException, SecurityException, ClassNotFoundException, IllegalAccessException, InvocationTargetException, IllegalArgumentException {
        // Kind 4 looks up the FLAC extractor; every other kind looks up the MIDI extractor.
        byte kind = this.kind;
        int[] extractorIds = DefaultExtractorsFactory.e;
        switch (kind) {
            case 4:
                // Availability is checked by calling the static isAvailable reflectively;
                // Boolean.TRUE.equals treats both false and null as unavailable, and the method
                // then returns null instead of a constructor.
                if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", null).invoke(null, null))) {
                    // Returns the constructor that takes a single int, so the caller must supply
                    // one argument when instantiating.
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE);
                }
                return null;
            default:
                // There is no availability check on this branch; if the MIDI class is absent,
                // Class.forName throws ClassNotFoundException to the caller.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
        }
    }

    @Override // androidx.compose.animation.core.Easing
    public float b(float f) {
        // Kind 20 is a piecewise bounce-out curve; every other kind is the identity, so f comes
        // back unchanged.
        switch (this.kind) {
            case 20:
                int easingConstant = EasingFunctionsKt.a;
                // The breakpoints are 4/11, 8/11 and 10/11, and each piece is a parabola
                // 7.5625·(f−c)² + offset. For example, f = 0 gives 0, f = 0.5 falls in the second
                // piece and gives 7.5625·(0.0454545)² + 0.75 = 0.765625, and f = 1 gives 0.015625
                // + 0.984375 = 1.
                if (f < 0.36363637f) {
                    return 7.5625f * f * f;
                }
                if (f < 0.72727275f) {
                    float shifted = f - 0.54545456f;
                    return (7.5625f * shifted * shifted) + 0.75f;
                }
                if (f < 0.90909094f) {
                    float shifted = f - 0.8181818f;
                    return (7.5625f * shifted * shifted) + 0.9375f;
                }
                float shifted = f - 0.95454544f;
                return (7.5625f * shifted * shifted) + 0.984375f;
            default:
                CubicBezierEasing defaultEasing = EasingKt.a;
                return f;
        }
    }

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public Object c(Key key) throws GeneralSecurityException {
        // The key is cast to the type its branch expects, so a key that does not match the kind
        // throws ClassCastException. Kind 9 builds a deterministic AEAD, kind 28 a signer, and any
        // other kind a verifier.
        switch (this.kind) {
            case 9:
                return LegacyFullDeterministicAead.a((LegacyProtoKey) key);
            case 28:
                return EcdsaSignJce.a((EcdsaPrivateKey) key);
            default:
                EcdsaPublicKey ecdsaPublicKey = (EcdsaPublicKey) key;
                int verifyConstant = EcdsaVerifyJce.a;
                return com.google.crypto.tink.signature.internal.EcdsaVerifyJce.b(ecdsaPublicKey);
        }
    }

    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public Parameters d(Serialization serialization) {
        // Accepts only templates carrying the private-key type URL; any other URL goes to
        // Failures.fail, and null is returned if that call comes back.
        ProtoParametersSerialization protoSerialization = (ProtoParametersSerialization) serialization;
        ParametersSerializer parametersSerializer = EcdsaProtoSerialization.a;
        KeyTemplate template = protoSerialization.b;
        if (template.E().equals("type.googleapis.com/google.crypto.tink.EcdsaPrivateKey")) {
            EcdsaKeyFormat format;
            try {
                // If the template's value bytes are not a valid EcdsaKeyFormat, the exception is
                // handed to i.j and the method returns null.
                format = EcdsaKeyFormat.E(template.F(), ExtensionRegistryLite.a());
            } catch (InvalidProtocolBufferException e) {
                com.google.firebase.messaging.i.j("Parsing EcdsaParameters failed: ", e);
                return null;
            }
            EcdsaParameters.Builder builder = EcdsaParameters.b();
            // Three fields of the format's params and the template's D value are each converted by
            // their own EcdsaProtoSerialization helper before the builder's a call assembles the
            // parameters.
            builder.c = EcdsaProtoSerialization.e(format.C().F());
            builder.a = EcdsaProtoSerialization.g(format.C().E());
            builder.b = EcdsaProtoSerialization.d(format.C().C());
            builder.d = EcdsaProtoSerialization.h(template.D());
            return builder.a();
        }
        Failures.fail(KeyTemplateMessages.appendTemplate(template, new StringBuilder("Wrong type URL in call to EcdsaProtoSerialization.parseParameters: ")));
        return null;
    }

    @Override // com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
    public ProtoParametersSerialization e(Parameters parameters) {
        EcdsaParameters ecdsaParameters = (EcdsaParameters) parameters;
        ParametersSerializer parametersSerializer = EcdsaProtoSerialization.a;
        // This is the inverse of d. It always writes the private-key type URL that d checks for,
        // so parameters serialized here parse back through d.
        KeyTemplate.Builder templateBuilder = KeyTemplate.G();
        templateBuilder.q("type.googleapis.com/google.crypto.tink.EcdsaPrivateKey");
        GeneratedMessageLite.Builder formatBuilder = EcdsaKeyFormat.D();
        EcdsaParams params = EcdsaProtoSerialization.b(ecdsaParameters);
        formatBuilder.l();
        ((EcdsaKeyFormat) formatBuilder.b).F(params);
        // The key format is first built into its own message, then stored in the template as
        // bytes.
        templateBuilder.r(((EcdsaKeyFormat) formatBuilder.i()).toByteString());
        // The D value converted by f here is the one that d reads back through h.
        templateBuilder.p(EcdsaProtoSerialization.f(ecdsaParameters.d));
        return ProtoParametersSerialization.b((KeyTemplate) templateBuilder.i());
    }

    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public Key i(Serialization serialization) throws GeneralSecurityException {
        Key key = null;
        // Kind 25 parses a public key; every other kind parses a private key. In both branches a
        // wrong type URL goes to Failures.fail, and a parse failure leaves key null.
        switch (this.kind) {
            case 25: {
                ProtoKeySerialization protoSerialization = (ProtoKeySerialization) serialization;
                ParametersSerializer parametersSerializer = EcdsaProtoSerialization.a;
                String typeUrl = protoSerialization.a;
                if (typeUrl.equals("type.googleapis.com/google.crypto.tink.EcdsaPublicKey")) {
                    try {
                        com.google.crypto.tink.proto.EcdsaPublicKey protoPublicKey = com.google.crypto.tink.proto.EcdsaPublicKey.I(protoSerialization.c, ExtensionRegistryLite.a());
                        // A version other than 0 throws GeneralSecurityException; this is not
                        // caught by the catch clause below, so it reaches the caller instead of
                        // giving null.
                        if (protoPublicKey.E() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        EcdsaParameters.Builder parametersBuilder = EcdsaParameters.b();
                        parametersBuilder.c = EcdsaProtoSerialization.e(protoPublicKey.D().F());
                        parametersBuilder.a = EcdsaProtoSerialization.g(protoPublicKey.D().E());
                        parametersBuilder.b = EcdsaProtoSerialization.d(protoPublicKey.D().C());
                        parametersBuilder.d = EcdsaProtoSerialization.h(protoSerialization.e);
                        EcdsaParameters parameters = parametersBuilder.a();
                        EcdsaPublicKey.Builder publicKeyBuilder = EcdsaPublicKey.e();
                        publicKeyBuilder.a = parameters;
                        // The point's two coordinates are decoded from their byte fields with
                        // BigIntegerEncoding.a.
                        publicKeyBuilder.b = new ECPoint(BigIntegerEncoding.a(protoPublicKey.F().w()), BigIntegerEncoding.a(protoPublicKey.G().w()));
                        publicKeyBuilder.c = protoSerialization.f;
                        key = publicKeyBuilder.a();
                    } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                        com.google.firebase.messaging.i.i("Parsing EcdsaPublicKey failed");
                    }
                } else {
                    Failures.fail(Strings.concat("Wrong type URL in call to EcdsaProtoSerialization.parsePublicKey: ", typeUrl));
                }
                return key;
            }
            default: {
                // This access token is needed to wrap the private scalar in a SecretBigInteger
                // below.
                SecretKeyAccess access = SecretKeyAccess.a;
                ProtoKeySerialization protoSerialization = (ProtoKeySerialization) serialization;
                ParametersSerializer parametersSerializer = EcdsaProtoSerialization.a;
                String typeUrl = protoSerialization.a;
                if (typeUrl.equals("type.googleapis.com/google.crypto.tink.EcdsaPrivateKey")) {
                    try {
                        com.google.crypto.tink.proto.EcdsaPrivateKey protoPrivateKey = com.google.crypto.tink.proto.EcdsaPrivateKey.G(protoSerialization.c, ExtensionRegistryLite.a());
                        if (protoPrivateKey.E() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        com.google.crypto.tink.proto.EcdsaPublicKey protoPublicKey = protoPrivateKey.D();
                        // The embedded public key must also be version 0. The private key and its
                        // public key are checked separately, and either check can throw past the
                        // catch.
                        if (protoPublicKey.E() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        EcdsaParameters.Builder parametersBuilder = EcdsaParameters.b();
                        parametersBuilder.c = EcdsaProtoSerialization.e(protoPublicKey.D().F());
                        parametersBuilder.a = EcdsaProtoSerialization.g(protoPublicKey.D().E());
                        parametersBuilder.b = EcdsaProtoSerialization.d(protoPublicKey.D().C());
                        parametersBuilder.d = EcdsaProtoSerialization.h(protoSerialization.e);
                        EcdsaParameters parameters = parametersBuilder.a();
                        EcdsaPublicKey.Builder publicKeyBuilder = EcdsaPublicKey.e();
                        publicKeyBuilder.a = parameters;
                        publicKeyBuilder.b = new ECPoint(BigIntegerEncoding.a(protoPublicKey.F().w()), BigIntegerEncoding.a(protoPublicKey.G().w()));
                        publicKeyBuilder.c = protoSerialization.f;
                        EcdsaPublicKey publicKey = publicKeyBuilder.a();
                        EcdsaPrivateKey.Builder privateKeyBuilder = new EcdsaPrivateKey.Builder();
                        privateKeyBuilder.b = null;
                        privateKeyBuilder.a = publicKey;
                        // The parameters and public key built above come from the embedded public
                        // key, so the private key's curve settings are taken from it and not from
                        // a separate field.
                        privateKeyBuilder.b = SecretBigInteger.a(BigIntegerEncoding.a(protoPrivateKey.C().w()), access);
                        key = privateKeyBuilder.a();
                    } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                        com.google.firebase.messaging.i.i("Parsing EcdsaPrivateKey failed");
                    }
                } else {
                    Failures.fail(Strings.concat("Wrong type URL in call to EcdsaProtoSerialization.parsePrivateKey: ", typeUrl));
                }
                return key;
            }
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object listener) {
        // Each case only casts the listener. A listener that is not an AnalyticsListener throws
        // ClassCastException, a null listener throws NullPointerException through getClass, and
        // otherwise no listener method is called.
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) listener).getClass();
                return;
            case 1:
                ((AnalyticsListener) listener).getClass();
                return;
            case 2:
                ((AnalyticsListener) listener).getClass();
                return;
            default:
                ((AnalyticsListener) listener).getClass();
                return;
        }
    }

    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public ProtoKeySerialization j(Key key) {
        // Kind 24 serializes a public key with ASYMMETRIC_PUBLIC material; every other kind
        // serializes a private key with ASYMMETRIC_PRIVATE material, and the key is cast to match.
        switch (this.kind) {
            case 24: {
                EcdsaPublicKey publicKey = (EcdsaPublicKey) key;
                return ProtoKeySerialization.b("type.googleapis.com/google.crypto.tink.EcdsaPublicKey", EcdsaProtoSerialization.c(publicKey).toByteString(), KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC, EcdsaProtoSerialization.f(publicKey.a.d), publicKey.d);
            }
            default: {
                EcdsaPrivateKey privateKey = (EcdsaPrivateKey) key;
                ParametersSerializer parametersSerializer = EcdsaProtoSerialization.a;
                // The byte length for the private scalar is derived from a field of the key's
                // parameters, so every private value of the same parameters is encoded at the same
                // fixed length.
                int encodingLength = EcdsaProtoSerialization.a(privateKey.a.a.b);
                GeneratedMessageLite.Builder builder = com.google.crypto.tink.proto.EcdsaPrivateKey.F();
                EcdsaPublicKey publicKey = privateKey.a;
                com.google.crypto.tink.proto.EcdsaPublicKey protoPublicKey = EcdsaProtoSerialization.c(publicKey);
                builder.l();
                ((com.google.crypto.tink.proto.EcdsaPrivateKey) builder.b).J(protoPublicKey);
                // The secret scalar is written as a big integer padded or fitted to encodingLength
                // bytes, then wrapped whole (offset 0, full length) as a ByteString.
                byte[] keyBytes = BigIntegerEncoding.c(privateKey.b.a, encodingLength);
                ByteString keyValue = ByteString.i(0, keyBytes.length, keyBytes);
                builder.l();
                ((com.google.crypto.tink.proto.EcdsaPrivateKey) builder.b).I(keyValue);
                // The output-prefix value comes from the public key's parameters, so the public
                // and private serializations of a pair carry the same value.
                return ProtoKeySerialization.b("type.googleapis.com/google.crypto.tink.EcdsaPrivateKey", ((com.google.crypto.tink.proto.EcdsaPrivateKey) builder.i()).toByteString(), KeyData.KeyMaterialType.ASYMMETRIC_PRIVATE, EcdsaProtoSerialization.f(publicKey.a.d), privateKey.a());
            }
        }
    }

    @Override // androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference
    public void release() {
    }
}
