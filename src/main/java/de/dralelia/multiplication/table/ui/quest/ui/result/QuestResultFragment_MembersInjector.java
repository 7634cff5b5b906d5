/*
 * Dagger members injector for QuestResultFragment that fills its streakManager field from a
 * provider. create builds the injector, and injectMembers asks the provider for an instance and
 * delegates to the static injectStreakManager.
 */
package de.dralelia.multiplication.table.ui.quest.ui.result;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import de.dralelia.multiplication.table.streak.manager.StreakManager;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QuestResultFragment_MembersInjector implements MembersInjector<QuestResultFragment> {
  private final Provider<StreakManager> streakManagerProvider;

  public QuestResultFragment_MembersInjector(Provider<StreakManager> streakManagerProvider) {
    this.streakManagerProvider = streakManagerProvider;
  }

  public static MembersInjector<QuestResultFragment> create(Provider<StreakManager> streakManagerProvider) {
    return new QuestResultFragment_MembersInjector(streakManagerProvider);
  }

  @Override
  public void injectMembers(QuestResultFragment instance) {
    // The provider is queried on every call, so whether fragments share one StreakManager depends
    // on the provider's binding.
    injectStreakManager(instance, streakManagerProvider.get());
  }

  @InjectedFieldSignature("de.dralelia.multiplication.table.ui.quest.ui.result.QuestResultFragment.streakManager")
  public static void injectStreakManager(QuestResultFragment instance, StreakManager streakManager) {
    // Plain field write with no null check; the field must be reachable from this package.
    instance.streakManager = streakManager;
  }
}
