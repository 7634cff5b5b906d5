/*
 * Holds the exam preview's state as LiveData: the picked difficulty, which starts at EASY, and an
 * event that carries the difficulty to start with.
 */
package de.dralelia.multiplication.table.ui.exampreview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldatra.utils.Event
import kotlinx.coroutines.launch

/**
 * The exam preview: which difficulty is picked, and the event that starts the test with it.
 */
class ExamplePreviewViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The id is the text used in preference keys and statistics rows, e.g.
     * progress_test_high_score_easy.
     */
    enum class TestDifficulty(val id: String) {
        EASY("easy"),
        MIDDLE("middle"),
        HARD("hard"),
    }

    @JvmField
    val difficultyData = MutableLiveData(TestDifficulty.EASY)
    /**
     * The same object as difficultyData, typed as read-only LiveData for observers.
     */
    @JvmField
    val selectedDifficulty: LiveData<TestDifficulty> = difficultyData
    @JvmField
    val startInBackground = MutableLiveData(false)
    @JvmField
    val startTestEvent = MutableLiveData<Event<TestDifficulty>>()

    fun onTestStart(difficulty: TestDifficulty) {
        // viewModelScope runs on the main dispatcher, so setting value here instead of calling
        // postValue is allowed.
        viewModelScope.launch {
            startTestEvent.value = Event(difficulty)
        }
    }
}
