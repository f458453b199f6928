/*
 * Reads, writes and dates a single save file, evolution.json, in the app's private files
 * directory. read and save use Context file streams with UTF-8 text. getSavedTime reads the
 * modification time of the same path directly.
 */
package com.telvorix.evolution.android.view

import android.content.Context
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.InputStreamReader

class AndroidFileWriter {

    fun getSavedTime(context: Context): Long {
        val saveFilePath = "${context.filesDir.path}/$SAVE_FILE_NAME"
        val file = File(saveFilePath)
        // File.lastModified returns 0 when the file does not exist.
        return file.lastModified()
    }

    /**
     * A missing save file yields an empty string instead of an error; other I/O failures still
     * propagate.
     */
    fun read(context: Context): String = try {
        val fis = context.openFileInput(SAVE_FILE_NAME)
        val data = convertStreamToString(fis)
        fis.close()
        data
    } catch (e: FileNotFoundException) {
        ""
    }

    fun save(context: Context, json: String) {
        // Mode 0 replaces any existing contents rather than appending.
        context.openFileOutput(SAVE_FILE_NAME, 0).use { fos ->
            fos.write(json.toByteArray(Charsets.UTF_8))
        }
        context.openFileInput(SAVE_FILE_NAME).close()
    }

    companion object {
        const val SAVE_FILE_NAME = "evolution.json"

        fun bufferedReaderToString(reader: BufferedReader): String {
            val result = StringBuilder()
            reader.use {
                // forEachLine drops line breaks, so two stored lines a and b come back joined as
                // ab.
                it.forEachLine { line -> result.append(line) }
            }
            return result.toString()
        }

        fun convertStreamToString(inputStream: InputStream): String =
            bufferedReaderToString(BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8)))
    }
}
