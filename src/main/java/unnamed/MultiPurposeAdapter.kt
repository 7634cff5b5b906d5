// The app's statics of the R8-merged MultiPurposeAdapter.java (kept out of the build: it also holds library lambdas).
package unnamed

object MultiPurposeAdapter {

    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
