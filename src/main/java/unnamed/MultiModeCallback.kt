// The app's statics of the R8-merged MultiModeCallback.java (kept out of the build: it also holds library lambdas).
package unnamed

object MultiModeCallback {

    @JvmStatic
    fun throwNoWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
}
