package com.aldatra.arrows.ui.base

/**
 * Analytics interface for base components.
 */
interface ScreenAnalytics
