/*
 * Dagger factory that builds CourseHostActivityViewModel from an Application taken from a
 * provider. The graph calls create once with the provider, and then get on each request. Each get
 * reads the provider at that moment and passes the value to newInstance.
 */
package com.aldatra.courses;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseHostActivityViewModel_Factory implements Factory<CourseHostActivityViewModel> {
  private final Provider<Application> applicationProvider;

  private CourseHostActivityViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final CourseHostActivityViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static CourseHostActivityViewModel_Factory create(Provider<Application> applicationProvider) {
    return new CourseHostActivityViewModel_Factory(applicationProvider);
  }

  /**
   * Builds the view model straight from an Application, without a provider; get uses it too, so
   * both paths construct it the same way.
   */
  public static CourseHostActivityViewModel newInstance(Application application) {
    return new CourseHostActivityViewModel(application);
  }
}
