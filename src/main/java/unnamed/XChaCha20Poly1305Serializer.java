package unnamed;

import android.graphics.drawable.AnimatedImageDrawable;
import android.icu.number.LocalizedNumberFormatter;

import androidx.arch.core.util.Function;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.internal.XChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.XChaCha20Poly1305Key;
import com.google.crypto.tink.proto.XChaCha20Poly1305KeyFormat;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.util.SecretBytes;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlinx.serialization.UnknownFieldException;

import okhttp3.EventListener;

/**
 * One object serves several unrelated callback interfaces. Only apply() reads kind; the Tink parse
 * and serialize methods behave the same for every kind.
 */
public final class XChaCha20Poly1305Serializer implements ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, EventListener.Factory, com.mbridge.msdk.tracker.f, Function {
    // Selects which branch apply() takes.
    public final byte kind;

    public XChaCha20Poly1305Serializer(byte kind) {
        this.kind = kind;
    }

    @Override // com.mbridge.msdk.tracker.f
    public boolean a(com.mbridge.msdk.tracker.e event) {
        return com.mbridge.msdk.config.component.common.metrics.a_2.e(event);
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        com.applovin.impl.n5 listener = (com.applovin.impl.n5) obj;
        // The cast above runs before the switch, so an argument that is not an n5 fails for every
        // kind. Kinds 21 and 22 take their own branches; every other value, including 0, goes to
        // Q1.
        switch (this.kind) {
            case 21:
                return com.applovin.impl.sdk.ad.b.N1(listener);
            case 22:
                return com.applovin.impl.sdk.ad.b.A1(listener);
            default:
                return com.applovin.impl.sdk.ad.b.Q1(listener);
        }
    }

    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public Parameters d(Serialization serialization) {
        KeyTemplate keyTemplate = ((ProtoParametersSerialization) serialization).b;
        // The type URL must match exactly. On a mismatch, if ErrorUtils.fail returns, the caller
        // gets null rather than parameters.
        if (!keyTemplate.E().equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            ErrorUtils.fail(ViewFinder.appendAndBuild(keyTemplate, new StringBuilder("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseParameters: ")));
            return null;
        }
        try {
            XChaCha20Poly1305KeyFormat format = XChaCha20Poly1305KeyFormat.E(keyTemplate.F(), ExtensionRegistryLite.a());
            // Only the version field of the format is checked. A nonzero version yields null after
            // the message call, as a parse failure does.
            if (format.D() != 0) {
                com.google.firebase.messaging.i.i("Only version 0 parameters are accepted");
                return null;
            }
            // The output prefix comes from the template itself, not from the format bytes. This
            // mirrors e(), which puts it there.
            return new XChaCha20Poly1305Parameters(XChaCha20Poly1305ProtoSerialization.b(keyTemplate.D()));
        } catch (InvalidProtocolBufferException e) {
            com.google.firebase.messaging.i.j("Parsing XChaCha20Poly1305Parameters failed: ", e);
            return null;
        }
    }

    @Override // com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
    public ProtoParametersSerialization e(Parameters parameters) {
        XChaCha20Poly1305Parameters xChaCha20Poly1305Parameters = (XChaCha20Poly1305Parameters) parameters;
        KeyTemplate.Builder builder = KeyTemplate.G();
        builder.q("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        // The format bytes carry no settings. Of the parameters, only the output prefix goes into
        // the template.
        builder.r(XChaCha20Poly1305KeyFormat.C().toByteString());
        builder.p(XChaCha20Poly1305ProtoSerialization.a(xChaCha20Poly1305Parameters.a));
        return ProtoParametersSerialization.b((KeyTemplate) builder.i());
    }

    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public Key i(Serialization serialization) throws GeneralSecurityException {
        SecretKeyAccess secretKeyAccess = SecretKeyAccess.a;
        ProtoKeySerialization protoKeySerialization = (ProtoKeySerialization) serialization;
        if (!protoKeySerialization.a.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            ErrorUtils.fail("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
            return null;
        }
        try {
            XChaCha20Poly1305Key protoKey = XChaCha20Poly1305Key.F(protoKeySerialization.c, ExtensionRegistryLite.a());
            // A bad version throws GeneralSecurityException directly. An unparsable key instead
            // goes through i.i and returns null, so callers see two different failure paths.
            if (protoKey.D() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            // The id requirement f is passed through unchanged. The key bytes are wrapped in
            // SecretBytes under SecretKeyAccess.a.
            return com.google.crypto.tink.aead.XChaCha20Poly1305Key.e(XChaCha20Poly1305ProtoSerialization.b(protoKeySerialization.e), SecretBytes.a(protoKey.C().w(), secretKeyAccess), protoKeySerialization.f);
        } catch (InvalidProtocolBufferException e) {
            com.google.firebase.messaging.i.i("Parsing XChaCha20Poly1305Key failed");
            return null;
        }
    }

    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public ProtoKeySerialization j(Key key) {
        com.google.crypto.tink.aead.XChaCha20Poly1305Key xChaCha20Poly1305Key = (com.google.crypto.tink.aead.XChaCha20Poly1305Key) key;
        GeneratedMessageLite.Builder builder = XChaCha20Poly1305Key.E();
        // Reading the raw key bytes requires the same SecretKeyAccess token that i() uses to wrap
        // them.
        byte[] bs = xChaCha20Poly1305Key.b.c(SecretKeyAccess.a);
        ByteString keyValue = ByteString.i(0, bs.length, bs);
        builder.l();
        ((XChaCha20Poly1305Key) builder.b).H(keyValue);
        // The key is always tagged SYMMETRIC. The output prefix comes from the key's parameters,
        // and the id requirement comes from field d.
        return ProtoKeySerialization.b("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", ((XChaCha20Poly1305Key) builder.i()).toByteString(), KeyData.KeyMaterialType.SYMMETRIC, XChaCha20Poly1305ProtoSerialization.a(xChaCha20Poly1305Key.a.a), xChaCha20Poly1305Key.d);
    }

    public static AnimatedImageDrawable asAnimatedImageDrawable(Object obj) {
        return (AnimatedImageDrawable) obj;
    }

    public static LocalizedNumberFormatter asLocalizedNumberFormatter(Object obj) {
        return (LocalizedNumberFormatter) obj;
    }

    public static boolean isAnimatedImageDrawable(Object obj) {
        return obj instanceof AnimatedImageDrawable;
    }

    public static void throwFileNotFound(String str) throws FileNotFoundException {
        throw new FileNotFoundException(str);
    }

    /**
     * The message is str with value appended; ("size=", 12) gives "size=12".
     */
    public static void throwIllegalArgument(long value, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(value).toString());
    }

    public static void throwIllegalState(Throwable cause) {
        throw new IllegalStateException(cause);
    }

    /**
     * IOException is checked. Routing it through rethrowUnchecked lets this method throw it
     * without a throws clause, so callers still receive an IOException at runtime.
     */
    public static void throwIoException(Object obj, Object obj2, Object obj3, String str) {
        try {
            throw new IOException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw keyword only satisfies the compiler.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Unlike throwIoException, this one declares IOException and keeps the cause.
     */
    public static void throwIoExceptionWithCause(String str, Object obj, Object obj2, Object obj3, Throwable cause) throws IOException {
        throw new IOException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString(), cause);
    }

    public static void throwIoExceptionWithMessage(Object obj, String str) {
        try {
            throw new IOException(new StringBuilder(str).append(obj).toString());
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    public static void throwNumberFormat(Object obj, String str) {
        throw new NumberFormatException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwPackageError(String str, Object obj, long value, Object obj2, Throwable cause) {
        // Message layout: str, obj, ", pkg id:", value, ", caused by:", obj2. For example ("load
        // ", "x", 7, "y") gives "load x, pkg id:7, caused by:y".
        throw new com.bykv.vk.openvk.preload.geckox.b.b(new StringBuilder(str).append(obj).append(", pkg id:").append(value).append(", caused by:").append(obj2).toString(), cause);
    }

    public static void throwRuntime(Object obj, String str) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwSslPeerUnverified(Object obj, String str) {
        try {
            throw new SSLPeerUnverifiedException(new StringBuilder(str).append(obj).toString());
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void throwUnknownField(int i) {
        throw new UnknownFieldException(MapUtils.concatInt(i, "An unknown field for index "));
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs here. T is inferred as an
        // unchecked type at each call site.
        throw (T) thrown;
    }
}
