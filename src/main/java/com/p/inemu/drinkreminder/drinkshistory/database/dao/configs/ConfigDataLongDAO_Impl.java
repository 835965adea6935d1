/*
 * Keeps long settings as key, value and id rows in the ConfigDataLong table, with all work going
 * through the RoomDatabase passed to the constructor. insert gives the entity to an insertion
 * adapter created once and reused, inside a transaction, and returns the row id that was written.
 * getByKey binds a key, reads at most one row from the cursor and rebuilds the entity, copying the
 * id in afterwards. Neither call may be made inside a suspending transaction.
 */
package com.p.inemu.drinkreminder.drinkshistory.database.dao.configs;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.p.inemu.drinkreminder.drinkshistory.database.entities.configs.ConfigDataLong;

import java.util.Collections;
import java.util.List;

/**
 * Data access for long settings. Every insert adds a new row, and a key reads back the newest
 * row stored under it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDataLongDAO_Impl implements ConfigDataLongDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConfigDataLong> __insertionAdapterOfConfigDataLong;

  public ConfigDataLongDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigDataLong = new EntityInsertionAdapter<ConfigDataLong>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is sent as NULL through nullif, so AUTOINCREMENT gives each insert a new id.
        return "INSERT OR REPLACE INTO `ConfigDataLong` (`configKey`,`value`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigDataLong value) {
        // A null key is stored as SQL NULL; such a row is out of reach of getByKey, because
        // configKey = NULL is never true.
        if (value.getConfigKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConfigKey());
        }
        // SQLite stores integers of up to 8 bytes exactly, so getLong returns the very long that
        // was bound here.
        stmt.bindLong(2, value.getValue());
        // An id of 0 turns into NULL and a new row; a nonzero id, such as one from getByKey, makes
        // the REPLACE overwrite that row.
        stmt.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public long insert(final ConfigDataLong configDataLong) {
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally rolls back the insert whenever an exception skips
    // setTransactionSuccessful.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfConfigDataLong.insertAndReturnId(configDataLong);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ConfigDataLong getByKey(final String configKey) {
    // Only rows stored under the given key count; of those, the newest (highest id) wins.
    final String _sql = "SELECT * FROM ConfigDataLong WHERE configKey = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (configKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, configKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConfigKey = CursorUtil.getColumnIndexOrThrow(_cursor, "configKey");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ConfigDataLong _result;
      // False when no row has the key, a null key included, and the method then returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpConfigKey;
        if (_cursor.isNull(_cursorIndexOfConfigKey)) {
          _tmpConfigKey = null;
        } else {
          _tmpConfigKey = _cursor.getString(_cursorIndexOfConfigKey);
        }
        final long _tmpValue;
        _tmpValue = _cursor.getLong(_cursorIndexOfValue);
        _result = new ConfigDataLong(_tmpConfigKey,_tmpValue);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even if a column lookup throws, so the cursor is closed and the pooled query
      // released.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
