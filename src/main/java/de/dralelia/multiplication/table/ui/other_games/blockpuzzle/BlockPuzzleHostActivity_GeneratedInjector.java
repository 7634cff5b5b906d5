/*
 * Hilt entry point on the activity component through which the base class injects
 * BlockPuzzleHostActivity's @Inject fields, such as its StreakManager.
 */
package de.dralelia.multiplication.table.ui.other_games.blockpuzzle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BlockPuzzleHostActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BlockPuzzleHostActivity_GeneratedInjector {
    void injectBlockPuzzleHostActivity(BlockPuzzleHostActivity blockPuzzleHostActivity);
}
