/*
 * Stores and reads account rows in one Room table and maps them to and from AccountEntity objects.
 * Writes go through an INSERT OR REPLACE adapter or one of three shared update and delete
 * statements. Reads build pooled one-shot queries and copy cursor rows into new entities. Each
 * method hands a Callable and the caller's Continuation to CoroutinesRoom.execute and returns what
 * that returns, which is either the result or the coroutine suspension marker. Writes pass true,
 * so Room runs them on its transaction path, and each write also opens its own transaction. Reads
 * pass false. The four statement objects are built once in the constructor and shared by every
 * call on this instance.
 */
package com.elrabex.wallet.data.database.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elrabex.wallet.data.local.AccountEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AccountDAO_Impl implements AccountDAO {
  /**
   * Database that every statement, query and transaction in this class runs against. The
   * constructor passes this same instance to the insert adapter and to each shared statement.
   */
  public final RoomDatabase roomDatabase;

  /**
   * Holds the insert statement used only by saveAccount. It binds all eight columns of an
   * AccountEntity in the order that createQuery lists them.
   */
  public final EntityInsertionAdapter<AccountEntity> accountInsertionAdapter;

  /**
   * One reusable compiled statement. Each acquire() must be paired with a release(), or later
   * callers cannot reuse it. deleteAccount releases it in its finally block.
   */
  public final SharedSQLiteStatement deleteAccountStatement;

  /**
   * Shared statement behind updateWavesUserId. Its first placeholder is the new value and its
   * second is the guid.
   */
  public final SharedSQLiteStatement updateWavesUserIdStatement;

  /**
   * Shared statement behind updateAccountName. It binds in the same order as
   * updateWavesUserIdStatement: new value first, guid second.
   */
  public final SharedSQLiteStatement updateAccountNameStatement;

  /**
   * Only builds the adapter and statement objects here. Their SQL is compiled when they are first
   * acquired or used, not at construction.
   */
  public AccountDAO_Impl(RoomDatabase roomDatabase) {
    this.roomDatabase = roomDatabase;
    this.accountInsertionAdapter = new EntityInsertionAdapter<AccountEntity>(roomDatabase) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that breaks a unique constraint makes SQLite delete the
        // conflicting old row and insert this one. Saving an account again with the same key
        // therefore overwrites it instead of throwing. The column order here fixes placeholder
        // indexes 1 to 8 in bind.
        return "INSERT OR REPLACE INTO `AccountEntity` (`guid`,`accountName`,`address`,`accountSecret`,`wavesUserId`,`accountType`,`isMfaEnabled`,`subscribedToNews`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountEntity value) {
        // Each nullable String is checked first, because bindString rejects a null value. A null
        // field is stored as SQL NULL instead.
        if (value.guid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.guid);
        }
        if (value.accountName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.accountName);
        }
        if (value.address == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.address);
        }
        if (value.accountSecret == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.accountSecret);
        }
        if (value.wavesUserId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.wavesUserId);
        }
        // accountType is a primitive int, so it is always bound as an integer and can never be
        // NULL.
        stmt.bindLong(6, value.accountType);
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false. Every
        // read method turns it back with != 0.
        _tmp = value.isMfaEnabled ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.subscribedToNews ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }
    };
    this.deleteAccountStatement = new SharedSQLiteStatement(roomDatabase) {
      @Override
      public String createQuery() {
        // The statements here use lowercase table names, while the insert uses the backticked
        // AccountEntity. SQLite matches identifiers without regard to case, so both refer to the
        // same table.
        final String _query = "delete from accountentity where guid = ?";
        return _query;
      }
    };
    this.updateWavesUserIdStatement = new SharedSQLiteStatement(roomDatabase) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new value and placeholder 2 is the guid. That is the order
        // updateWavesUserId binds in, which is the reverse of its parameter order.
        final String _query = "update accountentity set wavesUserId = ? where guid = ?";
        return _query;
      }
    };
    this.updateAccountNameStatement = new SharedSQLiteStatement(roomDatabase) {
      @Override
      public String createQuery() {
        // The new name binds to placeholder 1 and the guid to placeholder 2. A name that matches
        // no guid changes nothing.
        final String _query = "update accountentity set accountName = ? where guid = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one account inside an explicit transaction. If insert throws,
   * setTransactionSuccessful is skipped, so endTransaction rolls the write back and the exception
   * reaches the caller through the continuation.
   */
  @Override
  public Object saveAccount(final AccountEntity accountEntity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        roomDatabase.beginTransaction();
        try {
          accountInsertionAdapter.insert(accountEntity);
          roomDatabase.setTransactionSuccessful();
          // Unit.INSTANCE is the value the suspended caller receives for a write that produces no
          // result.
          return Unit.INSTANCE;
        } finally {
          roomDatabase.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the row with the given guid. executeUpdateDelete returns the affected-row count, but
   * it is discarded, so a guid with no row completes normally and looks the same as a real
   * deletion.
   */
  @Override
  public Object deleteAccount(final String guid, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteAccountStatement.acquire();
        int _argIndex = 1;
        // Binding null makes the SQL read guid = NULL. SQL never treats that as true, so a null
        // guid deletes nothing.
        if (guid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, guid);
        }
        // The arguments are bound before the transaction starts, and only execution runs inside
        // it. A failed execute is rolled back by endTransaction because setTransactionSuccessful
        // was never reached.
        roomDatabase.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          roomDatabase.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          roomDatabase.endTransaction();
          // The statement is released only after endTransaction. It goes back to the shared slot
          // once this call is finished with it, including on failure.
          deleteAccountStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Sets wavesUserId on one account. For example, updateWavesUserId("g1", "u9") binds "u9" at
   * index 1 and "g1" at index 2, which runs set wavesUserId = 'u9' where guid = 'g1'.
   */
  @Override
  public Object updateWavesUserId(final String guid, final String wavesUserId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = updateWavesUserIdStatement.acquire();
        int _argIndex = 1;
        // A null wavesUserId is written as SQL NULL, which clears the column for that account.
        if (wavesUserId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, wavesUserId);
        }
        _argIndex = 2;
        // A null guid matches no row, for the same reason as in deleteAccount, so the update
        // changes nothing.
        if (guid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, guid);
        }
        roomDatabase.beginTransaction();
        try {
          // The affected-row count is dropped. A guid with no matching row is not reported to the
          // caller.
          _stmt.executeUpdateDelete();
          roomDatabase.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          roomDatabase.endTransaction();
          updateWavesUserIdStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Renames one account. It uses the same binding order as updateWavesUserId: the new name at 1
   * and the guid at 2.
   */
  @Override
  public Object updateAccountName(final String guid, final String accountName,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = updateAccountNameStatement.acquire();
        int _argIndex = 1;
        // A null accountName stores SQL NULL in that column.
        if (accountName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accountName);
        }
        _argIndex = 2;
        if (guid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, guid);
        }
        roomDatabase.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          roomDatabase.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          roomDatabase.endTransaction();
          // The shared statement is released even when the update throws, so the next rename can
          // acquire it.
          updateAccountNameStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns the account with this guid, or null when no row matches. A null guid counts as no
   * match because guid = NULL never matches. Binding happens on the calling thread before execute,
   * and the callable later reads the rows and releases the query.
   */
  @Override
  public Object getAccount(final String guid, Continuation<? super AccountEntity> continuation) {
    final String _sql = "select * from accountentity where guid = ?";
    // Takes a query object sized for one argument from Room's shared pool. It is returned to the
    // pool in the callable's finally block and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false runs this read without a wrapping transaction. The CancellationSignal is tied to this
    // call by execute.
    return CoroutinesRoom.execute(roomDatabase, false, _cancellationSignal, new Callable<AccountEntity>() {
      @Override
      public AccountEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(roomDatabase, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read. If a column is
          // missing, this throws instead of reading the wrong position.
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAccountSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "accountSecret");
          final int _cursorIndexOfWavesUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "wavesUserId");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
          final int _cursorIndexOfIsMfaEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaEnabled");
          final int _cursorIndexOfSubscribedToNews = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribedToNews");
          final AccountEntity _result;
          // Only the first row is used. If more than one row matches, the one returned depends on
          // SQLite's row order, because the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            final String _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            }
            final String _tmpAccountName;
            if (_cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpAccountSecret;
            if (_cursor.isNull(_cursorIndexOfAccountSecret)) {
              _tmpAccountSecret = null;
            } else {
              _tmpAccountSecret = _cursor.getString(_cursorIndexOfAccountSecret);
            }
            final String _tmpWavesUserId;
            if (_cursor.isNull(_cursorIndexOfWavesUserId)) {
              _tmpWavesUserId = null;
            } else {
              _tmpWavesUserId = _cursor.getString(_cursorIndexOfWavesUserId);
            }
            final int _tmpAccountType;
            // getInt on a NULL accountType value yields 0.
            _tmpAccountType = _cursor.getInt(_cursorIndexOfAccountType);
            final boolean _tmpIsMfaEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMfaEnabled);
            // Any non-zero stored value reads as true. For example, a stored 2 gives true and a
            // stored 0 gives false.
            _tmpIsMfaEnabled = _tmp != 0;
            final boolean _tmpSubscribedToNews;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSubscribedToNews);
            _tmpSubscribedToNews = _tmp_1 != 0;
            _result = new AccountEntity(_tmpGuid,_tmpAccountName,_tmpAddress,_tmpAccountSecret,_tmpWavesUserId,_tmpAccountType,_tmpIsMfaEnabled,_tmpSubscribedToNews);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released. Both happen even when
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Runs the same SQL and the same mapping as getAccount, so the same guid gives an equal result
   * or null from both methods.
   */
  @Override
  public Object findByGuid(final String guid, Continuation<? super AccountEntity> continuation) {
    final String _sql = "select * from accountentity where guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(roomDatabase, false, _cancellationSignal, new Callable<AccountEntity>() {
      @Override
      public AccountEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(roomDatabase, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAccountSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "accountSecret");
          final int _cursorIndexOfWavesUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "wavesUserId");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
          final int _cursorIndexOfIsMfaEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaEnabled");
          final int _cursorIndexOfSubscribedToNews = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribedToNews");
          final AccountEntity _result;
          // Only the first matching row is mapped. No row gives a null result.
          if(_cursor.moveToFirst()) {
            final String _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            }
            final String _tmpAccountName;
            if (_cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpAccountSecret;
            if (_cursor.isNull(_cursorIndexOfAccountSecret)) {
              _tmpAccountSecret = null;
            } else {
              _tmpAccountSecret = _cursor.getString(_cursorIndexOfAccountSecret);
            }
            final String _tmpWavesUserId;
            if (_cursor.isNull(_cursorIndexOfWavesUserId)) {
              _tmpWavesUserId = null;
            } else {
              _tmpWavesUserId = _cursor.getString(_cursorIndexOfWavesUserId);
            }
            final int _tmpAccountType;
            _tmpAccountType = _cursor.getInt(_cursorIndexOfAccountType);
            final boolean _tmpIsMfaEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMfaEnabled);
            _tmpIsMfaEnabled = _tmp != 0;
            final boolean _tmpSubscribedToNews;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSubscribedToNews);
            _tmpSubscribedToNews = _tmp_1 != 0;
            _result = new AccountEntity(_tmpGuid,_tmpAccountName,_tmpAddress,_tmpAccountSecret,_tmpWavesUserId,_tmpAccountType,_tmpIsMfaEnabled,_tmpSubscribedToNews);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns only the guid of the first account with this address. It returns null both when no row
   * matches and when that row's guid is NULL, and the caller cannot tell these two cases apart.
   */
  @Override
  public Object findGuidByAddress(final String address, Continuation<? super String> continuation) {
    final String _sql = "select guid from accountentity where address = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(roomDatabase, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(roomDatabase, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            // Index 0 is used directly because the query selects just one column, guid.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            // An empty cursor, including the one a null address produces, gives null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the first full account whose address equals the argument, or null. Unlike
   * findGuidByAddress, it maps every column.
   */
  @Override
  public Object findByAddress(final String address, Continuation<? super AccountEntity> continuation) {
    final String _sql = "select * from accountentity where address = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(roomDatabase, false, _cancellationSignal, new Callable<AccountEntity>() {
      @Override
      public AccountEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(roomDatabase, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAccountSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "accountSecret");
          final int _cursorIndexOfWavesUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "wavesUserId");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
          final int _cursorIndexOfIsMfaEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaEnabled");
          final int _cursorIndexOfSubscribedToNews = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribedToNews");
          final AccountEntity _result;
          // With several accounts sharing an address, only the first row SQLite returns is mapped.
          if(_cursor.moveToFirst()) {
            final String _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            }
            final String _tmpAccountName;
            if (_cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpAccountSecret;
            if (_cursor.isNull(_cursorIndexOfAccountSecret)) {
              _tmpAccountSecret = null;
            } else {
              _tmpAccountSecret = _cursor.getString(_cursorIndexOfAccountSecret);
            }
            final String _tmpWavesUserId;
            if (_cursor.isNull(_cursorIndexOfWavesUserId)) {
              _tmpWavesUserId = null;
            } else {
              _tmpWavesUserId = _cursor.getString(_cursorIndexOfWavesUserId);
            }
            final int _tmpAccountType;
            _tmpAccountType = _cursor.getInt(_cursorIndexOfAccountType);
            final boolean _tmpIsMfaEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMfaEnabled);
            _tmpIsMfaEnabled = _tmp != 0;
            final boolean _tmpSubscribedToNews;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSubscribedToNews);
            _tmpSubscribedToNews = _tmp_1 != 0;
            _result = new AccountEntity(_tmpGuid,_tmpAccountName,_tmpAddress,_tmpAccountSecret,_tmpWavesUserId,_tmpAccountType,_tmpIsMfaEnabled,_tmpSubscribedToNews);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Finds an account by exact name, compared with = under the column's collation. It returns the
   * first match, or null when there is none or when accountName is null.
   */
  @Override
  public Object findByAccountName(final String accountName,
      Continuation<? super AccountEntity> continuation) {
    final String _sql = "select * from accountentity where accountName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountName);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(roomDatabase, false, _cancellationSignal, new Callable<AccountEntity>() {
      @Override
      public AccountEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(roomDatabase, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAccountSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "accountSecret");
          final int _cursorIndexOfWavesUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "wavesUserId");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
          final int _cursorIndexOfIsMfaEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaEnabled");
          final int _cursorIndexOfSubscribedToNews = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribedToNews");
          final AccountEntity _result;
          // Names that appear more than once yield only the first matching row.
          if(_cursor.moveToFirst()) {
            final String _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            }
            final String _tmpAccountName;
            if (_cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpAccountSecret;
            if (_cursor.isNull(_cursorIndexOfAccountSecret)) {
              _tmpAccountSecret = null;
            } else {
              _tmpAccountSecret = _cursor.getString(_cursorIndexOfAccountSecret);
            }
            final String _tmpWavesUserId;
            if (_cursor.isNull(_cursorIndexOfWavesUserId)) {
              _tmpWavesUserId = null;
            } else {
              _tmpWavesUserId = _cursor.getString(_cursorIndexOfWavesUserId);
            }
            final int _tmpAccountType;
            _tmpAccountType = _cursor.getInt(_cursorIndexOfAccountType);
            final boolean _tmpIsMfaEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMfaEnabled);
            _tmpIsMfaEnabled = _tmp != 0;
            final boolean _tmpSubscribedToNews;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSubscribedToNews);
            _tmpSubscribedToNews = _tmp_1 != 0;
            _result = new AccountEntity(_tmpGuid,_tmpAccountName,_tmpAddress,_tmpAccountSecret,_tmpWavesUserId,_tmpAccountType,_tmpIsMfaEnabled,_tmpSubscribedToNews);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every stored account as a new list. An empty table gives an empty list, never null.
   */
  @Override
  public Object listAccounts(Continuation<? super List<AccountEntity>> continuation) {
    final String _sql = "select * from accountentity";
    // The query has no placeholders, so it is acquired with zero arguments and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(roomDatabase, false, _cancellationSignal, new Callable<List<AccountEntity>>() {
      @Override
      public List<AccountEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(roomDatabase, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAccountSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "accountSecret");
          final int _cursorIndexOfWavesUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "wavesUserId");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
          final int _cursorIndexOfIsMfaEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaEnabled");
          final int _cursorIndexOfSubscribedToNews = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribedToNews");
          // The list is presized to the cursor's row count, so adding each row never has to grow
          // it.
          final List<AccountEntity> _result = new ArrayList<AccountEntity>(_cursor.getCount());
          // A fresh cursor starts before the first row, so moveToNext visits each row exactly
          // once. An empty cursor skips the loop entirely.
          while(_cursor.moveToNext()) {
            final AccountEntity _item;
            final String _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            }
            final String _tmpAccountName;
            if (_cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpAccountSecret;
            if (_cursor.isNull(_cursorIndexOfAccountSecret)) {
              _tmpAccountSecret = null;
            } else {
              _tmpAccountSecret = _cursor.getString(_cursorIndexOfAccountSecret);
            }
            final String _tmpWavesUserId;
            if (_cursor.isNull(_cursorIndexOfWavesUserId)) {
              _tmpWavesUserId = null;
            } else {
              _tmpWavesUserId = _cursor.getString(_cursorIndexOfWavesUserId);
            }
            final int _tmpAccountType;
            _tmpAccountType = _cursor.getInt(_cursorIndexOfAccountType);
            final boolean _tmpIsMfaEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMfaEnabled);
            _tmpIsMfaEnabled = _tmp != 0;
            final boolean _tmpSubscribedToNews;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSubscribedToNews);
            _tmpSubscribedToNews = _tmp_1 != 0;
            _item = new AccountEntity(_tmpGuid,_tmpAccountName,_tmpAddress,_tmpAccountSecret,_tmpWavesUserId,_tmpAccountType,_tmpIsMfaEnabled,_tmpSubscribedToNews);
            // Each row becomes a separate AccountEntity. The order of the list follows SQLite's
            // row order, because no ORDER BY is given.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Uses the same mapping as listAccounts, but returns only rows whose accountType column is 0. An
   * empty list means that no account has that type.
   */
  @Override
  public Object listSeedAccounts(Continuation<? super List<AccountEntity>> continuation) {
    // The filter value is written into the SQL, so this query also takes no bound arguments.
    final String _sql = "select * from accountentity where accountType = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(roomDatabase, false, _cancellationSignal, new Callable<List<AccountEntity>>() {
      @Override
      public List<AccountEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(roomDatabase, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAccountSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "accountSecret");
          final int _cursorIndexOfWavesUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "wavesUserId");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
          final int _cursorIndexOfIsMfaEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isMfaEnabled");
          final int _cursorIndexOfSubscribedToNews = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribedToNews");
          final List<AccountEntity> _result = new ArrayList<AccountEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccountEntity _item;
            final String _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            }
            final String _tmpAccountName;
            if (_cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpAccountSecret;
            if (_cursor.isNull(_cursorIndexOfAccountSecret)) {
              _tmpAccountSecret = null;
            } else {
              _tmpAccountSecret = _cursor.getString(_cursorIndexOfAccountSecret);
            }
            final String _tmpWavesUserId;
            if (_cursor.isNull(_cursorIndexOfWavesUserId)) {
              _tmpWavesUserId = null;
            } else {
              _tmpWavesUserId = _cursor.getString(_cursorIndexOfWavesUserId);
            }
            final int _tmpAccountType;
            _tmpAccountType = _cursor.getInt(_cursorIndexOfAccountType);
            final boolean _tmpIsMfaEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMfaEnabled);
            _tmpIsMfaEnabled = _tmp != 0;
            final boolean _tmpSubscribedToNews;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSubscribedToNews);
            _tmpSubscribedToNews = _tmp_1 != 0;
            _item = new AccountEntity(_tmpGuid,_tmpAccountName,_tmpAddress,_tmpAccountSecret,_tmpWavesUserId,_tmpAccountType,_tmpIsMfaEnabled,_tmpSubscribedToNews);
            _result.add(_item);
          }
          // Returned even when empty. The caller receives a list in every non-throwing case.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
