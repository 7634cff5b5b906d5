package com.aldatra.courses;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseHostActivityViewModel_Factory implements Factory<CourseHostActivityViewModel> {
    @Override
    public final CourseHostActivityViewModel get() {
        throw null;
    }
}
