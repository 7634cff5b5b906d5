// The app's statics of the R8-merged SdkMultiplexer.java (kept out of the build: it also holds library lambdas).
package unnamed

object SdkMultiplexer {

    @JvmStatic
    fun throwIllegalArgumentWithValue(value: Any?, prefix: String): Nothing =
        throw IllegalArgumentException(prefix + value)
}
