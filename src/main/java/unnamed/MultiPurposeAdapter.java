package unnamed;

import android.graphics.ImageDecoder;
import android.view.View;
import android.view.autofill.AutofillId;

import androidx.compose.runtime.CancellationHandle;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.audio.AudioOutputProvider;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.internal.ChaCha20Poly1305Jce;
import com.google.crypto.tink.aead.internal.ChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.proto.ChaCha20Poly1305KeyFormat;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.subtle.ChaCha20Poly1305;
import com.google.crypto.tink.util.SecretBytes;

import java.io.EOFException;
import java.security.GeneralSecurityException;

/**
 * Implements several single-method callbacks. Each instance uses only the entry point it is
 * registered for, and mode matters only in methods that switch on it.
 */
public final class MultiPurposeAdapter implements ListenerSet.Event, OnApplyWindowInsetsListener, CancellationHandle, PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, DoubleFunction {
    public final byte mode;

    public MultiPurposeAdapter(byte mode) {
        this.mode = mode;
    }

    /**
     * Always throws. The value is appended to the caller's builder first, so sb is left modified.
     */
    public static void throwWithAppendedValue(int value, StringBuilder sb) {
        sb.append(value);
        String message = sb.toString();
        throw new IllegalArgumentException(message.toString());
    }

    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public ProtoKeySerialization j(Key key) {
        ChaCha20Poly1305Key chaCha20Poly1305Key = (ChaCha20Poly1305Key) key;
        ParametersSerializer parametersSerializer = ChaCha20Poly1305ProtoSerialization.a;
        GeneratedMessageLite.Builder builder = com.google.crypto.tink.proto.ChaCha20Poly1305Key.E();
        // Reading the secret bytes needs SecretKeyAccess, so the serialized result holds raw key
        // material.
        byte[] keyBytes = chaCha20Poly1305Key.b.c(SecretKeyAccess.a);
        ByteString byteString = ByteString.i(0, keyBytes.length, keyBytes);
        builder.l();
        ((com.google.crypto.tink.proto.ChaCha20Poly1305Key) builder.b).H(byteString);
        return ProtoKeySerialization.b("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", ((com.google.crypto.tink.proto.ChaCha20Poly1305Key) builder.i()).toByteString(), KeyData.KeyMaterialType.SYMMETRIC, ChaCha20Poly1305ProtoSerialization.a(chaCha20Poly1305Key.a.a), chaCha20Poly1305Key.d);
    }

    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public Key i(Serialization serialization) throws GeneralSecurityException {
        SecretKeyAccess secretKeyAccess = SecretKeyAccess.a;
        ProtoKeySerialization protoKeySerialization = (ProtoKeySerialization) serialization;
        ParametersSerializer parametersSerializer = ChaCha20Poly1305ProtoSerialization.a;
        if (!protoKeySerialization.a.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey");
        }
        try {
            com.google.crypto.tink.proto.ChaCha20Poly1305Key protoKey = com.google.crypto.tink.proto.ChaCha20Poly1305Key.F(protoKeySerialization.c, ExtensionRegistryLite.a());
            if (protoKey.D() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            return ChaCha20Poly1305Key.e(ChaCha20Poly1305ProtoSerialization.b(protoKeySerialization.e), SecretBytes.a(protoKey.C().w(), secretKeyAccess), protoKeySerialization.f);
        } catch (InvalidProtocolBufferException e) {
            com.google.firebase.messaging.i.i("Parsing ChaCha20Poly1305Key failed");
            return null;
        }
    }

    @Override // com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
    public ProtoParametersSerialization e(Parameters parameters) {
        ChaCha20Poly1305Parameters chaCha20Poly1305Parameters = (ChaCha20Poly1305Parameters) parameters;
        ParametersSerializer parametersSerializer = ChaCha20Poly1305ProtoSerialization.a;
        KeyTemplate.Builder templateBuilder = KeyTemplate.G();
        templateBuilder.q("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        templateBuilder.r(ChaCha20Poly1305KeyFormat.C().toByteString());
        templateBuilder.p(ChaCha20Poly1305ProtoSerialization.a(chaCha20Poly1305Parameters.a));
        return ProtoParametersSerialization.b((KeyTemplate) templateBuilder.i());
    }

    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public Parameters d(Serialization serialization) {
        ProtoParametersSerialization protoParametersSerialization = (ProtoParametersSerialization) serialization;
        ParametersSerializer parametersSerializer = ChaCha20Poly1305ProtoSerialization.a;
        KeyTemplate keyTemplate = protoParametersSerialization.b;
        if (!keyTemplate.E().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            throwIllegalArgument(StringHelpers.appendAndBuild(keyTemplate, new StringBuilder("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: ")));
            return null;
        }
        try {
            ChaCha20Poly1305KeyFormat.D(keyTemplate.F(), ExtensionRegistryLite.a());
        } catch (InvalidProtocolBufferException e) {
            com.google.firebase.messaging.i.j("Parsing ChaCha20Poly1305Parameters failed: ", e);
            return null;
        }
        ChaCha20Poly1305Parameters.Variant variant = ChaCha20Poly1305ProtoSerialization.b(keyTemplate.D());
        return new ChaCha20Poly1305Parameters(variant);
    }

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public Object c(Key key) {
        ChaCha20Poly1305Key chaCha20Poly1305Key = (ChaCha20Poly1305Key) key;
        PrimitiveConstructor primitiveConstructor = ChaCha20Poly1305KeyManager.a;
        if (ChaCha20Poly1305Jce.d()) {
            return ChaCha20Poly1305Jce.b(chaCha20Poly1305Key);
        }
        return ChaCha20Poly1305.b(chaCha20Poly1305Key);
    }

    /**
     * The throw helpers below never return normally. Callers follow them with a return only to
     * close the method's paths.
     */
    public static void throwAssertionError(Object obj) {
        throw new AssertionError(obj);
    }

    public static void throwCheckedException(String str) throws Exception {
        throw new Exception(str);
    }

    /**
     * sneakyThrow lets the checked EOFException escape a method with no throws clause.
     */
    public static void throwEofException() {
        throw sneakyThrow(new EOFException());
    }

    public static void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static void throwIllegalArgumentForValue(Object obj) {
        throw new IllegalArgumentException(obj.toString());
    }

    public static void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static void throwIllegalStateWithPrefix(Object obj, String str) {
        String string = new StringBuilder(str).append(obj).toString();
        throw new IllegalStateException(string.toString());
    }

    public static void throwNotFoundWithLimit(long limit, Object obj) {
        // "\\n" in the source is a backslash followed by n, not a newline. The message ends with
        // the content and an ellipsis.
        throw sneakyThrow(new EOFException("\\n not found: limit=" + limit + " content=" + obj + "…"));
    }

    /**
     * Unchecked casts, so a wrong type fails with ClassCastException at the call site.
     */
    public static AutofillId toAutofillId(Object obj) {
        return (AutofillId) obj;
    }

    public static ImageDecoder.Source toImageDecoderSource(Object obj) {
        return (ImageDecoder.Source) obj;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat f(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.mode) {
            case 5: {
                // getClass() only serves as a null check on view.
                view.getClass();
                Insets insets = windowInsetsCompat.e(647);
                insets.getClass();
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return WindowInsetsCompat.b;
            }
            default: {
                view.getClass();
                Insets insets = windowInsetsCompat.e(647);
                insets.getClass();
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return WindowInsetsCompat.b;
            }
        }
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double b(double d) {
        switch (this.mode) {
            case 26: {
                float[] colorSpaceValues = ColorSpaces.a;
                return Math.copySign(Math.abs(d) >= 0.0031308049535603718d ? (Math.pow(Math.abs(d), 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d : Math.abs(d) / 0.07739938080495357d, d);
            }
            case 27: {
                float[] colorSpaceValues = ColorSpaces.a;
                // Below 0.04045 the curve is linear: 0.02 times 0.0774 gives about 0.00155.
                return Math.copySign(Math.abs(d) >= 0.04045d ? Math.pow(0.9478672985781991d * Math.abs(d) + 0.05213270142180095d, 2.4d) : Math.abs(d) * 0.07739938080495357d, d);
            }
            case 28: {
                float[] colorSpaceValues = ColorSpaces.a;
                return ColorSpaces.b(ColorSpaces.c, d);
            }
            default: {
                float[] colorSpaceValues = ColorSpaces.a;
                return ColorSpaces.a(ColorSpaces.c, d);
            }
        }
    }

    /**
     * Cancelling has no effect.
     */
    @Override // androidx.compose.runtime.CancellationHandle
    public void cancel() {
    }

    /**
     * obj must be an AudioOutputProvider.Listener, or the cast throws. Each listener gets a().
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((AudioOutputProvider.Listener) obj).a();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
