/*
 * Implements completed-test access on the shared RoomDatabase. Inserts go through a prepared
 * insert adapter inside a blocking transaction. The per-day query is wrapped in a Flow that Room
 * reruns whenever statistics_completed_test changes, mapping each row to
 * StatisticsCompletedTestByDate.
 */
package de.dralelia.multiplication.table.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import de.dralelia.multiplication.table.db.entity.StatisticsCompletedTestEntity
import de.dralelia.multiplication.table.db.model.StatisticsCompletedTestByDate
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class StatisticsCompletedTestDao_Impl(
    private val __db: RoomDatabase,
) : StatisticsCompletedTestDao {
  private val __insertAdapterOfStatisticsCompletedTestEntity:
      EntityInsertAdapter<StatisticsCompletedTestEntity>
  init {
    this.__insertAdapterOfStatisticsCompletedTestEntity = object :
        EntityInsertAdapter<StatisticsCompletedTestEntity>() {
      // nullif(?, 0) turns a testId of 0 into NULL, so SQLite assigns the next autoincrement id.
      // Any other testId, such as 7, is stored as given, and OR ABORT makes the insert fail if
      // that id already exists.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `statistics_completed_test` (`test_id`,`test_day_midnight_time_ms`,`test_date_ms`,`test_difficulty_id`,`min_coef`,`max_coef`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: StatisticsCompletedTestEntity) {
        // Values are bound in the column order of the query above; Int fields are widened to Long
        // for bindLong.
        statement.bindLong(1, entity.testId.toLong())
        statement.bindLong(2, entity.testDayMidnightTimeMs)
        statement.bindLong(3, entity.testDateMs)
        statement.bindText(4, entity.testDifficultyId)
        statement.bindLong(5, entity.minCoef.toLong())
        statement.bindLong(6, entity.maxCoef.toLong())
      }
    }
  }

  /**
   * false and true mean a write (not read-only) run inside a transaction; the call blocks until
   * the row is written.
   */
  public override fun insert(entity: StatisticsCompletedTestEntity): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfStatisticsCompletedTestEntity.insert(_connection, entity)
  }

  public override fun getStatisticsCompletedTestsByDays(limit: Int):
      Flow<List<StatisticsCompletedTestByDate>> {
    val _sql: String =
        "SELECT test_day_midnight_time_ms AS midnightDateMs, COUNT(*) AS count FROM statistics_completed_test GROUP BY test_day_midnight_time_ms ORDER BY test_day_midnight_time_ms DESC LIMIT ?"
    // Only statistics_completed_test is observed, so inserts into it make the Flow emit a fresh
    // list.
    return createFlow(__db, false, arrayOf("statistics_completed_test")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _result: MutableList<StatisticsCompletedTestByDate> =
            mutableListOf<StatisticsCompletedTestByDate>()
        while (_stmt.step()) {
          val _item: StatisticsCompletedTestByDate
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(0)
          val _tmpCount: Int
          // COUNT(*) is read as a long and narrowed to Int.
          _tmpCount = _stmt.getLong(1).toInt()
          _item = StatisticsCompletedTestByDate(_tmpDate, _tmpCount)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
