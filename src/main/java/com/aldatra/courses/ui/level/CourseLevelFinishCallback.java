/*
 * Runs when the level-finish coroutine ends and navigates from the level screen to the finish
 * screen, passing along the stored finish state and level model. The byte mode picks which
 * finish-state subtype the state is cast to, so it must match the real type of finishState.
 */
package com.aldatra.courses.ui.level;

import com.aldatra.courses.model.domain.screen.CourseLevelFinishScreenState;
import com.aldatra.courses.model.domain.screen.CourseLevelScreenDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CourseLevelFinishCallback implements Function1<Throwable, Unit> {

    // 0 for a training finish state, any other value for a theory finish state
    public final byte mode;
    public final CourseLevelViewModel model;
    public final CourseLevelFinishScreenState finishState;
    public final CourseLevelScreenDomainModel screenModel;

    /**
     * The caller picks mode to match the concrete finish state; the theory path in
     * ActivityNavigationClickListener passes 1.
     */
    public CourseLevelFinishCallback(
            CourseLevelViewModel model,
            CourseLevelFinishScreenState finishState,
            CourseLevelScreenDomainModel screenModel,
            byte mode
    ) {
        this.mode = mode;
        this.model = model;
        this.finishState = finishState;
        this.screenModel = screenModel;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        switch (mode) {
            case 0:
                // A finish state that is not Training makes this cast throw ClassCastException.
                model.navigate(new CourseLevelFragmentDirections.ActionCourseLevelFragmentToCourseLevelFinishFragment((CourseLevelFinishScreenState.Training) finishState, screenModel));
                return Unit.INSTANCE;
            default:
                model.navigate(new CourseLevelFragmentDirections.ActionCourseLevelFragmentToCourseLevelFinishFragment((CourseLevelFinishScreenState.Theory) finishState, screenModel));
                return Unit.INSTANCE;
        }
    }
}
