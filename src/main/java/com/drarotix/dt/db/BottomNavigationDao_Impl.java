/*
 * Implements the navigation DAO on Room. Two insertion adapters turn entity fields into bound
 * INSERT OR REPLACE statements, and each insert runs in its own transaction. The two queries wrap
 * a prepared statement in ComputableLiveData. Its compute method registers a weak invalidation
 * observer on its table the first time it runs, then reads the cursor into entities. A later write
 * to that table calls invalidate, which leads to a fresh compute. Column names and order match the
 * tables DtDb_Impl creates.
 */
package com.drarotix.dt.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.drarotix.dt.vo.BottomNavigation;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BottomNavigationDao_Impl implements BottomNavigationDao {
  private final RoomDatabase __db;
  /**
   * Built once in the constructor and reused for every insert made through this DAO.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBottomNavigation;
  private final EntityInsertionAdapter __insertionAdapterOfFooterMenus;

  public BottomNavigationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBottomNavigation = new EntityInsertionAdapter<BottomNavigation>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite's AUTOINCREMENT assigns a fresh key,
        // while any other id replaces the row with that key. For example, id 0 gets 7 if the ids
        // used so far reached 6, and id 3 overwrites row 3.
        return "INSERT OR REPLACE INTO `BottomNavigation`(`id`,`errorCode`,`errorMsg`,`icon`,`iconWidth`,`iconHeight`,`menuWidth`,`menuHeight`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BottomNavigation value) {
        // Parameter indices start at 1 and follow the column list in createQuery. Reordering one
        // without the other would store values in the wrong columns.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.errorCode);
        // bindString rejects null, so nullable strings are bound with bindNull instead.
        if (value.errorMsg == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.errorMsg);
        }
        if (value.icon == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.icon);
        }
        stmt.bindLong(5, value.iconWidth);
        stmt.bindLong(6, value.iconHeight);
        stmt.bindLong(7, value.menuWidth);
        stmt.bindLong(8, value.menuHeight);
      }
    };
    this.__insertionAdapterOfFooterMenus = new EntityInsertionAdapter<BottomNavigation.FooterMenus>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif here. The key is the pair (navId, id), so a row with the same pair is
        // replaced rather than duplicated.
        return "INSERT OR REPLACE INTO `FooterMenus`(`navId`,`id`,`name`,`link`,`left`,`top`,`selectLeft`,`selectTop`,`showOptions`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BottomNavigation.FooterMenus value) {
        // navId is a primitive and is always bound as a number. The string fields below become
        // NULL when unset.
        stmt.bindLong(1, value.navId);
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.link == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.link);
        }
        stmt.bindLong(5, value.left);
        stmt.bindLong(6, value.top);
        stmt.bindLong(7, value.selectLeft);
        stmt.bindLong(8, value.selectTop);
        if (value.showOptions == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.showOptions);
        }
      }
    };
  }

  @Override
  public long insert(BottomNavigation bottomNavigation) {
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the write back.
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row. In this INTEGER PRIMARY KEY table the rowid
      // is the id, including one assigned through nullif.
      long _result = __insertionAdapterOfBottomNavigation.insertAndReturnId(bottomNavigation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<BottomNavigation.FooterMenus> footerMenus) {
    __db.beginTransaction();
    try {
      // All entries share one transaction, so a failure on any entry rolls back the whole list. An
      // empty list commits nothing.
      __insertionAdapterOfFooterMenus.insert(footerMenus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<BottomNavigation> loadBottomNavigation() {
    final String _sql = "SELECT * FROM BottomNavigation ORDER BY id DESC LIMIT 1";
    // Acquired once per call and kept by the LiveData across all its recomputes. It goes back to
    // Room's pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<BottomNavigation>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected BottomNavigation compute() {
        // Registration waits for the first compute and happens once, so a LiveData that is never
        // observed adds no observer.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("BottomNavigation") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the LiveData stale, and ComputableLiveData runs compute again while it has
              // active observers.
              invalidate();
            }
          };
          // Being weak, the observer lets the tracker drop it once this LiveData is no longer
          // referenced.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException at once if the result lacks a
          // column this code reads.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
          final int _cursorIndexOfErrorMsg = _cursor.getColumnIndexOrThrow("errorMsg");
          final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
          final int _cursorIndexOfIconWidth = _cursor.getColumnIndexOrThrow("iconWidth");
          final int _cursorIndexOfIconHeight = _cursor.getColumnIndexOrThrow("iconHeight");
          final int _cursorIndexOfMenuWidth = _cursor.getColumnIndexOrThrow("menuWidth");
          final int _cursorIndexOfMenuHeight = _cursor.getColumnIndexOrThrow("menuHeight");
          final BottomNavigation _result;
          // LIMIT 1 leaves at most the row with the highest id. An empty table yields null.
          if(_cursor.moveToFirst()) {
            _result = new BottomNavigation();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.errorCode = _cursor.getInt(_cursorIndexOfErrorCode);
            _result.errorMsg = _cursor.getString(_cursorIndexOfErrorMsg);
            _result.icon = _cursor.getString(_cursorIndexOfIcon);
            _result.iconWidth = _cursor.getInt(_cursorIndexOfIconWidth);
            _result.iconHeight = _cursor.getInt(_cursorIndexOfIconHeight);
            _result.menuWidth = _cursor.getInt(_cursorIndexOfMenuWidth);
            _result.menuHeight = _cursor.getInt(_cursorIndexOfMenuHeight);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<BottomNavigation.FooterMenus>> loadFooterMenus(long navId) {
    final String _sql = "SELECT * FROM FooterMenus WHERE navId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // navId is bound only here, so this LiveData queries the same navId on every recompute.
    _statement.bindLong(_argIndex, navId);
    return new ComputableLiveData<List<BottomNavigation.FooterMenus>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<BottomNavigation.FooterMenus> compute() {
        if (_observer == null) {
          // Watches only FooterMenus, so inserting a new navigation record does not refresh this
          // list.
          _observer = new InvalidationTracker.Observer("FooterMenus") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfNavId = _cursor.getColumnIndexOrThrow("navId");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfLeft = _cursor.getColumnIndexOrThrow("left");
          final int _cursorIndexOfTop = _cursor.getColumnIndexOrThrow("top");
          final int _cursorIndexOfSelectLeft = _cursor.getColumnIndexOrThrow("selectLeft");
          final int _cursorIndexOfSelectTop = _cursor.getColumnIndexOrThrow("selectTop");
          final int _cursorIndexOfShowOptions = _cursor.getColumnIndexOrThrow("showOptions");
          // getCount only presizes the list, and rows are added as the cursor advances from before
          // the first row. An empty result gives an empty list, not null.
          final List<BottomNavigation.FooterMenus> _result = new ArrayList<BottomNavigation.FooterMenus>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BottomNavigation.FooterMenus _item;
            _item = new BottomNavigation.FooterMenus();
            _item.navId = _cursor.getLong(_cursorIndexOfNavId);
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.link = _cursor.getString(_cursorIndexOfLink);
            _item.left = _cursor.getInt(_cursorIndexOfLeft);
            _item.top = _cursor.getInt(_cursorIndexOfTop);
            _item.selectLeft = _cursor.getInt(_cursorIndexOfSelectLeft);
            _item.selectTop = _cursor.getInt(_cursorIndexOfSelectTop);
            _item.showOptions = _cursor.getString(_cursorIndexOfShowOptions);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
