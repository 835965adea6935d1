/*
 * Implements the history database on Room: it builds the SQLite open helper and lists the tables
 * Room watches for changes, and it hands out one DAO object for each table. The schema has
 * thirteen tables: drink records, day-to-drink links, day, week, month and year summaries, daily
 * weight, and six key-value config tables typed as int, long, float, double, string and boolean.
 * Room calls createOpenHelper and createInvalidationTracker while it sets up the database. When
 * the file is opened, RoomOpenHelper either creates every table on a new file or checks the
 * existing tables against the expected schema, then calls onOpen, which keeps the connection and
 * starts change tracking. Each DAO accessor builds its object only once and passes this database
 * object to it, so every DAO shares the same connection and tracker.
 */
package com.p.inemu.drinkreminder.drinkshistory.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.p.inemu.drinkreminder.drinkshistory.database.dao.HistoryDayDataDAO;
import com.p.inemu.drinkreminder.drinkshistory.database.dao.HistoryDayDataDAO_Impl;
import com.p.inemu.drinkreminder.drinkshistory.database.dao.HistoryDayDrinksDataDAO;
import com.p.inemu.drinkreminder.drinkshistory.database.dao.HistoryDayDrinksDataDAO_Impl;
import com.p.inemu.drinkreminder.drinkshistory.database.dao.HistoryDrinkDataDAO;
import com.p.inemu.drinkreminder.drinkshistory.database.dao.HistoryDrinkDataDAO_Impl;
import com.p.inemu.drinkreminder.drinkshistory.database.dao.HistoryMonthDataDAO;
import com.p.inemu.drinkreminder.drinkshistory.database.dao.HistoryMonthDataDAO_Impl;
import com.p.inemu.drinkreminder.drinkshistory.database.dao.HistoryWeekDataDAO;
import com.p.inemu.drinkreminder.drinkshistory.database.dao.HistoryWeekDataDAO_Impl;
import com.p.inemu.drinkreminder.drinkshistory.database.dao.HistoryYearDataDAO;
import com.p.inemu.drinkreminder.drinkshistory.database.dao.HistoryYearDataDAO_Impl;
import com.p.inemu.drinkreminder.drinkshistory.database.dao.WeightDayDataDAO;
import com.p.inemu.drinkreminder.drinkshistory.database.dao.WeightDayDataDAO_Impl;
import com.p.inemu.drinkreminder.drinkshistory.database.dao.configs.ConfigDataBooleanDAO;
import com.p.inemu.drinkreminder.drinkshistory.database.dao.configs.ConfigDataBooleanDAO_Impl;
import com.p.inemu.drinkreminder.drinkshistory.database.dao.configs.ConfigDataDoubleDAO;
import com.p.inemu.drinkreminder.drinkshistory.database.dao.configs.ConfigDataDoubleDAO_Impl;
import com.p.inemu.drinkreminder.drinkshistory.database.dao.configs.ConfigDataFloatDAO;
import com.p.inemu.drinkreminder.drinkshistory.database.dao.configs.ConfigDataFloatDAO_Impl;
import com.p.inemu.drinkreminder.drinkshistory.database.dao.configs.ConfigDataIntDAO;
import com.p.inemu.drinkreminder.drinkshistory.database.dao.configs.ConfigDataIntDAO_Impl;
import com.p.inemu.drinkreminder.drinkshistory.database.dao.configs.ConfigDataLongDAO;
import com.p.inemu.drinkreminder.drinkshistory.database.dao.configs.ConfigDataLongDAO_Impl;
import com.p.inemu.drinkreminder.drinkshistory.database.dao.configs.ConfigDataStringDAO;
import com.p.inemu.drinkreminder.drinkshistory.database.dao.configs.ConfigDataStringDAO_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each DAO is created on first request and kept in its own volatile field, so later calls return
 * the same object and do not lock.
 */
@SuppressWarnings("unchecked")
public final class HistoryDatabase_Impl extends HistoryDatabase {
  /**
   * Null until the first historyDrinkDataDAO call. It is volatile so that a thread reading it
   * without the lock sees either null or a DAO that is fully built. The other cache fields below
   * follow the same rule for their own accessors.
   */
  private volatile HistoryDrinkDataDAO _historyDrinkDataDAO;

  private volatile HistoryDayDrinksDataDAO _historyDayDrinksDataDAO;

  private volatile HistoryDayDataDAO _historyDayDataDAO;

  private volatile HistoryWeekDataDAO _historyWeekDataDAO;

  private volatile HistoryMonthDataDAO _historyMonthDataDAO;

  private volatile HistoryYearDataDAO _historyYearDataDAO;

  private volatile WeightDayDataDAO _weightDayDataDAO;

  /**
   * The six config DAO caches, one per value type, are filled in the same lazy way as the history
   * caches above. A cache that is never requested stays null for the life of this object.
   */
  private volatile ConfigDataIntDAO _configDataIntDAO;

  private volatile ConfigDataLongDAO _configDataLongDAO;

  private volatile ConfigDataFloatDAO _configDataFloatDAO;

  private volatile ConfigDataDoubleDAO _configDataDoubleDAO;

  private volatile ConfigDataStringDAO _configDataStringDAO;

  private volatile ConfigDataBooleanDAO _configDataBooleanDAO;

  /**
   * Builds the helper that opens the database file. The delegate carries the schema version and
   * the SQL that creates, drops and checks the tables. RoomOpenHelper chooses which of these to
   * run based on the version and identity hash stored in the file. The helper is only built here;
   * the file is opened when a writable or readable database is first requested.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1 goes to the delegate. The two strings after the delegate are the identity
    // hash and the legacy hash. RoomOpenHelper compares them with the hash stored in
    // room_master_table and refuses to open a file whose stored hash differs, so a schema change
    // must come with a new hash and version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only for a file with no schema yet. Every statement uses IF NOT EXISTS, so running it
      // again does not fail on tables that are already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The drink record table. Every column is NOT NULL, so inserts must supply all of them
        // except id. AUTOINCREMENT means SQLite never reuses the id of a deleted row; if ids 1 to
        // 5 were used and row 5 was deleted, the next row still gets 6.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryDrinkData` (`dateTime` INTEGER NOT NULL, `drinkId` INTEGER NOT NULL, `volumeMl` REAL NOT NULL, `hydroVolumeMl` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inDayId` INTEGER NOT NULL)");
        // Links a day to a drink history id. No foreign key is declared, so SQLite does not check
        // that drinkHistoryId matches any HistoryDrinkData.id, and deleting a drink leaves its
        // link rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryDayDrinksData` (`day` INTEGER NOT NULL, `drinkHistoryId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Keyed by day alone, so there is at most one summary row per day value. isVisited is
        // stored as an INTEGER column because SQLite has no boolean type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryDayData` (`day` INTEGER NOT NULL, `isVisited` INTEGER NOT NULL, `drinksCount` INTEGER NOT NULL, `volumeMl` REAL NOT NULL, `needVolumeMl` REAL NOT NULL, `completedPercent` REAL NOT NULL, PRIMARY KEY(`day`))");
        // The week, month and year summary tables have the same seven columns and differ only in
        // their key column. Any change to one of them has to be repeated in the schema check
        // below, or validation will fail on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryWeekData` (`week` INTEGER NOT NULL, `visitedDaysCount` INTEGER NOT NULL, `drinksCount` INTEGER NOT NULL, `volumeMl` REAL NOT NULL, `visitedDaysNeedVolumeMl` REAL NOT NULL, `needVolumeMl` REAL NOT NULL, `completedPercent` REAL NOT NULL, PRIMARY KEY(`week`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryMonthData` (`month` INTEGER NOT NULL, `visitedDaysCount` INTEGER NOT NULL, `drinksCount` INTEGER NOT NULL, `volumeMl` REAL NOT NULL, `visitedDaysNeedVolumeMl` REAL NOT NULL, `needVolumeMl` REAL NOT NULL, `completedPercent` REAL NOT NULL, PRIMARY KEY(`month`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryYearData` (`year` INTEGER NOT NULL, `visitedDaysCount` INTEGER NOT NULL, `drinksCount` INTEGER NOT NULL, `volumeMl` REAL NOT NULL, `visitedDaysNeedVolumeMl` REAL NOT NULL, `needVolumeMl` REAL NOT NULL, `completedPercent` REAL NOT NULL, PRIMARY KEY(`year`))");
        // Holds one weight per day, because the day value is the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WeightDayData` (`day` INTEGER NOT NULL, `weight` REAL NOT NULL, PRIMARY KEY(`day`))");
        // In each config table only the id is a key, and configKey has no unique index, so the
        // schema allows several rows with the same configKey.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConfigDataInt` (`configKey` TEXT NOT NULL, `value` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConfigDataLong` (`configKey` TEXT NOT NULL, `value` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConfigDataFloat` (`configKey` TEXT NOT NULL, `value` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConfigDataDouble` (`configKey` TEXT NOT NULL, `value` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConfigDataString` (`configKey` TEXT NOT NULL, `value` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Boolean config values are stored in an INTEGER column, the same way as isVisited in
        // HistoryDayData.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConfigDataBoolean` (`configKey` TEXT NOT NULL, `value` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Room's own bookkeeping table. INSERT OR REPLACE on a fixed id keeps exactly one row,
        // which holds the identity hash compared on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c99d55831c9a53404333a3fa8da9cf46')");
      }

      // Runs during a destructive migration. It drops the thirteen data tables but keeps
      // room_master_table. The callbacks are notified only after the drops, so they see the
      // emptied schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `HistoryDrinkData`");
        _db.execSQL("DROP TABLE IF EXISTS `HistoryDayDrinksData`");
        _db.execSQL("DROP TABLE IF EXISTS `HistoryDayData`");
        _db.execSQL("DROP TABLE IF EXISTS `HistoryWeekData`");
        _db.execSQL("DROP TABLE IF EXISTS `HistoryMonthData`");
        _db.execSQL("DROP TABLE IF EXISTS `HistoryYearData`");
        _db.execSQL("DROP TABLE IF EXISTS `WeightDayData`");
        _db.execSQL("DROP TABLE IF EXISTS `ConfigDataInt`");
        _db.execSQL("DROP TABLE IF EXISTS `ConfigDataLong`");
        _db.execSQL("DROP TABLE IF EXISTS `ConfigDataFloat`");
        _db.execSQL("DROP TABLE IF EXISTS `ConfigDataDouble`");
        _db.execSQL("DROP TABLE IF EXISTS `ConfigDataString`");
        _db.execSQL("DROP TABLE IF EXISTS `ConfigDataBoolean`");
        // The callback list may be null, so it is checked first. The indexed loop reads the size
        // once before calling each callback in the order it was added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables has built a new file. It only forwards the event to the
      // registered callbacks, in order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // The connection is stored in mDatabase before the invalidation tracker is set up, because
      // the tracker works on that connection. User callbacks run last, so they see a database that
      // is fully ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before any migration step runs, it removes the triggers Room uses to keep full-text-search
      // tables in sync, so that migration SQL is not blocked by them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks each table in turn. It builds the expected TableInfo from the entity description,
      // reads the real table from the file with TableInfo.read, and compares the two. The first
      // table that differs ends the check with a failed result whose message shows Expected and
      // Found. Only when all thirteen tables match does it return a valid result. In each Column,
      // the arguments are the name, the SQLite type, whether the column is NOT NULL, its position
      // in the primary key (0 means not part of it), and a null default.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map size of 6 matches the six columns declared for this table. Each expected table
        // lists no foreign keys and no indices, so the file must not have any either.
        final HashMap<String, TableInfo.Column> _columnsHistoryDrinkData = new HashMap<String, TableInfo.Column>(6);
        _columnsHistoryDrinkData.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryDrinkData.put("drinkId", new TableInfo.Column("drinkId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryDrinkData.put("volumeMl", new TableInfo.Column("volumeMl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryDrinkData.put("hydroVolumeMl", new TableInfo.Column("hydroVolumeMl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // A primary key position of 1 marks id as the only key column. This matches INTEGER
        // PRIMARY KEY AUTOINCREMENT in createAllTables.
        _columnsHistoryDrinkData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryDrinkData.put("inDayId", new TableInfo.Column("inDayId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryDrinkData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryDrinkData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryDrinkData = new TableInfo("HistoryDrinkData", _columnsHistoryDrinkData, _foreignKeysHistoryDrinkData, _indicesHistoryDrinkData);
        // Reads the columns, foreign keys and indices of the real table from the open file. A
        // table that does not exist comes back with no columns, so the comparison below fails.
        final TableInfo _existingHistoryDrinkData = TableInfo.read(_db, "HistoryDrinkData");
        // Any difference counts as a mismatch, such as an extra or missing column, a different
        // type or nullability, or a different key position. The message names the entity class so
        // the failing table can be found.
        if (! _infoHistoryDrinkData.equals(_existingHistoryDrinkData)) {
          return new RoomOpenHelper.ValidationResult(false, "HistoryDrinkData(com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryDrinkData).\n"
                  + " Expected:\n" + _infoHistoryDrinkData + "\n"
                  + " Found:\n" + _existingHistoryDrinkData);
        }
        // Here day has key position 0 and is an ordinary column, so many rows can share the same
        // day. This differs from HistoryDayData below.
        final HashMap<String, TableInfo.Column> _columnsHistoryDayDrinksData = new HashMap<String, TableInfo.Column>(3);
        _columnsHistoryDayDrinksData.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryDayDrinksData.put("drinkHistoryId", new TableInfo.Column("drinkHistoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryDayDrinksData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryDayDrinksData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryDayDrinksData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryDayDrinksData = new TableInfo("HistoryDayDrinksData", _columnsHistoryDayDrinksData, _foreignKeysHistoryDayDrinksData, _indicesHistoryDayDrinksData);
        final TableInfo _existingHistoryDayDrinksData = TableInfo.read(_db, "HistoryDayDrinksData");
        if (! _infoHistoryDayDrinksData.equals(_existingHistoryDayDrinksData)) {
          return new RoomOpenHelper.ValidationResult(false, "HistoryDayDrinksData(com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryDayDrinksData).\n"
                  + " Expected:\n" + _infoHistoryDayDrinksData + "\n"
                  + " Found:\n" + _existingHistoryDayDrinksData);
        }
        final HashMap<String, TableInfo.Column> _columnsHistoryDayData = new HashMap<String, TableInfo.Column>(6);
        // Here day is the primary key, at position 1, matching PRIMARY KEY(`day`) in the create
        // statement.
        _columnsHistoryDayData.put("day", new TableInfo.Column("day", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryDayData.put("isVisited", new TableInfo.Column("isVisited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryDayData.put("drinksCount", new TableInfo.Column("drinksCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryDayData.put("volumeMl", new TableInfo.Column("volumeMl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryDayData.put("needVolumeMl", new TableInfo.Column("needVolumeMl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryDayData.put("completedPercent", new TableInfo.Column("completedPercent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryDayData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryDayData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryDayData = new TableInfo("HistoryDayData", _columnsHistoryDayData, _foreignKeysHistoryDayData, _indicesHistoryDayData);
        final TableInfo _existingHistoryDayData = TableInfo.read(_db, "HistoryDayData");
        if (! _infoHistoryDayData.equals(_existingHistoryDayData)) {
          return new RoomOpenHelper.ValidationResult(false, "HistoryDayData(com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryDayData).\n"
                  + " Expected:\n" + _infoHistoryDayData + "\n"
                  + " Found:\n" + _existingHistoryDayData);
        }
        // Seven columns. The key column is week, at position 1; the other six columns match those
        // of the month and year checks.
        final HashMap<String, TableInfo.Column> _columnsHistoryWeekData = new HashMap<String, TableInfo.Column>(7);
        _columnsHistoryWeekData.put("week", new TableInfo.Column("week", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryWeekData.put("visitedDaysCount", new TableInfo.Column("visitedDaysCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryWeekData.put("drinksCount", new TableInfo.Column("drinksCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryWeekData.put("volumeMl", new TableInfo.Column("volumeMl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryWeekData.put("visitedDaysNeedVolumeMl", new TableInfo.Column("visitedDaysNeedVolumeMl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryWeekData.put("needVolumeMl", new TableInfo.Column("needVolumeMl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryWeekData.put("completedPercent", new TableInfo.Column("completedPercent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryWeekData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryWeekData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryWeekData = new TableInfo("HistoryWeekData", _columnsHistoryWeekData, _foreignKeysHistoryWeekData, _indicesHistoryWeekData);
        final TableInfo _existingHistoryWeekData = TableInfo.read(_db, "HistoryWeekData");
        if (! _infoHistoryWeekData.equals(_existingHistoryWeekData)) {
          return new RoomOpenHelper.ValidationResult(false, "HistoryWeekData(com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryWeekData).\n"
                  + " Expected:\n" + _infoHistoryWeekData + "\n"
                  + " Found:\n" + _existingHistoryWeekData);
        }
        // Same shape as the week check, keyed by month.
        final HashMap<String, TableInfo.Column> _columnsHistoryMonthData = new HashMap<String, TableInfo.Column>(7);
        _columnsHistoryMonthData.put("month", new TableInfo.Column("month", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryMonthData.put("visitedDaysCount", new TableInfo.Column("visitedDaysCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryMonthData.put("drinksCount", new TableInfo.Column("drinksCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryMonthData.put("volumeMl", new TableInfo.Column("volumeMl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryMonthData.put("visitedDaysNeedVolumeMl", new TableInfo.Column("visitedDaysNeedVolumeMl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryMonthData.put("needVolumeMl", new TableInfo.Column("needVolumeMl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryMonthData.put("completedPercent", new TableInfo.Column("completedPercent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryMonthData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryMonthData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryMonthData = new TableInfo("HistoryMonthData", _columnsHistoryMonthData, _foreignKeysHistoryMonthData, _indicesHistoryMonthData);
        final TableInfo _existingHistoryMonthData = TableInfo.read(_db, "HistoryMonthData");
        if (! _infoHistoryMonthData.equals(_existingHistoryMonthData)) {
          return new RoomOpenHelper.ValidationResult(false, "HistoryMonthData(com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryMonthData).\n"
                  + " Expected:\n" + _infoHistoryMonthData + "\n"
                  + " Found:\n" + _existingHistoryMonthData);
        }
        // Same shape again, keyed by year.
        final HashMap<String, TableInfo.Column> _columnsHistoryYearData = new HashMap<String, TableInfo.Column>(7);
        _columnsHistoryYearData.put("year", new TableInfo.Column("year", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryYearData.put("visitedDaysCount", new TableInfo.Column("visitedDaysCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryYearData.put("drinksCount", new TableInfo.Column("drinksCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryYearData.put("volumeMl", new TableInfo.Column("volumeMl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryYearData.put("visitedDaysNeedVolumeMl", new TableInfo.Column("visitedDaysNeedVolumeMl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryYearData.put("needVolumeMl", new TableInfo.Column("needVolumeMl", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryYearData.put("completedPercent", new TableInfo.Column("completedPercent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryYearData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryYearData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryYearData = new TableInfo("HistoryYearData", _columnsHistoryYearData, _foreignKeysHistoryYearData, _indicesHistoryYearData);
        final TableInfo _existingHistoryYearData = TableInfo.read(_db, "HistoryYearData");
        if (! _infoHistoryYearData.equals(_existingHistoryYearData)) {
          return new RoomOpenHelper.ValidationResult(false, "HistoryYearData(com.p.inemu.drinkreminder.drinkshistory.database.entities.HistoryYearData).\n"
                  + " Expected:\n" + _infoHistoryYearData + "\n"
                  + " Found:\n" + _existingHistoryYearData);
        }
        // Two columns, with day as the primary key and weight stored as REAL.
        final HashMap<String, TableInfo.Column> _columnsWeightDayData = new HashMap<String, TableInfo.Column>(2);
        _columnsWeightDayData.put("day", new TableInfo.Column("day", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightDayData.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeightDayData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeightDayData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeightDayData = new TableInfo("WeightDayData", _columnsWeightDayData, _foreignKeysWeightDayData, _indicesWeightDayData);
        final TableInfo _existingWeightDayData = TableInfo.read(_db, "WeightDayData");
        if (! _infoWeightDayData.equals(_existingWeightDayData)) {
          return new RoomOpenHelper.ValidationResult(false, "WeightDayData(com.p.inemu.drinkreminder.drinkshistory.database.entities.WeightDayData).\n"
                  + " Expected:\n" + _infoWeightDayData + "\n"
                  + " Found:\n" + _existingWeightDayData);
        }
        // In each config check, configKey is TEXT NOT NULL and not part of the key, and id is the
        // only key column. Only the type of the value column changes between the six config
        // tables.
        final HashMap<String, TableInfo.Column> _columnsConfigDataInt = new HashMap<String, TableInfo.Column>(3);
        _columnsConfigDataInt.put("configKey", new TableInfo.Column("configKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigDataInt.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigDataInt.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigDataInt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigDataInt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigDataInt = new TableInfo("ConfigDataInt", _columnsConfigDataInt, _foreignKeysConfigDataInt, _indicesConfigDataInt);
        final TableInfo _existingConfigDataInt = TableInfo.read(_db, "ConfigDataInt");
        if (! _infoConfigDataInt.equals(_existingConfigDataInt)) {
          return new RoomOpenHelper.ValidationResult(false, "ConfigDataInt(com.p.inemu.drinkreminder.drinkshistory.database.entities.configs.ConfigDataInt).\n"
                  + " Expected:\n" + _infoConfigDataInt + "\n"
                  + " Found:\n" + _existingConfigDataInt);
        }
        final HashMap<String, TableInfo.Column> _columnsConfigDataLong = new HashMap<String, TableInfo.Column>(3);
        _columnsConfigDataLong.put("configKey", new TableInfo.Column("configKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigDataLong.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigDataLong.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigDataLong = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigDataLong = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigDataLong = new TableInfo("ConfigDataLong", _columnsConfigDataLong, _foreignKeysConfigDataLong, _indicesConfigDataLong);
        final TableInfo _existingConfigDataLong = TableInfo.read(_db, "ConfigDataLong");
        if (! _infoConfigDataLong.equals(_existingConfigDataLong)) {
          return new RoomOpenHelper.ValidationResult(false, "ConfigDataLong(com.p.inemu.drinkreminder.drinkshistory.database.entities.configs.ConfigDataLong).\n"
                  + " Expected:\n" + _infoConfigDataLong + "\n"
                  + " Found:\n" + _existingConfigDataLong);
        }
        // The float and double tables both store value as REAL, so the file layout of these two
        // tables is the same.
        final HashMap<String, TableInfo.Column> _columnsConfigDataFloat = new HashMap<String, TableInfo.Column>(3);
        _columnsConfigDataFloat.put("configKey", new TableInfo.Column("configKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigDataFloat.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigDataFloat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigDataFloat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigDataFloat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigDataFloat = new TableInfo("ConfigDataFloat", _columnsConfigDataFloat, _foreignKeysConfigDataFloat, _indicesConfigDataFloat);
        final TableInfo _existingConfigDataFloat = TableInfo.read(_db, "ConfigDataFloat");
        if (! _infoConfigDataFloat.equals(_existingConfigDataFloat)) {
          return new RoomOpenHelper.ValidationResult(false, "ConfigDataFloat(com.p.inemu.drinkreminder.drinkshistory.database.entities.configs.ConfigDataFloat).\n"
                  + " Expected:\n" + _infoConfigDataFloat + "\n"
                  + " Found:\n" + _existingConfigDataFloat);
        }
        final HashMap<String, TableInfo.Column> _columnsConfigDataDouble = new HashMap<String, TableInfo.Column>(3);
        _columnsConfigDataDouble.put("configKey", new TableInfo.Column("configKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigDataDouble.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigDataDouble.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigDataDouble = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigDataDouble = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigDataDouble = new TableInfo("ConfigDataDouble", _columnsConfigDataDouble, _foreignKeysConfigDataDouble, _indicesConfigDataDouble);
        final TableInfo _existingConfigDataDouble = TableInfo.read(_db, "ConfigDataDouble");
        if (! _infoConfigDataDouble.equals(_existingConfigDataDouble)) {
          return new RoomOpenHelper.ValidationResult(false, "ConfigDataDouble(com.p.inemu.drinkreminder.drinkshistory.database.entities.configs.ConfigDataDouble).\n"
                  + " Expected:\n" + _infoConfigDataDouble + "\n"
                  + " Found:\n" + _existingConfigDataDouble);
        }
        final HashMap<String, TableInfo.Column> _columnsConfigDataString = new HashMap<String, TableInfo.Column>(3);
        _columnsConfigDataString.put("configKey", new TableInfo.Column("configKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigDataString.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigDataString.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigDataString = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigDataString = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigDataString = new TableInfo("ConfigDataString", _columnsConfigDataString, _foreignKeysConfigDataString, _indicesConfigDataString);
        final TableInfo _existingConfigDataString = TableInfo.read(_db, "ConfigDataString");
        if (! _infoConfigDataString.equals(_existingConfigDataString)) {
          return new RoomOpenHelper.ValidationResult(false, "ConfigDataString(com.p.inemu.drinkreminder.drinkshistory.database.entities.configs.ConfigDataString).\n"
                  + " Expected:\n" + _infoConfigDataString + "\n"
                  + " Found:\n" + _existingConfigDataString);
        }
        // The boolean table expects value as INTEGER. A file that has TEXT there fails validation.
        final HashMap<String, TableInfo.Column> _columnsConfigDataBoolean = new HashMap<String, TableInfo.Column>(3);
        _columnsConfigDataBoolean.put("configKey", new TableInfo.Column("configKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigDataBoolean.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigDataBoolean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigDataBoolean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigDataBoolean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigDataBoolean = new TableInfo("ConfigDataBoolean", _columnsConfigDataBoolean, _foreignKeysConfigDataBoolean, _indicesConfigDataBoolean);
        final TableInfo _existingConfigDataBoolean = TableInfo.read(_db, "ConfigDataBoolean");
        if (! _infoConfigDataBoolean.equals(_existingConfigDataBoolean)) {
          return new RoomOpenHelper.ValidationResult(false, "ConfigDataBoolean(com.p.inemu.drinkreminder.drinkshistory.database.entities.configs.ConfigDataBoolean).\n"
                  + " Expected:\n" + _infoConfigDataBoolean + "\n"
                  + " Found:\n" + _existingConfigDataBoolean);
        }
        // Reached only after all thirteen tables have matched, so the open can go on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing has to be restored after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "c99d55831c9a53404333a3fa8da9cf46", "f363f25fbdf3b21bbaa43658d21a8297");
    // The Room configuration supplies the context and file name. The callback built above becomes
    // the helper's open callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration, so the choice of SQLite implementation is
    // made by whoever built that configuration, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Tells the tracker which tables to watch. When a write through this database changes one of
   * these tables, observers of that table are notified. The schema has no full-text-search shadow
   * tables and no views, so both maps are empty. A table missing from this list would never
   * trigger updates for observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HistoryDrinkData","HistoryDayDrinksData","HistoryDayData","HistoryWeekData","HistoryMonthData","HistoryYearData","WeightDayData","ConfigDataInt","ConfigDataLong","ConfigDataFloat","ConfigDataDouble","ConfigDataString","ConfigDataBoolean");
  }

  /**
   * Deletes every row in all thirteen tables but keeps the tables themselves. It must not run on
   * the main thread, and the assert stops it there. All deletes run in one transaction, so either
   * every table is emptied or, if any delete fails, none are. DELETE does not reset the
   * AUTOINCREMENT counters, so ids of new rows continue past the highest id used before.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the database object rather than on the raw connection,
      // so that the invalidation tracker knows about the writes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HistoryDrinkData`");
      _db.execSQL("DELETE FROM `HistoryDayDrinksData`");
      _db.execSQL("DELETE FROM `HistoryDayData`");
      _db.execSQL("DELETE FROM `HistoryWeekData`");
      _db.execSQL("DELETE FROM `HistoryMonthData`");
      _db.execSQL("DELETE FROM `HistoryYearData`");
      _db.execSQL("DELETE FROM `WeightDayData`");
      _db.execSQL("DELETE FROM `ConfigDataInt`");
      _db.execSQL("DELETE FROM `ConfigDataLong`");
      _db.execSQL("DELETE FROM `ConfigDataFloat`");
      _db.execSQL("DELETE FROM `ConfigDataDouble`");
      _db.execSQL("DELETE FROM `ConfigDataString`");
      _db.execSQL("DELETE FROM `ConfigDataBoolean`");
      // Without this call, endTransaction rolls back every delete above.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not a delete threw. It commits if the transaction was marked successful
      // and rolls back otherwise.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction. When the caller is still in an outer
      // transaction, the file is left at its current size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation asks for. Room uses
   * this map when it sets up converters for the DAOs.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HistoryDrinkDataDAO.class, HistoryDrinkDataDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDayDrinksDataDAO.class, HistoryDayDrinksDataDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDayDataDAO.class, HistoryDayDataDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryWeekDataDAO.class, HistoryWeekDataDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryMonthDataDAO.class, HistoryMonthDataDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryYearDataDAO.class, HistoryYearDataDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeightDayDataDAO.class, WeightDayDataDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigDataIntDAO.class, ConfigDataIntDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigDataLongDAO.class, ConfigDataLongDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigDataFloatDAO.class, ConfigDataFloatDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigDataDoubleDAO.class, ConfigDataDoubleDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigDataStringDAO.class, ConfigDataStringDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigDataBooleanDAO.class, ConfigDataBooleanDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are needed, so an empty set is returned.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * There are no auto-migrations, so an empty list is returned.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * Double-checked lazy creation. The first check avoids taking the lock once the DAO exists. The
   * second check, inside the lock, makes sure that when two threads both saw null, only the first
   * one builds the DAO and the other gets the same object.
   */
  @Override
  public HistoryDrinkDataDAO historyDrinkDataDAO() {
    if (_historyDrinkDataDAO != null) {
      return _historyDrinkDataDAO;
    } else {
      synchronized(this) {
        if(_historyDrinkDataDAO == null) {
          // The DAO is given this database, so its queries and transactions go through the shared
          // connection and invalidation tracker.
          _historyDrinkDataDAO = new HistoryDrinkDataDAO_Impl(this);
        }
        return _historyDrinkDataDAO;
      }
    }
  }

  /**
   * Same lazy pattern as historyDrinkDataDAO, for the day-to-drink link table.
   */
  @Override
  public HistoryDayDrinksDataDAO historyDayDrinksDataDAO() {
    if (_historyDayDrinksDataDAO != null) {
      return _historyDayDrinksDataDAO;
    } else {
      synchronized(this) {
        if(_historyDayDrinksDataDAO == null) {
          _historyDayDrinksDataDAO = new HistoryDayDrinksDataDAO_Impl(this);
        }
        return _historyDayDrinksDataDAO;
      }
    }
  }

  /**
   * Same lazy pattern, for the day summary table.
   */
  @Override
  public HistoryDayDataDAO historyDayDataDAO() {
    if (_historyDayDataDAO != null) {
      return _historyDayDataDAO;
    } else {
      synchronized(this) {
        if(_historyDayDataDAO == null) {
          _historyDayDataDAO = new HistoryDayDataDAO_Impl(this);
        }
        return _historyDayDataDAO;
      }
    }
  }

  /**
   * Same lazy pattern, for the week summary table.
   */
  @Override
  public HistoryWeekDataDAO historyWeekDataDAO() {
    if (_historyWeekDataDAO != null) {
      return _historyWeekDataDAO;
    } else {
      synchronized(this) {
        if(_historyWeekDataDAO == null) {
          _historyWeekDataDAO = new HistoryWeekDataDAO_Impl(this);
        }
        return _historyWeekDataDAO;
      }
    }
  }

  /**
   * Same lazy pattern, for the month summary table.
   */
  @Override
  public HistoryMonthDataDAO historyMonthDataDAO() {
    if (_historyMonthDataDAO != null) {
      return _historyMonthDataDAO;
    } else {
      synchronized(this) {
        if(_historyMonthDataDAO == null) {
          _historyMonthDataDAO = new HistoryMonthDataDAO_Impl(this);
        }
        return _historyMonthDataDAO;
      }
    }
  }

  /**
   * Same lazy pattern, for the year summary table.
   */
  @Override
  public HistoryYearDataDAO historyYearDataDAO() {
    if (_historyYearDataDAO != null) {
      return _historyYearDataDAO;
    } else {
      synchronized(this) {
        if(_historyYearDataDAO == null) {
          _historyYearDataDAO = new HistoryYearDataDAO_Impl(this);
        }
        return _historyYearDataDAO;
      }
    }
  }

  /**
   * Same lazy pattern, for the daily weight table.
   */
  @Override
  public WeightDayDataDAO weightDayDataDAO() {
    if (_weightDayDataDAO != null) {
      return _weightDayDataDAO;
    } else {
      synchronized(this) {
        if(_weightDayDataDAO == null) {
          _weightDayDataDAO = new WeightDayDataDAO_Impl(this);
        }
        return _weightDayDataDAO;
      }
    }
  }

  /**
   * Same lazy pattern, for the int config table. Locking on this database means the accessors
   * share one lock, so concurrent first calls to different accessors wait on each other only
   * briefly.
   */
  @Override
  public ConfigDataIntDAO configDataIntDAO() {
    if (_configDataIntDAO != null) {
      return _configDataIntDAO;
    } else {
      synchronized(this) {
        if(_configDataIntDAO == null) {
          _configDataIntDAO = new ConfigDataIntDAO_Impl(this);
        }
        return _configDataIntDAO;
      }
    }
  }

  /**
   * Same lazy pattern, for the long config table.
   */
  @Override
  public ConfigDataLongDAO configDataLongDAO() {
    if (_configDataLongDAO != null) {
      return _configDataLongDAO;
    } else {
      synchronized(this) {
        if(_configDataLongDAO == null) {
          _configDataLongDAO = new ConfigDataLongDAO_Impl(this);
        }
        return _configDataLongDAO;
      }
    }
  }

  /**
   * Same lazy pattern, for the float config table.
   */
  @Override
  public ConfigDataFloatDAO configDataFloatDAO() {
    if (_configDataFloatDAO != null) {
      return _configDataFloatDAO;
    } else {
      synchronized(this) {
        if(_configDataFloatDAO == null) {
          _configDataFloatDAO = new ConfigDataFloatDAO_Impl(this);
        }
        return _configDataFloatDAO;
      }
    }
  }

  /**
   * Same lazy pattern, for the double config table.
   */
  @Override
  public ConfigDataDoubleDAO configDataDoubleDAO() {
    if (_configDataDoubleDAO != null) {
      return _configDataDoubleDAO;
    } else {
      synchronized(this) {
        if(_configDataDoubleDAO == null) {
          _configDataDoubleDAO = new ConfigDataDoubleDAO_Impl(this);
        }
        return _configDataDoubleDAO;
      }
    }
  }

  /**
   * Same lazy pattern, for the string config table.
   */
  @Override
  public ConfigDataStringDAO configDataStringDAO() {
    if (_configDataStringDAO != null) {
      return _configDataStringDAO;
    } else {
      synchronized(this) {
        if(_configDataStringDAO == null) {
          _configDataStringDAO = new ConfigDataStringDAO_Impl(this);
        }
        return _configDataStringDAO;
      }
    }
  }

  /**
   * Same lazy pattern, for the boolean config table. It returns the same instance for the life of
   * this database object.
   */
  @Override
  public ConfigDataBooleanDAO configDataBooleanDAO() {
    if (_configDataBooleanDAO != null) {
      return _configDataBooleanDAO;
    } else {
      synchronized(this) {
        if(_configDataBooleanDAO == null) {
          _configDataBooleanDAO = new ConfigDataBooleanDAO_Impl(this);
        }
        return _configDataBooleanDAO;
      }
    }
  }
}
