/*
 * Pairs a session signal with a flag marking the final step.
 */
package com.aldatra.mathsprint.domain

class SessionStep(val signal: SessionSignal, val isFinal: Boolean)
