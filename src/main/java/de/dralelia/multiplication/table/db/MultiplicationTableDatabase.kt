/*
 * Declares the Room database for the statistics data: two tables, one per entity, at schema
 * version 1, with no exported schema. MultiplicationTableDatabase_Impl implements it and hands out
 * one DAO per table through the two abstract getters.
 */
package de.dralelia.multiplication.table.db

import androidx.room.Database
import androidx.room.RoomDatabase
import de.dralelia.multiplication.table.db.dao.StatisticsCompletedTestDao
import de.dralelia.multiplication.table.db.dao.StatisticsTestAnswerDao
import de.dralelia.multiplication.table.db.entity.StatisticsCompletedTestEntity
import de.dralelia.multiplication.table.db.entity.StatisticsTestAnswerEntity

@Database(
    entities = [StatisticsTestAnswerEntity::class, StatisticsCompletedTestEntity::class],
    version = 1,
    exportSchema = false,
)
abstract class MultiplicationTableDatabase : RoomDatabase() {
    abstract fun statisticsTestAnswerDao(): StatisticsTestAnswerDao
    abstract fun statisticsCompletedTestDao(): StatisticsCompletedTestDao
}
