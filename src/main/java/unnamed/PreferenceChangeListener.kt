/*
 * Listens for shared preference changes for a target picked by the variant. Variant 0 recreates a
 * BaseActivity when the language key changes on SDK 32 or lower. Any other variant posts a new
 * Unit event to the settings view model, and only for the training_a_complete key.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Build
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.base.activities.BaseActivity
import de.dralelia.multiplication.table.ui.settings.SettingsViewModel
import kotlin.Unit

class PreferenceChangeListener(
  val target: Any?,
  val variant: Byte
) : SharedPreferences.OnSharedPreferenceChangeListener {
  public override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String
      ?) {
    when (variant) {
      0.toByte() -> {
        run {
          val activity = target as BaseActivity
          if (key == "language" && Build.VERSION.SDK_INT <= 32) activity.recreate()
        }
      }
      else -> {
        run {
          val model = target as SettingsViewModel
          when (key) {
            "training_a_complete" -> {}
            else -> return
          }
          model.trainingCompletedEvent.value = Event(Unit)
        }
      }
    }
  }
}
