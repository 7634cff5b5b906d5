/*
 * Loads the course's levels from the repository and turns each into a map card, choosing big
 * theory cards by page item count. loadLevels fills items on the view model scope. onLevelClicked
 * either navigates or raises eventLiveData for the fragment. It also keeps the locked level last
 * tapped, so a later onLevelUnlocked opens it through the same navigation.
 */
package com.aldatra.courses.ui.course

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.aldatra.courses.base.BaseCoursesNavigationViewModel
import com.aldatra.courses.data.CourseLevelItemsRepository
import com.aldatra.courses.data.CourseLevelsRepository
import com.aldatra.courses.data.util.CoursesCommonResUtils
import com.aldatra.courses.model.CourseType
import com.aldatra.courses.model.domain.config.CourseConfig
import com.aldatra.courses.model.domain.screen.CourseLevelScreenDomainModel
import com.aldatra.courses.model.ui.CourseLevelUiModel
import com.aldatra.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import de.dralelia.multiplication.table.R
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The course map: one card per level, theory levels as big cards. An unlocked level opens its
 * level screen; a tap on a locked one asks to unlock it (eventLiveData), and unlocking opens it.
 */
@HiltViewModel
class CourseViewModel @Inject constructor(
    application: Application,
    private val levelsRepository: CourseLevelsRepository,
    private val itemsRepository: CourseLevelItemsRepository,
    savedStateHandle: SavedStateHandle
) : BaseCoursesNavigationViewModel(application) {

    /**
     * Read from the saved state under ARG_COURSE_TYPE, which holds the screen's arguments. Without
     * it the map shows base multiplication.
     */
    val courseType: CourseType =
        savedStateHandle.get<CourseType>(ARG_COURSE_TYPE) ?: CourseType.BASE_MULTIPLICATION

    private val items = MutableLiveData<List<CourseLevelUiModel>>()

    @JvmField
    val eventLiveData: MutableLiveData<Event<Unit>> = MutableLiveData()

    /**
     * Raised by onRetry; the fragment scrolls to the current level when it fires.
     */
    val completedEvent: MutableLiveData<Event<Unit>> = MutableLiveData()

    /** Runs once a new list is shown: marks the list as loaded. */
    private val onRetry = Runnable { completedEvent.value = Event(Unit) }

    fun getItems(): LiveData<List<CourseLevelUiModel>> = items

    fun getOnRetry(): Runnable = onRetry

    /**
     * A level is theory when its page has more than THEORY_ITEMS items: 4 items make it theory, 3
     * do not.
     */
    fun isTheory(level: Int): Boolean = itemsRepository.getItemCount(courseType, level) > THEORY_ITEMS

    fun loadLevels() {
        val app = getApplication<Application>()
        // Falls back to the shared card colour when the course has no colour of its own.
        val tint = CoursesCommonResUtils.getLevelCardBackgroundColor(app, courseType) ?: R.color.courses_card
        viewModelScope.launch {
            // Replaces the whole list at once. Assigning value needs the main thread, which is
            // where viewModelScope runs by default.
            items.value = levelsRepository.getAllLevels(courseType).map { level ->
                val theory = isTheory(level.index)
                val state = level.state
                // The name is one-based, so index 0 shows as level 1. Only level 0 hides its
                // marker, and only the current level shows its indicator.
                CourseLevelUiModel(
                    type = courseType,
                    index = level.index,
                    isBig = theory,
                    name = app.getString(R.string.course_level_name, level.index + 1),
                    description = if (theory) app.getString(R.string.course_theory) else null,
                    state = state,
                    statusText = app.getString(
                        when {
                            // Completed is checked first: a completed level reads as completed
                            // even though it is unlocked. Only a level that is neither completed
                            // nor unlocked reads as locked.
                            state.isCompleted -> R.string.course_level_completed
                            state.isUnlocked -> R.string.course_level_open
                            else -> R.string.course_level_locked
                        }
                    ),
                    statusColorRes = if (state.isUnlocked) R.color.courses_accent else R.color.courses_neutral,
                    statusIconRes = 0,
                    imageRes = R.drawable.courses_level_image,
                    iconRes = null,
                    backgroundTint = tint,
                    isMarkerHidden = level.index == 0,
                    isIndicatorHidden = !state.isCurrent
                )
            }
        }
    }

    /** The locked level last tapped: unlocking it opens it. */
    var lockedLevel: CourseLevelUiModel? = null
        /**
         * Set only by a tap on a locked level and never cleared, so an unlock opens the level
         * tapped last.
         */
        private set

    /**
     * A null item is ignored. An unlocked level opens at once; a locked one is kept and the
     * fragment is asked to show the unlock dialog.
     */
    fun onLevelClicked(item: CourseLevelUiModel?) {
        item ?: return
        if (item.state.isUnlocked) {
            openLevel(item)
        } else {
            lockedLevel = item
            eventLiveData.value = Event(Unit)
        }
    }

    /**
     * Does nothing until a locked level has been tapped.
     */
    fun onLevelUnlocked() {
        lockedLevel?.let { openLevel(it) }
    }

    /**
     * Passes isBig as the theory flag, so a big card opens as a theory level.
     */
    private fun openLevel(item: CourseLevelUiModel) {
        navigate(
            CourseFragmentDirections.actionCourseFragmentToCourseLevelFragment(
                CourseLevelScreenDomainModel(CourseConfig(courseType), item.index, item.isBig)
            )
        )
    }

    companion object {
        const val ARG_COURSE_TYPE = "courseType"
        /**
         * Pages with more items than this count as theory levels.
         */
        private const val THEORY_ITEMS = 3
    }
}
