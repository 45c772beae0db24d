/*
 * Maps address book rows between SQLite and AddressBookUserEntity. The constructor builds one
 * insertion adapter around a prepared INSERT OR REPLACE statement. insert wraps that adapter in a
 * transaction that runs when the Completable is subscribed. getAddressBookUsers runs a SELECT at
 * once and copies each cursor row into a new entity. Both use the RoomDatabase passed to the
 * constructor.
 */
package com.elrabex.wallet.data.database.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elrabex.wallet.data.local.userData.AddressBookUserEntity;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Hand-written in the form of Room's generated DAO code. insert returns a Completable that runs
 * the insert on subscription, as room-rxjava2 would.
 */
public final class AddressBookUserDAO_Impl implements AddressBookUserDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AddressBookUserEntity> __insertionAdapterOfAddressBookUserEntity;

  public AddressBookUserDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles its statement once per DAO and reuses it for every row passed to
    // insert.
    this.__insertionAdapterOfAddressBookUserEntity = new EntityInsertionAdapter<AddressBookUserEntity>(__db) {
      @Override
      public String createQuery() {
        // Because address is the table's primary key, a row whose address already exists
        // overwrites the stored name instead of failing.
        return "INSERT OR REPLACE INTO `AddressBookUserEntity` (`address`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressBookUserEntity value) {
        // Positions 1 and 2 follow the column order in createQuery, and a null field is bound as
        // SQL NULL rather than passed to bindString.
        if (value.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddress());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
  }

  @Override
  public Completable insert(final AddressBookUserEntity... users) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction makes a multi-row insert all or nothing. If the third of three users
        // throws, endTransaction runs without setTransactionSuccessful and none of the three are
        // kept.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAddressBookUserEntity.insert(users);
          __db.setTransactionSuccessful();
          // The callable is typed Void, so returning null is how the Completable completes
          // normally.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<AddressBookUserEntity> getAddressBookUsers() {
    final String _sql = "SELECT * FROM AddressBookUserEntity";
    // Zero arguments because the SQL has no placeholders; the statement comes from Room's shared
    // pool and is returned by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by name before the loop, and the lookup throws if either column
      // is missing.
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // An empty table gives an empty list, never null.
      final List<AddressBookUserEntity> _result = new ArrayList<AddressBookUserEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpAddress;
        // SQL NULL is carried through as a null field instead of being read as a string.
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.add(new AddressBookUserEntity(_tmpAddress,_tmpName));
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, even when building an entity
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
