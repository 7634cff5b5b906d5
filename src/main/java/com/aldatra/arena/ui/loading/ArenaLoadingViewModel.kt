/*
 * Loads the battle setup once, when the view model is created, and publishes either the data or
 * the failure. navigateToBattleFragment waits a fixed delay and then navigates with the loaded
 * competitor, user, complication and game type. canPlayBalance comes from the assisted factory and
 * goes straight to the loading manager.
 */
package com.aldatra.arena.ui.loading

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldatra.arena.base.BaseArenaNavigationViewModel
import com.aldatra.arena.external.ArenaExternalManager
import com.aldatra.arena.model.screen.ArenaLoadingScreenModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Picks the battle (game type, user, complication, competitor), shows it for a moment, then goes
 * on to the battle.
 */
@HiltViewModel(assistedFactory = ArenaLoadingViewModel.AssistedFactory::class)
class ArenaLoadingViewModel @AssistedInject constructor(
    application: Application,
    arenaExternalManager: ArenaExternalManager,
    private val loadingManager: ArenaLoadingManager,
    @Assisted private val canPlayBalance: Boolean
) : BaseArenaNavigationViewModel(application, arenaExternalManager) {

    val loadingData: MutableLiveData<ArenaLoadingScreenModel> = MutableLiveData()

    val errorEvent: MutableLiveData<Throwable> = MutableLiveData()

    init {
        // Runs in init on viewModelScope, so loading starts when the view model is first created
        // and is not repeated for a recreated view.
        viewModelScope.launch {
            loadingManager.getArenaLoadingData(canPlayBalance)
                .onSuccess { loadingData.value = it }
                .onFailure { errorEvent.value = it }
        }
    }

    fun navigateToBattleFragment() {
        viewModelScope.launch {
            delay(SEARCH_DELAY)
            // The value is read after the 1500 ms wait, not when the call was made; if no data has
            // arrived by then, nothing happens.
            val data = loadingData.value ?: return@launch
            navigate(
                ArenaLoadingFragmentDirections.actionArenaLoadingFragmentToArenaBattleFragment(
                    data.competitor, data.user, data.complication, data.gameType
                )
            )
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(canPlayBalance: Boolean): ArenaLoadingViewModel
    }

    companion object {
        private const val SEARCH_DELAY = 1500L
    }
}
