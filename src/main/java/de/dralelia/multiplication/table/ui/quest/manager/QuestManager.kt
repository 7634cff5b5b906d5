/*
 * Lists the quests read from the asset quests.json. Gson reads each question as the subclass named
 * by its "type" field. getQuests reads and parses the file again on every call, and getActiveQuest
 * calls it each time. A stored quest_base_url replaces the baseUrl of every quest. The repository
 * is made lazily through Function0Dispatcher.
 */
package de.dralelia.multiplication.table.ui.quest.manager

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.reflect.TypeToken
import de.dralelia.multiplication.table.ui.quest.data.QuestDataSourceRepository
import de.dralelia.multiplication.table.ui.quest.model.Quest
import de.dralelia.multiplication.table.ui.quest.model.QuestQuestionItem
import de.dralelia.multiplication.table.ui.quest.model.QuestQuestionType
import de.dralelia.multiplication.table.ui.quest.uitl.QuestUtils
import de.dralelia.multiplication.table.utils.PreferenceUtils
import unnamed.Function0Dispatcher

/**
 * The quests the app offers, read from the quest JSON; each question is read as the class its
 * "type" names. Images come from the quest's base_url, which the setting quest_base_url replaces.
 */
class QuestManager(val context: Context) {

    val repository: QuestDataSourceRepository by lazy(Function0Dispatcher(this, 23) as () -> QuestDataSourceRepository)

    private val gson = GsonBuilder()
        .registerTypeAdapter(QuestQuestionItem::class.java, JsonDeserializer { json, _, ctx ->
            val type = QuestQuestionType.valueOf(json.asJsonObject.get("type").asString)
            // valueOf is case-sensitive and throws on an unknown type name. Deserializing as the
            // concrete subclass does not re-enter this adapter, because registerTypeAdapter binds
            // it only to the exact base class.
            ctx.deserialize<QuestQuestionItem>(json, when (type) {
                QuestQuestionType.QuestionWithVariants -> QuestQuestionItem.QuestionWithVariants::class.java
                QuestQuestionType.QuestionTrueFalse -> QuestQuestionItem.QuestionTrueFalse::class.java
                QuestQuestionType.QuestionMathInput -> QuestQuestionItem.QuestionMathInput::class.java
                QuestQuestionType.QuestionBalance -> QuestQuestionItem.QuestionBalance::class.java
                QuestQuestionType.QuestionWebView -> QuestQuestionItem.QuestionWebView::class.java
            })
        })
        .create()

    fun getQuests(): List<Quest> {
        // use closes the reader even when reading fails.
        val json = context.assets.open(QUESTS_ASSET).bufferedReader().use { it.readText() }
        // The TypeToken keeps the element type, so Gson builds Quest objects and not plain maps.
        val quests: List<Quest> = gson.fromJson(json, object : TypeToken<List<Quest>>() {}.type)
        val baseUrl = PreferenceUtils.prefs.getString(KEY_QUEST_BASE_URL, null)
        // With no stored URL, each quest keeps the baseUrl from the JSON.
        return quests.map { if (baseUrl != null) it.copy(baseUrl = baseUrl) else it }
    }

    /**
     * The first quest whose end date has not passed, or null.
     */
    fun getActiveQuest(now: Long = System.currentTimeMillis()): Quest? =
        getQuests().firstOrNull { QuestUtils.parseDateToMillis(it.dateUntil) > now }

    companion object {
        const val QUESTS_ASSET = "quests.json"
        const val KEY_QUEST_BASE_URL = "quest_base_url"
    }
}
