/*
 * WorkManager job that downloads one question page for a game. The input data gives the game's
 * ordinal, which defaults to the first game, and the level number. A missing or negative level
 * number, read as -1, fails the job at once. Any throw from the download asks WorkManager to
 * retry.
 */
package de.dralelia.multiplication.table.ui.brainover.remote

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import de.dralelia.multiplication.table.ui.brainover.JsGame

/**
 * Downloads one question page ahead of play: inputs "js_game_ordinal" and "level_number".
 */
class QuestionDownloadWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val game = JsGame.entries[inputData.getInt("js_game_ordinal", 0)]
        val number = inputData.getInt("level_number", -1)
        if (number < 0) return Result.failure()
        return try {
            QuestionDownloadManager.create(applicationContext).downloadQuestion(game, number)
            Result.success()
        } catch (e: Throwable) {
            Result.retry()
        }
    }
}
