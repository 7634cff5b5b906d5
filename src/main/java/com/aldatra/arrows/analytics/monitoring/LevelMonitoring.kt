/*
 * Declares an empty class with no members, parameters or behavior.
 */
package com.aldatra.arrows.analytics.monitoring

class LevelMonitoring
