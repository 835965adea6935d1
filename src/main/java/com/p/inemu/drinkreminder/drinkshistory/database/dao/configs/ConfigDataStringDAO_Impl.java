/*
 * Stores String settings as key, value and id rows in the ConfigDataString table, all through the
 * RoomDatabase handed to the constructor. Writes go through an insertion adapter built once, whose
 * bind fills key, value and id in column order, and insert runs it inside a transaction and
 * returns the written row id. Reads bind one key, take at most one row and map it back into an
 * entity, setting the id after construction. Both the key and the value may be null on either
 * path, and neither call may run inside a suspending transaction.
 */
package com.p.inemu.drinkreminder.drinkshistory.database.dao.configs;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.p.inemu.drinkreminder.drinkshistory.database.entities.configs.ConfigDataString;

import java.util.Collections;
import java.util.List;

/**
 * Data access for String settings. Every insert adds a new row, and a key reads back the newest
 * row stored under it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDataStringDAO_Impl implements ConfigDataStringDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConfigDataString> __insertionAdapterOfConfigDataString;

  public ConfigDataStringDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigDataString = new EntityInsertionAdapter<ConfigDataString>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is sent as NULL through nullif, so AUTOINCREMENT gives each insert a new id.
        return "INSERT OR REPLACE INTO `ConfigDataString` (`configKey`,`value`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigDataString value) {
        // A null key is written as SQL NULL; getByKey never finds such a row, since comparing with
        // a bound NULL is never true.
        if (value.getConfigKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConfigKey());
        }
        // bindString does not accept null, so a null value is bound as SQL NULL and the isNull
        // check on read turns it back into null.
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        // Only a zero id becomes NULL and a new row; any other id, such as one kept from getByKey,
        // makes the REPLACE overwrite that row.
        stmt.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public long insert(final ConfigDataString configDataString) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // rolls the write back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfConfigDataString.insertAndReturnId(configDataString);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ConfigDataString getByKey(final String configKey) {
    // Only rows stored under the given key count; of those, the newest (highest id) wins.
    final String _sql = "SELECT * FROM ConfigDataString WHERE configKey = ? ORDER BY id DESC LIMIT 1";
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
      final ConfigDataString _result;
      // With no row for the key, as for an unknown or null key, this branch is skipped and null is
      // returned.
      if(_cursor.moveToFirst()) {
        final String _tmpConfigKey;
        if (_cursor.isNull(_cursorIndexOfConfigKey)) {
          _tmpConfigKey = null;
        } else {
          _tmpConfigKey = _cursor.getString(_cursorIndexOfConfigKey);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _result = new ConfigDataString(_tmpConfigKey,_tmpValue);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, so the cursor and the pooled query are freed even when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column is bound and read as a plain string or
  // number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
