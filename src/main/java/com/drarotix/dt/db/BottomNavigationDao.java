/*
 * Declares storage for a navigation record and its menu entries. Inserts replace any row whose key
 * clashes, and reads return LiveData that follows later writes. insert returns the stored row id,
 * and loadFooterMenus selects entries by their navId column.
 */
package com.drarotix.dt.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.drarotix.dt.vo.BottomNavigation;

import java.util.List;

/**
 * 底部导航栏及其菜单
 */
@Dao
public interface BottomNavigationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(BottomNavigation bottomNavigation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<BottomNavigation.FooterMenus> footerMenus);

    /**
     * 最近一次保存的导航栏
     */
    @Query("SELECT * FROM BottomNavigation ORDER BY id DESC LIMIT 1")
    LiveData<BottomNavigation> loadBottomNavigation();

    /**
     * Yields an empty list when no entry has this navId.
     */
    @Query("SELECT * FROM FooterMenus WHERE navId = :navId")
    LiveData<List<BottomNavigation.FooterMenus>> loadFooterMenus(long navId);
}
