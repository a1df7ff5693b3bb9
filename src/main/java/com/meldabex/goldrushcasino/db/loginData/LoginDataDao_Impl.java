/*
 * Stores, changes and reads LoginData rows in the SQLite table login_data through a Room database.
 * Write methods open a transaction on the shared RoomDatabase, run a pre-built adapter or
 * statement, mark it successful, and always end it in a finally block, so any exception rolls the
 * work back. Read methods build a query, open a cursor, look up each column index once, then copy
 * every row into a new LoginData. A NULL text column becomes a null String, and an integer flag
 * becomes a boolean. The LiveData query alone reruns its read each time the invalidation tracker
 * reports a change to login_data.
 */
package com.meldabex.goldrushcasino.db.loginData;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class LoginDataDao_Impl implements LoginDataDao {
  /**
   * Database handle used by every method. Adapters, shared statements, transactions and the
   * invalidation tracker all go through it, so all of them act on one connection pool.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insert and insertAll. It writes all eight columns
   * in the order listed in its INSERT text.
   */
  private final EntityInsertionAdapter<LoginData> __insertionAdapterOfLoginData;

  /**
   * Deletes by primary key alone, so only getId() of the passed object matters. The other fields
   * are never read.
   */
  private final EntityDeletionOrUpdateAdapter<LoginData> __deletionAdapterOfLoginData;

  /**
   * Rewrites every column of the row whose id equals the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<LoginData> __updateAdapterOfLoginData;

  /**
   * Cached statement for deleteAll. It takes no arguments, so acquiring it needs no binding step.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Cached statement for deleteOneById. Callers bind its one placeholder before each execution.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOneById;

  /**
   * Each adapter and shared statement is given the same database so it can compile its SQL against
   * it when first used. Creating them has no database side effects until a method runs.
   */
  public LoginDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginData = new EntityInsertionAdapter<LoginData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so a new object with id 0 can take a
        // database-assigned id rather than 0. OR ABORT makes a key or constraint conflict throw
        // instead of replacing the existing row.
        return "INSERT OR ABORT INTO `login_data` (`id`,`login_id`,`login_token`,`login_token_allowed`,`geo_license`,`geo_license_timestamp`,`geo_verified_in`,`geo_verified_to`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginData value) {
        // Placeholder indexes follow the column list above. For example, index 4 is
        // login_token_allowed and index 8 is geo_verified_to. Reordering either side without the
        // other would write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Each nullable String is bound as SQL NULL when absent, because binding a null String
        // directly is not accepted by the statement.
        if (value.getLoginId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLoginId());
        }
        if (value.getLoginToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLoginToken());
        }
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. The read
        // methods turn it back with a nonzero test.
        _tmp = value.getLoginTokenAllowed() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getGeoLicense() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGeoLicense());
        }
        if (value.getGeoLicenseTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGeoLicenseTimestamp());
        }
        if (value.getGeoVerifiedIn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGeoVerifiedIn());
        }
        if (value.getGeoVerifiedTo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGeoVerifiedTo());
        }
      }
    };
    this.__deletionAdapterOfLoginData = new EntityDeletionOrUpdateAdapter<LoginData>(__db) {
      @Override
      public String createQuery() {
        // Only the key appears in the WHERE clause. A LoginData whose id matches no row deletes
        // nothing and raises no error.
        return "DELETE FROM `login_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginData value) {
        // The single placeholder takes the entity id, for example 7 gives DELETE FROM login_data
        // WHERE id = 7.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLoginData = new EntityDeletionOrUpdateAdapter<LoginData>(__db) {
      @Override
      public String createQuery() {
        // The SET list binds the id again as its first value, so the row keeps its id. A LoginData
        // with no matching row updates nothing, silently.
        return "UPDATE OR ABORT `login_data` SET `id` = ?,`login_id` = ?,`login_token` = ?,`login_token_allowed` = ?,`geo_license` = ?,`geo_license_timestamp` = ?,`geo_verified_in` = ?,`geo_verified_to` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginData value) {
        stmt.bindLong(1, value.getId());
        if (value.getLoginId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLoginId());
        }
        if (value.getLoginToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLoginToken());
        }
        final int _tmp;
        _tmp = value.getLoginTokenAllowed() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getGeoLicense() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGeoLicense());
        }
        if (value.getGeoLicenseTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGeoLicenseTimestamp());
        }
        if (value.getGeoVerifiedIn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGeoVerifiedIn());
        }
        if (value.getGeoVerifiedTo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGeoVerifiedTo());
        }
        // The ninth placeholder repeats the id for the WHERE clause. It must hold the same value
        // as placeholder 1, or the update would move a different row's key.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM login_data";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOneById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM login_data WHERE id =?";
        return _query;
      }
    };
  }

  /**
   * Every object in the varargs array is inserted inside one transaction. If any insert throws,
   * for instance on an id conflict, the earlier inserts in the same call are rolled back too.
   */
  @Override
  public void insertAll(final LoginData... loginData) {
    // Guards this blocking call against running inside a suspending transaction. The same check
    // opens the other blocking methods.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoginData.insert(loginData);
      // Marking the transaction successful is the last step. endTransaction in the finally block
      // commits only if this line was reached, and rolls back otherwise.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final LoginData loginData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLoginData.insertAndReturnId(loginData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LoginData loginData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object's id and runs the DELETE. The count of affected rows it produces
      // is not returned to the caller.
      __deletionAdapterOfLoginData.handle(loginData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LoginData loginData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE. Whether zero or one row changed is not reported back.
      __updateAdapterOfLoginData.handle(loginData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins. It is released after the
    // transaction ends, in the finally block, so the cached statement can be reused even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement. Rows already handed out as LoginData objects are
      // unaffected in memory.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteOneById(final long loginId) {
    __db.assertNotSuspendingTransaction();
    // Acquiring the cached statement and binding happen before the transaction. A failure there
    // leaves no open transaction to end.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOneById.acquire();
    int _argIndex = 1;
    // Binds the id into placeholder 1. For loginId 12 the statement deletes the row with id 12, or
    // nothing if no such row exists.
    _stmt.bindLong(_argIndex, loginId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOneById.release(_stmt);
    }
  }

  @Override
  public List<LoginData> loadAll() {
    final String _sql = "SELECT * FROM login_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread without an open transaction. The cursor must be closed,
    // which the finally block does together with releasing the pooled query object.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop. A missing column throws here,
      // so no partial list is ever returned.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
      final int _cursorIndexOfLoginToken = CursorUtil.getColumnIndexOrThrow(_cursor, "login_token");
      final int _cursorIndexOfLoginTokenAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "login_token_allowed");
      final int _cursorIndexOfGeoLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_license");
      final int _cursorIndexOfGeoLicenseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_license_timestamp");
      final int _cursorIndexOfGeoVerifiedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_verified_in");
      final int _cursorIndexOfGeoVerifiedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_verified_to");
      // The list is sized from the cursor's row count so adding rows does not need to grow it.
      final List<LoginData> _result = new ArrayList<LoginData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LoginData _item;
        final long _tmpId;
        // id is read as a primitive long with no null check.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpLoginId;
        if (_cursor.isNull(_cursorIndexOfLoginId)) {
          _tmpLoginId = null;
        } else {
          _tmpLoginId = _cursor.getString(_cursorIndexOfLoginId);
        }
        final String _tmpLoginToken;
        if (_cursor.isNull(_cursorIndexOfLoginToken)) {
          _tmpLoginToken = null;
        } else {
          _tmpLoginToken = _cursor.getString(_cursorIndexOfLoginToken);
        }
        final boolean _tmpLoginTokenAllowed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLoginTokenAllowed);
        // Any nonzero stored value reads as true. For example, 1 gives true and 0 gives false.
        _tmpLoginTokenAllowed = _tmp != 0;
        final String _tmpGeoLicense;
        if (_cursor.isNull(_cursorIndexOfGeoLicense)) {
          _tmpGeoLicense = null;
        } else {
          _tmpGeoLicense = _cursor.getString(_cursorIndexOfGeoLicense);
        }
        final String _tmpGeoLicenseTimestamp;
        if (_cursor.isNull(_cursorIndexOfGeoLicenseTimestamp)) {
          _tmpGeoLicenseTimestamp = null;
        } else {
          _tmpGeoLicenseTimestamp = _cursor.getString(_cursorIndexOfGeoLicenseTimestamp);
        }
        final String _tmpGeoVerifiedIn;
        if (_cursor.isNull(_cursorIndexOfGeoVerifiedIn)) {
          _tmpGeoVerifiedIn = null;
        } else {
          _tmpGeoVerifiedIn = _cursor.getString(_cursorIndexOfGeoVerifiedIn);
        }
        final String _tmpGeoVerifiedTo;
        if (_cursor.isNull(_cursorIndexOfGeoVerifiedTo)) {
          _tmpGeoVerifiedTo = null;
        } else {
          _tmpGeoVerifiedTo = _cursor.getString(_cursorIndexOfGeoVerifiedTo);
        }
        // The constructor arguments follow the same field order the insert adapter binds: id,
        // login id, token, allowed flag, then the four geo fields.
        _item = new LoginData(_tmpId,_tmpLoginId,_tmpLoginToken,_tmpLoginTokenAllowed,_tmpGeoLicense,_tmpGeoLicenseTimestamp,_tmpGeoVerifiedIn,_tmpGeoVerifiedTo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LoginData> loadAllByIds(final long[] loginIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM login_data WHERE id IN (");
    final int _inputSize = loginIds.length;
    // Adds one comma-separated placeholder per id. For example, ids {4, 9} produce SELECT * FROM
    // login_data WHERE id IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids, because the query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are numbered from 1, so the id at array position k is bound to index k + 1.
    // With {4, 9}, 4 goes to index 1 and 9 to index 2.
    for (long _item : loginIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
      final int _cursorIndexOfLoginToken = CursorUtil.getColumnIndexOrThrow(_cursor, "login_token");
      final int _cursorIndexOfLoginTokenAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "login_token_allowed");
      final int _cursorIndexOfGeoLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_license");
      final int _cursorIndexOfGeoLicenseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_license_timestamp");
      final int _cursorIndexOfGeoVerifiedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_verified_in");
      final int _cursorIndexOfGeoVerifiedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_verified_to");
      // Rows are decoded exactly as in loadAll. Duplicate ids in the input still yield each
      // matching row once, because IN matches a row a single time.
      final List<LoginData> _result = new ArrayList<LoginData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LoginData _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpLoginId;
        if (_cursor.isNull(_cursorIndexOfLoginId)) {
          _tmpLoginId = null;
        } else {
          _tmpLoginId = _cursor.getString(_cursorIndexOfLoginId);
        }
        final String _tmpLoginToken;
        if (_cursor.isNull(_cursorIndexOfLoginToken)) {
          _tmpLoginToken = null;
        } else {
          _tmpLoginToken = _cursor.getString(_cursorIndexOfLoginToken);
        }
        final boolean _tmpLoginTokenAllowed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLoginTokenAllowed);
        _tmpLoginTokenAllowed = _tmp != 0;
        final String _tmpGeoLicense;
        if (_cursor.isNull(_cursorIndexOfGeoLicense)) {
          _tmpGeoLicense = null;
        } else {
          _tmpGeoLicense = _cursor.getString(_cursorIndexOfGeoLicense);
        }
        final String _tmpGeoLicenseTimestamp;
        if (_cursor.isNull(_cursorIndexOfGeoLicenseTimestamp)) {
          _tmpGeoLicenseTimestamp = null;
        } else {
          _tmpGeoLicenseTimestamp = _cursor.getString(_cursorIndexOfGeoLicenseTimestamp);
        }
        final String _tmpGeoVerifiedIn;
        if (_cursor.isNull(_cursorIndexOfGeoVerifiedIn)) {
          _tmpGeoVerifiedIn = null;
        } else {
          _tmpGeoVerifiedIn = _cursor.getString(_cursorIndexOfGeoVerifiedIn);
        }
        final String _tmpGeoVerifiedTo;
        if (_cursor.isNull(_cursorIndexOfGeoVerifiedTo)) {
          _tmpGeoVerifiedTo = null;
        } else {
          _tmpGeoVerifiedTo = _cursor.getString(_cursorIndexOfGeoVerifiedTo);
        }
        _item_1 = new LoginData(_tmpId,_tmpLoginId,_tmpLoginToken,_tmpLoginTokenAllowed,_tmpGeoLicense,_tmpGeoLicenseTimestamp,_tmpGeoVerifiedIn,_tmpGeoVerifiedTo);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<LoginData>> loadAllAsLiveData() {
    final String _sql = "SELECT * FROM login_data";
    // The query object is acquired once here and shared by every rerun of the Callable below. For
    // that reason it is released only in finalize, not after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the tracker which table's changes should trigger a rerun. The
    // false argument requests a query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"login_data"}, false, new Callable<List<LoginData>>() {
      @Override
      public List<LoginData> call() throws Exception {
        // The cursor is opened and closed on every run. Each emission therefore holds a freshly
        // built list, not a view over a live cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
          final int _cursorIndexOfLoginToken = CursorUtil.getColumnIndexOrThrow(_cursor, "login_token");
          final int _cursorIndexOfLoginTokenAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "login_token_allowed");
          final int _cursorIndexOfGeoLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_license");
          final int _cursorIndexOfGeoLicenseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_license_timestamp");
          final int _cursorIndexOfGeoVerifiedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_verified_in");
          final int _cursorIndexOfGeoVerifiedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_verified_to");
          final List<LoginData> _result = new ArrayList<LoginData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LoginData _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLoginId;
            if (_cursor.isNull(_cursorIndexOfLoginId)) {
              _tmpLoginId = null;
            } else {
              _tmpLoginId = _cursor.getString(_cursorIndexOfLoginId);
            }
            final String _tmpLoginToken;
            if (_cursor.isNull(_cursorIndexOfLoginToken)) {
              _tmpLoginToken = null;
            } else {
              _tmpLoginToken = _cursor.getString(_cursorIndexOfLoginToken);
            }
            final boolean _tmpLoginTokenAllowed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLoginTokenAllowed);
            _tmpLoginTokenAllowed = _tmp != 0;
            final String _tmpGeoLicense;
            if (_cursor.isNull(_cursorIndexOfGeoLicense)) {
              _tmpGeoLicense = null;
            } else {
              _tmpGeoLicense = _cursor.getString(_cursorIndexOfGeoLicense);
            }
            final String _tmpGeoLicenseTimestamp;
            if (_cursor.isNull(_cursorIndexOfGeoLicenseTimestamp)) {
              _tmpGeoLicenseTimestamp = null;
            } else {
              _tmpGeoLicenseTimestamp = _cursor.getString(_cursorIndexOfGeoLicenseTimestamp);
            }
            final String _tmpGeoVerifiedIn;
            if (_cursor.isNull(_cursorIndexOfGeoVerifiedIn)) {
              _tmpGeoVerifiedIn = null;
            } else {
              _tmpGeoVerifiedIn = _cursor.getString(_cursorIndexOfGeoVerifiedIn);
            }
            final String _tmpGeoVerifiedTo;
            if (_cursor.isNull(_cursorIndexOfGeoVerifiedTo)) {
              _tmpGeoVerifiedTo = null;
            } else {
              _tmpGeoVerifiedTo = _cursor.getString(_cursorIndexOfGeoVerifiedTo);
            }
            _item = new LoginData(_tmpId,_tmpLoginId,_tmpLoginToken,_tmpLoginTokenAllowed,_tmpGeoLicense,_tmpGeoLicenseTimestamp,_tmpGeoVerifiedIn,_tmpGeoVerifiedTo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query object only when this Callable itself is finalized. Releasing it
      // earlier would break later reruns.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LoginData loadOneById(final long loginId) {
    final String _sql = "SELECT * FROM login_data WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the requested id to the one placeholder in the WHERE clause.
    _statement.bindLong(_argIndex, loginId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
      final int _cursorIndexOfLoginToken = CursorUtil.getColumnIndexOrThrow(_cursor, "login_token");
      final int _cursorIndexOfLoginTokenAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "login_token_allowed");
      final int _cursorIndexOfGeoLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_license");
      final int _cursorIndexOfGeoLicenseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_license_timestamp");
      final int _cursorIndexOfGeoVerifiedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_verified_in");
      final int _cursorIndexOfGeoVerifiedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_verified_to");
      final LoginData _result;
      // Only the first row is read. Because the query filters on the key, at most one row matches.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpLoginId;
        if (_cursor.isNull(_cursorIndexOfLoginId)) {
          _tmpLoginId = null;
        } else {
          _tmpLoginId = _cursor.getString(_cursorIndexOfLoginId);
        }
        final String _tmpLoginToken;
        if (_cursor.isNull(_cursorIndexOfLoginToken)) {
          _tmpLoginToken = null;
        } else {
          _tmpLoginToken = _cursor.getString(_cursorIndexOfLoginToken);
        }
        final boolean _tmpLoginTokenAllowed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLoginTokenAllowed);
        _tmpLoginTokenAllowed = _tmp != 0;
        final String _tmpGeoLicense;
        if (_cursor.isNull(_cursorIndexOfGeoLicense)) {
          _tmpGeoLicense = null;
        } else {
          _tmpGeoLicense = _cursor.getString(_cursorIndexOfGeoLicense);
        }
        final String _tmpGeoLicenseTimestamp;
        if (_cursor.isNull(_cursorIndexOfGeoLicenseTimestamp)) {
          _tmpGeoLicenseTimestamp = null;
        } else {
          _tmpGeoLicenseTimestamp = _cursor.getString(_cursorIndexOfGeoLicenseTimestamp);
        }
        final String _tmpGeoVerifiedIn;
        if (_cursor.isNull(_cursorIndexOfGeoVerifiedIn)) {
          _tmpGeoVerifiedIn = null;
        } else {
          _tmpGeoVerifiedIn = _cursor.getString(_cursorIndexOfGeoVerifiedIn);
        }
        final String _tmpGeoVerifiedTo;
        if (_cursor.isNull(_cursorIndexOfGeoVerifiedTo)) {
          _tmpGeoVerifiedTo = null;
        } else {
          _tmpGeoVerifiedTo = _cursor.getString(_cursorIndexOfGeoVerifiedTo);
        }
        _result = new LoginData(_tmpId,_tmpLoginId,_tmpLoginToken,_tmpLoginTokenAllowed,_tmpGeoLicense,_tmpGeoLicenseTimestamp,_tmpGeoVerifiedIn,_tmpGeoVerifiedTo);
      } else {
        // No matching row gives null rather than an exception, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LoginData loadNewestOne() {
    // The newest row is chosen by descending id, not by any timestamp column. For ids 3, 8 and 5
    // it returns the row with id 8.
    final String _sql = "SELECT * FROM login_data ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoginId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_id");
      final int _cursorIndexOfLoginToken = CursorUtil.getColumnIndexOrThrow(_cursor, "login_token");
      final int _cursorIndexOfLoginTokenAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "login_token_allowed");
      final int _cursorIndexOfGeoLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_license");
      final int _cursorIndexOfGeoLicenseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_license_timestamp");
      final int _cursorIndexOfGeoVerifiedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_verified_in");
      final int _cursorIndexOfGeoVerifiedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_verified_to");
      final LoginData _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpLoginId;
        if (_cursor.isNull(_cursorIndexOfLoginId)) {
          _tmpLoginId = null;
        } else {
          _tmpLoginId = _cursor.getString(_cursorIndexOfLoginId);
        }
        final String _tmpLoginToken;
        if (_cursor.isNull(_cursorIndexOfLoginToken)) {
          _tmpLoginToken = null;
        } else {
          _tmpLoginToken = _cursor.getString(_cursorIndexOfLoginToken);
        }
        final boolean _tmpLoginTokenAllowed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLoginTokenAllowed);
        _tmpLoginTokenAllowed = _tmp != 0;
        final String _tmpGeoLicense;
        if (_cursor.isNull(_cursorIndexOfGeoLicense)) {
          _tmpGeoLicense = null;
        } else {
          _tmpGeoLicense = _cursor.getString(_cursorIndexOfGeoLicense);
        }
        final String _tmpGeoLicenseTimestamp;
        if (_cursor.isNull(_cursorIndexOfGeoLicenseTimestamp)) {
          _tmpGeoLicenseTimestamp = null;
        } else {
          _tmpGeoLicenseTimestamp = _cursor.getString(_cursorIndexOfGeoLicenseTimestamp);
        }
        final String _tmpGeoVerifiedIn;
        if (_cursor.isNull(_cursorIndexOfGeoVerifiedIn)) {
          _tmpGeoVerifiedIn = null;
        } else {
          _tmpGeoVerifiedIn = _cursor.getString(_cursorIndexOfGeoVerifiedIn);
        }
        final String _tmpGeoVerifiedTo;
        if (_cursor.isNull(_cursorIndexOfGeoVerifiedTo)) {
          _tmpGeoVerifiedTo = null;
        } else {
          _tmpGeoVerifiedTo = _cursor.getString(_cursorIndexOfGeoVerifiedTo);
        }
        _result = new LoginData(_tmpId,_tmpLoginId,_tmpLoginToken,_tmpLoginTokenAllowed,_tmpGeoLicense,_tmpGeoLicenseTimestamp,_tmpGeoVerifiedIn,_tmpGeoVerifiedTo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteAllByIds(final long[] loginIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM login_data WHERE id IN (");
    // The placeholder count comes from the array length, so the SQL text changes with every input
    // size.
    StringUtil.appendPlaceholders(_stringBuilder, loginIds.length);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Because the text varies, a new statement is compiled on each call instead of using a cached
    // SharedSQLiteStatement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : loginIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // The affected-row count is taken inside the transaction. It is returned only after the
      // transaction is marked successful, so an exception returns nothing and rolls the delete
      // back.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because every column maps directly to a long, String or int-backed
   * boolean, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
