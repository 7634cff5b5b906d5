/*
 * Builds the avatar list for ArenaAvatarsFragment and handles taps on it. Startup, a tap on an
 * available avatar and an unlock each rebuild the whole list from the repository through
 * loadAvatars, marking the entry whose id equals the chosen one. A tap on any other avatar posts
 * unlockEvent instead.
 */
package com.aldatra.arena.ui.avatar

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldatra.arena.base.BaseArenaNavigationViewModel
import com.aldatra.arena.data.ArenaAvatarRepository
import com.aldatra.arena.external.ArenaExternalManager
import com.aldatra.arena.ui.avatar.adapter.ArenaAvatarAdapterModel
import com.aldatra.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The avatars: a tap on an unlocked one marks it, on a locked one asks to unlock it; the button
 * keeps the marked one.
 */
@HiltViewModel
class ArenaAvatarsViewModel @Inject constructor(
    application: Application,
    arenaExternalManager: ArenaExternalManager,
    private val avatarRepository: ArenaAvatarRepository
) : BaseArenaNavigationViewModel(application, arenaExternalManager) {

    @JvmField
    val avatars: MutableLiveData<List<ArenaAvatarAdapterModel>> = MutableLiveData()

    val unlockEvent: MutableLiveData<Event<ArenaAvatarAdapterModel>> = MutableLiveData()

    init {
        loadAvatars(avatarRepository.getUserAvatar().id)
    }

    fun getItemsLiveData(): LiveData<List<ArenaAvatarAdapterModel>> = avatars

    fun loadAvatars(selectedId: Int) {
        // Setting value must happen on the main thread, and each call replaces the list. For
        // example, with ids 1, 2 and 3 and selectedId 2, only the second entry is marked; an
        // unknown id marks none.
        avatars.value = avatarRepository.getAvatars().map {
            ArenaAvatarAdapterModel(it.id, it.imageId, UNLOCK_VIDEOS, it.id == selectedId, it.isUnlocked)
        }
    }

    fun onAvatarClick(item: ArenaAvatarAdapterModel?) {
        item ?: return
        if (item.isAvailable) {
            // Only re-marks the list; the repository is read, not written, until
            // onChangeAvatarClicked.
            loadAvatars(item.id)
        } else {
            unlockEvent.value = Event(item)
        }
    }

    fun unlockAvatar(id: Int) {
        avatarRepository.unlockAvatar(id)
        loadAvatars(id)
    }

    /** Keeps the marked avatar as the user's. */
    fun onChangeAvatarClicked(items: List<ArenaAvatarAdapterModel>): Job = viewModelScope.launch {
        items.firstOrNull { it.isOwned }?.let { avatarRepository.selectAvatar(it.id) }
    }

    companion object {
        private const val UNLOCK_VIDEOS = 1
    }
}
