package de.dralelia.multiplication.table.ui.quest.ui.gameplay;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import de.dralelia.multiplication.table.ads.IronSourceInitManager;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QuestGamePlayFragment_MembersInjector implements MembersInjector<QuestGamePlayFragment> {
  private final Provider<IronSourceInitManager> ironSourceInitManagerProvider;

  public QuestGamePlayFragment_MembersInjector(Provider<IronSourceInitManager> ironSourceInitManagerProvider) {
    this.ironSourceInitManagerProvider = ironSourceInitManagerProvider;
  }

  public static MembersInjector<QuestGamePlayFragment> create(Provider<IronSourceInitManager> ironSourceInitManagerProvider) {
    return new QuestGamePlayFragment_MembersInjector(ironSourceInitManagerProvider);
  }

  @Override
  public void injectMembers(QuestGamePlayFragment instance) {
    injectIronSourceInitManager(instance, ironSourceInitManagerProvider.get());
  }

  @InjectedFieldSignature("de.dralelia.multiplication.table.ui.quest.ui.gameplay.QuestGamePlayFragment.ironSourceInitManager")
  public static void injectIronSourceInitManager(QuestGamePlayFragment instance, IronSourceInitManager ironSourceInitManager) {
    instance.ironSourceInitManager = ironSourceInitManager;
  }
}
