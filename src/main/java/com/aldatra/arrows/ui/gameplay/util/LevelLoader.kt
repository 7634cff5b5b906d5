/*
 * Reads a level JSON file from the native_arrows asset folder on the IO dispatcher and parses it
 * with a single, lazily created Gson into a LevelConfig.
 */
package com.aldatra.arrows.ui.gameplay.util

import android.app.Application
import com.aldatra.arrows.ui.gameplay.model.LevelConfig
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LevelLoader {
  private val gson by lazy { Gson() }

  suspend fun loadLevelFromAssets(application: Application, fileName: String): LevelConfig? = withContext(Dispatchers.IO) {
    try {
      val inputStream = application.assets.open("native_arrows/$fileName")
      val json = inputStream.bufferedReader().use { it.readText() }
      gson.fromJson(json, LevelConfig::class.java)
    } catch (e: Throwable) {
      null
    }
  }

}
