/*
 * Static helpers that chain StringBuilder appends, compute hash-combining steps of the form (hash
 * + seed) * multiplier, derive numbers from leading-zero counts and build a one-entry map. The
 * class is abstract and every member is static, so it is used without instances; several helpers
 * take their arguments in a different order from the one they appear in the output.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

abstract public class StringHelpers {

	public static void appendStringStringIntString(StringBuilder target, String prefix, String separator, int value, String suffix) {
		target.append(prefix);
		target.append(separator);
		target.append(value);
		target.append(suffix);
	}

	public static void appendFourStrings(StringBuilder target, String first, String second, String third, String fourth) {
		target.append(first);
		target.append(second);
		target.append(third);
		target.append(fourth);
	}

	/**
	 * Subtracts scale times the leading-zero count of value from max; with scale 1 and max 64,
	 * value 8 has 60 leading zeros and gives 4, and value 0 gives 0.
	 */
	public static int scaledLeadingZeros(int scale, int max, long value) {
		return max - Long.numberOfLeadingZeros(value) * scale;
	}

	/**
	 * One combining step for running hashes: the value's hash plus seed, times multiplier, with
	 * int overflow wrapping silently; hashLong and the list variants follow the same pattern.
	 */
	public static int hashFloat(float value, int seed, int multiplier) {
		return (Float.hashCode(value) + seed) * multiplier;
	}

	public static int scaledLeadingZerosInt(int value, int scale, int max) {
		return max - Integer.numberOfLeadingZeros(value) * scale;
	}

	/**
	 * Integer division truncates before offset is added, and the parameter named max acts as a
	 * lower bound: value 10, scale 3, divisor 4, offset 1 gives 30 / 4 + 1 = 8, raised to 12 if
	 * max is 12. A divisor of 0 throws ArithmeticException.
	 */
	public static int scaleClampMax(int value, int scale, int divisor, int offset, int max) {
		int scaled = value * scale;
		return Math.max(scaled / divisor + offset, max);
	}

	public static int hashLong(int seed, int multiplier, long value) {
		return (Long.hashCode(value) + seed) * multiplier;
	}

	public static int hashList(int seed, int multiplier, List<?> list) {
		return (list.hashCode() + seed) * multiplier;
	}

	public static int hashArrayList(ArrayList<?> list, int seed, int multiplier) {
		return (list.hashCode() + seed) * multiplier;
	}

	/**
	 * end is counted back from the string's length: removing 4 from hello.txt with start 0 yields
	 * hello; an end below start throws StringIndexOutOfBoundsException.
	 */
	public static String substringTrimEnd(int removeFromEnd, int start, String text) {
		int end = text.length() - removeFromEnd;
		return text.substring(start, end);
	}

	/**
	 * The int follows the prefix although it comes first, so 5 and x give x5.
	 */
	public static String concatInt(int value, String prefix) {
		return new StringBuilder(prefix).append(value).toString();
	}

	public static String concatIntString(int num, String str1, String str2) {
		return new StringBuilder(str1).append(num).append(str2).toString();
	}

	/**
	 * num is appended fourth, after s1, s2 and s3, although it is the first parameter.
	 */
	public static String concatFourParts(int num, String s1, String s2, String s3, String s4) {
		return new StringBuilder(s1).append(s2).append(s3).append(num).append(s4).toString();
	}

	/**
	 * The helpers that take a builder and return a String leave their appends in the caller's
	 * builder and return its full contents, not only the new parts.
	 */
	public static String appendIntAndString(int num, String str, StringBuilder builder) {
		builder.append(num);
		builder.append(str);
		return builder.toString();
	}

	public static String concatTwo(String a, String b) {
		return new StringBuilder(a).append(b).toString();
	}

	public static String concatFour(String a, String b, String c, String d) {
		return new StringBuilder(a).append(b).append(c).append(d).toString();
	}

	public static String appendThreeAndGet(String str1, String str2, StringBuilder builder, String str3) {
		builder.append(str1);
		builder.append(str2);
		builder.append(str3);
		return builder.toString();
	}

	public static String appendFourAndGet(StringBuilder builder, String str1, String str2, String str3, String str4) {
		builder.append(str1);
		builder.append(str2);
		builder.append(str3);
		builder.append(str4);
		return builder.toString();
	}

	public static StringBuilder buildIntString(int num, String str1, String str2) {
		return new StringBuilder(str1).append(num).append(str2);
	}

	public static StringBuilder buildMixedParts(int num, String str1, String str2, String str3, String str4) {
		return new StringBuilder(str1).append(str2).append(str3).append(num).append(str4);
	}

	public static StringBuilder buildLongString(long num, String str1, String str2) {
		return new StringBuilder(str1).append(num).append(str2);
	}

	public static StringBuilder buildPair(String first, String second) {
		return new StringBuilder().append(first).append(second);
	}

	/**
	 * Uses Kotlin's mapOf on one Pair, giving a read-only map with a single entry.
	 */
	public static Map<String, String> singletonMap(String key, String value) {
		return MapsKt.mapOf(new Pair<>(key, value));
	}

	public static void appendThreeStrings(String first, String second, StringBuilder builder, String separator) {
		builder.append(first);
		builder.append(second);
		builder.append(separator);
	}

	public static void appendIntStringIntString(StringBuilder builder, int first, String second, int third, String fourth) {
		builder.append(first);
		builder.append(second);
		builder.append(third);
		builder.append(fourth);
	}

	public static void appendStringIntStringInt(StringBuilder builder, String prefix, int middle, String separator, int suffix) {
		builder.append(prefix);
		builder.append(middle);
		builder.append(separator);
		builder.append(suffix);
	}

	public static void appendStringLongString(StringBuilder builder, String prefix, long value, String suffix) {
		builder.append(prefix);
		builder.append(value);
		builder.append(suffix);
	}
}
