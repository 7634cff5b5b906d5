/*
 * Member injector for the loading fragment; injectMembers has an empty body, so calling it leaves
 * the instance unchanged.
 */
package com.aldatra.arena.ui.loading;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ArenaLoadingFragment_MembersInjector implements MembersInjector<ArenaLoadingFragment> {
  @Override
  public void injectMembers(ArenaLoadingFragment instance) {
    // Nothing to inject.
  }
}
