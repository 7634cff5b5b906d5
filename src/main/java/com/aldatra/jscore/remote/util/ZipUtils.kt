/*
 * Extracts zip archives, read from a file path or from a stream, into a target directory, creating
 * the folders each entry needs.
 */
package com.aldatra.jscore.remote.util

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipInputStream

object ZipUtils {

    /**
     * use closes the file stream even when an entry is refused.
     */
    fun unzip(src: String, dstDir: String) {
        FileInputStream(src).use { unzip(it, dstDir) }
    }

    /**
     * Extracts every entry under dstDir; an entry that would land outside it is refused.
     */
    fun unzip(input: InputStream, dstDir: String) {
        // The root is made canonical so that the prefix test below compares resolved paths.
        val root = File(dstDir).canonicalFile
        root.mkdirs()
        ZipInputStream(input).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val out = File(root, entry.name).canonicalFile
                // The separator is added so that a sibling folder is refused too. With root
                // /f/questions, both "../x" resolving to /f/x and a path resolving to
                // /f/questions2/x fail the test.
                if (!out.path.startsWith(root.path + File.separator)) {
                    throw IOException("Zip entry outside target dir: ${entry.name}")
                }
                if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    out.parentFile?.mkdirs()
                    // copyTo reads only up to the end of the current entry.
                    out.outputStream().use { zip.copyTo(it) }
                }
                entry = zip.nextEntry
            }
        }
    }
}
