/*
 * Stores boolean settings as key, value and id rows in the ConfigDataBoolean table, all through
 * the RoomDatabase passed to the constructor. insert hands an entity to an insertion adapter built
 * once in the constructor, whose bind fills the three parameters in column order, and returns the
 * written row id. getByKey binds one key, reads at most one row and turns it back into an entity,
 * setting the id after construction. Neither call may run inside a suspending transaction.
 */
package com.p.inemu.drinkreminder.drinkshistory.database.dao.configs;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.p.inemu.drinkreminder.drinkshistory.database.entities.configs.ConfigDataBoolean;

import java.util.Collections;
import java.util.List;

/**
 * Data access for boolean settings. Every insert adds a new row, and a key reads back the newest
 * row stored under it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDataBooleanDAO_Impl implements ConfigDataBooleanDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConfigDataBoolean> __insertionAdapterOfConfigDataBoolean;

  public ConfigDataBooleanDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigDataBoolean = new EntityInsertionAdapter<ConfigDataBoolean>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is sent as NULL through nullif, so AUTOINCREMENT gives each insert a new id.
        return "INSERT OR REPLACE INTO `ConfigDataBoolean` (`configKey`,`value`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigDataBoolean value) {
        if (value.getConfigKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConfigKey());
        }
        final int _tmp;
        // SQLite has no boolean type, so the value is stored as 1 or 0.
        _tmp = value.getValue() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // A nonzero id, such as one kept from getByKey, is not turned into NULL, so the REPLACE
        // overwrites that row instead of adding a newer one.
        stmt.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public long insert(final ConfigDataBoolean configDataBoolean) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // rolls the write back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfConfigDataBoolean.insertAndReturnId(configDataBoolean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ConfigDataBoolean getByKey(final String configKey) {
    // Only rows stored under the given key count; of those, the newest (highest id) wins.
    final String _sql = "SELECT * FROM ConfigDataBoolean WHERE configKey = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // configKey = NULL is never true in SQL, so a null key finds no row and the method returns
    // null; a row stored with a null key can never be read here.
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
      final ConfigDataBoolean _result;
      if(_cursor.moveToFirst()) {
        final String _tmpConfigKey;
        if (_cursor.isNull(_cursorIndexOfConfigKey)) {
          _tmpConfigKey = null;
        } else {
          _tmpConfigKey = _cursor.getString(_cursorIndexOfConfigKey);
        }
        final boolean _tmpValue;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfValue);
        // Any nonzero stored value reads as true: 1 gives true, 0 gives false.
        _tmpValue = _tmp != 0;
        _result = new ConfigDataBoolean(_tmpConfigKey,_tmpValue);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        // A key that was never stored yields null, not an entity with a default value.
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when a column lookup throws, so the cursor is closed and the pooled query is
      // released on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since each column is bound and read as a plain string or
  // number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
