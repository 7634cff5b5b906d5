/*
 * Wraps a RemoteQuestionDownloader so that question scripts are fetched and read into the
 * DataSourceRepository cache, and clears that cache whenever the JS core is copied, updated or
 * readied. analyzeCoreVersion first makes sure the core exists internally, then may ask the
 * downloader for an update, cancelling queued question work and recording when it last synced.
 * downloadQuestion builds one question on demand and loads it right away.
 * preloadNextQuestionsIfNeeded queues WorkManager jobs for upcoming unfinished levels. create
 * wires the downloader with a base URL taken from preferences or resources.
 */
package de.dralelia.multiplication.table.ui.brainover.remote

import android.app.Application
import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.aldatra.jscore.remote.RemoteQuestionDownloader
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.dralelia.multiplication.table.ui.brainover.JsGame
import de.dralelia.multiplication.table.ui.brainover.data.datasource.DataSourceRepository
import de.dralelia.multiplication.table.ui.brainover.data.levels.BrainOverLevelsManager
import de.dralelia.multiplication.table.ui.brainover.data.levels.GameLevel
import de.dralelia.multiplication.table.ui.brainover.remote.model.QuestionToDownloadModel
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.utils.PreferenceUtils
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient

class QuestionDownloadManager(
    private val context: Context,
    private val downloader: RemoteQuestionDownloader
) {
    suspend fun analyzeCoreVersion(
        onFinish: suspend () -> Unit,
        error: suspend () -> Unit
    ) {
        try {
            copyCoreToInternalIfNeeded()
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // A failed copy reports through error and returns, so the version check never runs and
            // onFinish is not called.
            error()
            return
        }
        // Sync the JS core at most once per day
        if (PreferenceUtils.prefs.getLong("last_js_core_syns_timestamp", 0L) + 86400000L < System.currentTimeMillis()) {
            // Queued downloads are cancelled when a core update is due, and cached questions are
            // cleared when it starts. The timestamp is saved only on success, so a failed update is
            // retried on the next call.
            downloader.analyzeCoreVersion(
                onSuccess = onFinish,
                onFailure = error,
                onBackgroundCheck = {
                    WorkManager.getInstance(context)
                        .cancelAllWorkByTag("QuestionDownloadWorker")
                },
                onUpdateStart = {
                    DataSourceRepository.clearAllCache(context)
                },
                onUpdateSuccess = {
                    val currentTimeMillis = System.currentTimeMillis()
                    PreferenceUtils.prefs.edit()
                        .putLong("last_js_core_syns_timestamp", currentTimeMillis)
                        .apply()
                }
            )
        } else {
            // The last sync was less than 86,400,000 ms (24 hours) ago, so this finishes without
            // contacting the downloader.
            onFinish()
        }
    }

    /**
     * Cached questions depend on the core, so the cache is cleared as soon as a copy begins.
     */
    suspend fun copyCoreToInternalIfNeeded() {
        downloader.copyCoreToInternalIfNeeded(
            onCopyFileStart = {
                DataSourceRepository.clearAllCache(context)
            }
        )
    }

    suspend fun downloadQuestion(
        game: JsGame,
        number: Int
    ) {
        try {
            // Both mappings yield the same name; for FIND_DIFFERENCES the main script is
            // "questions_finddiff" and the loader path is "questions/questions_finddiff".
            val mainJs = when (game) {
                JsGame.BRAIN_OVER, JsGame.MATCHES -> "questions_brainover"
                JsGame.FIND_DIFFERENCES -> "questions_finddiff"
            }
            val loader = when (game) {
                JsGame.BRAIN_OVER, JsGame.MATCHES -> "questions_brainover"
                JsGame.FIND_DIFFERENCES -> "questions_finddiff"
            }

            downloader.createLocalQuestion(
                number,
                mainJs,
                "questions/$loader",
                onCoreReadyCheck = {
                    DataSourceRepository.clearAllCache(context)
                }
            )
            // Reads the new question under key "q" plus its number (for example 7 gives "q7"), so
            // it is cached before the call returns.
            DataSourceRepository.getDataSourceCache(context, game).question("q$number")
        } catch (e: Throwable) {
            // The exception is logged and recorded, then rethrown so the caller still sees the
            // failure.
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        }
    }

    suspend fun preloadNextQuestionsIfNeeded(
        application: Application,
        game: JsGame,
        level: GameLevel,
        maxSize: Int
    ) {
        val dataSourceCache = DataSourceRepository.getDataSourceCache(application, game)
        val levelsManager = BrainOverLevelsManager.getInstance(application, game)

        val queueToRequest = arrayListOf<QuestionToDownloadModel>()
        // The walk starts after the given level, so the current level itself is never queued.
        var next = level

        var size = 0
        // Stops at the last level index or after maxSize levels, whichever comes first; size
        // counts levels inspected, not queued. For example, from level 3 with maxSize 2 and ten
        // levels, only levels 4 and 5 are checked.
        while (next.levelNumber != levelsManager.getAllLevels().lastIndex && size < maxSize) {
            next = levelsManager.getLevel(next.levelNumber + 1)
            // first() takes the cache's current set of question numbers; finished levels and
            // already cached questions are skipped.
            if (!next.isLevelFinished && !dataSourceCache.existingQuestions.first().contains(next.questionNumber)) {
                queueToRequest.add(QuestionToDownloadModel(game, next.number))
            }
            size++
        }
        if (queueToRequest.isNotEmpty()) {
            val workManager = WorkManager.getInstance(application)

            val reqestList = queueToRequest.map {
                // A per-level tag such as "BRAIN_OVER12" lets earlier work for the same level be
                // cancelled before a new request replaces it.
                val workTag = it.game.name + it.levelNumber
                workManager.cancelAllWorkByTag(workTag)

                // The worker gets only the game ordinal and level number, and the shared tag lets
                // analyzeCoreVersion cancel every pending download at once.
                val workRequest = OneTimeWorkRequestBuilder<QuestionDownloadWorker>()
                    .setInputData(
                        Data.Builder()
                            .putInt("js_game_ordinal", it.game.ordinal)
                            .putInt("level_number", it.levelNumber)
                            .build()
                    )
                    .addTag(workTag)
                    .addTag("QuestionDownloadWorker")
                    .build()
                workRequest
            }
            // All requests are enqueued together as independent jobs, not as a chain.
            workManager.enqueue(reqestList)
        }
    }

    companion object {
        /**
         * Setting that points the question server elsewhere than the string resource's address.
         */
        const val KEY_QUESTIONS_BASE_URL = "questions_base_url"

        fun create(context: Context): QuestionDownloadManager {
            // The manager and downloader keep the application context, not the context that was
            // passed in.
            val appContext = context.applicationContext
            // A stored preference overrides the resource URL; the resource is used only when no
            // value is saved.
            val baseUrl = PreferenceUtils.prefs.getString(KEY_QUESTIONS_BASE_URL, null)
                ?: appContext.getString(R.string.questions_base_url)
            return QuestionDownloadManager(
                appContext,
                RemoteQuestionDownloader(
                    appContext,
                    OkHttpClient(),
                    FirebasePerformance.getInstance().newTrace("question_download"),
                    baseUrl
                )
            )
        }
    }
}
