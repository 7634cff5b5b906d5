/*
 * Registers a Hilt module in the singleton component that supplies one ArrowsDataSourceRepository,
 * built from the application context and reused for every injection.
 */
package com.aldatra.arrows.di

import android.content.Context
import com.aldatra.arrows.ui.gameplay.data.ArrowsDataSourceRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataSourceModule {

    @Provides
    @Singleton
    fun provideArrowsDataSourceRepository(@ApplicationContext context: Context): ArrowsDataSourceRepository =
        ArrowsDataSourceRepository(context)
}
