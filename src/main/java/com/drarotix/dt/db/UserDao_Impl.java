/*
 * Saves and reads User and UserStatistics rows in a Room database. Each insert method writes one
 * object through its own reused INSERT OR REPLACE statement inside its own transaction, so storing
 * a User and its UserStatistics are two separate commits. findById and findStatisticsById bind the
 * given id once, then return a LiveData that runs the lookup when it first becomes active and
 * again each time the database's invalidation tracker reports its table changed, mapping the first
 * matching row or producing null. The two lookups share only __db, and neither reacts to changes
 * in the other's table.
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

import com.drarotix.dt.vo.User;
import com.drarotix.dt.vo.UserStatistics;

import java.util.Set;

/**
 * Every method goes through the single RoomDatabase passed to the constructor; both insertion
 * adapters are built once there and reused for all later inserts.
 */
public class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;
  /**
   * Maps a User onto the 32 placeholders of the User insert statement.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUser;
  /**
   * Maps a UserStatistics onto the 14 placeholders of the UserStatistics insert statement.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUserStatistics;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // A new row that clashes with a stored row on a primary-key or unique constraint replaces
        // it, so re-saving a row whose key is already present overwrites the stored copy instead
        // of throwing.
        return "INSERT OR REPLACE INTO `User`(`id`,`customerInOrgId`,`orgId`,`nickName`,`wechatHeadImg`,`lvlId`,`lvlName`,`agentLvlId`,`agentLvlName`,`trueName`,`email`,`wechat`,`phone`,`account`,`popularizeImg`,`qrExpire`,`wechatOpenId`,`wechatUnionId`,`wechatAppId`,`sourceStore`,`hasStore`,`recommendedCustomerName`,`point`,`sex`,`transactionAmount`,`lastTrasactionTime`,`verityPhone`,`salesmanName`,`salesmanPhone`,`deliverymanName`,`deliverymanPhone`,`souceStoreNo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Placeholder numbers are 1-based and must follow the column order in createQuery exactly,
        // e.g. nickName is 4 and souceStoreNo is 32; shifting one side without the other stores
        // values in the wrong columns. Nullable strings are bound as SQL NULL because bindString
        // does not take null.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        // Numeric fields are bound unconditionally, so they are never written as NULL.
        stmt.bindLong(2, value.customerInOrgId);
        stmt.bindLong(3, value.orgId);
        if (value.nickName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.nickName);
        }
        if (value.wechatHeadImg == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.wechatHeadImg);
        }
        stmt.bindLong(6, value.lvlId);
        if (value.lvlName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.lvlName);
        }
        stmt.bindLong(8, value.agentLvlId);
        if (value.agentLvlName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.agentLvlName);
        }
        if (value.trueName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.trueName);
        }
        if (value.email == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.email);
        }
        if (value.wechat == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.wechat);
        }
        if (value.phone == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.phone);
        }
        if (value.account == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.account);
        }
        if (value.popularizeImg == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.popularizeImg);
        }
        if (value.qrExpire == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.qrExpire);
        }
        if (value.wechatOpenId == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.wechatOpenId);
        }
        if (value.wechatUnionId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.wechatUnionId);
        }
        if (value.wechatAppId == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.wechatAppId);
        }
        stmt.bindLong(20, value.sourceStore);
        final int _tmp;
        // SQLite has no boolean type: true is written as 1 and false as 0, and findById turns any
        // nonzero value back into true.
        _tmp = value.hasStore ? 1 : 0;
        stmt.bindLong(21, _tmp);
        if (value.recommendedCustomerName == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.recommendedCustomerName);
        }
        stmt.bindLong(23, value.point);
        stmt.bindLong(24, value.sex);
        stmt.bindLong(25, value.transactionAmount);
        // Bound as a 64-bit integer and read back with getLong, so the full long value
        // round-trips.
        stmt.bindLong(26, value.lastTrasactionTime);
        final int _tmp_1;
        _tmp_1 = value.verityPhone ? 1 : 0;
        stmt.bindLong(27, _tmp_1);
        if (value.salesmanName == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.salesmanName);
        }
        if (value.salesmanPhone == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.salesmanPhone);
        }
        if (value.deliverymanName == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.deliverymanName);
        }
        if (value.deliverymanPhone == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.deliverymanPhone);
        }
        if (value.souceStoreNo == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.souceStoreNo);
        }
      }
    };
    this.__insertionAdapterOfUserStatistics = new EntityInsertionAdapter<UserStatistics>(__db) {
      @Override
      public String createQuery() {
        // Same replace-on-conflict rule as the User insert: a clashing stored row is replaced
        // rather than raising an error.
        return "INSERT OR REPLACE INTO `UserStatistics`(`userId`,`auditbyAgent`,`lowerAgentCount`,`orderCount`,`shoppingAmount`,`orderObligation`,`orderConsignment`,`orderReceive`,`orderSuccess`,`orderBack`,`integral`,`voucher`,`redPacket`,`balance`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserStatistics value) {
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userId);
        }
        stmt.bindLong(2, value.auditbyAgent);
        stmt.bindLong(3, value.lowerAgentCount);
        stmt.bindLong(4, value.orderCount);
        // shoppingAmount, redPacket and balance are bound as doubles and read back with getDouble;
        // the other counters go through bindLong.
        stmt.bindDouble(5, value.shoppingAmount);
        stmt.bindLong(6, value.orderObligation);
        stmt.bindLong(7, value.orderConsignment);
        stmt.bindLong(8, value.orderReceive);
        stmt.bindLong(9, value.orderSuccess);
        stmt.bindLong(10, value.orderBack);
        stmt.bindLong(11, value.integral);
        stmt.bindLong(12, value.voucher);
        stmt.bindDouble(13, value.redPacket);
        stmt.bindDouble(14, value.balance);
      }
    };
  }

  @Override
  public void insert(User user) {
    // If the adapter throws, setTransactionSuccessful is never reached and endTransaction rolls
    // the row back; otherwise endTransaction commits it. The transaction covers only this User
    // row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(UserStatistics statistics) {
    // Runs in a transaction separate from insert(User): a failure here leaves an already committed
    // User row in place.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserStatistics.insert(statistics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<User> findById(String userId) {
    // SQLite table names are case-insensitive, so user here reaches the table the insert writes as
    // User.
    final String _sql = "SELECT * FROM user WHERE id = ?";
    // One bind slot for the id; it is bound here once and the same statement serves every later
    // recompute, so the LiveData always follows the userId given at call time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds SQL NULL; since id = NULL is never true in SQL, the query then finds no
    // row and the LiveData yields null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return new ComputableLiveData<User>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected User compute() {
        // Registered on the first compute only; a later recompute finds _observer set and skips
        // registration.
        if (_observer == null) {
          // Watches only the user table, so writes to userstatistics never trigger this lookup
          // again.
          _observer = new InvalidationTracker.Observer("user") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the cached User stale so ComputableLiveData calls compute again and delivers
              // the new result to active observers.
              invalidate();
            }
          };
          // The tracker holds a weak reference; the _observer field keeps the observer alive for
          // as long as this ComputableLiveData instance.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is closed in the finally block even when a column lookup or read throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name on every compute; if the table lacks a column,
          // getColumnIndexOrThrow throws IllegalArgumentException rather than reading another
          // column.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCustomerInOrgId = _cursor.getColumnIndexOrThrow("customerInOrgId");
          final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
          final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
          final int _cursorIndexOfWechatHeadImg = _cursor.getColumnIndexOrThrow("wechatHeadImg");
          final int _cursorIndexOfLvlId = _cursor.getColumnIndexOrThrow("lvlId");
          final int _cursorIndexOfLvlName = _cursor.getColumnIndexOrThrow("lvlName");
          final int _cursorIndexOfAgentLvlId = _cursor.getColumnIndexOrThrow("agentLvlId");
          final int _cursorIndexOfAgentLvlName = _cursor.getColumnIndexOrThrow("agentLvlName");
          final int _cursorIndexOfTrueName = _cursor.getColumnIndexOrThrow("trueName");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfWechat = _cursor.getColumnIndexOrThrow("wechat");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfAccount = _cursor.getColumnIndexOrThrow("account");
          final int _cursorIndexOfPopularizeImg = _cursor.getColumnIndexOrThrow("popularizeImg");
          final int _cursorIndexOfQrExpire = _cursor.getColumnIndexOrThrow("qrExpire");
          final int _cursorIndexOfWechatOpenId = _cursor.getColumnIndexOrThrow("wechatOpenId");
          final int _cursorIndexOfWechatUnionId = _cursor.getColumnIndexOrThrow("wechatUnionId");
          final int _cursorIndexOfWechatAppId = _cursor.getColumnIndexOrThrow("wechatAppId");
          final int _cursorIndexOfSourceStore = _cursor.getColumnIndexOrThrow("sourceStore");
          final int _cursorIndexOfHasStore = _cursor.getColumnIndexOrThrow("hasStore");
          final int _cursorIndexOfRecommendedCustomerName = _cursor.getColumnIndexOrThrow("recommendedCustomerName");
          final int _cursorIndexOfPoint = _cursor.getColumnIndexOrThrow("point");
          final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
          final int _cursorIndexOfTransactionAmount = _cursor.getColumnIndexOrThrow("transactionAmount");
          final int _cursorIndexOfLastTrasactionTime = _cursor.getColumnIndexOrThrow("lastTrasactionTime");
          final int _cursorIndexOfVerityPhone = _cursor.getColumnIndexOrThrow("verityPhone");
          final int _cursorIndexOfSalesmanName = _cursor.getColumnIndexOrThrow("salesmanName");
          final int _cursorIndexOfSalesmanPhone = _cursor.getColumnIndexOrThrow("salesmanPhone");
          final int _cursorIndexOfDeliverymanName = _cursor.getColumnIndexOrThrow("deliverymanName");
          final int _cursorIndexOfDeliverymanPhone = _cursor.getColumnIndexOrThrow("deliverymanPhone");
          final int _cursorIndexOfSouceStoreNo = _cursor.getColumnIndexOrThrow("souceStoreNo");
          final User _result;
          // Only the first row is used; with no matching row, moveToFirst returns false and the
          // result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpCustomerInOrgId;
            _tmpCustomerInOrgId = _cursor.getInt(_cursorIndexOfCustomerInOrgId);
            final int _tmpOrgId;
            _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final String _tmpWechatHeadImg;
            _tmpWechatHeadImg = _cursor.getString(_cursorIndexOfWechatHeadImg);
            final int _tmpLvlId;
            _tmpLvlId = _cursor.getInt(_cursorIndexOfLvlId);
            final String _tmpLvlName;
            _tmpLvlName = _cursor.getString(_cursorIndexOfLvlName);
            final int _tmpAgentLvlId;
            _tmpAgentLvlId = _cursor.getInt(_cursorIndexOfAgentLvlId);
            final String _tmpAgentLvlName;
            _tmpAgentLvlName = _cursor.getString(_cursorIndexOfAgentLvlName);
            final String _tmpTrueName;
            _tmpTrueName = _cursor.getString(_cursorIndexOfTrueName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpWechat;
            _tmpWechat = _cursor.getString(_cursorIndexOfWechat);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpAccount;
            _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            final String _tmpPopularizeImg;
            _tmpPopularizeImg = _cursor.getString(_cursorIndexOfPopularizeImg);
            final String _tmpQrExpire;
            _tmpQrExpire = _cursor.getString(_cursorIndexOfQrExpire);
            final String _tmpWechatOpenId;
            _tmpWechatOpenId = _cursor.getString(_cursorIndexOfWechatOpenId);
            final String _tmpWechatUnionId;
            _tmpWechatUnionId = _cursor.getString(_cursorIndexOfWechatUnionId);
            final String _tmpWechatAppId;
            _tmpWechatAppId = _cursor.getString(_cursorIndexOfWechatAppId);
            final int _tmpSourceStore;
            _tmpSourceStore = _cursor.getInt(_cursorIndexOfSourceStore);
            final boolean _tmpHasStore;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasStore);
            // A stored 0 reads back as false and any other value, such as 1, as true.
            _tmpHasStore = _tmp != 0;
            final String _tmpRecommendedCustomerName;
            _tmpRecommendedCustomerName = _cursor.getString(_cursorIndexOfRecommendedCustomerName);
            final int _tmpPoint;
            _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            final int _tmpTransactionAmount;
            _tmpTransactionAmount = _cursor.getInt(_cursorIndexOfTransactionAmount);
            final long _tmpLastTrasactionTime;
            _tmpLastTrasactionTime = _cursor.getLong(_cursorIndexOfLastTrasactionTime);
            final boolean _tmpVerityPhone;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfVerityPhone);
            _tmpVerityPhone = _tmp_1 != 0;
            final String _tmpSalesmanName;
            _tmpSalesmanName = _cursor.getString(_cursorIndexOfSalesmanName);
            final String _tmpSalesmanPhone;
            _tmpSalesmanPhone = _cursor.getString(_cursorIndexOfSalesmanPhone);
            final String _tmpDeliverymanName;
            _tmpDeliverymanName = _cursor.getString(_cursorIndexOfDeliverymanName);
            final String _tmpDeliverymanPhone;
            _tmpDeliverymanPhone = _cursor.getString(_cursorIndexOfDeliverymanPhone);
            final String _tmpSouceStoreNo;
            _tmpSouceStoreNo = _cursor.getString(_cursorIndexOfSouceStoreNo);
            // Arguments follow the User constructor's parameter order; swapping two adjacent
            // String arguments such as email and wechat would still compile but store each value
            // in the other field.
            _result = new User(_tmpId,_tmpCustomerInOrgId,_tmpOrgId,_tmpNickName,_tmpWechatHeadImg,_tmpLvlId,_tmpLvlName,_tmpAgentLvlId,_tmpAgentLvlName,_tmpTrueName,_tmpEmail,_tmpWechat,_tmpPhone,_tmpAccount,_tmpPopularizeImg,_tmpQrExpire,_tmpWechatOpenId,_tmpWechatUnionId,_tmpWechatAppId,_tmpSourceStore,_tmpHasStore,_tmpRecommendedCustomerName,_tmpPoint,_tmpSex,_tmpTransactionAmount,_tmpLastTrasactionTime,_tmpVerityPhone,_tmpSalesmanName,_tmpSalesmanPhone,_tmpDeliverymanName,_tmpDeliverymanPhone,_tmpSouceStoreNo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the query object back to Room's pool once this LiveData source is
        // garbage-collected; releasing it after each compute could let another query reuse it and
        // overwrite the bound id.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<UserStatistics> findStatisticsById(String userId) {
    // userstatistics reaches the UserStatistics table because SQLite table names are
    // case-insensitive.
    final String _sql = "SELECT * FROM userstatistics WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in findById, a null userId binds NULL, matches no row and makes the LiveData yield null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return new ComputableLiveData<UserStatistics>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected UserStatistics compute() {
        if (_observer == null) {
          // Reacts only to changes in userstatistics, not to the user table.
          _observer = new InvalidationTracker.Observer("userstatistics") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // A missing column makes getColumnIndexOrThrow throw, which aborts this compute after
          // the finally block closes the cursor.
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
          final int _cursorIndexOfAuditbyAgent = _cursor.getColumnIndexOrThrow("auditbyAgent");
          final int _cursorIndexOfLowerAgentCount = _cursor.getColumnIndexOrThrow("lowerAgentCount");
          final int _cursorIndexOfOrderCount = _cursor.getColumnIndexOrThrow("orderCount");
          final int _cursorIndexOfShoppingAmount = _cursor.getColumnIndexOrThrow("shoppingAmount");
          final int _cursorIndexOfOrderObligation = _cursor.getColumnIndexOrThrow("orderObligation");
          final int _cursorIndexOfOrderConsignment = _cursor.getColumnIndexOrThrow("orderConsignment");
          final int _cursorIndexOfOrderReceive = _cursor.getColumnIndexOrThrow("orderReceive");
          final int _cursorIndexOfOrderSuccess = _cursor.getColumnIndexOrThrow("orderSuccess");
          final int _cursorIndexOfOrderBack = _cursor.getColumnIndexOrThrow("orderBack");
          final int _cursorIndexOfIntegral = _cursor.getColumnIndexOrThrow("integral");
          final int _cursorIndexOfVoucher = _cursor.getColumnIndexOrThrow("voucher");
          final int _cursorIndexOfRedPacket = _cursor.getColumnIndexOrThrow("redPacket");
          final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
          final UserStatistics _result;
          if(_cursor.moveToFirst()) {
            // Unlike User, UserStatistics is built with its no-argument constructor and each field
            // is assigned directly from the cursor, so every field read here must stay assignable.
            _result = new UserStatistics();
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _result.userId = _tmpUserId;
            final int _tmpAuditbyAgent;
            _tmpAuditbyAgent = _cursor.getInt(_cursorIndexOfAuditbyAgent);
            _result.auditbyAgent = _tmpAuditbyAgent;
            final int _tmpLowerAgentCount;
            _tmpLowerAgentCount = _cursor.getInt(_cursorIndexOfLowerAgentCount);
            _result.lowerAgentCount = _tmpLowerAgentCount;
            final int _tmpOrderCount;
            _tmpOrderCount = _cursor.getInt(_cursorIndexOfOrderCount);
            _result.orderCount = _tmpOrderCount;
            final double _tmpShoppingAmount;
            // Read as a double to match the bindDouble used on insert; redPacket and balance below
            // follow the same rule.
            _tmpShoppingAmount = _cursor.getDouble(_cursorIndexOfShoppingAmount);
            _result.shoppingAmount = _tmpShoppingAmount;
            final int _tmpOrderObligation;
            _tmpOrderObligation = _cursor.getInt(_cursorIndexOfOrderObligation);
            _result.orderObligation = _tmpOrderObligation;
            final int _tmpOrderConsignment;
            _tmpOrderConsignment = _cursor.getInt(_cursorIndexOfOrderConsignment);
            _result.orderConsignment = _tmpOrderConsignment;
            final int _tmpOrderReceive;
            _tmpOrderReceive = _cursor.getInt(_cursorIndexOfOrderReceive);
            _result.orderReceive = _tmpOrderReceive;
            final int _tmpOrderSuccess;
            _tmpOrderSuccess = _cursor.getInt(_cursorIndexOfOrderSuccess);
            _result.orderSuccess = _tmpOrderSuccess;
            final int _tmpOrderBack;
            _tmpOrderBack = _cursor.getInt(_cursorIndexOfOrderBack);
            _result.orderBack = _tmpOrderBack;
            final int _tmpIntegral;
            _tmpIntegral = _cursor.getInt(_cursorIndexOfIntegral);
            _result.integral = _tmpIntegral;
            final int _tmpVoucher;
            _tmpVoucher = _cursor.getInt(_cursorIndexOfVoucher);
            _result.voucher = _tmpVoucher;
            final double _tmpRedPacket;
            _tmpRedPacket = _cursor.getDouble(_cursorIndexOfRedPacket);
            _result.redPacket = _tmpRedPacket;
            final double _tmpBalance;
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            _result.balance = _tmpBalance;
          } else {
            // No stored statistics for this userId gives null, not an object with zeroed counters.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object only when this LiveData source is garbage-collected,
        // since each recompute reruns it with the same bound userId.
        _statement.release();
      }
    }.getLiveData();
  }
}
