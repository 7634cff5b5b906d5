/*
 * Tells Hilt how to build the statistics stack: the Room database, its two DAOs, the repository
 * over both DAOs, the converter, and the manager that combines repository and converter. Each
 * provider takes its dependencies as parameters, so Hilt resolves them in that order. The
 * database, repository, converter and manager are singletons; the DAO providers are unscoped.
 */
package de.dralelia.multiplication.table.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import de.dralelia.multiplication.table.db.MultiplicationTableDatabase
import de.dralelia.multiplication.table.db.dao.StatisticsCompletedTestDao
import de.dralelia.multiplication.table.db.dao.StatisticsTestAnswerDao
import de.dralelia.multiplication.table.repo.StatisticsRepository
import de.dralelia.multiplication.table.repo.StatisticsRepositoryImpl
import de.dralelia.multiplication.table.ui.statistics.data.StatisticsConverter
import de.dralelia.multiplication.table.ui.statistics.data.StatisticsManager
import javax.inject.Singleton

/**
 * The statistics database and what reads it: DAOs, repository, converter and manager.
 */
@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    /**
     * The database file name is fixed as multiplication_table_db. allowMainThreadQueries lets DAO
     * calls such as the blocking inserts run on the main thread without Room throwing.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): MultiplicationTableDatabase =
        Room.databaseBuilder(context, MultiplicationTableDatabase::class.java, "multiplication_table_db")
            .allowMainThreadQueries()
            .build()

    /**
     * Unscoped, but each call returns the lazily cached DAO of the singleton database, so the same
     * instance is handed out.
     */
    @Provides
    fun provideStatisticsTestAnswerDao(database: MultiplicationTableDatabase): StatisticsTestAnswerDao =
        database.statisticsTestAnswerDao()

    @Provides
    fun provideStatisticsCompletedTestDao(database: MultiplicationTableDatabase): StatisticsCompletedTestDao =
        database.statisticsCompletedTestDao()

    @Provides
    @Singleton
    fun provideStatisticsRepository(
        completedTestDao: StatisticsCompletedTestDao,
        testAnswerDao: StatisticsTestAnswerDao,
    ): StatisticsRepository = StatisticsRepositoryImpl(completedTestDao, testAnswerDao)

    @Provides
    @Singleton
    fun provideStatisticsConverter(@ApplicationContext context: Context): StatisticsConverter =
        StatisticsConverter(context)

    @Provides
    @Singleton
    fun provideStatisticsManager(
        repository: StatisticsRepository,
        converter: StatisticsConverter,
    ): StatisticsManager = StatisticsManager(repository, converter)
}
