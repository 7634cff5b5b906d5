package unnamed;

import androidx.compose.runtime.ShouldPauseCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.Consumer;

import com.facebook.FacebookSdk;
import com.facebook.UserSettingsManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.Utility;
import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.anrreport.ANRDetector;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.KmsClients;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.TinkProtoParametersFormat;
import com.google.crypto.tink.aead.AeadParameters;
import com.google.crypto.tink.aead.KmsAeadKeyManager;
import com.google.crypto.tink.aead.KmsEnvelopeAead;
import com.google.crypto.tink.aead.KmsEnvelopeAeadKeyManager;
import com.google.crypto.tink.aead.LegacyKmsAeadKey;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadKey;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadParameters;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadProtoSerialization;
import com.google.crypto.tink.aead.internal.LegacyFullAead;
import com.google.crypto.tink.integration.android.AndroidKeystoreAesGcm;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyKeyManagerImpl;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.internal.LegacyFullMac;
import com.google.crypto.tink.prf.HkdfPrfKey;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.KmsEnvelopeAeadKey;
import com.google.crypto.tink.proto.KmsEnvelopeAeadKeyFormat;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.subtle.prf.HkdfStreamingPrf;
import com.mbridge.msdk.config.component.log.LogCpt;
import com.dralelia.numbergame.game.MainGame;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each public method implements one single-method interface. Only h and c switch on mode; every
 * other method behaves the same for any mode.
 */
public final class MultiModeCallback implements FeatureManager.Callback,
        PrimitiveConstructor.PrimitiveConstructionFunction,
        ShouldPauseCallback,
        ParametersSerializer.ParametersSerializationFunction,
        ParametersParser.ParametersParsingFunction,
        KeySerializer.KeySerializationFunction,
        KeyParser.KeyParsingFunction,
        CallbackToFutureAdapter.Resolver,
        Consumer,
        com.mbridge.msdk.tracker.f,
        MainGame.UndoStateChangeListener,
        ShapeAppearanceModel.CornerSizeUnaryOperator {

    public final byte mode;

    public MultiModeCallback(byte b) { mode = b; }

    /**
     * These helpers always throw and never return normally. Callers still need their own return or
     * throw after the call for flow analysis.
     */
    public static void throwNoSuchElement() { throw new NoSuchElementException(); }

    /**
     * The message is a and b joined with no separator. For example, "x" and 5 give "x5".
     */
    public static void throwIOException(Object a, Object b) throws IOException { throw new IOException("" + a + b); }

    /**
     * IOException is checked, but this method does not declare it. rethrow lets it escape
     * unchecked with the message msg + a + " to " + b.
     */
    public static void throwIOExceptionWithMessage(Object a, Object b, String msg) { try { throw new IOException(new StringBuilder(msg).append(a).append((Object) " to ").append(b).toString()); } catch (Throwable t) { throw rethrow(t); } }

    public static void throwIllegalState(Object a, String msg) { throw new IllegalStateException(new StringBuilder(msg).append(a).toString()); }

    public static void throwRuntimeException(String msg, Object a, Throwable t) { throw new RuntimeException(new StringBuilder(msg).append(a).toString(), t); }

    public static void throwTinkBug(Throwable t) { throw new TinkBugException(t); }

    public static void throwNoWhenBranch() { throw new NoWhenBranchMatchedException(); }

    public static void throwIllegalStateWithValues(Object a, Object b, String msg) { String m = new StringBuilder(msg).append(a).append(b).toString(); throw new IllegalStateException(m); }

    public static void throwAssertionError(Object a, String msg) { String m = new StringBuilder(msg).append(a).toString(); throw new AssertionError(m); }

    /**
     * In mode 0, a true argument sends stored error reports. In any other mode, a true argument
     * starts ANR detection. A false argument does nothing in either case.
     */
    @Override public final void h(boolean isForeground) {
        switch (mode) {
            case 0:
                if (!isForeground) return;
                FacebookSdk facebookSdk = FacebookSdk.a;
                if (!UserSettingsManager.b()) return;
                if (Utility.s()) return;
                File dir = InstrumentUtility.b();
                // A null directory gives an empty array. The loop then runs zero times, and an
                // empty array is still passed to InstrumentUtility.f.
                File[] files = dir == null ? new File[0] : dir.listFiles(new LogFileFilter((byte)3));
                ArrayList ef = new ArrayList();
                int n = files.length;
                for (int i = 0; i < n; i++) {
                    File f = files[i];
                    String fn = f.getName();
                    ErrorReportData errorReportData = new ErrorReportData();
                    errorReportData.a = fn;
                    JSONObject d = InstrumentUtility.e(fn);
                    if (d != null) {
                        errorReportData.c = d.optLong("timestamp", 0L);
                        errorReportData.b = d.optString("error_message", null);
                    }
                    // A file is kept only if its JSON gave both a message and a timestamp.
                    // Unreadable files and files missing error_message are dropped.
                    if (errorReportData.b != null && errorReportData.c != null) {
                        ef.add(errorReportData);
                    }
                }
                // Sorting must happen before the cap, so the entries kept are the first ones in
                // comparator order.
                CollectionsKt.a0(ef, new SortComparator((byte)8));
                JSONArray limited = new JSONArray();
                // At most 1000 reports are sent. For example, 1500 valid files send 1000. The
                // callback still receives the full list ef.
                for (int i = 0; i < ef.size() && i < 1000; i++) {
                    limited.put(ef.get(i));
                }
                InstrumentUtility.f("error_reports", limited, new InstrumentReportCallback2(ef, (byte)0));
                return;

            default:
                if (isForeground) {
                    AtomicBoolean at = ANRHandler.a;
                    Class<ANRHandler> handler = ANRHandler.class;
                    // Locking on ANRHandler.class makes concurrent foreground calls pass through
                    // one at a time.
                    synchronized (handler) {
                        Set s = CrashShieldHandler.a;
                        // A class listed in CrashShieldHandler.a is skipped entirely.
                        if (s.contains(handler)) return;
                        try {
                            AtomicBoolean ab = ANRHandler.a;
                            // getAndSet makes this a one-time step. Only the first call that
                            // reaches here proceeds; later calls return.
                            if (ab.getAndSet(true)) return;
                            FacebookSdk sdk = FacebookSdk.a;
                            if (UserSettingsManager.b()) ANRHandler.a();
                            int detectorState = ANRDetector.a;
                            Class detector = ANRDetector.class;
                            if (!s.contains(detector)) {
                                try {
                                    // Runs ANRDetector.d with no initial delay and then every 500
                                    // ms.
                                    ANRDetector.b.scheduleWithFixedDelay(ANRDetector.d, 0L, 500L, TimeUnit.MILLISECONDS);
                                } catch (Throwable t) {
                                    // A detector failure is reported against the detector class.
                                    // If that report itself throws, it is reported against the
                                    // handler class instead.
                                    try { CrashShieldHandler.a(detector, t); } catch (Throwable t2) { CrashShieldHandler.a(handler, t2); }
                                }
                            }
                        } catch (Throwable t) {
                            // Any failure is reported to CrashShieldHandler rather than thrown to
                            // the caller.
                            CrashShieldHandler.a(handler, t);
                        }
                    }
                }
                return;
        }
    }

    @Override public final boolean a(com.mbridge.msdk.tracker.e event) { return LogCpt.t(event); }

    /**
     * shutdown lets queued and running tasks finish but rejects new ones. A non-ExecutorService
     * argument throws ClassCastException.
     */
    @Override public final void accept(Object executor) { ((ExecutorService) executor).shutdown(); }

    /**
     * Only AbsoluteCornerSize is wrapped in ClampedCornerSize. Every other corner size is returned
     * unchanged.
     */
    @Override public final CornerSize b(CornerSize cornerSize) { int i = MaskableFrameLayout.d; if (cornerSize instanceof AbsoluteCornerSize) { AbsoluteCornerSize abs = (AbsoluteCornerSize) cornerSize; return new ClampedCornerSize(abs.a); } return cornerSize; }

    /**
     * Mode 8 builds an HKDF streaming PRF, mode 10 a KMS AEAD and mode 11 a KMS envelope AEAD.
     * Every other mode builds a legacy MAC. A key of the wrong class throws ClassCastException.
     */
    @Override public final Object c(Key key) throws GeneralSecurityException {
        switch (mode) {
            case 8:
                return HkdfStreamingPrf.b((HkdfPrfKey) key);
            default:
                return LegacyFullMac.b((LegacyProtoKey) key);
            case 10:
            {
                LegacyKmsAeadKey kmsAeadKey = (LegacyKmsAeadKey) key;
                PrimitiveConstructor pc = KmsAeadKeyManager.a;
                String uri = kmsAeadKey.a.a;
                // The same URI both picks the KMS client and selects the AEAD from it.
                AndroidKeystoreAesGcm aead = KmsClients.a(uri).b(uri);
                byte[] idReq = kmsAeadKey.b.b();
                return new LegacyFullAead(aead, idReq);
            }
            case 11:
            {
                LegacyKmsEnvelopeAeadKey kmsEnvAeadKey = (LegacyKmsEnvelopeAeadKey) key;
                LegacyKeyManagerImpl km = KmsEnvelopeAeadKeyManager.a;
                LegacyKmsEnvelopeAeadParameters params = kmsEnvAeadKey.a;
                String tmp = params.b;
                AeadParameters dekParams = params.d;
                AndroidKeystoreAesGcm kmsAead = KmsClients.a(tmp).b(tmp);

                byte[] templateBytes = KmsEnvelopeAead.c;

                com.google.crypto.tink.proto.KeyTemplate dekTemplate;
                try {
                    // Converts the DEK parameters to a proto KeyTemplate. A parse failure is
                    // rethrown as GeneralSecurityException so callers see a single checked type.
                    dekTemplate = KeyTemplate.I(TinkProtoParametersFormat.b(dekParams), ExtensionRegistryLite.a());
                } catch (InvalidProtocolBufferException t) {
                    throw new GeneralSecurityException(t);
                }

                KmsEnvelopeAead env = new KmsEnvelopeAead(dekTemplate, kmsAead);
                byte[] idReq = kmsEnvAeadKey.b.b();
                return new LegacyFullAead(env, idReq);
            }
        }
    }

    /**
     * Parses KMS envelope parameters from a proto template. On bad bytes it logs and returns null.
     * Any other type URL goes to Logger2.fail, and null is returned if that call returns.
     */
    @Override public final Parameters d(Serialization serialization) {
        ProtoParametersSerialization protoParamsSerialization = (ProtoParametersSerialization) serialization;
        ParametersSerializer ps = LegacyKmsEnvelopeAeadProtoSerialization.a;
        KeyTemplate keyTemplate = protoParamsSerialization.b;
        if (keyTemplate.E().equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
            try {
                KmsEnvelopeAeadKeyFormat kmsEnvAeadKeyFormat = KmsEnvelopeAeadKeyFormat.G(keyTemplate.F(), ExtensionRegistryLite.a());
                return LegacyKmsEnvelopeAeadProtoSerialization.a(kmsEnvAeadKeyFormat, keyTemplate.D());
            } catch (InvalidProtocolBufferException e) {
                com.google.firebase.messaging.i.j("Parsing KmsEnvelopeAeadKeyFormat failed: ", e);
                return null;
            }
        }
        Logger2.fail(ViewFinder.appendAndBuild(keyTemplate, new StringBuilder("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: ")));
        return null;
    }

    /**
     * This is the inverse of d. It writes the type URL, the format bytes and the output prefix
     * type derived from params.a.
     */
    @Override public final ProtoParametersSerialization e(Parameters parameters) throws GeneralSecurityException {
        LegacyKmsEnvelopeAeadParameters params = (LegacyKmsEnvelopeAeadParameters) parameters;
        ParametersSerializer ps = LegacyKmsEnvelopeAeadProtoSerialization.a;
        KeyTemplate.Builder builder = KeyTemplate.G();
        builder.q("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");
        KmsEnvelopeAeadKeyFormat format = LegacyKmsEnvelopeAeadProtoSerialization.b(params);
        builder.r(format.toByteString());
        builder.p(LegacyKmsEnvelopeAeadProtoSerialization.c(params.a));
        KeyTemplate keyTemplate = (KeyTemplate) builder.i();
        ProtoParametersSerialization result = ProtoParametersSerialization.b(keyTemplate);
        return result;
    }

    @Override public final boolean f() { return false; }

    /**
     * The future fails at once. The returned string is only a label CallbackToFutureAdapter
     * attaches to the future for debugging.
     */
    @Override public final Object g(CallbackToFutureAdapter.Completer completer) {
        completer.c(new IllegalStateException(
                "Expedited WorkRequests require a ListenableWorker to provide an implementation for`getForegroundInfoAsync()`"));
        return "default failing getForegroundInfoAsync";
    }

    /**
     * Only version 0 is accepted. For example, version 1 throws GeneralSecurityException, which is
     * not caught by the InvalidProtocolBufferException handler below.
     */
    @Override public final Key i(Serialization serialization) throws GeneralSecurityException {
        ProtoKeySerialization protoKeySerialization = (ProtoKeySerialization) serialization;
        ParametersSerializer ps = LegacyKmsEnvelopeAeadProtoSerialization.a;
        String typeUrl = protoKeySerialization.a;
        if (typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
            try {
                KmsEnvelopeAeadKey kmsEnvelopeAeadKey = KmsEnvelopeAeadKey.F(protoKeySerialization.c, ExtensionRegistryLite.a());
                int version = kmsEnvelopeAeadKey.D();
                if (version != 0) { throw new GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0, got " + kmsEnvelopeAeadKey); }
                LegacyKmsEnvelopeAeadParameters params = LegacyKmsEnvelopeAeadProtoSerialization.a(kmsEnvelopeAeadKey.C(), protoKeySerialization.e);
                return LegacyKmsEnvelopeAeadKey.e(params, protoKeySerialization.f);
            } catch (InvalidProtocolBufferException e) {
                com.google.firebase.messaging.i.j("Parsing KmsEnvelopeAeadKey failed: ", e);
                return null;
            }
        }
        Logger2.fail("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
        return null;
    }

    /**
     * The key proto carries only its format, with material type REMOTE. No key bytes are stored
     * here.
     */
    @Override public final ProtoKeySerialization j(Key key) throws GeneralSecurityException {
        LegacyKmsEnvelopeAeadKey kmsEnvelopeAeadKey = (LegacyKmsEnvelopeAeadKey) key;
        ParametersSerializer ps = LegacyKmsEnvelopeAeadProtoSerialization.a;
        GeneratedMessageLite.Builder keyBuilder = KmsEnvelopeAeadKey.E();
        KmsEnvelopeAeadKeyFormat format = LegacyKmsEnvelopeAeadProtoSerialization.b(kmsEnvelopeAeadKey.a);
        // This copy-on-write call must come before writing directly to keyBuilder.b. Otherwise the
        // write could reach a shared, already built message.
        keyBuilder.l();
        ((KmsEnvelopeAeadKey) keyBuilder.b).H(format);
        String typeUrl = "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
        KeyData.KeyMaterialType matType = KeyData.KeyMaterialType.REMOTE;
        ProtoKeySerialization result = ProtoKeySerialization.b(typeUrl, ((KmsEnvelopeAeadKey) keyBuilder.i()).toByteString(), matType,
                LegacyKmsEnvelopeAeadProtoSerialization.c(kmsEnvelopeAeadKey.a.a), kmsEnvelopeAeadKey.c);
        return result;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so no ClassCastException occurs here. The return type only lets
        // callers write "throw rethrow(t)".
        throw (T) thrown;
    }
}
