package com.aldatra.utils

/**
 * Wraps a value sent through LiveData so that it is handled once: getContentIfNotHandled returns
 * the content on the first call and null afterwards; peekContent and content always return it.
 */
open class Event<out T>(val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
