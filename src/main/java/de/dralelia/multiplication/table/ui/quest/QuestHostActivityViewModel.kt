package de.dralelia.multiplication.table.ui.quest

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestQuestionItemUi

/**
 * The questions of the level being played, shared by the quest screens of one host.
 */
class QuestHostActivityViewModel(application: Application) : AndroidViewModel(application) {

    var questions: List<QuestQuestionItemUi> = emptyList()
    var currentQuestionIndex = 0
    var finishedItemsCount = 0

    /** A level was chosen on the map: its questions, to play from the first. */
    val openQuestionsEvent = MutableLiveData<Event<List<QuestQuestionItemUi>>>()

    /** The next level was chosen on the result screen: its first question. */
    val currentQuestion = MutableLiveData<Event<QuestQuestionItemUi>>()
}
