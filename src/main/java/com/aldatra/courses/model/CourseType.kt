package com.aldatra.courses.model

/**
 * A course; [key] names its resources (course_<key>_header, …).
 */
enum class CourseType(val key: String) {
    SIMPLE_MULTIPLICATION("simple_multiplication"),
    BASE_MULTIPLICATION("base_multiplication"),
    SMART_ADDITION("smart_addition")
}
