/*
 * Guava Function whose byte code and captured source object select one of ten conversions: queries
 * on a Guava network or value graph, MP4 track filtering, validation of SDK responses and results,
 * a package-file fingerprint, and storing a value into a holder. The source is cast to the type
 * each branch expects, so pairing a code with the wrong source throws ClassCastException. The
 * validation branches log an event through the owner's logger before they throw.
 */
package unnamed;

import ads_mobile_sdk.hw1;
import ads_mobile_sdk.i24;
import ads_mobile_sdk.ir0;
import ads_mobile_sdk.j24;
import ads_mobile_sdk.k24;
import ads_mobile_sdk.lp3;
import ads_mobile_sdk.m24;
import ads_mobile_sdk.ms0;
import ads_mobile_sdk.my2;
import ads_mobile_sdk.oy3;
import ads_mobile_sdk.px2;
import ads_mobile_sdk.qx2;
import ads_mobile_sdk.rp3;
import ads_mobile_sdk.zx2;

import androidx.media3.common.util.CodecSpecificDataUtil;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;

import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;
import com.google.common.io.BaseEncoding;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;
import java.util.regex.Pattern;

public final class TransformFunction implements Function {

	public final byte kind;
	public final Object source;

	public TransformFunction(Object obj, byte b) {
		this.kind = b;
		this.source = obj;
	}

	@Override
	public final Object apply(Object obj) {
		byte b = this.kind;
		Object obj2 = this.source;
		Track track = null;
		String str = "";
		switch (b) {
			case 0:
				return ((Network) obj2).j(obj);
			case 1:
				EndpointPair endpointPair = (EndpointPair) obj;
				Object edgeValue = ((ValueGraph) obj2).h(endpointPair.a, endpointPair.b);
				// A null edge value throws NullPointerException here, so this branch never returns
				// null.
				Objects.requireNonNull(edgeValue);
				return edgeValue;
			case 2:
				Track track2 = (Track) obj;
				// Returns null, since the local track is null, when the input is null or when bit
				// 2048 of b is set and CodecSpecificDataUtil.e accepts the track's g; otherwise
				// the track passes through. For example, b = 2048 with e true yields null.
				return (track2 == null || ((((FragmentedMp4Extractor) obj2).b & 2048) != 0 && CodecSpecificDataUtil.e(track2.g))) ? track : track2;
			case 3:
				Track track3 = (Track) obj;
				Mp4Extractor mp4Extractor = (Mp4Extractor) obj2;
				int i = Mp4Extractor.J;
				// The same filter for the non-fragmented extractor, keyed on bit 1024.
				return (track3 == null || ((mp4Extractor.b & 1024) != 0 && CodecSpecificDataUtil.e(track3.g))) ? track : track3;
			case 4:
				return ((my2) obj2).a((zx2) obj);
			case 5:
				m24 owner = (m24) obj2;
				ms0 response = (ms0) obj;
				oy3 eventLogger = owner.d;
				// Ordinals 1 and 2 pass the response through. Ordinal 3 logs event 1003 and throws
				// k24. Ordinals 0 and 4 to 11 log 1004 and throw j24, and ordinal 12 logs 1004 and
				// throws i24.
				switch (response.x().ordinal()) {
					case 1:
					case 2:
						return response;
					case 3: {
						ir0 eventId = ir0.EVENT_ID_UNSPECIFIED;
						StringBuilder sb = new StringBuilder();
						String message = StringConcat.concat(response.x().a, "", sb);
						((hw1) eventLogger.a).a(1003, -1L, message, null);
						throw new k24(ads_mobile_sdk.ek.a("r: ", response.x().a));
					}
					case 0:
					case 4:
					case 5:
					case 6:
					case 7:
					case 8:
					case 9:
					case 10:
					case 11: {
						ir0 eventId = ir0.EVENT_ID_UNSPECIFIED;
						StringBuilder sb = new StringBuilder();
						String message = StringConcat.concat(response.x().a, "", sb);
						((hw1) eventLogger.a).a(1004, -1L, message, null);
						throw new j24(ads_mobile_sdk.ek.a("r: ", response.x().a));
					}
					case 12: {
						ir0 eventId = ir0.EVENT_ID_UNSPECIFIED;
						StringBuilder sb = new StringBuilder();
						String message = StringConcat.concat(response.x().a, "", sb);
						((hw1) eventLogger.a).a(1004, -1L, message, null);
						throw new i24(ads_mobile_sdk.ek.a("r: ", response.x().a));
					}
					// Any ordinal above 12 throws IncompatibleClassChangeError.
					default:
						throw new IncompatibleClassChangeError();
				}
			case 6:
				// Ignores the input and returns the captured source.
				return (lp3) obj2;
			case 7:
				qx2 resultOwner = (qx2) obj2;
				ads_mobile_sdk.io_2 result = (ads_mobile_sdk.io_2) obj;
				Pattern pattern = ads_mobile_sdk.jo.c;
				int ordinal = result.ordinal();
				// Ordinals 1..5 are accepted; any other result is logged and rejected.
				if (ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4 && ordinal != 5) {
					oy3 resultLogger = resultOwner.d;
					ir0 eventId = ir0.EVENT_ID_UNSPECIFIED;
					((hw1) resultLogger.a).a(15203, -1L, result.name(), null);
					// Event 15203 is logged with the enum name before the throw; for example,
					// ordinal 0 is logged and then rejected.
					throw new px2();
				}
				// Every accepted result maps to the boxed Integer 0.
				return 0;
			case 8:
				String str2 = (String) obj;
				ads_mobile_sdk.rk contextHolder = (ads_mobile_sdk.rk) obj2;
				// Without a given value, fall back to the SHA-256 digest of the installed package file.
				if (Strings.a(str2)) {
					String packageResourcePath = contextHolder.a.getPackageResourcePath();
					File file = new File(packageResourcePath);
					// A missing or unreadable package file returns the empty fallback rather than
					// throwing.
					if (!file.exists() || !file.canRead()) {
						return str;
					}
					try (FileInputStream fileInputStream = new FileInputStream(file)) {
						// Reads in 16 KiB chunks and feeds only the bytes actually read, so a
						// final partial chunk of 100 bytes adds 100 bytes to the digest, not
						// 16384.
						byte[] buffer = new byte[16384];
						MessageDigest messageDigest = MessageDigest.getInstance("SHA256");
						for (int read = fileInputStream.read(buffer); read != -1; read = fileInputStream.read(buffer)) {
							messageDigest.update(buffer, 0, read);
						}
						BaseEncoding baseEncoding = BaseEncoding.c.e();
						byte[] digest = messageDigest.digest();
						str2 = baseEncoding.c(digest.length, digest);
					} catch (UnsupportedOperationException | IOException | NoSuchAlgorithmException unused) {
						// An I/O failure, an unavailable digest algorithm or an unsupported
						// operation all return the empty fallback.
						return str;
					}
				}
				// If the check at the top fails, the input comes back unchanged.
				return str2;
			default:
				rp3 holder = (rp3) obj2;
				lp3 value = (lp3) obj;
				// Calls set on holder.f with the input, then returns that same input.
				holder.f.set(value);
				return value;
		}
	}
}
