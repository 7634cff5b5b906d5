/*
 * Declares an empty class with no members or constructor.
 */
package com.aldatra.arrows.common

class AppLinks
