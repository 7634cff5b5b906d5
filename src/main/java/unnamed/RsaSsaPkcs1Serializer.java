/*
 * Bundles Tink callbacks for RSA SSA PKCS1 keys with small static helpers. c turns a legacy proto
 * key into a PRF, signer or verifier by looking up the registered key manager; d parses
 * key-template parameters into RsaSsaPkcs1Parameters and e writes them back, both under the
 * private-key type URL; j serializes a public key under the public-key URL. The static helpers
 * cast platform objects to their types, read seek-point fields, and throw exceptions whose
 * messages join a prefix with the given values.
 */
package unnamed;

import android.app.RemoteAction;
import android.media.MediaParser;
import android.media.metrics.LogSessionId;
import android.view.autofill.AutofillManager;
import android.view.textclassifier.TextClassifier;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.KeyManager;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.PublicKeySign;
import com.google.crypto.tink.PublicKeyVerify;
import com.google.crypto.tink.internal.BigIntegerEncoding;
import com.google.crypto.tink.internal.KeyManagerRegistry;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.prf.Prf;
import com.google.crypto.tink.prf.internal.LegacyFullPrf;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.proto.RsaSsaPkcs1KeyFormat;
import com.google.crypto.tink.proto.RsaSsaPkcs1Params;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.signature.RsaSsaPkcs1Parameters;
import com.google.crypto.tink.signature.RsaSsaPkcs1PublicKey;
import com.google.crypto.tink.signature.internal.LegacyFullSign;
import com.google.crypto.tink.signature.internal.LegacyFullVerify;
import com.google.crypto.tink.signature.internal.RsaSsaPkcs1ProtoSerialization;
import com.google.firebase.components.DependencyException;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class RsaSsaPkcs1Serializer implements PrimitiveConstructor.PrimitiveConstructionFunction, DoubleFunction, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction {
    /**
     * Only c branches on it; b returns the same result for every variant.
     */
    public final byte variant;

    public RsaSsaPkcs1Serializer(byte variant) {
        this.variant = variant;
    }

    /**
     * Returns the seek point's time in microseconds, as seekPointPosition below returns its byte
     * position.
     */
    public static long seekPointTimeMicros(MediaParser.SeekPoint point) {
        return point.timeMicros;
    }

    /**
     * Each cast helper throws ClassCastException when given an object of another type.
     */
    public static RemoteAction asRemoteAction(Object value) {
        return (RemoteAction) value;
    }

    public static MediaParser.SeekPoint asSeekPoint(Object value) {
        return (MediaParser.SeekPoint) value;
    }

    /**
     * Returns the platform constant meaning no log session.
     */
    public static LogSessionId noneLogSessionId() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static AutofillManager asAutofillManager(Object value) {
        return (AutofillManager) value;
    }

    public static TextClassifier asTextClassifier(Object value) {
        return (TextClassifier) value;
    }

    public static Class autofillManagerClass() {
        return AutofillManager.class;
    }

    /**
     * Always throws; stream length 10 and content length 12 give "Content-Length (12) and stream
     * length (10) disagree".
     */
    public static void throwContentLengthMismatch(int streamLength, long contentLength) throws IOException {
        throw new IOException("Content-Length (" + contentLength + ") and stream length (" + streamLength + ") disagree");
    }

    /**
     * The message is the prefix followed directly by the value: prefix "size " and 3 give "size
     * 3".
     */
    public static void throwIllegalState(int value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalArgument(Object first, Object second, Object third, String prefix) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Values are joined with no separator and a null prints as "null"; the cause is kept on the
     * exception.
     */
    public static void throwIllegalState(Object first, Object second, Object third, Throwable cause) {
        String message = "" + first + second + third;
        throw new IllegalStateException(message, cause);
    }

    public static void throwNullPointer(Object first, Object second, String prefix) {
        throw new NullPointerException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwIllegalArgument(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String prefix, Object first, Object second, Object third, Object fourth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * String.format itself throws IllegalFormatException first if the format and arguments do not
     * match.
     */
    public static void throwIllegalArgumentFormatted(String format, Object[] args) {
        String message = String.format(format, args);
        throw new IllegalArgumentException(message);
    }

    public static long seekPointPosition(MediaParser.SeekPoint point) {
        return point.position;
    }

    public static void failIllegalState(int value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    /**
     * Throws the Firebase components DependencyException with the prefix followed by both values.
     */
    public static void throwDependency(Object first, Object second, String prefix) {
        throw new DependencyException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwIllegalArgument(Object first, Object second, String prefix) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(message);
    }

    public static void failIllegalArgument(Object first, Object second, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    /**
     * Identity for every variant: 2.5 returns 2.5.
     */
    @Override
    public final double b(double arg) {
        switch (variant) {
            default:
                return arg;
        }
    }

    // Variant 13 builds a PRF, 15 a signer and any other variant a verifier.
    @Override
    public final Object c(Key key) throws GeneralSecurityException {
        switch (variant) {
            case 13:
                LegacyProtoKey legacyFullPrfKey = (LegacyProtoKey) key;
                ProtoKeySerialization protoKeySerializationForPrf = legacyFullPrfKey.a;
                // Checks the serialization before any key manager is consulted.
                LegacyProtoKey.d(protoKeySerializationForPrf);
                // The registry is asked for the manager that builds a Prf from this serialization;
                // the serialized key data c is then turned into the primitive.
                KeyManager keyManagerForPrf = KeyManagerRegistry.d.a(Prf.class, protoKeySerializationForPrf.a);
                return new LegacyFullPrf((Prf) keyManagerForPrf.d(protoKeySerializationForPrf.c));
            case 15:
                LegacyProtoKey legacyFullSignKey = (LegacyProtoKey) key;
                ProtoKeySerialization protoKeySerializationForSign = legacyFullSignKey.a;
                LegacyProtoKey.d(protoKeySerializationForSign);
                KeyManager keyManagerForSign = KeyManagerRegistry.d.a(PublicKeySign.class, protoKeySerializationForSign.a);
                PublicKeySign publicKeySign = (PublicKeySign) keyManagerForSign.d(protoKeySerializationForSign.c);
                // A LEGACY output prefix passes a one-byte array holding zero, and every other
                // prefix type an empty array; the verify branch below makes the same choice.
                return new LegacyFullSign(publicKeySign, LegacyFullVerify.b(protoKeySerializationForSign),
                        protoKeySerializationForSign.e.equals(OutputPrefixType.LEGACY) ? new byte[]{0} : new byte[0]);
            default:
                LegacyProtoKey legacyFullVerifyKey = (LegacyProtoKey) key;
                ProtoKeySerialization protoKeySerialization = legacyFullVerifyKey.a;
                LegacyProtoKey.d(protoKeySerialization);
                KeyManager keyManager = KeyManagerRegistry.d.a(PublicKeyVerify.class, protoKeySerialization.a);
                return new LegacyFullVerify(
                        (PublicKeyVerify) keyManager.d(protoKeySerialization.c),
                        LegacyFullVerify.b(protoKeySerialization),
                        protoKeySerialization.e.equals(OutputPrefixType.LEGACY) ? new byte[]{0} : new byte[0]);
        }
    }

    @Override
    public final Parameters d(Serialization serialization) {
        ProtoParametersSerialization protoParams = (ProtoParametersSerialization) serialization;
        ParametersSerializer serializer = RsaSsaPkcs1ProtoSerialization.a;
        // Parameters are only accepted under the private-key type URL, the same URL e writes.
        if (!protoParams.b.E().equals("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey")) {
            Logger2.fail(
                    ViewFinder.buildMessage(protoParams.b, new StringBuilder("Wrong type URL in call to RsaSsaPkcs1ProtoSerialization.parseParameters: ")));
            // Reached only if Logger2.fail returns normally.
            return null;
        } else {
            RsaSsaPkcs1KeyFormat format;
            try {
                // Parses the template value bytes; a protobuf failure is reported through i.j and
                // yields null.
                format = RsaSsaPkcs1KeyFormat.G(protoParams.b.F(), ExtensionRegistryLite.a());
            } catch (InvalidProtocolBufferException e) {
                com.google.firebase.messaging.i.j("Parsing RsaSsaPkcs1Parameters failed: ", e);
                return null;
            }
            RsaSsaPkcs1Parameters.Builder builder = RsaSsaPkcs1Parameters.b();
            // Each field mirrors e: the hash type and output prefix are mapped back through the h
            // and g enum tables, and the public exponent is decoded from its byte form to a
            // BigInteger.
            builder.c = (RsaSsaPkcs1Parameters.HashType) RsaSsaPkcs1ProtoSerialization.h.b(format.D().D());
            builder.b = BigIntegerEncoding.a(format.E().w());
            builder.a = format.C();
            builder.d = (RsaSsaPkcs1Parameters.Variant) RsaSsaPkcs1ProtoSerialization.g.b(protoParams.b.D());
            return builder.a();
        }
    }

    @Override
    public final ProtoParametersSerialization e(Parameters params) {
        RsaSsaPkcs1Parameters actualParams = (RsaSsaPkcs1Parameters) params;
        ParametersSerializer serializer = RsaSsaPkcs1ProtoSerialization.a;
        // Builds a KeyTemplate whose value is the serialized key format, the inverse of d.
        KeyTemplate.Builder keyTemplateBuilder = KeyTemplate.G();
        keyTemplateBuilder.q("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey");
        GeneratedMessageLite.Builder formatBuilder = RsaSsaPkcs1KeyFormat.F();
        GeneratedMessageLite.Builder paramsBuilder = RsaSsaPkcs1Params.E();
        // Maps the parameters' hash type to its proto enum through the h table, which d uses in
        // reverse.
        HashType paramsHashType = (HashType) RsaSsaPkcs1ProtoSerialization.h.c(actualParams.d);
        // Each direct write to a builder's message b here comes right after a call to l().
        paramsBuilder.l();
        ((RsaSsaPkcs1Params) paramsBuilder.b).F(paramsHashType);
        RsaSsaPkcs1Params builtParams = (RsaSsaPkcs1Params) paramsBuilder.i();
        formatBuilder.l();
        ((RsaSsaPkcs1KeyFormat) formatBuilder.b).I(builtParams);
        int modulusSize = actualParams.a;
        formatBuilder.l();
        ((RsaSsaPkcs1KeyFormat) formatBuilder.b).H(modulusSize);
        // The public exponent BigInteger becomes bytes, which d later decodes back.
        ByteString exponentBytes = RsaSsaPkcs1ProtoSerialization.b(actualParams.b);
        formatBuilder.l();
        ((RsaSsaPkcs1KeyFormat) formatBuilder.b).J(exponentBytes);
        // The nested format is serialized to bytes, since the template carries it as an opaque
        // value.
        ByteString formatBytes = ((RsaSsaPkcs1KeyFormat) formatBuilder.i()).toByteString();
        keyTemplateBuilder.r(formatBytes);
        // The parameters' variant picks the template's output prefix through the g table.
        OutputPrefixType outputPrefixType = (OutputPrefixType) RsaSsaPkcs1ProtoSerialization.g.c(actualParams.c);
        keyTemplateBuilder.p(outputPrefixType);
        return ProtoParametersSerialization.b((KeyTemplate) keyTemplateBuilder.i());
    }

    @Override
    public final ProtoKeySerialization j(Key key) {
        // Unlike d and e, this uses the public-key type URL and marks the material
        // ASYMMETRIC_PUBLIC; the output prefix comes from the key's parameters, and publicKey.d is
        // passed through unchanged.
        RsaSsaPkcs1PublicKey publicKey = (RsaSsaPkcs1PublicKey) key;
        ProtoKeySerialization protoKeySerialization =
                ProtoKeySerialization.b(
                        "type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PublicKey",
                        RsaSsaPkcs1ProtoSerialization.c(publicKey).toByteString(),
                        KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC,
                        (OutputPrefixType) RsaSsaPkcs1ProtoSerialization.g.c(publicKey.a.c),
                        publicKey.d);
        return protoKeySerialization;
    }
}
