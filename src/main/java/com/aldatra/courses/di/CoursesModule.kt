/*
 * Binds each course repository interface to its implementation for the whole app. Code that
 * injects CourseLevelsRepository or CourseLevelItemsRepository gets the matching Impl class, which
 * Hilt must be able to build itself.
 */
package com.aldatra.courses.di

import com.aldatra.courses.data.CourseLevelItemsRepository
import com.aldatra.courses.data.CourseLevelItemsRepositoryImpl
import com.aldatra.courses.data.CourseLevelsRepository
import com.aldatra.courses.data.CourseLevelsRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CoursesModule {

    @Binds
    abstract fun bindCourseLevelsRepository(impl: CourseLevelsRepositoryImpl): CourseLevelsRepository

    @Binds
    abstract fun bindCourseLevelItemsRepository(impl: CourseLevelItemsRepositoryImpl): CourseLevelItemsRepository
}
