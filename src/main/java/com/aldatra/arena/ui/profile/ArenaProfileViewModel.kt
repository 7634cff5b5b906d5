/*
 * Backs the profile screen: loadUser reads the stored user, looks up two level entries to work out
 * progress, and publishes through user a copy of the user that carries the avatar's image and the
 * level. onButtonClick emits a one-shot close event. levelProgress and nextLevelPoints are plain
 * properties that are valid only after loadUser and are not observable themselves.
 */
package com.aldatra.arena.ui.profile

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.aldatra.arena.base.BaseArenaNavigationViewModel
import com.aldatra.arena.data.ArenaAvatarRepository
import com.aldatra.arena.data.ArenaDataSourceRepository
import com.aldatra.arena.data.ArenaUserRepository
import com.aldatra.arena.external.ArenaExternalManager
import com.aldatra.arena.model.domain.ArenaUser
import com.aldatra.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ArenaProfileViewModel @Inject constructor(
    application: Application,
    arenaExternalManager: ArenaExternalManager,
    private val userRepository: ArenaUserRepository,
    private val dataSourceRepository: ArenaDataSourceRepository,
    private val avatarRepository: ArenaAvatarRepository
) : BaseArenaNavigationViewModel(application, arenaExternalManager) {

    val user: MutableLiveData<ArenaUser> = MutableLiveData()

    /** Points still missing to the next level; null at the top level. */
    var nextLevelPoints: Int? = null
        private set

    /** Points gained within the current level, and the points the level spans. */
    var levelProgress = 0 to 0
        private set

    val closeEvent: MutableLiveData<Event<Unit>> = MutableLiveData()

    fun loadUser() {
        val baseUser = userRepository.getUser()
        val levelInfo = dataSourceRepository.getLevelInfo(baseUser.id)
        val nextLevel = dataSourceRepository.getLevelInfo(baseUser.id + 1)
        // Example: 150 points, a level entry starting at 100 and the next entry at 200 give (50,
        // 100).
        levelProgress = (baseUser.points - levelInfo.minPoints) to (nextLevel.minPoints - levelInfo.minPoints)
        // Null when the entry looked up for id + 1 has an id no greater than the current entry's;
        // otherwise, with the numbers above, 200 - 150 = 50.
        nextLevelPoints = if (nextLevel.id > levelInfo.id) nextLevel.minPoints - baseUser.points else null
        // Set last, so observers of user run with levelProgress and nextLevelPoints already
        // updated.
        user.value = baseUser.copy(imageId = avatarRepository.getUserAvatar().imageId, level = levelInfo.level)
    }

    fun onButtonClick() {
        closeEvent.value = Event(Unit)
    }
}
