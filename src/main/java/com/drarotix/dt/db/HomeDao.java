/*
 * Stores and reads the HelperResponse entity. insert replaces any row with the same id, and load
 * returns LiveData that Room refreshes after later writes to the table.
 */
package com.drarotix.dt.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.drarotix.dt.api.HelperResponse;

/**
 * 首页数据（服务器返回的原始内容）
 */
@Dao
public interface HomeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(HelperResponse response);

    @Query("SELECT * FROM HelperResponse")
    LiveData<HelperResponse> load();
}
