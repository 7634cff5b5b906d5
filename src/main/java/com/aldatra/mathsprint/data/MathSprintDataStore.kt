package com.aldatra.mathsprint.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The preferences store MathSprintRepository keeps difficulty, completed rounds and the tutorial flag in. */
internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "math_sprint")
