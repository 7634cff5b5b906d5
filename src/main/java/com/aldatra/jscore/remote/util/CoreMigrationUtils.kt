package com.aldatra.jscore.remote.util

import android.content.Context
import com.aldatra.jscore.remote.repo.RemoteQuestionsRepository
import java.io.File
import kotlinx.coroutines.flow.first

object CoreMigrationUtils {

    /**
     * Unpacks the core bundled as asset "<assetZip>.zip" into filesDir/questions when no ready
     * core is there yet, then marks it ready; block runs just before the copy.
     */
    suspend fun copyIfNeeded(
        context: Context,
        assetZip: String,
        block: suspend () -> Unit
    ) {
        val repo = RemoteQuestionsRepository.create(context, assetZip)
        val questionsDir = File(context.filesDir, "questions")
        if (repo.coreReady.first() && questionsDir.exists()) return
        block.invoke()
        context.assets.open("$assetZip.zip").use {
            ZipUtils.unzip(it, questionsDir.absolutePath)
        }
        repo.saveVersion(assetZip)
        repo.updateCoreReady(true)
    }
}
