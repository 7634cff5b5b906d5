// The app's statics of the R8-merged XChaCha20Poly1305Serializer.java (kept out of the build: it also holds library lambdas).
package unnamed

object XChaCha20Poly1305Serializer {

    @JvmStatic
    fun throwNullPointer(message: String): Nothing = throw NullPointerException(message)
}
