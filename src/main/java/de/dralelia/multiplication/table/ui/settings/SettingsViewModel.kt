/*
 * Exposes the settings rows, toggles the extended-table preference, and turns clicks into one-shot
 * Commands that SettingsFragment acts on. A preference listener is registered at construction and
 * unregistered in onCleared, so the two steps must stay paired. After a toggle, the rows are
 * rebuilt from the stored preference instead of being edited in place.
 */
package de.dralelia.multiplication.table.ui.settings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.config.SettingsSocialsMode
import de.dralelia.multiplication.table.ui.settings.models.SettingItemType
import de.dralelia.multiplication.table.ui.settings.models.SettingsViewItem
import de.dralelia.multiplication.table.utils.PreferenceUtils
import unnamed.PreferenceChangeListener

class SettingsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each command is a class, not an object, so every emission is a new instance.
     */
    sealed class Command {
        class OpenFacebook : Command()
        class OpenInstagram : Command()
        class OpenLanguage : Command()
        class Back : Command()
    }

    val commands = MutableLiveData<Event<Command>>()

    val trainingCompletedEvent = MutableLiveData<Event<Unit>>()

    /**
     * The field keeps a strong reference to the listener, which SharedPreferences does not hold
     * strongly itself.
     */
    private val preferenceListener = PreferenceChangeListener(this, 1).also {
        PreferenceUtils.prefs.registerOnSharedPreferenceChangeListener(it)
    }

    /**
     * Declared as read-only LiveData with a fixed false; no code here changes them.
     */
    val firstSwitch: LiveData<Boolean> = MutableLiveData(false)
    val secondSwitch: LiveData<Boolean> = MutableLiveData(false)
    /**
     * Read once at construction: true unless the socials mode is INVISIBLE.
     */
    val thirdSwitch = MutableLiveData(ConfigRepository.getSettingsSocialsMode() != SettingsSocialsMode.INVISIBLE)

    /** The rows of the settings list. */
    val languages = MutableLiveData(buildItems())

    override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.SettingsScreen.instance

    /**
     * Two rows, extended table then language; isChecked comes from the stored preference.
     */
    private fun buildItems(): List<SettingsViewItem> = listOf(
        SettingsViewItem(
            SettingItemType.EXTENDED_TABLE,
            R.string.settings_extended_table,
            isChecked = PreferenceUtils.isExtendedTableEnabled()
        ),
        SettingsViewItem(SettingItemType.LANGUAGE, R.string.settings_app_language)
    )

    fun onSettingClick(item: SettingsViewItem?) {
        // A null item falls through to the null branch and does nothing.
        when (item?.type) {
            SettingItemType.EXTENDED_TABLE -> {
                // Writes the inverse of the stored value under the companion key; the rebuild
                // below then shows the new value.
                PreferenceUtils.putBoolean(EXTENDED_TABLE_ENABLED, !PreferenceUtils.isExtendedTableEnabled())
                // The new list differs from the old one only in isChecked, so the adapter rebinds
                // just that row.
                languages.value = buildItems()
            }
            SettingItemType.LANGUAGE -> commands.value = Event(Command.OpenLanguage())
            null -> Unit
        }
    }

    fun onActionClick() {
        commands.value = Event(Command.Back())
    }

    fun onThirdSwitchFirstClick() {
        logEvent(MonitoringEvent.ClickFacebook)
        commands.value = Event(Command.OpenFacebook())
    }

    fun onThirdSwitchSecondClick() {
        logEvent(MonitoringEvent.ClickInstagram)
        commands.value = Event(Command.OpenInstagram())
    }

    override fun onCleared() {
        // Matches the registration made when the listener field was created.
        PreferenceUtils.prefs.unregisterOnSharedPreferenceChangeListener(preferenceListener)
    }

    companion object {
        private const val EXTENDED_TABLE_ENABLED = "extended_table_enabled"
    }
}
