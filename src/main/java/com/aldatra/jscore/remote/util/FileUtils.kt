package com.aldatra.jscore.remote.util

import android.content.Context
import java.io.File

object FileUtils {

    /**
     * Removes the unpacked core and every downloaded question under filesDir/questions.
     */
    fun clearLocals(context: Context) {
        File(context.filesDir, "questions").deleteRecursively()
    }
}
