/*
 * Declares an empty class, EraserTutorial, with no members or behaviour.
 */
package com.aldatra.arrows.ui.gameplay.tutorial

class EraserTutorial
