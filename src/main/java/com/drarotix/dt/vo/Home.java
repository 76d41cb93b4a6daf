/*
 * Describes one configurable home-page component as a Room entity keyed by its component code,
 * read from JSON by Gson using the keys in SerializedName. The stored row keeps comIndex, comCode,
 * orgId and the raw comAttr string. The nested classes are separate value shapes, each with its
 * own lowercase JSON keys, and the data field holds an in-memory object that Room never stores.
 */
package com.drarotix.dt.vo;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * @program: DT
 * @package: com.drarotix.dt.vo
 * @description: 支持自定义的home界面
 **/
@Entity
public class Home {

    /**
     * Room names its column after the Java field, while Gson uses the SerializedName key, so
     * renaming a field changes the table but not the JSON mapping.
     */
    @SerializedName("ComIndex")
    public final int comIndex;
    /**
     * Room needs a String primary key to be marked NonNull, so every row must carry a comCode.
     */
    @NonNull
    @PrimaryKey
    @SerializedName("ComCode")
    public final String comCode;
    @SerializedName("OrgId")
    public final int orgId;

    /**
     * Expose only takes effect when Gson is built with excludeFieldsWithoutExposeAnnotation;
     * deserialize keeps its default of true, so comAttr is still read from JSON.
     */
    @Expose(serialize = false)//序列化的时候忽略此字段
    @SerializedName("ComAttr")
    public String comAttr;

    /**
     * The first three fields are final, so Room builds rows through this constructor, matching
     * parameters to fields by name; data is left out because Room ignores it.
     */
    public Home(int comIndex, String comCode, int orgId, String comAttr) {
        this.comIndex = comIndex;
        this.comCode = comCode;
        this.orgId = orgId;
        this.comAttr = comAttr;
    }

    /**
     * Ignore stops Room from mapping this field, since a plain Object has no column type; it
     * starts out null on every instance Room or this constructor creates.
     */
    @Expose(serialize = false)//序列化的时候忽略此字段
    @Ignore
    public Object data;

    /**
     * All fields are final and are set only by this constructor or by Gson reflection; there are
     * no setters.
     */
    public static class NavMenu {
        public final String id;
        @SerializedName("rownumber")
        public final int rowNumber;
        @SerializedName("backgroundcolor")
        public final String backgroundColor;
        @SerializedName("tophover")
        public final String topHover;
        @SerializedName("tophoverbg")
        public final String topHoverBg;
        /**
         * The JSON key iconpic must hold an array, and each element becomes one IconPic.
         */
        @SerializedName("iconpic")
        public final ArrayList<IconPic> iconPicList;

        public NavMenu(String id, int rowNumber, String backgroundColor, String topHover, String topHoverBg, ArrayList<IconPic> iconPicList) {
            this.id = id;
            this.rowNumber = rowNumber;
            this.backgroundColor = backgroundColor;
            this.topHover = topHover;
            this.topHoverBg = topHoverBg;
            this.iconPicList = iconPicList;
        }

        public static class IconPic {
            public final String id;
            public final String img;
            public final String link;
            public final String text;

            public IconPic(String id, String img, String link, String text) {
                this.id = id;
                this.img = img;
                this.link = link;
                this.text = text;
            }
        }
    }

    /**
     * The scrollpic array fills scrollPicList; timeInterval is an int, so the JSON value must be a
     * whole number.
     */
    public static class ScrollPics {
        public final String id;
        public final String style;
        @SerializedName("timeinterval")
        public final int timeInterval;
        @SerializedName("scrollpic")
        public final ArrayList<ScrollPic> scrollPicList;

        public ScrollPics(String id, String style, int timeInterval, ArrayList<ScrollPic> scrollPicList) {
            this.id = id;
            this.style = style;
            this.timeInterval = timeInterval;
            this.scrollPicList = scrollPicList;
        }

        public static class ScrollPic {
            public final String id;
            public final String img;
            public final String link;
            public final String type;

            public ScrollPic(String id, String img, String link, String type) {
                this.id = id;
                this.img = img;
                this.link = link;
                this.type = type;
            }
        }
    }

    /**
     * Every colour and border value is kept as the raw string from JSON, with no parsing or
     * checking here.
     */
    public static class SearchBar {
        public final String id;
        @SerializedName("backgroundcolor")
        public final String backgroundColor;
        @SerializedName("inputbackground")
        public final String inputBackground;
        @SerializedName("inputborder")
        public final String inputBorder;
        @SerializedName("searchcolor")
        public final String searchColor;
        @SerializedName("btnbackground")
        public final String btnBackground;
        @SerializedName("btnborder")
        public final String btnBorder;
        @SerializedName("btncolor")
        public final String btnColor;

        public SearchBar(String id, String backgroundColor, String inputBackground, String inputBorder, String searchColor, String btnBackground, String btnBorder, String btnColor) {
            this.id = id;
            this.backgroundColor = backgroundColor;
            this.inputBackground = inputBackground;
            this.inputBorder = inputBorder;
            this.searchColor = searchColor;
            this.btnBackground = btnBackground;
            this.btnBorder = btnBorder;
            this.btnColor = btnColor;
        }
    }

    /**
     * color and text have no SerializedName, so Gson matches them by the field names themselves.
     */
    public static class Notice {
        public final String id;
        @SerializedName("backgroundcolor")
        public final String backgroundColor;
        @SerializedName("loudspeakercolor")
        public final String loudSpeakerColor;
        @SerializedName("splitcolor")
        public final String splitColor;
        public final String color;
        public final String text;

        public Notice(String id, String backgroundColor, String loudSpeakerColor, String splitColor, String color, String text) {
            this.id = id;
            this.backgroundColor = backgroundColor;
            this.loudSpeakerColor = loudSpeakerColor;
            this.splitColor = splitColor;
            this.color = color;
            this.text = text;
        }
    }

    public static class LinkedPic {
        public final String id;
        public final String img;
        public final String link;

        public LinkedPic(String id, String img, String link) {
            this.id = id;
            this.img = img;
            this.link = link;
        }
    }

    public static class ProductList {
        public final String id;
        /**
         * Reads the JSON key ss_on as a boolean.
         */
        @SerializedName("ss_on")
        public final boolean ssOn;
        public final int style;
        public final String type;
        public final String category;
        public final String sort;
        public final String quantity;
        public final String select;

        /**
         * items is excluded from both reading and writing when Expose is honoured; it is not a
         * constructor parameter, so it stays null until something assigns it.
         */
        @Expose(serialize = false, deserialize = false)
        public ArrayList<Product> items;

        public ProductList(String id, boolean ssOn, int style, String type, String category, String sort, String quantity, String select) {
            this.id = id;
            this.ssOn = ssOn;
            this.style = style;
            this.type = type;
            this.category = category;
            this.sort = sort;
            this.quantity = quantity;
            this.select = select;
        }
    }

    /**
     * Carries only the component id.
     */
    public static class StoreList {
        public final String id;

        public StoreList(String id) {
            this.id = id;
        }
    }

    public static class PlatSecKill {
        public final String id;
        /**
         * The List key maps to a String, so Gson expects a JSON string here; an array or object
         * under that key would fail to parse into this field.
         */
        @SerializedName("List")
        public final String list;

        public PlatSecKill(String id, String list) {
            this.id = id;
            this.list = list;
        }
    }

    /**
     * content is kept as a single raw string.
     */
    public static class Cust {
        public final String id;
        public final String content;

        public Cust(String id, String content) {
            this.id = id;
            this.content = content;
        }
    }
}
