/*
 * Opens, creates and checks the SQLite file behind UserDataDatabase. createOpenHelper wires a
 * RoomOpenHelper delegate whose hooks create or drop the one table, forward create, open and
 * destructive-migration events to registered callbacks, and compare the table on disk with the
 * expected shape. Room runs these hooks when the file is opened. createInvalidationTracker
 * registers that table so observers learn of writes, and clearAllTables empties it.
 * addressBookUserDao hands out one DAO per database instance, made on first use.
 */
package com.elrabex.wallet.data.database.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Hand-written in the form of Room's generated implementation (the build runs no annotation
 * processor). Room.databaseBuilder finds it by the name UserDataDatabase_Impl. Schema version 1.
 */
public final class UserDataDatabase_Impl extends UserDataDatabase {
  /**
   * Volatile so that the double-checked creation in addressBookUserDao publishes a fully built DAO
   * to other threads.
   */
  private volatile AddressBookUserDAO _addressBookUserDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 1 is the schema version. The two hash arguments below are matched against the
    // hash stored in room_master_table, so a file written with a different schema is detected on
    // open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // address is the primary key, which is what lets the DAO's INSERT OR REPLACE overwrite an
        // entry with the same address.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AddressBookUserEntity` (`address` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`address`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ebea92eb38133dc3cf019106be143c1c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs only for a destructive migration; callbacks are told after the table is gone.
        _db.execSQL("DROP TABLE IF EXISTS `AddressBookUserEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised, because the tracker
        // works on this opened database.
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

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape: address TEXT NOT NULL at primary-key position 1, and name TEXT NOT NULL
        // at position 0, meaning outside the key. There are no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsAddressBookUserEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsAddressBookUserEntity.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBookUserEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressBookUserEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddressBookUserEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddressBookUserEntity = new TableInfo("AddressBookUserEntity", _columnsAddressBookUserEntity, _foreignKeysAddressBookUserEntity, _indicesAddressBookUserEntity);
        final TableInfo _existingAddressBookUserEntity = TableInfo.read(_db, "AddressBookUserEntity");
        // Any difference returns an invalid result that carries both table descriptions, so
        // RoomOpenHelper rejects the file instead of using a mismatched table.
        if (! _infoAddressBookUserEntity.equals(_existingAddressBookUserEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AddressBookUserEntity(com.elrabex.wallet.data.local.userData.AddressBookUserEntity).\n"
                  + " Expected:\n" + _infoAddressBookUserEntity + "\n"
                  + " Found:\n" + _existingAddressBookUserEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ebea92eb38133dc3cf019106be143c1c", "ebea92eb38133dc3cf019106be143c1c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified only for writes to AddressBookUserEntity; there are no shadow or view
    // tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AddressBookUserEntity");
  }

  @Override
  public void clearAllTables() {
    // The method blocks on a write, a checkpoint and VACUUM, so calling it on the main thread
    // throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AddressBookUserEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the deletions into the main file.
      // VACUUM then shrinks the file, but only when no outer transaction is still open, since
      // SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AddressBookUserDAO addressBookUserDao() {
    // The fast path skips the lock once the DAO exists. The second null check inside the lock
    // stops two racing threads from each creating a DAO.
    if (_addressBookUserDAO != null) {
      return _addressBookUserDAO;
    } else {
      synchronized(this) {
        if(_addressBookUserDAO == null) {
          _addressBookUserDAO = new AddressBookUserDAO_Impl(this);
        }
        return _addressBookUserDAO;
      }
    }
  }
}
