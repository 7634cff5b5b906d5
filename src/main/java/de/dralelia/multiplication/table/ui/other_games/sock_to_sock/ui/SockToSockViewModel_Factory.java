/*
 * Builds SockToSockViewModel instances for Dagger from three providers: the application, the
 * saved-state handle and the streak manager. create only stores the providers. Each get call reads
 * every provider and passes the three values to newInstance, which calls the constructor directly.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SockToSockViewModel_Factory implements Factory<SockToSockViewModel> {
  private final Provider<android.app.Application> applicationProvider;

  private final Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider;

  private final Provider<de.dralelia.multiplication.table.streak.manager.StreakManager> streakManagerProvider;

  private SockToSockViewModel_Factory(Provider<android.app.Application> applicationProvider, Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider, Provider<de.dralelia.multiplication.table.streak.manager.StreakManager> streakManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.streakManagerProvider = streakManagerProvider;
  }

  @Override
  public SockToSockViewModel get() {
    // The providers are read on each call rather than in the constructor, so every get builds a
    // new view model from whatever values the providers return at that moment.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), streakManagerProvider.get());
  }

  public static SockToSockViewModel_Factory create(Provider<android.app.Application> applicationProvider, Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider, Provider<de.dralelia.multiplication.table.streak.manager.StreakManager> streakManagerProvider) {
    return new SockToSockViewModel_Factory(applicationProvider, savedStateHandleProvider, streakManagerProvider);
  }

  /**
   * Static so that code already holding all three values can build the view model without a
   * factory instance.
   */
  public static SockToSockViewModel newInstance(android.app.Application application, androidx.lifecycle.SavedStateHandle savedStateHandle, de.dralelia.multiplication.table.streak.manager.StreakManager streakManager) {
    return new SockToSockViewModel(application, savedStateHandle, streakManager);
  }
}
