// The app's statics of the R8-merged StringHelpers.java (kept out of the build: it also holds library outlines).
package unnamed

object StringHelpers {

    @JvmStatic
    fun concatInt(value: Int, prefix: String): String = prefix + value

    /** [num] goes after [s3], not in parameter order. */
    @JvmStatic
    fun concatFourParts(num: Int, s1: String, s2: String, s3: String, s4: String): String =
        s1 + s2 + s3 + num + s4

    @JvmStatic
    fun singletonMap(key: String, value: String): Map<String, String> = mapOf(key to value)
}
