/*
 * Supplies StreakManager instances to the dependency graph: create() stores a repository provider,
 * and each get() pulls a repository from it and hands it to newInstance(), which calls the
 * constructor.
 */
package de.dralelia.multiplication.table.streak.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import de.dralelia.multiplication.table.streak.datasource.StreakDataSourceRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StreakManager_Factory implements Factory<StreakManager> {
  private final Provider<StreakDataSourceRepository> repositoryProvider;

  private StreakManager_Factory(Provider<StreakDataSourceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StreakManager get() {
    // The repository is resolved on every call rather than at construction, and nothing is cached
    // here, so two get() calls yield two separate managers despite the singleton scope metadata.
    return newInstance(repositoryProvider.get());
  }

  public static StreakManager_Factory create(Provider<StreakDataSourceRepository> repositoryProvider) {
    return new StreakManager_Factory(repositoryProvider);
  }

  public static StreakManager newInstance(StreakDataSourceRepository repository) {
    return new StreakManager(repository);
  }
}
