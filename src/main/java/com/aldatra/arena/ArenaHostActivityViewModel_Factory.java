package com.aldatra.arena;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArenaHostActivityViewModel_Factory implements Factory<ArenaHostActivityViewModel> {
  @Override
  public final ArenaHostActivityViewModel get() {
    throw null;
  }

}
