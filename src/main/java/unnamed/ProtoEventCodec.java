/*
 * Bundles static helpers and four single-method callback interfaces in one class. The static
 * helpers do one of several things: return a java.nio.file option or attribute class, cast an
 * argument, set a deletion request's time bounds, or build a message from their arguments and
 * throw it as an IllegalStateException or IllegalArgumentException. The instance methods adapt a
 * legacy Tink key to its proto serialization, match ID3 frame identifiers, and encode a Firebase
 * messaging event to protobuf bytes. They also accept a deferred provider without acting on it.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;
import android.media.MediaCodecInfo;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

import com.google.android.datatransport.Transformer;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.time.Instant;

public final class ProtoEventCodec implements KeySerializer.KeySerializationFunction, Id3Decoder.FramePredicate, Transformer, Deferred.DeferredHandler {

    /**
     * Returns the builder that the platform call returns, so calls can chain with setDeletionEnd.
     */
    public static DeletionRequest.Builder setDeletionStart(DeletionRequest.Builder builder, Instant start) {
        return builder.setStart(start);
    }

    /**
     * Unchecked cast; a value of another type fails with ClassCastException at this point.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint asPerformancePoint(Object value) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) value;
    }

    public static Class basicFileAttributesClass() {
        return BasicFileAttributes.class;
    }

    public static LinkOption noFollowLinks() {
        return LinkOption.NOFOLLOW_LINKS;
    }

    public static Path asPath(Object value) {
        return (Path) value;
    }

    public static StandardCopyOption atomicMove() {
        return StandardCopyOption.ATOMIC_MOVE;
    }

    /**
     * Never returns; with index 3 and source "row" the message reads "Source subfield 3 is present
     * but null: row".
     */
    public static void throwNullSubfield(int index, Object source) {
        String message = "Source subfield " + index + " is present but null: " + source;
        throw new IllegalStateException(message);
    }

    public static void throwArgumentConcat(Object first, Object second) {
        // The leading empty string forces string concatenation, so two nulls give the message
        // "nullnull".
        String message = "" + first + second;
        throw new IllegalArgumentException(message);
    }

    /**
     * The prefix comes last in the parameters but first in the message: parts "a", "b", "c" with
     * prefix "x:" give "x:abc".
     */
    public static void throwStateWithThreeParts(Object first, Object second, Object third, String prefix) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalStateException(message);
    }

    public static void throwStateWithTwoParts(Object first, Object second, String prefix) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalStateException(message);
    }

    public static void throwStateWithPart(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    /**
     * The index is appended before the value: prefix "bad ", index 3, value "x" and suffix "!"
     * give "bad 3x!".
     */
    public static void throwArgumentWithIndex(Object value, String prefix, int index, Object suffix) {
        String message = new StringBuilder(prefix).append(index).append(value).append(suffix).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwArgumentAppending(Object value, StringBuilder builder) {
        // Appends into the caller's builder, so the caller's StringBuilder is left holding the
        // full message.
        builder.append(value);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwStateWithFourParts(String prefix, Object first, Object second, Object third, Object fourth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalStateException(message);
    }

    public static void throwArgumentWithFiveParts(String prefix, Object first, Object second, Object third, Object fourth, Object fifth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).append(fifth).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwArgumentAppendingTwo(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        throw new IllegalArgumentException(builder.toString());
    }

    public static DeletionRequest.Builder setDeletionEnd(DeletionRequest.Builder builder, Instant end) {
        return builder.setEnd(end);
    }

    public static StandardCopyOption replaceExisting() {
        return StandardCopyOption.REPLACE_EXISTING;
    }

    public static StandardOpenOption createOption() {
        return StandardOpenOption.CREATE;
    }

    /**
     * Builds the same message layout as throwStateWithThreeParts: prefix first, then the three
     * parts in order.
     */
    public static void failStateWithThreeParts(Object first, Object second, Object third, String prefix) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalStateException(message);
    }

    public static StandardOpenOption readOption() {
        return StandardOpenOption.READ;
    }

    public static StandardOpenOption createNewOption() {
        return StandardOpenOption.CREATE_NEW;
    }

    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public final ProtoKeySerialization serializeKey(Key key) {
        // Casts to LegacyProtoKey, so any other Key type fails with ClassCastException; the
        // serialization stored in field a is passed to d before being returned.
        ProtoKeySerialization protoKeySerialization = ((LegacyProtoKey) key).a;
        LegacyProtoKey.d(protoKeySerialization);
        return protoKeySerialization;
    }

    @Override // androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // The first argument only matters for the fourth identifier byte. When it is 2 that byte
        // is ignored, so (2, 67, 79, 77, 0) matches while (3, 67, 79, 77, 0) does not; otherwise
        // all four bytes must equal one of the two listed sequences.
        return (i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)) || (i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2));
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        MessagingClientEventExtension messagingClientEventExtension = (MessagingClientEventExtension) obj;
        // Fails with NullPointerException on a null event before any encoding.
        messagingClientEventExtension.getClass();
        ProtobufEncoder encoder = ProtoEncoderDoNotUse.a;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // Writes into an in-memory stream; if encode throws IOException, whatever bytes were
            // written so far are returned.
            encoder.encode(messagingClientEventExtension, byteArrayOutputStream);
        } catch (IOException unused) {
        }
        return byteArrayOutputStream.toByteArray();
    }
}
