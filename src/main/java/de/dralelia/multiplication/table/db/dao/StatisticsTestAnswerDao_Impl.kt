/*
 * Stores and reads answers given in multiplication tests through a Room database, using
 * hand-written SQL. An insert adapter binds each entity's fields to a prepared INSERT, and insert
 * runs it in a blocking write transaction. Reading is a Flow that re-runs when
 * statistics_test_answer changes. It first collects the most recent answer days as keys, then
 * loads every answer for those days in one batched IN query, and finally pairs each day with its
 * list of answers.
 */
package de.dralelia.multiplication.table.db.dao

import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.dralelia.multiplication.table.db.entity.StatisticsTestAnswerEntity
import de.dralelia.multiplication.table.db.model.StatisticsTestAnswersByDate
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class StatisticsTestAnswerDao_Impl(
    private val __db: RoomDatabase,
) : StatisticsTestAnswerDao {
  private val __insertAdapterOfStatisticsTestAnswerEntity:
      EntityInsertAdapter<StatisticsTestAnswerEntity>
  init {
    this.__insertAdapterOfStatisticsTestAnswerEntity = object :
        EntityInsertAdapter<StatisticsTestAnswerEntity>() {
      // An answerId of 0 reaches the table as NULL through nullif(?, 0); any other id is inserted
      // as given, and INSERT OR ABORT fails on a conflicting row.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `statistics_test_answer` (`answer_id`,`answer_day_midnight_time_ms`,`answer_date_ms`,`test_difficulty_id`,`is_correct`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: StatisticsTestAnswerEntity) {
        statement.bindLong(1, entity.answerId.toLong())
        statement.bindLong(2, entity.answerDayMidnightTimeMs)
        statement.bindLong(3, entity.answerDateMs)
        statement.bindText(4, entity.testDifficultyId)
        // The Boolean is stored as 1 or 0; the reader at the end of this class turns any nonzero
        // value back into true.
        val _tmp: Int = if (entity.isCorrect) 1 else 0
        statement.bindLong(5, _tmp.toLong())
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction and blocks the caller until the insert
   * finishes.
   */
  public override fun insert(entity: StatisticsTestAnswerEntity): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfStatisticsTestAnswerEntity.insert(_connection, entity)
  }

  public override fun getStatisticsTestAnswersByDays(): Flow<List<StatisticsTestAnswersByDate>> {
    // The inner query makes one row per distinct day, newest first, cut to the number of days
    // bound as its parameter.
    val _sql: String =
        "SELECT answer_day_midnight_time_ms AS midnightDateMs FROM (SELECT answer_day_midnight_time_ms, COUNT(*) AS count FROM statistics_test_answer GROUP BY answer_day_midnight_time_ms HAVING count > 0 ORDER BY answer_day_midnight_time_ms DESC LIMIT ?)"
    // Each emission re-runs this block in a transaction, because it issues a second query through
    // the relationship fetch.
    return createFlow(__db, true, arrayOf("statistics_test_answer")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the LIMIT to 5, so at most five days are returned.
        _stmt.bindLong(_argIndex, 5L)
        // Maps each day's midnight time to its answer list. The first pass over the rows only
        // creates empty lists, so duplicate keys collapse to one entry.
        val _collectionRelation:
            LongSparseArray<MutableList<StatisticsTestAnswerEntity>> =
            LongSparseArray<MutableList<StatisticsTestAnswerEntity>>()
        while (_stmt.step()) {
          val _key: Long
          _key = _stmt.getLong(0)
          if (!_collectionRelation.containsKey(_key)) {
            _collectionRelation.put(_key, mutableListOf<StatisticsTestAnswerEntity>())
          }
        }
        // Rewinds the statement with its binding kept, so the second loop reads the same days
        // again after the lists have been filled.
        _stmt.reset()
        __fetchRelationshipstatisticsTestAnswerAsdeDraleliaMultiplicationTableDbEntityStatisticsTestAnswerEntity(_connection,
            _collectionRelation)
        val _result: MutableList<StatisticsTestAnswersByDate> =
            mutableListOf<StatisticsTestAnswersByDate>()
        while (_stmt.step()) {
          val _item: StatisticsTestAnswersByDate
          val _tmpAnswerDayMidnightTimeMs: Long
          _tmpAnswerDayMidnightTimeMs = _stmt.getLong(0)
          val _tmpAnswersList: MutableList<StatisticsTestAnswerEntity>?
          val _key_1: Long
          _key_1 = _stmt.getLong(0)
          _tmpAnswersList = _collectionRelation.get(_key_1)
          // Each key got a list in the first pass, so this fails only if the second pass returns a
          // day the first pass did not.
          if (_tmpAnswersList == null) {
            error("Required value was null.")
          }
          _item = StatisticsTestAnswersByDate(_tmpAnswerDayMidnightTimeMs, _tmpAnswersList)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  private
      fun __fetchRelationshipstatisticsTestAnswerAsdeDraleliaMultiplicationTableDbEntityStatisticsTestAnswerEntity(_connection:
      SQLiteConnection,
      _map: LongSparseArray<MutableList<StatisticsTestAnswerEntity>>) {
    // With no days, there is nothing to query and the lists stay as they are.
    if (_map.isEmpty()) {
      return
    }
    // Larger key sets are split so a single query stays within SQLite's bound-variable limit.
    if (_map.size() > 999) {
      // Splits the map into smaller maps and calls this method once for each of them.
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipstatisticsTestAnswerAsdeDraleliaMultiplicationTableDbEntityStatisticsTestAnswerEntity(_connection,
            _tmpMap)
      }
      return
    }
    // Adds one placeholder per key. For example, three days give "IN (?,?,?)", bound in the map's
    // key order.
    val _stringBuilder: StringBuilder =
        StringBuilder("SELECT `answer_id`, `answer_day_midnight_time_ms`, `answer_date_ms`, `test_difficulty_id`, `is_correct` FROM `statistics_test_answer` WHERE `answer_day_midnight_time_ms` IN (")
    val _inputSize: Int = _map.size()
    for (i in 0 until _inputSize) {
      _stringBuilder.append("?")
      if (i < _inputSize - 1) {
        _stringBuilder.append(",")
      }
    }
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "answer_day_midnight_time_ms")
      // Without the key column no answer can be matched to a day, so every list is left empty; the
      // finally block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // Rows whose day is not in the map are skipped.
        val _tmpRelation: MutableList<StatisticsTestAnswerEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: StatisticsTestAnswerEntity
          val _tmpAnswerId: Int
          // Column positions follow the SELECT list above: id, day, date, difficulty, correctness.
          _tmpAnswerId = _stmt.getLong(0).toInt()
          val _tmpAnswerDayMidnightTimeMs: Long
          _tmpAnswerDayMidnightTimeMs = _stmt.getLong(1)
          val _tmpAnswerDateMs: Long
          _tmpAnswerDateMs = _stmt.getLong(2)
          val _tmpTestDifficultyId: String
          _tmpTestDifficultyId = _stmt.getText(3)
          val _tmpIsCorrect: Boolean
          _tmpIsCorrect = _stmt.getLong(4).toInt() != 0
          _item_1 = StatisticsTestAnswerEntity(_tmpAnswerId, _tmpAnswerDayMidnightTimeMs,
              _tmpAnswerDateMs, _tmpTestDifficultyId, _tmpIsCorrect)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object
}
