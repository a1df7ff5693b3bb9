package com.meldabex.goldrushcasino.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.meldabex.goldrushcasino.db.loginData.LoginDataDao;
import com.meldabex.goldrushcasino.db.loginData.LoginDataDao_Impl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's database implementation for GoldrushDatabase: creates the login_data table with the
 * columns LoginDataDao_Impl reads.
 */
public final class GoldrushDatabase_Impl extends GoldrushDatabase {
  /**
   * volatile for the double-checked lazy creation in getLoginDataDao().
   */
  private volatile LoginDataDao _loginDataDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 1. The two identity strings passed at the end of this call are the ones
    // recorded in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column is NOT NULL, so an insert must supply all seven non-id values. The id is
        // assigned by AUTOINCREMENT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `login_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `login_id` TEXT NOT NULL, `login_token` TEXT NOT NULL, `login_token_allowed` INTEGER NOT NULL, `geo_license` TEXT NOT NULL, `geo_license_timestamp` TEXT NOT NULL, `geo_verified_in` TEXT NOT NULL, `geo_verified_to` TEXT NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_login_data_id` ON `login_data` (`id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_login_data_login_id` ON `login_data` (`login_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_login_data_login_token` ON `login_data` (`login_token`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Uses the fixed row id 42, so INSERT OR REPLACE keeps a single identity row however often
        // this runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'login_data_v1')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only login_data is dropped; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `login_data`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker is initialised on this connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "login_data_v1", "login_data_v1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The empty maps mean no shadow tables or views, so login_data is the only tracked table.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "login_data");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete below runs synchronously on the writable
    // database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the delete throws before setTransactionSuccessful, endTransaction in finally rolls it
      // back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `login_data`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LoginDataDao.class, LoginDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public LoginDataDao getLoginDataDao() {
    // Once the DAO exists this path skips the lock. The synchronized block ensures at most one
    // instance is created.
    if (_loginDataDao != null) {
      return _loginDataDao;
    }
    synchronized (this) {
      if (_loginDataDao == null) {
        _loginDataDao = new LoginDataDao_Impl(this);
      }
      return _loginDataDao;
    }
  }
}
