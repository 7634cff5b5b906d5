/*
 * Entry point installed in the activity component. Hilt_ArenaHostActivity casts its component to
 * this interface and calls inject to fill ArenaHostActivity's injected members.
 */
package com.aldatra.arena;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArenaHostActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ArenaHostActivity_GeneratedInjector {
  void inject(ArenaHostActivity arenaHostActivity);
}
