/*
 * Opens the SQLite file through the configured open-helper factory, using a RoomOpenHelper
 * callback. On first open, that callback creates the five entity tables plus room_master_table,
 * and it runs the builder's callbacks on create and on open. The invalidation tracker covers the
 * same five table names the DAO observers use. Each DAO is built lazily, once per database, by
 * double-checked locking on a volatile field. clearAllTables empties every entity table in one
 * transaction, then compacts the file.
 */
package com.drarotix.dt.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;

/**
 * Room's implementation of DtDb (found by name by Room.databaseBuilder). The tables carry exactly
 * the columns that the DAO implementations write and read.
 */
public class DtDb_Impl extends DtDb {
  /**
   * volatile makes a DAO built under the lock visible to threads that read the field without
   * taking the lock.
   */
  private volatile UserDao _userDao;

  private volatile HomeDao _homeDao;

  private volatile BottomNavigationDao _bottomNavigationDao;

  private volatile WxDao _wxDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to the Delegate is the schema version and matches version = 1 on DtDb.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each table's PRIMARY KEY decides which existing row an INSERT OR REPLACE overwrites. For
        // example, a second User with the same id replaces the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` TEXT NOT NULL, `customerInOrgId` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `nickName` TEXT, `wechatHeadImg` TEXT, `lvlId` INTEGER NOT NULL, `lvlName` TEXT, `agentLvlId` INTEGER NOT NULL, `agentLvlName` TEXT, `trueName` TEXT, `email` TEXT, `wechat` TEXT, `phone` TEXT, `account` TEXT, `popularizeImg` TEXT, `qrExpire` TEXT, `wechatOpenId` TEXT, `wechatUnionId` TEXT, `wechatAppId` TEXT, `sourceStore` INTEGER NOT NULL, `hasStore` INTEGER NOT NULL, `recommendedCustomerName` TEXT, `point` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `transactionAmount` INTEGER NOT NULL, `lastTrasactionTime` INTEGER NOT NULL, `verityPhone` INTEGER NOT NULL, `salesmanName` TEXT, `salesmanPhone` TEXT, `deliverymanName` TEXT, `deliverymanPhone` TEXT, `souceStoreNo` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserStatistics` (`userId` TEXT NOT NULL, `balance` REAL NOT NULL, `integral` INTEGER NOT NULL, `voucher` INTEGER NOT NULL, `redPacket` REAL NOT NULL, `orderCount` INTEGER NOT NULL, `orderObligation` INTEGER NOT NULL, `orderConsignment` INTEGER NOT NULL, `orderReceive` INTEGER NOT NULL, `orderSuccess` INTEGER NOT NULL, `orderBack` INTEGER NOT NULL, `auditbyAgent` INTEGER NOT NULL, `lowerAgentCount` INTEGER NOT NULL, `shoppingAmount` REAL NOT NULL, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HelperResponse` (`id` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `errorMsg` TEXT, `data` TEXT, `data1` TEXT, `data2` TEXT, `data3` TEXT, `data4` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT does not reuse ids, even after deletes, so a newly assigned id is larger
        // than any assigned before.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BottomNavigation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `errorCode` INTEGER NOT NULL, `errorMsg` TEXT, `icon` TEXT, `iconWidth` INTEGER NOT NULL, `iconHeight` INTEGER NOT NULL, `menuWidth` INTEGER NOT NULL, `menuHeight` INTEGER NOT NULL)");
        // The composite key lets the same menu id appear under different navId values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FooterMenus` (`navId` INTEGER NOT NULL, `id` TEXT NOT NULL, `name` TEXT, `link` TEXT, `left` INTEGER NOT NULL, `top` INTEGER NOT NULL, `selectLeft` INTEGER NOT NULL, `selectTop` INTEGER NOT NULL, `showOptions` TEXT, PRIMARY KEY(`navId`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema identity that RoomOpenHelper compares on later opens. It is the
        // same string passed as the first identity argument below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5b1f0c3e9a2d4e7f8c6b1a0d9e8f7a6b\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // room_master_table is not dropped here. createAllTables then overwrites its row with
        // INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `UserStatistics`");
        _db.execSQL("DROP TABLE IF EXISTS `HelperResponse`");
        _db.execSQL("DROP TABLE IF EXISTS `BottomNavigation`");
        _db.execSQL("DROP TABLE IF EXISTS `FooterMenus`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The check covers the case where the builder registered no callbacks and mCallbacks is
        // null.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database handle is set and the tracker initialised before the builder's onOpen
        // callbacks run, so writes those callbacks make are already tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Version 1 has no migrations: the database builder falls back to destructive migration.
      }
    }, "5b1f0c3e9a2d4e7f8c6b1a0d9e8f7a6b", "9c8b7a6f5e4d3c2b1a0f9e8d7c6b5a4f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the table names the DAO observers pass, such as "BottomNavigation"
    // and "FooterMenus". The tracker rejects an observer on a name it does not list.
    return new InvalidationTracker(this, "User","UserStatistics","HelperResponse","BottomNavigation","FooterMenus");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes below run synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `UserStatistics`");
      _db.execSQL("DELETE FROM `HelperResponse`");
      _db.execSQL("DELETE FROM `BottomNavigation`");
      _db.execSQL("DELETE FROM `FooterMenus`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after endTransaction, whether or not the deletes succeeded.
      // VACUUM is skipped while a transaction is still open, because SQLite refuses to run it
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao userDao() {
    // Once the DAO exists, this path returns it without locking. The second check inside the lock
    // stops two threads that both saw null from each building a DAO.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public HomeDao homeDao() {
    if (_homeDao != null) {
      return _homeDao;
    } else {
      synchronized(this) {
        if(_homeDao == null) {
          _homeDao = new HomeDao_Impl(this);
        }
        return _homeDao;
      }
    }
  }

  @Override
  public BottomNavigationDao bottomNavigationDao() {
    if (_bottomNavigationDao != null) {
      return _bottomNavigationDao;
    } else {
      synchronized(this) {
        if(_bottomNavigationDao == null) {
          _bottomNavigationDao = new BottomNavigationDao_Impl(this);
        }
        return _bottomNavigationDao;
      }
    }
  }

  @Override
  public WxDao wxDao() {
    if (_wxDao != null) {
      return _wxDao;
    } else {
      synchronized(this) {
        if(_wxDao == null) {
          _wxDao = new WxDao_Impl(this);
        }
        return _wxDao;
      }
    }
  }
}
