/*
 * Holds one customer's profile as a Room entity keyed by id, read from JSON by Gson under
 * capitalised keys and rebuilt by Room through its all-fields constructor. Every field is public
 * and final, so a profile never changes after it is built, and showing new data means creating a
 * new object.
 */
package com.drarotix.dt.vo;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * @program: DT
 * @package: com.drarotix.dt.vo
 * @description: 个人信息
 **/
@Entity
public class User {

    /**
     * Room needs a String primary key to be NonNull; the JSON key Id supplies it.
     */
    @NonNull
    @PrimaryKey
    @SerializedName("Id")
    public final String id;
    /**
     * Room uses the field names as column names, not the SerializedName keys, so renaming a field
     * changes the table schema while the JSON still parses.
     */
    @SerializedName("CustomerInOrgId")
    public final int customerInOrgId;
    @SerializedName("OrgId")
    public final int orgId;
    @SerializedName("NickName")
    public final String nickName;
    @SerializedName("WechatHeadImg")
    public final String wechatHeadImg;
    @SerializedName("LvlId")
    public final int lvlId;
    @SerializedName("LvlName")
    public final String lvlName;
    @SerializedName("AgentLvlId")
    public final int agentLvlId;
    @SerializedName("AgentLvlName")
    public final String agentLvlName;
    @SerializedName("TrueName")
    public final String trueName;
    @SerializedName("Email")
    public final String email;
    @SerializedName("Wechat")
    public final String wechat;
    @SerializedName("Phone")
    public final String phone;
    @SerializedName("Account")
    public final String account;
    @SerializedName("PopularizeImg")
    public final String popularizeImg;
    @SerializedName("QrExpire")
    public final String qrExpire;
    @SerializedName("WechatOpenId")
    public final String wechatOpenId;
    @SerializedName("WechatUnionId")
    public final String wechatUnionId;
    @SerializedName("WechatAppId")
    public final String wechatAppId;
    @SerializedName("SourceStore")
    public final int sourceStore;
    @SerializedName("HasStore")
    public final boolean hasStore;
    @SerializedName("RecommendedCustomerName")
    public final String recommendedCustomerName;
    @SerializedName("Point")
    public final int point;
    @SerializedName("Sex")
    public final int sex;
    /**
     * transactionAmount is an int, so Gson needs a whole number here; a decimal value fails to
     * parse.
     */
    @SerializedName("TransactionAmount")
    public final int transactionAmount;
    /**
     * The JSON key is matched exactly as spelled, so the server's key and this annotation have to
     * agree letter for letter.
     */
    @SerializedName("LastTrasactionTime")
    public final long lastTrasactionTime;
    @SerializedName("VerityPhone")
    public final boolean verityPhone;
    /**
     * These four fields have no SerializedName, so Gson matches them by their lowerCamel field
     * names.
     */
    public final String salesmanName;
    public final String salesmanPhone;
    public final String deliverymanName;
    public final String deliverymanPhone;
    /**
     * Matched against the key SouceStoreNo exactly as written.
     */
    @SerializedName("SouceStoreNo")
    public final String souceStoreNo;

    /**
     * Room matches each constructor parameter to a field of the same name, so adding or renaming a
     * field means changing this signature the same way.
     */
    public User(String id, int customerInOrgId, int orgId, String nickName, String wechatHeadImg, int lvlId, String lvlName, int agentLvlId, String agentLvlName, String trueName, String email, String wechat, String phone, String account, String popularizeImg, String qrExpire, String wechatOpenId, String wechatUnionId, String wechatAppId, int sourceStore, boolean hasStore, String recommendedCustomerName, int point, int sex, int transactionAmount, long lastTrasactionTime, boolean verityPhone, String salesmanName, String salesmanPhone, String deliverymanName, String deliverymanPhone, String souceStoreNo) {
        this.id = id;
        this.customerInOrgId = customerInOrgId;
        this.orgId = orgId;
        this.nickName = nickName;
        this.wechatHeadImg = wechatHeadImg;
        this.lvlId = lvlId;
        this.lvlName = lvlName;
        this.agentLvlId = agentLvlId;
        this.agentLvlName = agentLvlName;
        this.trueName = trueName;
        this.email = email;
        this.wechat = wechat;
        this.phone = phone;
        this.account = account;
        this.popularizeImg = popularizeImg;
        this.qrExpire = qrExpire;
        this.wechatOpenId = wechatOpenId;
        this.wechatUnionId = wechatUnionId;
        this.wechatAppId = wechatAppId;
        this.sourceStore = sourceStore;
        this.hasStore = hasStore;
        this.recommendedCustomerName = recommendedCustomerName;
        this.point = point;
        this.sex = sex;
        this.transactionAmount = transactionAmount;
        this.lastTrasactionTime = lastTrasactionTime;
        this.verityPhone = verityPhone;
        this.salesmanName = salesmanName;
        this.salesmanPhone = salesmanPhone;
        this.deliverymanName = deliverymanName;
        this.deliverymanPhone = deliverymanPhone;
        this.souceStoreNo = souceStoreNo;
    }

}
