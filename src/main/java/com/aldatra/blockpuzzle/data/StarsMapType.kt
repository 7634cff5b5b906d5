/*
 * Carries the generic Map<Int, Int> type so Gson can deserialize star maps.
 */
package com.aldatra.blockpuzzle.data

import com.google.gson.reflect.TypeToken

class StarsMapType : TypeToken<Map<Int, Int>>()
