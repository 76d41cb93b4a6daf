/*
 * Keeps the database handle for a DAO interface that declares no methods.
 */
package com.drarotix.dt.db;

import android.arch.persistence.room.RoomDatabase;

public class WxDao_Impl implements WxDao {
  private final RoomDatabase __db;

  public WxDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
