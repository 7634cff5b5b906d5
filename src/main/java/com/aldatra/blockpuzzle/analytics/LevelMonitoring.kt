/*
 * Declares an empty class with no members or behavior.
 */
package com.aldatra.blockpuzzle.analytics

class LevelMonitoring
