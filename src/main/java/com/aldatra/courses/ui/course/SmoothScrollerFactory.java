/*
 * Kotlin function object that builds a new CourseFragment.SmoothScroller from the fragment's
 * context on each invoke; requireContext throws if the fragment is not attached at that moment.
 */
package com.aldatra.courses.ui.course;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class SmoothScrollerFactory implements Function0 {
    public final CourseFragment fragment;

    public SmoothScrollerFactory(CourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Context context = this.fragment.requireContext();
        return new CourseFragment.SmoothScroller(context);
    }
}
