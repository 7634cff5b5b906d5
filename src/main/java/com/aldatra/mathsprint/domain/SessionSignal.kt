package com.aldatra.mathsprint.domain

/** Outcome of advanceFrame. */
enum class SessionSignal { None, Won, Lost, ExitFinished }
