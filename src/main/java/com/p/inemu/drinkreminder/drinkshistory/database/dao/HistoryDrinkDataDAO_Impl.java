/*
 * Maps HistoryDrinkData objects to and from the HistoryDrinkData table through a RoomDatabase. The
 * constructor builds three statement adapters once, for insert, delete and update, and each binds
 * an entity's getters to its SQL placeholders. insert, delete and update each run their adapter
 * inside a transaction that commits only if the statement does not throw. getAll and getById run
 * read queries, rebuild each cursor row into an entity by column name, and restore id and inDayId
 * after construction. Every method runs synchronously on the calling thread.
 */
package com.p.inemu.drinkreminder.drinkshistory.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryDrinkData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDrinkDataDAO_Impl implements HistoryDrinkDataDAO {
  // Database shared by every adapter and query; all reads and writes go through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistoryDrinkData> __insertionAdapterOfHistoryDrinkData;

  private final EntityDeletionOrUpdateAdapter<HistoryDrinkData> __deletionAdapterOfHistoryDrinkData;

  private final EntityDeletionOrUpdateAdapter<HistoryDrinkData> __updateAdapterOfHistoryDrinkData;

  public HistoryDrinkDataDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions follow the column list in the SQL, so dateTime is 1 and inDayId is 6.
    this.__insertionAdapterOfHistoryDrinkData = new EntityInsertionAdapter<HistoryDrinkData>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity with id 0 is inserted without an
        // explicit id value, while any other id is written as given. OR ABORT makes a key or
        // constraint clash throw instead of overwriting the existing row.
        return "INSERT OR ABORT INTO `HistoryDrinkData` (`dateTime`,`drinkId`,`volumeMl`,`hydroVolumeMl`,`id`,`inDayId`) VALUES (?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryDrinkData value) {
        stmt.bindLong(1, value.getDateTime());
        stmt.bindLong(2, value.getDrinkId());
        stmt.bindDouble(3, value.getVolumeMl());
        stmt.bindDouble(4, value.getHydroVolumeMl());
        stmt.bindLong(5, value.getId());
        stmt.bindLong(6, value.getInDayId());
      }
    };
    // Deletion matches on id alone; the other fields of the passed entity play no part.
    this.__deletionAdapterOfHistoryDrinkData = new EntityDeletionOrUpdateAdapter<HistoryDrinkData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `HistoryDrinkData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryDrinkData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfHistoryDrinkData = new EntityDeletionOrUpdateAdapter<HistoryDrinkData>(__db) {
      @Override
      public String createQuery() {
        // id is both set and matched with the same value, bound at positions 5 and 7. An entity
        // with id 7 becomes SET id = 7 WHERE id = 7, so update rewrites the other columns of that
        // row and cannot move it to a new id. If no row has that id, nothing changes.
        return "UPDATE OR ABORT `HistoryDrinkData` SET `dateTime` = ?,`drinkId` = ?,`volumeMl` = ?,`hydroVolumeMl` = ?,`id` = ?,`inDayId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryDrinkData value) {
        stmt.bindLong(1, value.getDateTime());
        stmt.bindLong(2, value.getDrinkId());
        stmt.bindDouble(3, value.getVolumeMl());
        stmt.bindDouble(4, value.getHydroVolumeMl());
        stmt.bindLong(5, value.getId());
        stmt.bindLong(6, value.getInDayId());
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public long insert(final HistoryDrinkData historyDrinkData) {
    // Refuses to run inside a suspending transaction before opening a blocking one on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the new row, which is how a caller learns the key
      // given to an entity passed with id 0. If the insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the transaction back.
      long _result = __insertionAdapterOfHistoryDrinkData.insertAndReturnId(historyDrinkData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HistoryDrinkData historyDrinkData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's count of deleted rows is dropped, so a caller cannot tell whether any row
      // matched.
      __deletionAdapterOfHistoryDrinkData.handle(historyDrinkData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final HistoryDrinkData historyDrinkData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the number of updated rows is not returned; updating an id that is not in
      // the table passes silently.
      __updateAdapterOfHistoryDrinkData.handle(historyDrinkData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<HistoryDrinkData> getAll() {
    final String _sql = "SELECT * FROM HistoryDrinkData";
    // acquire takes a pooled query object sized for zero arguments; release in the finally block
    // hands it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the reads do not depend on the table's column order; a
      // missing column throws here.
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfDrinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkId");
      final int _cursorIndexOfVolumeMl = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeMl");
      final int _cursorIndexOfHydroVolumeMl = CursorUtil.getColumnIndexOrThrow(_cursor, "hydroVolumeMl");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "inDayId");
      // The list is presized to the row count; an empty table gives an empty list, never null.
      final List<HistoryDrinkData> _result = new ArrayList<HistoryDrinkData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryDrinkData _item;
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final int _tmpDrinkId;
        _tmpDrinkId = _cursor.getInt(_cursorIndexOfDrinkId);
        final double _tmpVolumeMl;
        _tmpVolumeMl = _cursor.getDouble(_cursorIndexOfVolumeMl);
        final double _tmpHydroVolumeMl;
        _tmpHydroVolumeMl = _cursor.getDouble(_cursorIndexOfHydroVolumeMl);
        // The constructor takes only the four data fields, so id and inDayId are restored through
        // setters afterwards; without them the entity would keep whatever values the constructor
        // leaves.
        _item = new HistoryDrinkData(_tmpDateTime,_tmpDrinkId,_tmpVolumeMl,_tmpHydroVolumeMl);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpInDayId;
        _tmpInDayId = _cursor.getLong(_cursorIndexOfInDayId);
        _item.setInDayId(_tmpInDayId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen even when a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HistoryDrinkData getById(final long id) {
    final String _sql = "SELECT * FROM HistoryDrinkData WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfDrinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkId");
      final int _cursorIndexOfVolumeMl = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeMl");
      final int _cursorIndexOfHydroVolumeMl = CursorUtil.getColumnIndexOrThrow(_cursor, "hydroVolumeMl");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "inDayId");
      final HistoryDrinkData _result;
      // Only the first row is read; if no row has that id the method returns null, so callers must
      // check for it.
      if(_cursor.moveToFirst()) {
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final int _tmpDrinkId;
        _tmpDrinkId = _cursor.getInt(_cursorIndexOfDrinkId);
        final double _tmpVolumeMl;
        _tmpVolumeMl = _cursor.getDouble(_cursorIndexOfVolumeMl);
        final double _tmpHydroVolumeMl;
        _tmpHydroVolumeMl = _cursor.getDouble(_cursorIndexOfHydroVolumeMl);
        _result = new HistoryDrinkData(_tmpDateTime,_tmpDrinkId,_tmpVolumeMl,_tmpHydroVolumeMl);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpInDayId;
        _tmpInDayId = _cursor.getLong(_cursorIndexOfInDayId);
        _result.setInDayId(_tmpInDayId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column maps to a long, int or double.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
