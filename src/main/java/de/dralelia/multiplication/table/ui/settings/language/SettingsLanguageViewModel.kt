/*
 * Builds one row per AppLanguage entry, checked where the entry equals the saved language.
 * Selecting a row saves its language, rebuilds the rows and emits languageChangedEvent.
 */
package de.dralelia.multiplication.table.ui.settings.language

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel
import de.dralelia.multiplication.table.ui.settings.language.models.AppLanguage
import de.dralelia.multiplication.table.ui.settings.language.models.SettingsLanguageViewItem
import de.dralelia.multiplication.table.ui.settings.language.repo.LanguageRepository

class SettingsLanguageViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Built once at construction from the saved language.
     */
    val languages = MutableLiveData(buildItems())

    val backEvent = MutableLiveData<Event<Unit>>()
    val languageChangedEvent = MutableLiveData<Event<AppLanguage>>()

    override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.SettingsScreen.instance

    private fun buildItems(): List<SettingsLanguageViewItem> {
        val saved = AppLanguage.fromId(LanguageRepository.getSavedLanguage(getApplication()))
        return AppLanguage.entries.map { SettingsLanguageViewItem(it, it == saved) }
    }

    fun onLanguageSelected(item: SettingsLanguageViewItem?) {
        // Reselecting the checked language does nothing, so no save and no event.
        if (item == null || item.isChecked) return
        LanguageRepository.saveLanguage(getApplication(), item.language)
        // Rebuilt before the event, so the list already shows the new choice when it is handled.
        languages.value = buildItems()
        languageChangedEvent.value = Event(item.language)
    }

    fun onActionClick() {
        backEvent.value = Event(Unit)
    }
}
