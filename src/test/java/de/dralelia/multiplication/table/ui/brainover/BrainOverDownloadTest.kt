/*
 * Serves question packs from an HttpServer on 127.0.0.1. Its responses come from the files map,
 * keyed by request path without the leading slash, and QuestionDownloadManager is pointed at it
 * through the stored base URL. One test publishes a new core version with its zip and a level
 * pack, then checks that both land unpacked under filesDir. The other leaves the map empty to
 * check that the bundled core stays and a missing pack fails, then shows that a recent sync time
 * stops the version check.
 */
package de.dralelia.multiplication.table.ui.brainover

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.aldatra.jscore.remote.repo.RemoteQuestionsRepository
import com.sun.net.httpserver.HttpServer
import de.dralelia.multiplication.table.ui.brainover.data.datasource.DataSourceRepository
import de.dralelia.multiplication.table.ui.brainover.remote.QuestionDownloadManager
import de.dralelia.multiplication.table.utils.PreferenceUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Question packs from a server on this machine: core version check, core update, one level pack.
 */
@RunWith(RobolectricTestRunner::class)
class BrainOverDownloadTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: HttpServer
    private val files = HashMap<String, ByteArray>()

    /**
     * Builds an in-memory zip with one entry per name and text pair. use closes the stream, so the
     * zip is complete before its bytes are read.
     */
    private fun zip(vararg entries: Pair<String, String>): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { z ->
            entries.forEach { (name, text) ->
                z.putNextEntry(ZipEntry(name)); z.write(text.toByteArray()); z.closeEntry()
            }
        }
        return out.toByteArray()
    }

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which is read back later from
        // server.address.port.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val body = files[ex.requestURI.path.removePrefix("/")]
            // An unknown path gets 404 with length -1, which means no body. A known path gets 200
            // with its exact byte length.
            ex.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { ex.responseBody.write(it) }
            ex.close()
        }
        server.start()
        PreferenceUtils.init(app)
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        // The URL is written before any manager is created, so QuestionDownloadManager.create
        // finds it.
        PreferenceUtils.prefs.edit().putString(
            QuestionDownloadManager.KEY_QUESTIONS_BASE_URL, "http://127.0.0.1:${server.address.port}"
        ).apply()
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun newCoreVersionIsDownloadedThenLevelPackUnzipped() = runBlocking {
        // The version file carries a trailing newline, and the stored version must still come out
        // as "v2".
        files["version.core"] = "v2\n".toByteArray()
        files["core/v2/core.zip"] = zip("questions_brainover/index.html" to "<html>v2</html>")
        files["questions_brainover/v2/q3.zip"] = zip("q3.js" to "window.question = {};")
        var finished = false
        val manager = QuestionDownloadManager.create(app)
        // finished is asserted right after, so analyzeCoreVersion must have called onFinish before
        // it returned.
        manager.analyzeCoreVersion(onFinish = { finished = true }, error = {})
        assertTrue(finished)
        assertEquals("v2", RemoteQuestionsRepository.create(app, "v1.0.59").storedVersion.first())
        assertEquals("<html>v2</html>", File(app.filesDir, "questions/questions_brainover/index.html").readText())

        // Pack 3 of MATCHES is served from questions_brainover/v2/q3.zip, and afterwards the cache
        // lists exactly level 3.
        manager.downloadQuestion(JsGame.MATCHES, 3)
        val cache = DataSourceRepository.getDataSourceCache(app, JsGame.MATCHES)
        assertEquals(setOf(3), cache.existingQuestions.first().toSet())
    }

    /** Offline the bundled core serves; the check is not repeated within a day of a sync. */
    @Test
    fun offlineKeepsBundledCoreAndMissingPackFails() = runBlocking {
        var finished = false
        val manager = QuestionDownloadManager.create(app)
        manager.analyzeCoreVersion(onFinish = { finished = true }, error = {})
        assertTrue(finished)
        assertTrue(File(app.filesDir, "questions/questions_finddiff/index.html").exists())
        // The server has no pack 9, so downloadQuestion throws and runCatching records it as a
        // failure.
        assertFalse(runCatching { manager.downloadQuestion(JsGame.FIND_DIFFERENCES, 9) }.isSuccess)

        // Recording a sync just now makes the next check skip the server, so "v3" is never fetched
        // and the stored version stays the bundled one.
        PreferenceUtils.prefs.edit().putLong("last_js_core_syns_timestamp", System.currentTimeMillis()).apply()
        files["version.core"] = "v3".toByteArray()
        manager.analyzeCoreVersion(onFinish = {}, error = {})
        assertEquals("v1.0.59", RemoteQuestionsRepository.create(app, "v1.0.59").storedVersion.first())
    }
}
