/*
 * Saves and reads HelperResponse rows in a Room database. insert writes one object through a
 * reused INSERT OR REPLACE statement inside a transaction. load returns a LiveData that reads the
 * whole table, maps its first row to a HelperResponse and runs again whenever the invalidation
 * tracker reports the HelperResponse table changed, so later inserts reach its observers without
 * further calls.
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

import com.drarotix.dt.api.HelperResponse;

import java.util.Set;

public class HomeDao_Impl implements HomeDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter __insertionAdapterOfHelperResponse;

  public HomeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHelperResponse = new EntityInsertionAdapter<HelperResponse>(__db) {
      @Override
      public String createQuery() {
        // A new row that would break a primary-key or unique constraint replaces the stored row it
        // clashes with instead of raising an error.
        return "INSERT OR REPLACE INTO `HelperResponse`(`id`,`errorCode`,`errorMsg`,`data`,`data1`,`data2`,`data3`,`data4`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HelperResponse value) {
        // Placeholder numbers are 1-based and follow the column list above: id is 1, errorCode 2,
        // up to data4 at 8. Changing one side without the other writes values into the wrong
        // columns.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.errorCode);
        // bindString does not take null, so each nullable string is bound as SQL NULL explicitly.
        if (value.errorMsg == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.errorMsg);
        }
        if (value.data == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.data);
        }
        if (value.data1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.data1);
        }
        if (value.data2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.data2);
        }
        if (value.data3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.data3);
        }
        if (value.data4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.data4);
        }
      }
    };
  }

  @Override
  public void insert(HelperResponse response) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back; otherwise it commits.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHelperResponse.insert(response);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<HelperResponse> load() {
    // There is no WHERE or ORDER BY, so every row is read but only the one the cursor returns
    // first is kept.
    final String _sql = "SELECT * FROM HelperResponse";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<HelperResponse>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected HelperResponse compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("HelperResponse") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // The tracker holds this observer only weakly; the _observer field keeps it reachable
          // for as long as this ComputableLiveData lives.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name on each compute; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("errorCode");
          final int _cursorIndexOfErrorMsg = _cursor.getColumnIndexOrThrow("errorMsg");
          final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
          final int _cursorIndexOfData1 = _cursor.getColumnIndexOrThrow("data1");
          final int _cursorIndexOfData2 = _cursor.getColumnIndexOrThrow("data2");
          final int _cursorIndexOfData3 = _cursor.getColumnIndexOrThrow("data3");
          final int _cursorIndexOfData4 = _cursor.getColumnIndexOrThrow("data4");
          final HelperResponse _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpErrorCode;
            _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
            final String _tmpErrorMsg;
            _tmpErrorMsg = _cursor.getString(_cursorIndexOfErrorMsg);
            final String _tmpData;
            _tmpData = _cursor.getString(_cursorIndexOfData);
            final String _tmpData1;
            _tmpData1 = _cursor.getString(_cursorIndexOfData1);
            final String _tmpData2;
            _tmpData2 = _cursor.getString(_cursorIndexOfData2);
            final String _tmpData3;
            _tmpData3 = _cursor.getString(_cursorIndexOfData3);
            final String _tmpData4;
            _tmpData4 = _cursor.getString(_cursorIndexOfData4);
            _result = new HelperResponse(_tmpId,_tmpErrorCode,_tmpErrorMsg,_tmpData,_tmpData1,_tmpData2,_tmpData3,_tmpData4);
          } else {
            // An empty table yields null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to Room's pool once this LiveData source is garbage-collected;
        // releasing it after each compute would leave later recomputes without it.
        _statement.release();
      }
    }.getLiveData();
  }
}
