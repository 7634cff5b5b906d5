/*
 * Backs the settings screen: music, sound and vibration switches are StateFlows read from the
 * repository, and the language name is held in its own state. Clicks become one-shot Event values
 * on LiveData that the screen observes. Toggle handlers negate the current value and write it
 * through the repository, so a switch changes only when the repository flow emits again.
 */
package com.aldatra.arrows.ui.settings

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldatra.arrows.analytics.monitoring.MonitoringScreen
import com.aldatra.arrows.R
import com.aldatra.arrows.ui.base.BaseViewModel
import com.aldatra.arrows.ui.base.navigation.NavigationCommand
import com.aldatra.utils.Event
import com.aldatra.arrows.ui.gameplay.data.ArrowsDataSourceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import de.dralelia.multiplication.table.ui.settings.language.models.AppLanguage
import de.dralelia.multiplication.table.ui.settings.language.repo.LanguageRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    application: Application,
    internal val repository: ArrowsDataSourceRepository
) : BaseViewModel(application) {

    override fun getMonitoringScreen() = MonitoringScreen.ArrowsSettingsScreen.instance

    /**
     * The repository flow is collected from the first subscriber until 5 seconds after the last
     * one leaves, and value stays true until the repository emits.
     */
    val musicEnabled: StateFlow<Boolean> =
        repository
            .musicAvailableFlow
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true)

    val soundEnabled: StateFlow<Boolean> =
        repository
            .soundAvailableFlow
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true)

    val vibrationEnabled: StateFlow<Boolean> =
        repository
            .vibrationAvailableFlow
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true)


    /**
     * Set once from getCurrentLanguageName when the view model is created; nothing here refreshes
     * it, so it changes only when other code writes to it.
     */
    internal val languageNameState: MutableStateFlow<String> =
        MutableStateFlow(getCurrentLanguageName())

    val languageName: StateFlow<String> = languageNameState.asStateFlow()

    val messageEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val dialogEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val resultEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    /**
     * Carries the string resource id of the URL, not the URL itself, so the observer has to
     * resolve it.
     */
    val urlEvent: MutableLiveData<Event<Int>> = MutableLiveData()

    fun onBackClick() {
        navigationCommands.value = Event(NavigationCommand.Back)
    }

    fun onLanguageClick() {
        navigate(SettingsFragmentDirections.actionSettingsFragmentToChooseLanguageFragment())
    }

    fun onPrivacyPolicyClick() {
        urlEvent.value = Event(R.string.arrows_privacy_policy_url)
    }

    fun onTermsOfUseClick() {
        urlEvent.value = Event(R.string.arrows_terms_of_use_url)
    }

    /** Opens the app's Play Store page. */
    fun onRateUsClick() {
        screenState.value = Event(getApplication<Application>().packageName)
    }

    fun onIronSourceClick() {
        messageEvent.value = Event(Unit)
    }

    fun onLocalConfigClick() {
        dialogEvent.value = Event(Unit)
    }

    fun onDemoClick() {
        resultEvent.value = Event(Unit)
    }

    /**
     * Matches the stored language code against AppLanguage.entries; when no entry matches, for
     * example an unknown code, the name of AppLanguage.getCurrentLanguage() is returned instead.
     */
    fun getCurrentLanguageName(): String {
        val ctx = getApplication<Application>()
        val lang = LanguageRepository.getLanguageCode(ctx)
        return AppLanguage.entries.find { it.code == lang }
            ?.let { language -> ctx.getString(language.nameResId) }
            ?: AppLanguage.getCurrentLanguage()
                .let { language -> ctx.getString(language.nameResId) }
    }

    /**
     * If the repository has not emitted yet, musicEnabled.value is the initial true, so the first
     * click writes false.
     */
    fun onMusicToggleClick() {
        viewModelScope.launch {
            repository.changeMusicSetting(!musicEnabled.value)
        }
    }

    fun onSoundToggleClick() {
        viewModelScope.launch {
            repository.changeSoundSetting(!soundEnabled.value)
        }
    }

    fun onVibrationToggleClick() {
        viewModelScope.launch {
            repository.changeVibrationSetting(!vibrationEnabled.value)
        }
    }
}
