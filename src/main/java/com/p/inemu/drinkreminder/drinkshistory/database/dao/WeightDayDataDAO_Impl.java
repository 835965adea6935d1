/*
 * Stores and reads one weight value per day in the WeightDayData table through a RoomDatabase.
 * insert uses a replacing statement, so saving a day that clashes with a stored row overwrites it.
 * getByDay returns the row for a day, or null when there is none. Both run synchronously on the
 * calling thread.
 */
package com.p.inemu.drinkreminder.drinkshistory.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.p.inemu.drinkreminder.drinkshistory.database.entities.WeightDayData;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeightDayDataDAO_Impl implements WeightDayDataDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WeightDayData> __insertionAdapterOfWeightDayData;

  public WeightDayDataDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeightDayData = new EntityInsertionAdapter<WeightDayData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes a row clashing on a unique or primary key before inserting, so
        // repeated saves for the same key do not throw.
        return "INSERT OR REPLACE INTO `WeightDayData` (`day`,`weight`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeightDayData value) {
        stmt.bindLong(1, value.getDay());
        stmt.bindDouble(2, value.getWeight());
      }
    };
  }

  @Override
  public long insert(final WeightDayData weightDayData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row; a throw skips setTransactionSuccessful, and
      // endTransaction then rolls back.
      long _result = __insertionAdapterOfWeightDayData.insertAndReturnId(weightDayData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public WeightDayData getByDay(final long day) {
    final String _sql = "SELECT * FROM WeightDayData WHERE day = ?";
    // One-argument pooled query holding the day, released back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, day);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final WeightDayData _result;
      // No row for the day gives null; otherwise only the first row is read.
      if(_cursor.moveToFirst()) {
        final long _tmpDay;
        _tmpDay = _cursor.getLong(_cursorIndexOfDay);
        final double _tmpWeight;
        _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        _result = new WeightDayData(_tmpDay,_tmpWeight);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No converters are needed: day is a long and weight a double.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
