package de.dralelia.multiplication.table.ui.result;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injects no members; it only types GameResultActivity as a MembersInjector.
 */
@QualifierMetadata
@DaggerGenerated
public final class GameResultActivity_MembersInjector implements MembersInjector<GameResultActivity> {
  @Override
  public void injectMembers(GameResultActivity instance) {
  }
}
