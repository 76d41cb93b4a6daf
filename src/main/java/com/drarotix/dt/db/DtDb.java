/*
 * Room database holding five entity tables at schema version 1, with one abstract accessor per DAO
 * that DtDb_Impl implements. Changing an entity's columns changes the schema Room checks on open.
 */
package com.drarotix.dt.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.drarotix.dt.api.HelperResponse;
import com.drarotix.dt.vo.BottomNavigation;
import com.drarotix.dt.vo.User;
import com.drarotix.dt.vo.UserStatistics;

/**
 * 本地数据库
 */
@Database(entities = {User.class, UserStatistics.class, HelperResponse.class, BottomNavigation.class,
        BottomNavigation.FooterMenus.class}, version = 1)
public abstract class DtDb extends RoomDatabase {

    public abstract UserDao userDao();

    public abstract HomeDao homeDao();

    public abstract BottomNavigationDao bottomNavigationDao();

    public abstract WxDao wxDao();
}
