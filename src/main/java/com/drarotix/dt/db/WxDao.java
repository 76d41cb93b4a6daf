package com.drarotix.dt.db;

import android.arch.persistence.room.Dao;

/**
 * 微信相关数据（目前没有需要保存的内容）
 */
@Dao
public interface WxDao {
}
