/*
 * Holds a user's account counters as a Room entity keyed by userId: balance, points, vouchers, red
 * packets and order counts by state, read by Gson from capitalised JSON keys. The fields are
 * mutable and there is no declared constructor, so Room and Gson create the object with the
 * default constructor and set fields directly.
 */
package com.drarotix.dt.vo;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * @program: DT
 * @package: com.drarotix.dt.vo
 * @description: 个人统计信息
 **/
@Entity
public class UserStatistics {

    /**
     * userId has no SerializedName, so Gson only fills it from a key named userId; it must be
     * non-null before the row is stored, because it is the primary key.
     */
    @NonNull
    @PrimaryKey
    public String userId;
    /**
     * 预存款余额
     */
    @SerializedName("Balance")
    public double balance;
    /**
     * 积分
     */
    @SerializedName("Integral")
    public int integral;
    /**
     * 优惠券数量
     */
    @SerializedName("Voucher")
    public int voucher;

    /**
     * 我的红包
     */
    @SerializedName("RedPacket")
    public double redPacket;

    /**
     * 我的订单
     */
    @SerializedName("OrderCount")
    public int orderCount;

    /**
     * 待付款订单
     */
    @SerializedName("OrderObligation")
    public int orderObligation;

    /**
     * 待发货订单
     */
    @SerializedName("OrderConsignment")
    public int orderConsignment;

    /**
     * 待收货订单
     */
    @SerializedName("OrderReceive")
    public int orderReceive;

    /**
     * 交易成功订单
     */
    @SerializedName("OrderSuccess")
    public int orderSuccess;

    /**
     * 退货订单
     */
    @SerializedName("OrderBack")
    public int orderBack;

    /**
     * 待审核(待成团)
     */
    @SerializedName("AuditbyAgent")
    public int auditbyAgent;

    /**
     * 我的下级代理
     */
    @SerializedName("LowerAgentCount")
    public int lowerAgentCount;

    /**
     * A double, like balance and redPacket, so fractional amounts are kept.
     */
    @SerializedName("ShoppingAmount")
    public double shoppingAmount;


}
