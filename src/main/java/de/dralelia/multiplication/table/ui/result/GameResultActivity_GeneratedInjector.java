/*
 * Hilt entry point for GameResultActivity, installed in ActivityComponent; the activity's
 * component implements it, which is why Hilt_GameResultActivity can cast generatedComponent() to
 * this type and call injectGameResultActivity.
 */
package de.dralelia.multiplication.table.ui.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = GameResultActivity.class)
public interface GameResultActivity_GeneratedInjector {
  void injectGameResultActivity(GameResultActivity gameResultActivity);
}
