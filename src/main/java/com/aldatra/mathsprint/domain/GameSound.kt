/*
 * Enumerates four sound cues as plain constants carrying no data.
 */
package com.aldatra.mathsprint.domain

enum class GameSound { Click, Wrong, LevelComplete, LevelFail }
