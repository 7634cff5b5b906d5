/*
 * Backs a level screen. It turns the level's items from the items repository into UI models,
 * resolving their text and images by resource name, then records progress and leads on to the
 * finish screen. loadItems fills the items LiveData that the layout observes. Progress is written
 * in a coroutine kept in saveJob. finishTheoryLevel and onGameResult both wait for that job, and
 * onGameResult attaches CourseLevelFinishCallback to run once the wait ends.
 */
package com.aldatra.courses.ui.level

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.aldatra.courses.base.BaseCoursesNavigationViewModel
import com.aldatra.courses.data.CourseLevelItemsRepository
import com.aldatra.courses.data.CourseLevelsRepository
import com.aldatra.courses.model.CourseType
import com.aldatra.courses.model.domain.CourseLevelItemDomainModel
import com.aldatra.courses.model.domain.screen.CourseLevelFinishScreenState
import com.aldatra.courses.model.domain.screen.CourseLevelScreenDomainModel
import com.aldatra.courses.model.ui.CourseLevelItemTypeUiModel
import com.aldatra.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject
import unnamed.TaskRunnable4

/**
 * A level's page: its items (texts and pictures named course_<key>_level_<l>_item_<i>), the
 * progress it saves, and the finish it leads to.
 */
@HiltViewModel
class CourseLevelViewModel @Inject constructor(
    application: Application,
    private val levelsRepository: CourseLevelsRepository,
    private val itemsRepository: CourseLevelItemsRepository,
    savedStateHandle: SavedStateHandle
) : BaseCoursesNavigationViewModel(application) {

    /**
     * A required argument: the !! makes construction fail when it is absent.
     */
    val screenModel: CourseLevelScreenDomainModel = savedStateHandle.get<CourseLevelScreenDomainModel>("screenModel")!!

    @JvmField
    val levelManager = CourseLevelManager(
        levelsRepository,
        CourseLevelManager.LevelDataSource(screenModel.config.getType(), levelsRepository)
    )

    /**
     * Mutable inside this class and exposed read-only through getItems.
     */
    private val items = MutableLiveData<List<CourseLevelItemTypeUiModel>>()

    val triggerEvent: MutableLiveData<Event<Unit>> = MutableLiveData()

    /**
     * The latest progress write. It stays null while nothing has been completed, so the joins
     * below then return at once.
     */
    private var saveJob: Job? = null

    private val onRetry = TaskRunnable4(this, 26)

    fun getItems(): LiveData<List<CourseLevelItemTypeUiModel>> = items

    fun getOnRetry(): Runnable = onRetry

    fun loadItems() {
        val type = screenModel.config.getType()
        val level = screenModel.levelIndex
        // Item indexes run from 0 until the repository's count. Unknown kinds map to null and are
        // dropped, so the list can be shorter than the count.
        items.value = (0 until itemsRepository.getItemCount(type, level)).mapNotNull { index ->
            toUiModel(itemsRepository.getLevelItem(type, level, index))
        }
    }

    private fun toUiModel(item: CourseLevelItemDomainModel): CourseLevelItemTypeUiModel? {
        // Both lookups run for every item, even kinds that use only one of the two values.
        val text = text(item.type, item.level, item.item)
        val image = image(item.type, item.level, item.item)
        return when (item) {
            is CourseLevelItemDomainModel.Image -> CourseLevelItemTypeUiModel.Image(image)
            is CourseLevelItemDomainModel.PrimaryText -> CourseLevelItemTypeUiModel.PrimaryText(text)
            is CourseLevelItemDomainModel.SecondaryText -> CourseLevelItemTypeUiModel.SecondaryText(text)
            is CourseLevelItemDomainModel.PrimaryTextCentered -> CourseLevelItemTypeUiModel.PrimaryTextCentered(text)
            is CourseLevelItemDomainModel.ComplexViewImageLeftTextTop -> CourseLevelItemTypeUiModel.ComplexViewImageLeftTextTop(text, image, 0)
            is CourseLevelItemDomainModel.ComplexViewImageRightTextTop -> CourseLevelItemTypeUiModel.ComplexViewImageRightTextTop(text, image, 0)
            is CourseLevelItemDomainModel.ComplexViewImageLeftTextRight -> CourseLevelItemTypeUiModel.ComplexViewImageLeftTextRight(text, image, 0)
            is CourseLevelItemDomainModel.ComplexViewImageRightTextLeft -> CourseLevelItemTypeUiModel.ComplexViewImageRightTextLeft(text, image, 0)
            is CourseLevelItemDomainModel.ComplexViewImageLeftTextDown -> CourseLevelItemTypeUiModel.ComplexViewImageLeftTextDown(text, image, 0)
            is CourseLevelItemDomainModel.Unknown -> null
        }
    }

    private fun text(type: CourseType, level: Int, item: Int): String {
        val app = getApplication<Application>()
        // For level 2, item 3, this looks up the string course_<key>_level_2_item_3 in the app's
        // own package.
        val id = app.resources.getIdentifier("course_${type.key}_level_${level}_item_$item", "string", app.packageName)
        // getIdentifier returns 0 when no such string exists, and the item then gets empty text.
        return if (id != 0) app.getString(id) else ""
    }

    private fun image(type: CourseType, level: Int, item: Int): Int {
        val app = getApplication<Application>()
        // Drawables use _image_ where strings use _item_; 0 means no drawable by that name.
        return app.resources.getIdentifier("course_${type.key}_level_${level}_image_$item", "drawable", app.packageName)
    }

    fun saveLevelProgress(type: CourseType, index: Int, isCompleted: Boolean) {
        // An uncompleted level writes nothing, and saveJob keeps its earlier value.
        if (isCompleted) {
            // Each completed call replaces saveJob, so later joins wait only for the latest write.
            saveJob = viewModelScope.launch { levelsRepository.updateLevelProgress(type, index) }
        }
    }

    /**
     * Ends once the progress is stored; the finish screen follows (CourseLevelFinishCallback).
     */
    fun finishTheoryLevel(
        finishState: CourseLevelFinishScreenState,
        screenState: CourseLevelScreenDomainModel,
        newLevelIndex: Int
    ): Job = viewModelScope.launch { saveJob?.join() }

    /** A practice game's result: the level is done when the game was won. */
    fun onGameResult(isWon: Boolean, rightAnswers: Int, totalAnswers: Int): Job {
        val type = screenModel.config.getType()
        // A lost game writes no progress.
        saveLevelProgress(type, screenModel.levelIndex, isWon)
        // The last-level flag is set when levelIndex + 1 equals the course's level count, for
        // example index 4 in a 5-level course.
        val state = CourseLevelFinishScreenState.Training(
            screenModel.config,
            screenModel.levelIndex + 1 == levelsRepository.getLevelCount(type),
            rightAnswers,
            totalAnswers
        )
        // The returned job ends after any pending write. invokeOnCompletion then runs
        // CourseLevelFinishCallback, including when the job is cancelled.
        return viewModelScope.launch { saveJob?.join() }.also {
            it.invokeOnCompletion(CourseLevelFinishCallback(this, state, screenModel, 0.toByte()))
        }
    }
}
