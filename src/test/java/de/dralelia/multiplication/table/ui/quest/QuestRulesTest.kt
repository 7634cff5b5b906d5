/*
 * Robolectric tests of two quest rules. One is the hint count that QuestDataSourceRepository
 * stores per quest id and QuestGamePlayManager lowers on each use. The other is the active quest
 * that QuestManager reads, split into per-level question lists by QuestUtils.buildLevelQuestions.
 * The second test writes the base-URL preference before building QuestManager, since the asserted
 * baseUrl comes from that setting.
 */
package de.dralelia.multiplication.table.ui.quest

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import de.dralelia.multiplication.table.ui.quest.data.QuestDataSourceRepository
import de.dralelia.multiplication.table.ui.quest.manager.QuestManager
import de.dralelia.multiplication.table.ui.quest.model.Quest
import de.dralelia.multiplication.table.ui.quest.model.QuestQuestionItem
import de.dralelia.multiplication.table.ui.quest.ui.gameplay.QuestGamePlayManager
import de.dralelia.multiplication.table.ui.quest.uitl.QuestUtils
import de.dralelia.multiplication.table.utils.PreferenceUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuestRulesTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /** Hints start at the quest's default, each use takes one, and the count never goes below 0. */
    @Test
    fun hintCountStartsAtDefaultAndStopsAtZero() = runBlocking {
        // The nanoTime suffix gives each run a new quest id, so no hint count stored earlier by
        // the shared repository singleton applies; the third argument, 2, is the default hint
        // count.
        val quest = Quest("hints_${System.nanoTime()}", "2030-01-01", 2, "http://127.0.0.1", null, emptyList(), emptyList())
        val repository = QuestDataSourceRepository.getInstance(app)
        val manager = QuestGamePlayManager(repository)
        // With nothing stored for this id, first() reads the default passed in, 2.
        assertEquals(2, repository.getUserHintsCountFlow(quest.defaultHints, quest.id).first())
        // Three uses against two hints go 2 → 1 → 0, and the third leaves 0 rather than reaching
        // -1.
        repeat(3) { manager.decreaseHintCount(quest) }
        assertEquals(0, repository.getUserHintsCountFlow(quest.defaultHints, quest.id).first())
    }

    /** The quest JSON gives each question its own class; the setting points images at this machine. */
    @Test
    fun questJsonIsReadByQuestionType() {
        PreferenceUtils.init(app)
        PreferenceUtils.prefs.edit().putString(QuestManager.KEY_QUEST_BASE_URL, "http://127.0.0.1:9").apply()
        val quest = QuestManager(app).getActiveQuest()!!
        assertEquals("http://127.0.0.1:9", quest.baseUrl)
        // Index 1 selects the second level, whose items come back as a balance question followed
        // by a web-view question.
        val second = QuestUtils.buildLevelQuestions(quest, 1)
        assertEquals(listOf(QuestQuestionItem.QuestionBalance::class, QuestQuestionItem.QuestionWebView::class),
            second.map { it.questionItem::class })
        // Each item carries the level index it was built for.
        assertEquals(1, second[1].levelIndex)
        // Level index 2 yields an empty list, not an exception.
        assertEquals(emptyList<Any>(), QuestUtils.buildLevelQuestions(quest, 2))
    }
}
