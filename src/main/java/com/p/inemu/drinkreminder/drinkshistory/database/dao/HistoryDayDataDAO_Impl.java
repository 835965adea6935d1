/*
 * Writes and reads one row of the HistoryDayData table for a day through Room. insert binds all
 * six columns into an INSERT OR REPLACE statement and runs it in its own transaction. getByDay
 * queries by day and maps the first matching row back into a HistoryDayData, or returns null. Both
 * methods share the RoomDatabase given to the constructor, and the insertion adapter is built once
 * and reused.
 */
package com.p.inemu.drinkreminder.drinkshistory.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryDayData;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDayDataDAO_Impl implements HistoryDayDataDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistoryDayData> __insertionAdapterOfHistoryDayData;

  public HistoryDayDataDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO; the adapter pairs the SQL text below with the bind step that fills its
    // placeholders.
    this.__insertionAdapterOfHistoryDayData = new EntityInsertionAdapter<HistoryDayData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // On a key or unique conflict, SQLite deletes the old row and inserts this one, so a
        // second insert with the same key overwrites all six columns rather than merging them.
        return "INSERT OR REPLACE INTO `HistoryDayData` (`day`,`isVisited`,`drinksCount`,`volumeMl`,`needVolumeMl`,`completedPercent`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HistoryDayData entity) {
        // Placeholders are 1-based and must follow the column order in createQuery: day,
        // isVisited, drinksCount, volumeMl, needVolumeMl, completedPercent.
        statement.bindLong(1, entity.getDay());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; getByDay reads any nonzero
        // value back as true.
        _tmp = entity.isVisited() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.getDrinksCount());
        statement.bindDouble(4, entity.getVolumeMl());
        statement.bindDouble(5, entity.getNeedVolumeMl());
        statement.bindDouble(6, entity.getCompletedPercent());
      }
    };
  }

  @Override
  public long insert(final HistoryDayData historyDayData) {
    // Fails fast when the thread is inside a suspending transaction, where this blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row; under REPLACE, this is the id of the new row.
      final long _result = __insertionAdapterOfHistoryDayData.insertAndReturnId(historyDayData);
      // Without this call, endTransaction rolls back; if the insert throws, this line is skipped
      // and nothing is committed.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @Nullable
  public HistoryDayData getByDay(final long day) {
    final String _sql = "SELECT * FROM HistoryDayData WHERE day = ?";
    // Takes a pooled query with one argument slot; the release in finally returns it to the pool,
    // so it must not be used after the method ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, day);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null means no cancellation signal; the
    // cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws IllegalArgumentException if the result lacks a column, for example when the table
      // schema does not match these names.
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfIsVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisited");
      final int _cursorIndexOfDrinksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "drinksCount");
      final int _cursorIndexOfVolumeMl = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeMl");
      final int _cursorIndexOfNeedVolumeMl = CursorUtil.getColumnIndexOrThrow(_cursor, "needVolumeMl");
      final int _cursorIndexOfCompletedPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "completedPercent");
      final HistoryDayData _result;
      // Only the first row is read; if several rows share a day, the others are ignored, and an
      // empty result returns null.
      if (_cursor.moveToFirst()) {
        final long _tmpDay;
        _tmpDay = _cursor.getLong(_cursorIndexOfDay);
        final boolean _tmpIsVisited;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVisited);
        _tmpIsVisited = _tmp != 0;
        final int _tmpDrinksCount;
        _tmpDrinksCount = _cursor.getInt(_cursorIndexOfDrinksCount);
        final double _tmpVolumeMl;
        _tmpVolumeMl = _cursor.getDouble(_cursorIndexOfVolumeMl);
        final double _tmpNeedVolumeMl;
        _tmpNeedVolumeMl = _cursor.getDouble(_cursorIndexOfNeedVolumeMl);
        final double _tmpCompletedPercent;
        _tmpCompletedPercent = _cursor.getDouble(_cursorIndexOfCompletedPercent);
        _result = new HistoryDayData(_tmpDay,_tmpIsVisited,_tmpDrinksCount,_tmpVolumeMl,_tmpNeedVolumeMl,_tmpCompletedPercent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to a primitive Java type, so no type converter is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
