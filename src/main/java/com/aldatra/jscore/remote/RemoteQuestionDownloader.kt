/*
 * Keeps a local copy of question content in step with a server at baseUrl. A small version marker
 * is downloaded and compared with the version and ready flag held by RemoteQuestionsRepository. On
 * mismatch, local files are wiped, the core archive is downloaded and unpacked, and the new
 * version is saved. Per-question archives are fetched later using that saved version. Every
 * download passes through downloadFile, which writes into context.filesDir and starts and stops
 * the one shared Trace.
 */
package com.aldatra.jscore.remote

import android.content.Context
import com.aldatra.jscore.remote.model.RemoteFileType
import com.aldatra.jscore.remote.repo.RemoteQuestionsRepository
import com.aldatra.jscore.remote.util.CoreMigrationUtils
import com.aldatra.jscore.remote.util.FileUtils
import com.aldatra.jscore.remote.util.ZipUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient
import okhttp3.Request

class RemoteQuestionDownloader(
    private val context: Context,
    private val httpClient: OkHttpClient,
    private val trace: Trace,
    private val baseUrl: String
) {


    /**
     * Reports the outcome only through the callbacks. If the marker cannot be fetched or read, the
     * outer onFailure still calls onSuccess when the core was marked ready before, so old content
     * stays usable offline.
     */
    suspend fun analyzeCoreVersion(
        onSuccess: suspend () -> Unit,
        onFailure: suspend () -> Unit,
        onBackgroundCheck: suspend () -> Unit,
        onUpdateStart: suspend () -> Unit,
        onUpdateSuccess: suspend (Long) -> Unit
    ) {
        val repo = RemoteQuestionsRepository.create(context, CORE_VERSION)
        runCatching {
            val file: File
            val newVersion: String
            try {
                file = downloadFile(
                    RemoteFileType.CoreVersion(
                        "version.core",
                        "version.core"
                    )
                )
                newVersion = file.readText().trim()
            } catch (e: Throwable) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
                throw e
            }
            runCatching { file.delete() }
            val old = repo.storedVersion.first()
            // Example: stored "v5", remote "v5" and ready true gives onSuccess with no download.
            // Remote "v6", or ready false, takes the update path.
            if ((newVersion.isEmpty() || newVersion == old) && repo.coreReady.first()) {
                onSuccess.invoke()
            } else {
                // Мягкое обновление
                repo.updateCoreReady(false)
                // The ready flag was cleared before any work begins. An update that stops halfway
                // leaves it false, so the next call updates again even when the versions match.
                onBackgroundCheck.invoke()
                // This inner runCatching handles update errors itself by calling onFailure. Those
                // errors never reach the outer handler and its ready-flag fallback.
                runCatching {
                    clearLocalsAndUpdateCore(newVersion, onUpdateStart)
                    repo.updateCoreReady(true)
                    onUpdateSuccess.invoke(System.currentTimeMillis())
                    onSuccess.invoke()
                }.onFailure {
                    onFailure.invoke()
                }
            }
        }.onFailure { e ->
            if (repo.coreReady.first()) {
                onSuccess.invoke()
            } else {
                onFailure.invoke()
            }
        }
    }

    /**
     * Locals are cleared before the download starts, and the version is saved only after
     * extraction succeeds. A failed download therefore keeps the old stored version. Errors are
     * logged and then rethrown to the caller.
     */
    suspend fun clearLocalsAndUpdateCore(
        newVersion: String,
        onUpdateStart: suspend () -> Unit
    ) {
        runCatching {
            onUpdateStart.invoke()
            FileUtils.clearLocals(context)
            downloadAndExtractCore(newVersion)
            val repo = RemoteQuestionsRepository.create(context, CORE_VERSION)
            repo.saveVersion(newVersion)
        }.onFailure { e ->
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        }

    }

    /**
     * Passes the CORE_VERSION constant as the asset archive name and forwards the caller's
     * callback as the lambda.
     */
    suspend fun copyCoreToInternalIfNeeded(
        onCopyFileStart: suspend () -> Unit
    ) {
        CoreMigrationUtils.copyIfNeeded(context = context, assetZip = CORE_VERSION) {
            onCopyFileStart.invoke()
        }
    }

    /**
     * Runs the core copy check first, so a stored version can be read for the path. Example:
     * assetsFolder "levels", version "v2" and qId 7 request "levels/v2/q7.zip". The archive is
     * unpacked into filesDir/localsFolder.
     */
    suspend fun createLocalQuestion(
        qId: Int,
        assetsFolder: String,
        localsFolder: String,
        onCoreReadyCheck: suspend () -> Unit
    ) {
        copyCoreToInternalIfNeeded(onCoreReadyCheck)
        val repo = RemoteQuestionsRepository.create(context, CORE_VERSION)
        runCatching {
            val version = repo.storedVersion.first()
            val file = downloadFile(
                RemoteFileType.Level(
                    remotePath = String.format(
                        "%s/%s/q%s.zip",
                        assetsFolder,
                        version,
                        qId.toString()
                    ),
                    localName = String.format("q$%s.zip", qId.toString())
                )
            )
            ZipUtils.unzip(file.path, File(context.filesDir, localsFolder).absolutePath)
            runCatching { file.delete() }
        }.onFailure { e ->
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        }

    }

    /**
     * Builds the URL as baseUrl/remotePath and overwrites filesDir/localName with the response
     * body. A non-2xx status throws IOException. The trace is stopped after a successful copy or
     * in the failure handler, and the error is rethrown.
     */
    private fun downloadFile(type: RemoteFileType): File {
        trace.start()
        val url = String.format("%s/%s", baseUrl, type.remotePath)
        val request = Request.Builder().url(url).build()
        return runCatching {
            val call = httpClient.newCall(request)
            val response = FirebasePerfOkHttpClient.execute(call)
            response.use { resp ->
                if (!resp.isSuccessful) {
                    throw IOException("Failed to download file: $url (HTTP ${resp.code})")
                }
                val file = File(context.filesDir, type.localName)
                resp.body!!.byteStream().use { input ->
                    FileOutputStream(file).use { output -> input.copyTo(output) }
                    trace.stop()
                }
                file
            }
        }.onFailure { throwable ->
            throwable.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(throwable)
            trace.stop()
            throw throwable
        }.getOrThrow()
    }

    /**
     * Fetches core/<version>/core.zip and unpacks it into filesDir/questions, then deletes the
     * archive. A failure to delete is ignored.
     */
    private fun downloadAndExtractCore(version: String) {
        runCatching {
            val coreFile = downloadFile(
                RemoteFileType.Core(
                    String.format("core/%s/core.zip", version),
                    "core.zip"
                )
            )
            val questionsDir = File(context.filesDir, "questions")
            ZipUtils.unzip(coreFile.path, questionsDir.absolutePath)
            runCatching { coreFile.delete() }
        }.onFailure { e ->
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        }
    }

    companion object {
        /**
         * Used as the key for every repository created here and as the asset archive name for the
         * first copy.
         */
        private const val CORE_VERSION = "v1.0.59"
    }
}
