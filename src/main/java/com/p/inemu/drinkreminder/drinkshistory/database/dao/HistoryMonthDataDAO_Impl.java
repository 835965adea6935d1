/*
 * Saves and looks up HistoryMonthData summaries in the HistoryMonthData table through a
 * RoomDatabase. The constructor builds one insertion adapter whose SQL replaces a clashing row, so
 * insert serves both for a new month and for rewriting a stored one. getByMonth reads a single row
 * back into an entity by column name. Both methods run synchronously on the calling thread.
 */
package com.p.inemu.drinkreminder.drinkshistory.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryMonthData;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryMonthDataDAO_Impl implements HistoryMonthDataDAO {
  private final RoomDatabase __db;

  // Holds the insert SQL and the binding of all seven fields; built once and reused on every
  // insert.
  private final EntityInsertionAdapter<HistoryMonthData> __insertionAdapterOfHistoryMonthData;

  public HistoryMonthDataDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryMonthData = new EntityInsertionAdapter<HistoryMonthData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete any row clashing on a unique or primary key before
        // inserting, so a second insert with the same key overwrites instead of throwing.
        return "INSERT OR REPLACE INTO `HistoryMonthData` (`month`,`visitedDaysCount`,`drinksCount`,`volumeMl`,`visitedDaysNeedVolumeMl`,`needVolumeMl`,`completedPercent`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryMonthData value) {
        // Positions follow the column list: month is 1 and completedPercent is 7; the two counts
        // are bound as integers, the volumes and percent as doubles.
        stmt.bindLong(1, value.getMonth());
        stmt.bindLong(2, value.getVisitedDaysCount());
        stmt.bindLong(3, value.getDrinksCount());
        stmt.bindDouble(4, value.getVolumeMl());
        stmt.bindDouble(5, value.getVisitedDaysNeedVolumeMl());
        stmt.bindDouble(6, value.getNeedVolumeMl());
        stmt.bindDouble(7, value.getCompletedPercent());
      }
    };
  }

  @Override
  public long insert(final HistoryMonthData historyMonthData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the written row's rowid; on an exception setTransactionSuccessful is skipped and
      // endTransaction rolls back.
      long _result = __insertionAdapterOfHistoryMonthData.insertAndReturnId(historyMonthData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public HistoryMonthData getByMonth(final long month) {
    final String _sql = "SELECT * FROM HistoryMonthData WHERE month = ?";
    // The pooled query holds one argument, the month, and goes back to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, month);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are found by name, so a renamed or missing column throws here rather than reading
      // the wrong value.
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfVisitedDaysCount = CursorUtil.getColumnIndexOrThrow(_cursor, "visitedDaysCount");
      final int _cursorIndexOfDrinksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "drinksCount");
      final int _cursorIndexOfVolumeMl = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeMl");
      final int _cursorIndexOfVisitedDaysNeedVolumeMl = CursorUtil.getColumnIndexOrThrow(_cursor, "visitedDaysNeedVolumeMl");
      final int _cursorIndexOfNeedVolumeMl = CursorUtil.getColumnIndexOrThrow(_cursor, "needVolumeMl");
      final int _cursorIndexOfCompletedPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "completedPercent");
      final HistoryMonthData _result;
      // Only the first matching row is read; with no row for that month the result is null.
      if(_cursor.moveToFirst()) {
        final long _tmpMonth;
        _tmpMonth = _cursor.getLong(_cursorIndexOfMonth);
        final int _tmpVisitedDaysCount;
        _tmpVisitedDaysCount = _cursor.getInt(_cursorIndexOfVisitedDaysCount);
        final int _tmpDrinksCount;
        _tmpDrinksCount = _cursor.getInt(_cursorIndexOfDrinksCount);
        final double _tmpVolumeMl;
        _tmpVolumeMl = _cursor.getDouble(_cursorIndexOfVolumeMl);
        final double _tmpVisitedDaysNeedVolumeMl;
        _tmpVisitedDaysNeedVolumeMl = _cursor.getDouble(_cursorIndexOfVisitedDaysNeedVolumeMl);
        final double _tmpNeedVolumeMl;
        _tmpNeedVolumeMl = _cursor.getDouble(_cursorIndexOfNeedVolumeMl);
        final double _tmpCompletedPercent;
        _tmpCompletedPercent = _cursor.getDouble(_cursorIndexOfCompletedPercent);
        _result = new HistoryMonthData(_tmpMonth,_tmpVisitedDaysCount,_tmpDrinksCount,_tmpVolumeMl,_tmpVisitedDaysNeedVolumeMl,_tmpNeedVolumeMl,_tmpCompletedPercent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every field maps to a long, int or double with no converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
