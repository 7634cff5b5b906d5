// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): keeps reports in memory, sends nothing.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    val recordedExceptions: MutableList<Throwable> = mutableListOf()

    val customKeys: MutableMap<String, Any> = mutableMapOf()

    fun recordException(throwable: Throwable) {
        recordedExceptions.add(throwable)
    }

    fun log(message: String) {}

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    fun setCustomKey(key: String, value: Boolean) {
        customKeys[key] = value
    }

    fun setCustomKey(key: String, value: Int) {
        customKeys[key] = value
    }

    fun setCustomKey(key: String, value: Long) {
        customKeys[key] = value
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
