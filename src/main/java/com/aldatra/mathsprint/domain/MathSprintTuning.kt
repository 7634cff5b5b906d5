/*
 * Declares MathSprintTuning, an empty class with no members.
 */
package com.aldatra.mathsprint.domain

class MathSprintTuning
