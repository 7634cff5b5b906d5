/*
 * Holds the picker's list state and turns a new pick into a ChangeLocale command. On creation it
 * marks the current language from AppCompat's application locales on API 33 and later when one is
 * set, and otherwise from the language saved in LanguageRepository. A pick rebuilds the whole list
 * with the new item marked, records a monitoring action and posts ChangeLocale with both id forms;
 * observers of commands must apply the locale. Back clicks post a navigation Back event.
 */
package com.aldatra.arrows.ui.settings

import android.app.Application
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldatra.arrows.analytics.monitoring.MonitoringAction
import com.aldatra.arrows.analytics.monitoring.MonitoringEvent
import com.aldatra.arrows.analytics.monitoring.MonitoringScreen
import com.aldatra.arrows.ui.base.BaseViewModel
import com.aldatra.arrows.ui.base.navigation.NavigationCommand
import com.aldatra.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import de.dralelia.multiplication.table.ui.settings.language.models.AppLanguage
import de.dralelia.multiplication.table.ui.settings.language.repo.LanguageRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseLanguageViewModel @Inject constructor(application: Application) :
    BaseViewModel(application = application) {

    /**
     * Written with value, so it must be set from the main thread, as the click handlers do.
     */
    val commands = MutableLiveData<Event<Command>>()

    sealed class Command {

        // languageIdApi33 is the form compared against a full language tag in init, such as
        // "pt-BR".
        data class ChangeLocale(val languageId: String, val languageIdApi33: String) : Command()
    }

    private val mutableLanguageItems: MutableStateFlow<List<ChooseLanguageItem>> =
        MutableStateFlow<List<ChooseLanguageItem>>(emptyList())
    val languageItems = mutableLanguageItems.asStateFlow()

    init {
        viewModelScope.launch {
            val currentApplication = getApplication<Application>()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val currentLocale =
                    AppCompatDelegate.getApplicationLocales()[0]
                if (currentLocale != null) {
                    mutableLanguageItems.value =
                        AppLanguage.availableLanguages().map {
                            ChooseLanguageItem(
                                id = it.languageId,
                                label = currentApplication.getString(it.titleRes),
                                isSelected =
                                    // Brazilian Portuguese is matched by its full language tag
                                    if (currentLocale.language == "pt") {
                                        // For example, locale pt-BR has language "pt" and country
                                        // "BR" and matches the item whose languageIdApi33 is
                                        // "pt-BR". Locale pt-PT matches the item whose languageId
                                        // is "pt".
                                        if (currentLocale.country == "BR") {
                                            it.languageIdApi33 == currentLocale.toLanguageTag()
                                        } else {
                                            it.languageId == currentLocale.language
                                        }
                                    } else {
                                        // Other locales match by language code only, so en-GB and
                                        // en-US both mark the item whose id is "en". If no item
                                        // matches, no row is marked.
                                        it.languageId == currentLocale.language
                                    },
                            )
                        }
                } else {
                    loadLanguages(currentApplication)
                }
            } else {
                loadLanguages(currentApplication)
            }
        }
    }

    override fun getMonitoringScreen(): MonitoringScreen {
        return MonitoringScreen.ArrowsChooseLanguageScreen.instance
    }

    fun onBackClick() {
        sendMonitoring(MonitoringEvent.ClickArrowsChooseLanguageBack)
        navigationCommands.value = Event(NavigationCommand.Back)
    }

    fun onLanguageSelected(languageId: String) {
        val oldSelected = mutableLanguageItems.value.firstOrNull { it.isSelected }
        // A pick is ignored when no row is marked or when the tapped id is already marked, so
        // repeated taps send no command.
        if (oldSelected != null && oldSelected.id != languageId) {
            // An id not found in availableLanguages is ignored.
            val language = AppLanguage.availableLanguages().firstOrNull { it.languageId == languageId }
            if (language != null) {
                val application = getApplication<Application>()
                // The rebuilt list marks items by languageId alone, unlike init's tag match for
                // Brazilian Portuguese.
                mutableLanguageItems.value =
                    AppLanguage.availableLanguages().map {
                        ChooseLanguageItem(
                            id = it.languageId,
                            label = application.getString(it.titleRes),
                            isSelected = it.languageId == languageId,
                        )
                    }
                sendMonitoring(MonitoringAction.LanguageChanged)
                // The command is posted after the list is updated, so the new mark is already in
                // state when the locale change runs.
                commands.value =
                    Event(Command.ChangeLocale(language.languageId, language.languageIdApi33))
            }
        }
    }

    /**
     * Used by init below API 33 and whenever no application locale is set. A saved value that
     * matches no languageId leaves every row unmarked.
     */
    fun loadLanguages(application: Application) {
        val currentLanguage = LanguageRepository.getSavedLanguage(application)
        mutableLanguageItems.value =
            AppLanguage.availableLanguages().map {
                ChooseLanguageItem(
                    id = it.languageId,
                    label = application.getString(it.titleRes),
                    isSelected = it.languageId == currentLanguage,
                )
            }
    }
}
