/*
 * Implements the app's Room database over three tables: LAST_PLAY_RECORD_BEAN, PLAY_RECORD_BEAN
 * and ad_record. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and
 * validates these tables for schema version 1. When the database opens, the delegate stores it and
 * starts invalidation tracking. createInvalidationTracker lists the same tables so observers hear
 * about writes to them. Each DAO accessor lazily creates one DAO implementation per database
 * instance. Table names and columns must agree across createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, because each spells them out
 * separately.
 */
package com.jz.jxzparents.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jz.jxzparents.db.dao.AdRecordDao;
import com.jz.jxzparents.db.dao.AdRecordDao_Impl;
import com.jz.jxzparents.db.dao.LastPlayRecordDao;
import com.jz.jxzparents.db.dao.LastPlayRecordDao_Impl;
import com.jz.jxzparents.db.dao.PlayRecordDao;
import com.jz.jxzparents.db.dao.PlayRecordDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Stays null until the first accessor call. It is volatile so that a thread seeing a non-null
  // value without taking the lock also sees a fully built DAO.
  private volatile LastPlayRecordDao _lastPlayRecordDao;

  private volatile PlayRecordDao _playRecordDao;

  private volatile AdRecordDao _adRecordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version. The first string after the delegate equals the identity
    // hash that createAllTables writes to room_master_table; RoomOpenHelper compares the stored
    // hash on open to catch a schema that does not match this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only the three int-like flags are NOT NULL, matching notNull true in onValidateSchema.
        // As a single INTEGER primary key, id acts as SQLite's rowid, so inserting a null id gets
        // a fresh value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LAST_PLAY_RECORD_BEAN` (`id` INTEGER, `productId` TEXT, `productType` TEXT, `bookId` TEXT, `chapterId` TEXT, `vipActivityId` TEXT, `radioPlayFrom` INTEGER NOT NULL, `radioPlayListType` INTEGER NOT NULL, `isAcademy` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The column name postiton must be spelled the same in onValidateSchema, or validation
        // reports a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PLAY_RECORD_BEAN` (`id` INTEGER, `url` TEXT, `postiton` INTEGER, PRIMARY KEY(`id`))");
        // Because record_id uses AUTOINCREMENT, SQLite never reuses the id of a deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ad_record` (`record_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_location` INTEGER NOT NULL, `event_count_pop` INTEGER NOT NULL, `event_count_float` INTEGER NOT NULL, `ad_id` INTEGER NOT NULL, `time` INTEGER NOT NULL, `event_ad_show_last_date` INTEGER NOT NULL, `type` INTEGER NOT NULL, `sort` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is the single bookkeeping row; INSERT OR REPLACE overwrites it instead of adding
        // a duplicate when tables are recreated.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e3a2c7c5ea73da556e714bb59df351bd')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration: only the three data tables are dropped, and
        // room_master_table is kept for createAllTables to overwrite.
        _db.execSQL("DROP TABLE IF EXISTS `LAST_PLAY_RECORD_BEAN`");
        _db.execSQL("DROP TABLE IF EXISTS `PLAY_RECORD_BEAN`");
        _db.execSQL("DROP TABLE IF EXISTS `ad_record`");
        // mCallbacks is null when no callbacks were registered, so each hook checks it before
        // looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker set up before user onOpen callbacks run, so
        // writes made by those callbacks are already tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Each table's expected TableInfo is compared with the live one read from the file. Column
      // arguments are name, type, notNull, primary key position (1 for the key column, 0
      // otherwise) and default value. If an installed ad_record lacked sort, for example, this
      // returns false with both descriptions.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsLAST_PLAY_RECORD_BEAN = new HashMap<String, TableInfo.Column>(9);
        _columnsLAST_PLAY_RECORD_BEAN.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLAST_PLAY_RECORD_BEAN.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLAST_PLAY_RECORD_BEAN.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLAST_PLAY_RECORD_BEAN.put("bookId", new TableInfo.Column("bookId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLAST_PLAY_RECORD_BEAN.put("chapterId", new TableInfo.Column("chapterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLAST_PLAY_RECORD_BEAN.put("vipActivityId", new TableInfo.Column("vipActivityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLAST_PLAY_RECORD_BEAN.put("radioPlayFrom", new TableInfo.Column("radioPlayFrom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLAST_PLAY_RECORD_BEAN.put("radioPlayListType", new TableInfo.Column("radioPlayListType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLAST_PLAY_RECORD_BEAN.put("isAcademy", new TableInfo.Column("isAcademy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLAST_PLAY_RECORD_BEAN = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLAST_PLAY_RECORD_BEAN = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLAST_PLAY_RECORD_BEAN = new TableInfo("LAST_PLAY_RECORD_BEAN", _columnsLAST_PLAY_RECORD_BEAN, _foreignKeysLAST_PLAY_RECORD_BEAN, _indicesLAST_PLAY_RECORD_BEAN);
        final TableInfo _existingLAST_PLAY_RECORD_BEAN = TableInfo.read(_db, "LAST_PLAY_RECORD_BEAN");
        // Tables are checked in this order and the method returns at the first mismatch, so later
        // tables go unreported until the earlier one matches.
        if (! _infoLAST_PLAY_RECORD_BEAN.equals(_existingLAST_PLAY_RECORD_BEAN)) {
          return new RoomOpenHelper.ValidationResult(false, "LAST_PLAY_RECORD_BEAN(com.jz.jxzparents.db.bean.LastPlayRecordBean).\n"
                  + " Expected:\n" + _infoLAST_PLAY_RECORD_BEAN + "\n"
                  + " Found:\n" + _existingLAST_PLAY_RECORD_BEAN);
        }
        final HashMap<String, TableInfo.Column> _columnsPLAY_RECORD_BEAN = new HashMap<String, TableInfo.Column>(3);
        _columnsPLAY_RECORD_BEAN.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPLAY_RECORD_BEAN.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPLAY_RECORD_BEAN.put("postiton", new TableInfo.Column("postiton", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPLAY_RECORD_BEAN = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPLAY_RECORD_BEAN = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPLAY_RECORD_BEAN = new TableInfo("PLAY_RECORD_BEAN", _columnsPLAY_RECORD_BEAN, _foreignKeysPLAY_RECORD_BEAN, _indicesPLAY_RECORD_BEAN);
        final TableInfo _existingPLAY_RECORD_BEAN = TableInfo.read(_db, "PLAY_RECORD_BEAN");
        if (! _infoPLAY_RECORD_BEAN.equals(_existingPLAY_RECORD_BEAN)) {
          return new RoomOpenHelper.ValidationResult(false, "PLAY_RECORD_BEAN(com.jz.jxzparents.db.bean.PlayRecordBean).\n"
                  + " Expected:\n" + _infoPLAY_RECORD_BEAN + "\n"
                  + " Found:\n" + _existingPLAY_RECORD_BEAN);
        }
        final HashMap<String, TableInfo.Column> _columnsAdRecord = new HashMap<String, TableInfo.Column>(9);
        // record_id is notNull true, unlike id in the other two tables, matching its NOT NULL in
        // createAllTables.
        _columnsAdRecord.put("record_id", new TableInfo.Column("record_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdRecord.put("event_location", new TableInfo.Column("event_location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdRecord.put("event_count_pop", new TableInfo.Column("event_count_pop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdRecord.put("event_count_float", new TableInfo.Column("event_count_float", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdRecord.put("ad_id", new TableInfo.Column("ad_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdRecord.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdRecord.put("event_ad_show_last_date", new TableInfo.Column("event_ad_show_last_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdRecord.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdRecord.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdRecord = new TableInfo("ad_record", _columnsAdRecord, _foreignKeysAdRecord, _indicesAdRecord);
        final TableInfo _existingAdRecord = TableInfo.read(_db, "ad_record");
        if (! _infoAdRecord.equals(_existingAdRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "ad_record(com.jz.jxzparents.db.bean.AdRecordBean).\n"
                  + " Expected:\n" + _infoAdRecord + "\n"
                  + " Found:\n" + _existingAdRecord);
        }
        // A true result is reached only after all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e3a2c7c5ea73da556e714bb59df351bd", "50171e1aef43edfbedc061a575b2c71f");
    // configuration.name becomes the database file name; a null name gives an in-memory database
    // in SupportSQLiteOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no database views to map to
    // base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE TABLE statements exactly, or writes to a table are not
    // reported to observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LAST_PLAY_RECORD_BEAN","PLAY_RECORD_BEAN","ad_record");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The three DELETEs share one transaction, so either all tables are emptied or, on failure,
    // none are.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LAST_PLAY_RECORD_BEAN`");
      _db.execSQL("DELETE FROM `PLAY_RECORD_BEAN`");
      _db.execSQL("DELETE FROM `ad_record`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so an exception rolls back instead of leaving a
      // transaction open.
      super.endTransaction();
      // Forces a full WAL checkpoint so deleted pages reach the main file; the returned cursor is
      // closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when the caller has an outer
      // transaction still open, and the space is then not reclaimed here.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converters its implementation needs; Room checks these against
  // the converters supplied to the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LastPlayRecordDao.class, LastPlayRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlayRecordDao.class, PlayRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdRecordDao.class, AdRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because there are no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist at schema version 1, so the list is empty.
    return Arrays.asList();
  }

  @Override
  public LastPlayRecordDao lastPlayRecordDao() {
    // Double-checked locking: the volatile read is the fast path, and the re-check inside the lock
    // keeps two threads from each creating a DAO.
    if (_lastPlayRecordDao != null) {
      return _lastPlayRecordDao;
    } else {
      // The lock is the database object, shared by all three accessors, so creating one DAO
      // briefly blocks first calls to the others.
      synchronized(this) {
        if(_lastPlayRecordDao == null) {
          _lastPlayRecordDao = new LastPlayRecordDao_Impl(this);
        }
        return _lastPlayRecordDao;
      }
    }
  }

  @Override
  public PlayRecordDao playRecordDao() {
    // Same lazy single-instance pattern as lastPlayRecordDao, on its own volatile field.
    if (_playRecordDao != null) {
      return _playRecordDao;
    } else {
      synchronized(this) {
        if(_playRecordDao == null) {
          _playRecordDao = new PlayRecordDao_Impl(this);
        }
        return _playRecordDao;
      }
    }
  }

  @Override
  public AdRecordDao adRecordDao() {
    // Same lazy single-instance pattern; the returned AdRecordDao_Impl is bound to this database
    // instance.
    if (_adRecordDao != null) {
      return _adRecordDao;
    } else {
      synchronized(this) {
        if(_adRecordDao == null) {
          _adRecordDao = new AdRecordDao_Impl(this);
        }
        return _adRecordDao;
      }
    }
  }
}
