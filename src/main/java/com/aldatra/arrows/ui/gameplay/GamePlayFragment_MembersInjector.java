package com.aldatra.arrows.ui.gameplay;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for GamePlayFragment, with no members to inject.
 */
@QualifierMetadata
@DaggerGenerated
public final class GamePlayFragment_MembersInjector implements MembersInjector<GamePlayFragment> {
}
