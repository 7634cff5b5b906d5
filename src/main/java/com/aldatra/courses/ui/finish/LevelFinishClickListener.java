/*
 * Click handler for the level finish screen: it takes the level from the fragment's arguments and
 * asks the fragment's view model to navigate to the level screen.
 */
package com.aldatra.courses.ui.finish;

import android.view.View;

import com.aldatra.courses.base.BaseCoursesNavigationViewModel;
import com.aldatra.courses.model.domain.screen.CourseLevelScreenDomainModel;

public final class LevelFinishClickListener implements View.OnClickListener {
    public final CourseLevelFinishFragment fragment;

    public LevelFinishClickListener(CourseLevelFinishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        BaseCoursesNavigationViewModel viewModel = fragment.getViewModel();
        CourseLevelScreenDomainModel level = fragment.getArgs().level;
        // The level from the arguments is passed on unchanged, so the level screen opens for the
        // same level the finish screen was shown for.
        viewModel.navigate(
            new CourseLevelFinishFragmentDirections.ActionCourseFinishLevelFragmentToCourseLevelFragment(level)
        );
    }
}
