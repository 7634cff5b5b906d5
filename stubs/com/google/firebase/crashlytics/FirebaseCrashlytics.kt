// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): takes reports and sends nothing.
package com.google.firebase.crashlytics

/**
 * Discards exceptions, logs and keys that Crashlytics keeps for reports.
 */
class FirebaseCrashlytics private constructor() {

    fun recordException(throwable: Throwable) {}

    fun log(message: String) {}

    fun setCustomKey(key: String, value: String) {}

    fun setCustomKey(key: String, value: Boolean) {}

    fun setCustomKey(key: String, value: Int) {}

    fun setCustomKey(key: String, value: Long) {}

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
