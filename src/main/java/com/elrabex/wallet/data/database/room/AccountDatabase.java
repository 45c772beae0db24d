/*
 * Room database class that exposes the account DAO through accountDao.
 */
package com.elrabex.wallet.data.database.room;

import androidx.room.RoomDatabase;

public abstract class AccountDatabase extends RoomDatabase {
  public abstract AccountDAO accountDao();
}
