/*
 * Static helpers that build strings, builders, hash values and a one-entry map from their
 * arguments. The builder-returning helpers leave the builder open for more appends. The to-string
 * variants append to the caller's builder, which keeps the added text, and then return its full
 * content.
 */
package unnamed;

import java.util.HashMap;

/**
 * String helpers; every helper appends in argument order. Those that logged through SDKs are left
 * out.
 */
public abstract class StringHelpers2 {

    /**
     * Writes each boolean as "true" or "false"; the caller's builder is changed in place and
     * nothing is returned.
     */
    public static void appendBooleanPair(StringBuilder sb, boolean z, String str, boolean z4, String str2) {
        sb.append(z);
        sb.append(str);
        sb.append(z4);
        sb.append(str2);
    }

    public static String concatWithBuilder(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static int hashCombineInt(int i, int i4, int i5) {
        // Integer.hashCode returns the int itself, so (2, 3, 31) gives (2 + 3) * 31 = 155;
        // overflow wraps silently.
        return (Integer.hashCode(i) + i4) * i5;
    }

    public static int hashCombineString(int i, int i4, String str) {
        // str must not be null; the sum and the product wrap on overflow, as in the int variant.
        return (str.hashCode() + i) * i4;
    }

    public static String concatIntPair(int i, int i4, String str, String str2) {
        // For example, (1, 2, "w=", ",h=") gives "w=1,h=2".
        return new StringBuilder(str).append(i).append(str2).append(i4).toString();
    }

    public static String concatLong(long j, String str) {
        return new StringBuilder(str).append(j).toString();
    }

    public static String classNameWithSuffix(Number number, String str) {
        // Uses the runtime class, so an Integer gives "java.lang.Integer" plus the suffix; a null
        // number throws.
        return number.getClass().getName().concat(str);
    }

    public static String concat2(String str, String str2) {
        // Null arguments appear as "null" here, while the helpers that start from new
        // StringBuilder(str) throw when str is null.
        return str + str2;
    }

    public static String concat(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String concat5(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }

    public static String appendIntPairToString(StringBuilder sb, int i, String str, int i4, String str2) {
        sb.append(i);
        sb.append(str);
        sb.append(i4);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendPairToString(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendBooleanToString(StringBuilder sb, boolean z, String str) {
        sb.append(z);
        sb.append(str);
        return sb.toString();
    }

    public static String joinWithComma(CharSequence[] charSequenceArr) {
        StringBuilder sb = new StringBuilder();
        // An empty array gives an empty string, and a single element gives that element with no
        // comma.
        if (charSequenceArr.length > 0) {
            sb.append(charSequenceArr[0]);
            for (int i = 1; i < charSequenceArr.length; i++) {
                // The comma comes before each later element, so {"a","b","c"} gives "a,b,c" with
                // no trailing comma.
                sb.append((CharSequence) ",");
                sb.append(charSequenceArr[i]);
            }
        }
        return sb.toString();
    }

    public static StringBuilder builderWithIntPair(int i, int i4, String str, String str2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i4).append(str3);
    }

    public static StringBuilder builderOf5(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static HashMap singletonHashMap(String str, String str2) {
        // Returns a mutable HashMap, so callers may add more entries.
        HashMap hashMap = new HashMap();
        hashMap.put(str, str2);
        return hashMap;
    }

}
