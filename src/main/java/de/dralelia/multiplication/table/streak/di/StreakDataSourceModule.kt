/*
 * Declares an empty Hilt module, installed in the singleton component, that provides no bindings.
 */
package de.dralelia.multiplication.table.streak.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class StreakDataSourceModule
