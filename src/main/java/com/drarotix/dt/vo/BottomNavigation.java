/*
 * Holds the bottom navigation bar as both a Gson model and a Room entity. All menu icons share one
 * sprite image (icon), and each menu item carries the coordinates of its icon within that sprite.
 * Room does not store the footerMenus list with this row. Each FooterMenus item is a row of its
 * own table, tied back to the bar through navId, so the items must be saved and loaded apart from
 * the bar.
 */
package com.drarotix.dt.vo;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @program: DT
 * @package: com.drarotix.dt.vo
 * @description: 底部导航栏：图标精灵图及各菜单
 **/
@Entity
public class BottomNavigation {

    /**
     * Room treats a value of 0 as unset and assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    public int errorCode;
    public String errorMsg;

    /**
     * 所有菜单普通与选中图标拼成的精灵图
     */
    @SerializedName("Icon")
    public String icon;
    /**
     * These four sizes are the pixel sizes the server gives for one icon and for one menu cell.
     */
    @SerializedName("IconWidth")
    public int iconWidth;
    @SerializedName("IconHeight")
    public int iconHeight;
    @SerializedName("MenuWidth")
    public int menuWidth;
    @SerializedName("MenuHeight")
    public int menuHeight;

    @Ignore
    @SerializedName("FooterMenus")
    public List<FooterMenus> footerMenus;

    /**
     * 单个菜单，以 navId 关联所属的导航栏
     */
    @Entity(primaryKeys = {"navId", "id"})
    public static class FooterMenus {
        // Matches the owning BottomNavigation.id and forms the composite primary key together with
        // id.
        public long navId;
        // Room needs primary key columns to be non-null, so the default "" stands in when the JSON
        // has no "Id" key.
        @NonNull
        @SerializedName("Id")
        public String id = "";
        @SerializedName("Name")
        public String name;
        @SerializedName("Link")
        public String link;
        // left and top locate this item's normal icon in the sprite; selectLeft and selectTop
        // locate its selected icon.
        @SerializedName("Left")
        public int left;
        @SerializedName("Top")
        public int top;
        @SerializedName("SelectLeft")
        public int selectLeft;
        @SerializedName("SelectTop")
        public int selectTop;
        @SerializedName("ShowOptions")
        public String showOptions;
    }
}
