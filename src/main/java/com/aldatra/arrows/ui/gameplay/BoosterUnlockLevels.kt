/*
 * Declares a singleton object that has no members.
 */
package com.aldatra.arrows.ui.gameplay

object BoosterUnlockLevels
