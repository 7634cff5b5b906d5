// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): serves the defaults the app sets; a fetch brings nothing new.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

/**
 * Every read comes from the in-memory defaults, which each setDefaultsAsync replaces whole; the
 * returned tasks are already complete.
 */
class FirebaseRemoteConfig private constructor() {

    private val defaults = HashMap<String, String>()

    var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /** Reads a `<defaultsMap><entry><key/><value/></entry>…` XML resource of the app. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val parser = FirebaseApp.getInstance().applicationContext.resources.getXml(resourceId)
        val read = HashMap<String, String>()
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            when (event) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text
                    "value" -> value = parser.text
                }
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry" && key != null) {
                        read[key] = value ?: ""
                        key = null
                        value = null
                    }
                    tag = null
                }
            }
            event = parser.next()
        }
        parser.close()
        return setDefaultsAsync(read)
    }

    fun setDefaultsAsync(values: Map<String, Any>): Task<Void?> {
        synchronized(defaults) {
            defaults.clear()
            values.forEach { (k, v) -> defaults[k] = v.toString() }
        }
        return Tasks.forResult(null)
    }

    /** No server here: nothing new is fetched, so nothing is activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getValue(key: String): FirebaseRemoteConfigValue =
        FirebaseRemoteConfigValue(synchronized(defaults) { defaults[key] })

    fun getBoolean(key: String): Boolean = getValue(key).asBoolean()

    fun getLong(key: String): Long = getValue(key).asLong()

    fun getString(key: String): String = getValue(key).asString()

    fun getAll(): Map<String, FirebaseRemoteConfigValue> =
        synchronized(defaults) { defaults.mapValues { FirebaseRemoteConfigValue(it.value) } }

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

/** One value: a missing key reads as false, 0 or "". */
class FirebaseRemoteConfigValue(private val raw: String?) {
    fun asString(): String = raw ?: ""

    /**
     * Unlike Remote Config, "t" does not count as true, and other text gives false instead of an
     * exception.
     */
    fun asBoolean(): Boolean = raw?.trim()?.lowercase() in setOf("true", "1", "yes", "y", "on")

    /**
     * Decimal text is cut to its whole part and other text gives 0, where Remote Config throws.
     */
    fun asLong(): Long = raw?.trim()?.toLongOrNull() ?: raw?.trim()?.toDoubleOrNull()?.toLong() ?: 0L

    fun getSource(): Int = if (raw == null) 0 else 1
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200L

        fun setMinimumFetchIntervalInSeconds(seconds: Long): Builder = apply {
            minimumFetchIntervalInSeconds = seconds
        }

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
