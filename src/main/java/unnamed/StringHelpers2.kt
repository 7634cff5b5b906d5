// The app's statics of the R8-merged StringHelpers2.java (kept out of the build: it also holds library outlines).
package unnamed

object StringHelpers2 {

    @JvmStatic
    fun concat3(str: String, str2: String, str3: String): String = str + str2 + str3
}
