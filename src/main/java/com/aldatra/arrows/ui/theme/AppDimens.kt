/*
 * Declares an empty class with no members or values.
 */
package com.aldatra.arrows.ui.theme

class AppDimens
