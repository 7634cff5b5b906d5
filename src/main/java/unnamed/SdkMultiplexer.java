package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.media3.exoplayer.drm.ExoMediaDrm;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapFactory;
import com.bumptech.glide.util.GlideSuppliers;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl;
import com.google.crypto.tink.prf.HkdfPrfKey;
import com.google.crypto.tink.prf.HkdfPrfKeyManager;
import com.google.crypto.tink.prf.HkdfPrfParameters;
import com.google.crypto.tink.prf.HmacPrfKey;
import com.google.crypto.tink.prf.internal.HkdfPrfProtoSerialization;
import com.google.crypto.tink.proto.HkdfPrfKeyFormat;
import com.google.crypto.tink.proto.HkdfPrfParams;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.subtle.PrfHmacJce;
import com.google.crypto.tink.subtle.PrfMac;
import com.google.crypto.tink.subtle.prf.HkdfStreamingPrf;
import com.google.crypto.tink.subtle.prf.PrfImpl;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBytes;
import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * One class serving as many single-method callbacks for Firebase, Tink, Glide, Media3 and activity
 * results. Methods that switch on kind pick a branch by it; the others ignore it.
 */
public final class SdkMultiplexer implements LibraryVersionComponent.VersionExtractor, OnFailureListener, ComponentFactory,
        SuccessContinuation, FirebaseAppLifecycleListener, Transformer, ExoMediaDrm.Provider, ActivityResultCallback,
        GlideSuppliers.GlideSupplier, PrimitiveConstructor.PrimitiveConstructionFunction,
        ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction,
        KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction {
    public final byte kind;

    public SdkMultiplexer(byte kind) {
        this.kind = kind;
    }

    public static MeasurementManager asMeasurementManager(Object value) {
        return (MeasurementManager) value;
    }

    public static Class measurementManagerClass() {
        return MeasurementManager.class;
    }

    /**
     * Appends the index to the prefix with no separator. For example, "index " and 3 give "index
     * 3".
     */
    public static void throwIllegalArgumentWithIndex(int index, String prefix) {
        String text = new StringBuilder(prefix).append(index).toString();
        throw new IllegalArgumentException(text);
    }

    public static void throwIllegalArgumentWithValue(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Throws a checked IOException through sneakyThrow, so callers get it even though the
     * signature declares nothing.
     */
    public static void throwIoExceptionUnchecked(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parts are appended with no separators, so any spacing must be inside the parts themselves.
     */
    public static void throwIllegalArgumentWithParts(String prefix, Object first, Object second, Object third, Object fourth) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString());
    }

    @Override
    public final String extract(Context context) {
        byte kind = this.kind;
        String result = "";
        switch (kind) {
            case 0:
                {
                    // Gives the minimum SDK level as text, or an empty string when there is no
                    // ApplicationInfo.
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : result;
                }
            case 1:
                // Checks run in order and the first match wins, so a device that reports both
                // television and watch gives "tv". With no match the result stays empty.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    result = "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    result = "watch";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    result = "auto";
                } else if (Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    result = "embedded";
                }
                return result;
            default:
                {
                    // An app with no recorded installer gives an empty string, not null.
                    String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                    return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : result;
                }
        }
    }

    @Override
    public final Object apply(Object value) {
        return ((PerfMetric) value).toByteArray();
    }

    /**
     * Kinds 4, 5 and 9 map to specific registrars. Every other kind, including unexpected ones,
     * falls to FirebaseSessionsRegistrar.a.
     */
    @Override
    public final Object create(ComponentContainer container) {
        switch (kind) {
            case 4:
                return FirebaseInstallationsRegistrar.a(container);
            case 5:
                return FirebasePerfRegistrar.a(container);
            case 9:
                return FirebaseSessionsRegistrar.b(container);
            default:
                return FirebaseSessionsRegistrar.a(container);
        }
    }

    @Override
    public final Object constructPrimitive(Key key) {
        switch (this.kind) {
            case 21:
                {
                    HkdfPrfKey hkdfKey = (HkdfPrfKey) key;
                    PrimitiveConstructor constructor = HkdfPrfKeyManager.a;
                    // HkdfPrfKeyManager.a runs on the key parameters before construction, so an
                    // exception there stops the build.
                    HkdfPrfKeyManager.a(hkdfKey.a);
                    return HkdfStreamingPrf.b(hkdfKey);
                }
            case 22:
                {
                    HkdfPrfKey hkdfKey = (HkdfPrfKey) key;
                    PrimitiveConstructor constructor = HkdfPrfKeyManager.a;
                    HkdfPrfKeyManager.a(hkdfKey.a);
                    HkdfStreamingPrf prf = HkdfStreamingPrf.b(hkdfKey);
                    // Kind 22 wraps the same streaming PRF in PrfImpl, while kind 21 returns it
                    // bare.
                    return new PrfImpl(prf);
                }
            case 27:
                {
                    Object constructor = ChunkedHmacImpl.a;
                    HmacKey hmacKey = (HmacKey) key;
                    ChunkedHmacImpl impl = new ChunkedHmacImpl();
                    if (!ChunkedHmacImpl.a.d()) {
                        com.google.firebase.messaging.i.i("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                        throw null;
                    }
                    return impl;
                }
            case 28:
                {
                    HmacKey hmacKey = (HmacKey) key;
                    return new PrfMac(hmacKey);
                }
            default:
                return PrfHmacJce.b((HmacPrfKey) key);
        }
    }

    @Override
    public final Parameters parseParameters(Serialization serialization) {
        try {
            ProtoParametersSerialization parametersSerialization = (ProtoParametersSerialization) serialization;
            ParametersSerializer serializer = HkdfPrfProtoSerialization.a;
            KeyTemplate template = parametersSerialization.b;
            // Accepts only the HKDF PRF type URL, format version 0 and the RAW output prefix. Any
            // other type URL goes to the error path.
            if (template.E().equals("type.googleapis.com/google.crypto.tink.HkdfPrfKey")) {
                HkdfPrfKeyFormat format;
                try {
                    format = HkdfPrfKeyFormat.G(template.F(), ExtensionRegistryLite.a());
                } catch (InvalidProtocolBufferException e) {
                    // A malformed format goes to i.j, and null is returned if that call comes
                    // back.
                    com.google.firebase.messaging.i.j("Parsing HkdfPrfParameters failed: ", e);
                    return null;
                }
                if (format.E() != 0) {
                    throw new GeneralSecurityException("Parsing HkdfPrfParameters failed: unknown Version " + format.E());
                }
                if (template.D() == OutputPrefixType.RAW) {
                    HkdfPrfParameters.Builder builder = HkdfPrfParameters.b();
                    builder.b(format.C());
                    builder.b = HkdfPrfProtoSerialization.b(format.D().D());
                    Bytes bytes = Bytes.a(format.D().E().w());
                    // An empty byte value is stored as null, so an empty value and an absent one
                    // give equal parameters.
                    if (bytes.a.length == 0) {
                        builder.c = null;
                    } else {
                        builder.c = bytes;
                    }
                    return builder.a();
                }
                com.google.firebase.messaging.i.i("Parsing HkdfPrfParameters failed: only RAW output prefix type is accepted");
                return null;
            }
            MultiPurposeAdapter.throwIllegalArgument(ViewFinder.describe(template, new StringBuilder("Wrong type URL in call to HkdfPrfProtoSerialization.parseParameters: ")));
            return null;
        } catch (Throwable thrown) {
            // Checked exceptions, including GeneralSecurityException, leave here unwrapped even
            // though the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ProtoParametersSerialization serializeParameters(Parameters parameters) {
        // Inverse of parseParameters: it always writes the HKDF PRF type URL, the RAW prefix and
        // the key size, so the output parses back.
        HkdfPrfParameters hkdfParameters = (HkdfPrfParameters) parameters;
        ParametersSerializer serializer = HkdfPrfProtoSerialization.a;
        KeyTemplate.Builder builder = KeyTemplate.G();
        builder.q("type.googleapis.com/google.crypto.tink.HkdfPrfKey");
        GeneratedMessageLite.Builder formatBuilder = HkdfPrfKeyFormat.F();
        HkdfPrfParams params = HkdfPrfProtoSerialization.a(hkdfParameters);
        // Each write to the message b comes after l() on the builder; keep that pairing when
        // adding fields.
        formatBuilder.l();
        ((HkdfPrfKeyFormat) formatBuilder.b).I(params);
        int keySize = hkdfParameters.a;
        formatBuilder.l();
        ((HkdfPrfKeyFormat) formatBuilder.b).H(keySize);
        builder.r(((HkdfPrfKeyFormat) formatBuilder.i()).toByteString());
        builder.p(OutputPrefixType.RAW);
        return ProtoParametersSerialization.b((KeyTemplate) builder.i());
    }

    @Override
    public final Object get() {
        return GlideBitmapFactory.GainmapDecoderWorkaroundStateCalculator.a();
    }

    @Override
    public final Key i(Serialization serialization) throws GeneralSecurityException {
        SecretKeyAccess access = SecretKeyAccess.a;
        ProtoKeySerialization protoSerialization = (ProtoKeySerialization) serialization;
        ParametersSerializer serializer = HkdfPrfProtoSerialization.a;
        // Requires the HKDF PRF type URL, key version 0 and no ID requirement, which matches what
        // j writes.
        if (protoSerialization.a.equals("type.googleapis.com/google.crypto.tink.HkdfPrfKey")) {
            try {
                com.google.crypto.tink.proto.HkdfPrfKey key = com.google.crypto.tink.proto.HkdfPrfKey.G(protoSerialization.c, ExtensionRegistryLite.a());
                if (key.E() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                if (protoSerialization.f != null) {
                    throw new GeneralSecurityException("ID requirement must be null.");
                }
                HkdfPrfParameters.Builder builder = HkdfPrfParameters.b();
                // Key size is the length of the stored key bytes; for example, 32 bytes give key
                // size 32.
                builder.b(key.C().size());
                builder.b = HkdfPrfProtoSerialization.b(key.D().D());
                Bytes bytes = Bytes.a(key.D().E().w());
                if (bytes.a.length == 0) {
                    builder.c = null;
                } else {
                    builder.c = bytes;
                }
                HkdfPrfParameters parameters = builder.a();
                HkdfPrfKey.Builder keyBuilder = new HkdfPrfKey.Builder();
                keyBuilder.b = null;
                keyBuilder.a = parameters;
                keyBuilder.b = SecretBytes.a(key.C().w(), access);
                return keyBuilder.a();
            } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                com.google.firebase.messaging.i.i("Parsing HkdfPrfKey failed");
                return null;
            }
        }
        MultiPurposeAdapter.throwIllegalArgument("Wrong type URL in call to HkdfPrfProtoSerialization.parseKey");
        return null;
    }

    @Override
    public final ProtoKeySerialization j(Key key) {
        // Always writes SYMMETRIC material, the RAW prefix and a null ID requirement, which i
        // requires when reading back.
        HkdfPrfKey hkdfKey = (HkdfPrfKey) key;
        ParametersSerializer serializer = HkdfPrfProtoSerialization.a;
        GeneratedMessageLite.Builder builder = com.google.crypto.tink.proto.HkdfPrfKey.F();
        HkdfPrfParams params = HkdfPrfProtoSerialization.a(hkdfKey.a);
        builder.l();
        ((com.google.crypto.tink.proto.HkdfPrfKey) builder.b).J(params);
        byte[] keyBytes = hkdfKey.b.c(SecretKeyAccess.a);
        // The whole array, from offset 0 to its length, becomes the key value.
        ByteString keyString = ByteString.i(0, keyBytes.length, keyBytes);
        builder.l();
        ((com.google.crypto.tink.proto.HkdfPrfKey) builder.b).I(keyString);
        return ProtoKeySerialization.b("type.googleapis.com/google.crypto.tink.HkdfPrfKey", ((com.google.crypto.tink.proto.HkdfPrfKey) builder.i()).toByteString(), KeyData.KeyMaterialType.SYMMETRIC, OutputPrefixType.RAW, null);
    }

    @Override
    public final void onActivityResult(Object value) {
        FullScreenWebViewDisplay.j0((ActivityResult) value);
    }

    @Override
    public final void onFailure(Exception e) {
        Logger.a.c(e, "Error fetching settings.");
    }

    @Override
    public final Task then(Object value) {
        // Both kinds ignore the value and return a task already completed with null.
        switch (kind) {
            case 6:
                {
                    ConfigContainer container = (ConfigContainer) value;
                    return Tasks.forResult(null);
                }
            default:
                {
                    ConfigFetchHandler.FetchResponse response = (ConfigFetchHandler.FetchResponse) value;
                    return Tasks.forResult(null);
                }
        }
    }

    /**
     * The cast to T is erased, so any throwable, checked or not, leaves without being declared.
     * The return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
