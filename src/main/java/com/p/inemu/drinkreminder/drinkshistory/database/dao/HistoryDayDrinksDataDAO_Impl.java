/*
 * Keeps links between a day and drink-history ids in the HistoryDayDrinksData table. insert adds
 * one link and returns its row id, deleteById removes a link by its own id, and getByDay lists
 * every link for a day. insert and deleteById each run their statement in a transaction on the
 * shared RoomDatabase. getByDay reads through a pooled query and closes its cursor and query in
 * finally.
 */
package com.p.inemu.drinkreminder.drinkshistory.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryDayDrinksData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDayDrinksDataDAO_Impl implements HistoryDayDrinksDataDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistoryDayDrinksData> __insertionAdapterOfHistoryDayDrinksData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public HistoryDayDrinksDataDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryDayDrinksData = new EntityInsertionAdapter<HistoryDayDrinksData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a conflict throw and leaves the table unchanged. nullif(?, 0) turns an id
        // of 0 into NULL, and for an integer primary key SQLite then picks the next rowid; an id
        // of 7 is inserted as 7 and aborts if 7 already exists.
        return "INSERT OR ABORT INTO `HistoryDayDrinksData` (`day`,`drinkHistoryId`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HistoryDayDrinksData entity) {
        statement.bindLong(1, entity.getDay());
        statement.bindLong(2, entity.getDrinkHistoryId());
        // The id is bound unchanged; the mapping from 0 to NULL happens inside the SQL.
        statement.bindLong(3, entity.getId());
      }
    };
    // The delete statement is compiled once and handed out by acquire; each acquire must be paired
    // with a release so the statement can be reused.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM HistoryDayDrinksData WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final HistoryDayDrinksData historyDayDrinksData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite stored; for an entity whose id was 0, this is the newly
      // assigned id, and the entity object itself is not updated here.
      final long _result = __insertionAdapterOfHistoryDayDrinksData.insertAndReturnId(historyDayDrinksData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts; each call overwrites the
    // previous argument.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // An id with no matching row deletes nothing and raises no error; the affected-row count is
      // discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and even on failure, so the shared statement is never left
      // checked out.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  @NonNull
  public List<HistoryDayDrinksData> getByDay(final long day) {
    final String _sql = "SELECT * FROM HistoryDayDrinksData WHERE day = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, day);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfDrinkHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkHistoryId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized from the cursor's row count; an empty result gives an empty list, never null.
      final List<HistoryDayDrinksData> _result = new ArrayList<HistoryDayDrinksData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HistoryDayDrinksData _item;
        final long _tmpDay;
        _tmpDay = _cursor.getLong(_cursorIndexOfDay);
        final long _tmpDrinkHistoryId;
        _tmpDrinkHistoryId = _cursor.getLong(_cursorIndexOfDrinkHistoryId);
        // The constructor takes only day and drinkHistoryId, so the stored id is set afterwards;
        // without setId, items would not carry their row id.
        _item = new HistoryDayDrinksData(_tmpDay,_tmpDrinkHistoryId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column is a long, so no type converter is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
