// The app's statics of the R8-merged MiscUtils.java (kept out of the build: it also holds library outlines).
package unnamed

import android.os.Bundle
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.MutableLiveData
import com.aldatra.utils.Event
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig

object MiscUtils {

    @JvmStatic
    fun getRemoteConfigBoolean(key: String): Boolean = Firebase.remoteConfig.getBoolean(key)

    @JvmStatic
    fun getRemoteConfigLong(key: String): Long = Firebase.remoteConfig.getLong(key)

    @JvmStatic
    fun postEvent(unit: Unit, liveData: MutableLiveData<Event<Unit>>) {
        liveData.value = Event(unit)
    }

    @JvmStatic
    fun putIntPreference(value: Int, preferences: MutablePreferences, key: Preferences.Key<Int>) {
        preferences[key] = value
    }

    /** Sets the class loader first so values of [cls] can be read; a null bundle throws. */
    @JvmStatic
    fun hasBundleKeyWithLoader(bundle: Bundle, cls: Class<*>, key: String): Boolean {
        bundle.classLoader = cls.classLoader
        return bundle.containsKey(key)
    }
}
