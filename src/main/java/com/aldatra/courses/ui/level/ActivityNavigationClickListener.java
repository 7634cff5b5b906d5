/*
 * Handles the level screen's main button. A theory level saves its progress as done, works out the
 * next level index and whether that was the last level, then starts the view model's theory-finish
 * job. Any other level opens the game screen chosen by its course type and level index. All state
 * comes from the fragment's navigation arguments and its view model, and the finish job's
 * completion is handed to CourseLevelFinishCallback with mode 1, which selects its theory branch.
 */
package com.aldatra.courses.ui.level;

import android.view.View;


import com.aldatra.courses.base.BaseCoursesActivityInterface;
import com.aldatra.courses.model.domain.config.CourseConfig;
import com.aldatra.courses.model.domain.screen.CourseLevelFinishScreenState;
import com.aldatra.courses.model.domain.screen.CourseLevelScreenDomainModel;

import kotlinx.coroutines.Job;

import unnamed.MultiModeCallback;

public final class ActivityNavigationClickListener implements View.OnClickListener {
    public final CourseLevelFragment fragment;

    public ActivityNavigationClickListener(
            CourseLevelFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(
            final View it
    ) {
        // Theory levels are finished straight from this click, while practice levels only open a
        // game.
        boolean isTheory = fragment.getArgs().screenModel.isTheory;
        if (isTheory) {
            CourseLevelViewModel viewModel = fragment.getViewModel();
            CourseLevelScreenDomainModel screenState = fragment.getArgs().screenModel;
            CourseConfig config = screenState.config;
            viewModel.saveLevelProgress(
                    config.getType(),
                    screenState.levelIndex,
                    true
            );
            int newLevelIndex = screenState.levelIndex + 1;
            // The last level is the one whose next index equals the course's level count; e.g.
            // levelIndex 5 in a 6-level course gives newLevelIndex 6 and isLast true.
            boolean isLast = newLevelIndex == viewModel.levelManager.courseRepository.getLevelCount(config.getType());
            CourseLevelFinishScreenState.Theory finishState = new CourseLevelFinishScreenState.Theory(config, isLast);
            Job job = viewModel.finishTheoryLevel(finishState, screenState, newLevelIndex);
            // opens the finish screen once the coroutine has completed
            job.invokeOnCompletion(new CourseLevelFinishCallback(viewModel, finishState, screenState, (byte) 1));
        } else {
            switch (fragment.getArgs().screenModel.config.getType()) {
                case BASE_MULTIPLICATION -> {
                    fragment.getViewModel().navigate(new CourseLevelFragmentDirections.ActionCourseLevelFragmentToCourseGameTrueFalseFragment(fragment.getArgs().screenModel));
                }
                case SIMPLE_MULTIPLICATION -> {
                    // Only levels 8 through 13 of simple multiplication use the two-phase game;
                    // e.g. levelIndex 14 falls through to the activity-launched game.
                    if (fragment.getArgs().screenModel.levelIndex >= 8 && fragment.getArgs().screenModel.levelIndex < 14) {
                        fragment.getViewModel().navigate(new CourseLevelFragmentDirections.ActionCourseLevelFragmentToCourseGameTwoPhasesFragment(fragment.getArgs().screenModel));
                    } else {
                        // The host activity must implement BaseCoursesActivityInterface or this
                        // cast throws ClassCastException; the launched game's result comes back
                        // through the fragment's gameLauncher.
                        fragment.gameLauncher.launch(((BaseCoursesActivityInterface) fragment.requireActivity()).createGameIntent(fragment
                                .getViewModel()
                                .levelManager
                                .levelDataSource
                                .getLevel(fragment
                                        .getArgs()
                                        .screenModel
                                        .levelIndex
                                )
                        ));
                    }
                }
                case SMART_ADDITION -> {
                    fragment.getViewModel().navigate(new CourseLevelFragmentDirections.ActionCourseLevelFragmentToCourseGameTwoPhasesFragment(fragment.getArgs().screenModel));
                }
                // Any course type without a branch above reaches
                // MultiModeCallback.throwNoWhenBranch.
                default -> MultiModeCallback.throwNoWhenBranch();
            }
        }
    }
}
