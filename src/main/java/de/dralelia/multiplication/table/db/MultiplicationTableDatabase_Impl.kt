/*
 * Implements the statistics database for Room. It creates the two tables, checks on open that they
 * exist, registers them for invalidation tracking, and lazily builds one DAO for each. Room calls
 * the open delegate while opening the database: createAllTables on a fresh file, and
 * onValidateSchema to decide whether the stored schema is usable. Both DAOs share this database
 * instance.
 */
package de.dralelia.multiplication.table.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import de.dralelia.multiplication.table.db.dao.StatisticsCompletedTestDao
import de.dralelia.multiplication.table.db.dao.StatisticsCompletedTestDao_Impl
import de.dralelia.multiplication.table.db.dao.StatisticsTestAnswerDao
import de.dralelia.multiplication.table.db.dao.StatisticsTestAnswerDao_Impl
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MultiplicationTableDatabase_Impl : MultiplicationTableDatabase() {
  /**
   * Lazy, so each DAO is built on first request and then reused; both getters below return the
   * same instance on every call.
   */
  private val _statisticsTestAnswerDao: Lazy<StatisticsTestAnswerDao> = lazy {
    StatisticsTestAnswerDao_Impl(this)
  }

  private val _statisticsCompletedTestDao: Lazy<StatisticsCompletedTestDao> = lazy {
    StatisticsCompletedTestDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The version 1 here matches the @Database version. The same identity hash is given twice and
    // is also written into room_master_table below.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "5b38b97590e7a32a6ddea6eed20866f0", "5b38b97590e7a32a6ddea6eed20866f0") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `statistics_test_answer` (`answer_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `answer_day_midnight_time_ms` INTEGER NOT NULL, `answer_date_ms` INTEGER NOT NULL, `test_difficulty_id` TEXT NOT NULL, `is_correct` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `statistics_completed_test` (`test_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `test_day_midnight_time_ms` INTEGER NOT NULL, `test_date_ms` INTEGER NOT NULL, `test_difficulty_id` TEXT NOT NULL, `min_coef` INTEGER NOT NULL, `max_coef` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE overwrites the row with the same id, so room_master_table keeps a
        // single hash row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b38b97590e7a32a6ddea6eed20866f0')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `statistics_test_answer`")
        connection.execSQL("DROP TABLE IF EXISTS `statistics_completed_test`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts invalidation tracking on this connection, so writes to the two tables can notify
        // Flow observers.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        // read returns no columns for a table that does not exist. In that case the result is
        // invalid, with the message "<table> is missing".
        for (_table in listOf("statistics_test_answer", "statistics_completed_test")) {
          val _existing: TableInfo = read(connection, _table)
          if (_existing.columns.isEmpty()) {
            return RoomOpenDelegate.ValidationResult(false, "$_table is missing")
          }
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // These two table names are the observed ones, so Flow queries over them rerun when either
    // changes. No shadow or view tables exist, so both maps stay empty.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "statistics_test_answer",
        "statistics_completed_test")
  }

  public override fun clearAllTables() {
    // Deletes the rows of both tables; false states there are no foreign keys to handle.
    super.performClear(false, "statistics_test_answer", "statistics_completed_test")
  }

  /**
   * No type converters, auto-migration specs or auto-migrations are used, so this and the next two
   * methods return empty collections.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun statisticsTestAnswerDao(): StatisticsTestAnswerDao =
      _statisticsTestAnswerDao.value

  public override fun statisticsCompletedTestDao(): StatisticsCompletedTestDao =
      _statisticsCompletedTestDao.value
}
