package com.aldatra.arrows.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so its bindings belong to the application-wide component.
 */
@Module
@InstallIn(SingletonComponent::class)
class DataSourceModule
