/*
 * Holds the answer of the WeChat access_token call. Its snake_case keys map to camelCase fields,
 * and it inherits errcode for failure checks.
 */
package com.drarotix.dt.vo;

import com.google.gson.annotations.SerializedName;

/**
 * 微信 access_token 接口的返回
 */
public class WXToken extends WXBaseBean {
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("expires_in")
    public int expiresIn;
    @SerializedName("refresh_token")
    public String refreshToken;
    /**
     * openid, scope and unionid have no annotation because their Java names already match the JSON
     * keys.
     */
    public String openid;
    public String scope;
    public String unionid;
}
