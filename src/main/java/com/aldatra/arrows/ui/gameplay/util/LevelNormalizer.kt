/*
 * Declares LevelNormalizer as an empty class with no members.
 */
package com.aldatra.arrows.ui.gameplay.util

class LevelNormalizer
