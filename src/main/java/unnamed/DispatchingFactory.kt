// The app's statics of the R8-merged DispatchingFactory.java (kept out of the build: it also holds library lambdas).
package unnamed

object DispatchingFactory {

    @JvmStatic
    fun throwUnsupported(message: String): Nothing = throw UnsupportedOperationException(message)
}
