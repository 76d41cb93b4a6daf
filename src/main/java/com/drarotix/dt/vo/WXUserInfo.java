/*
 * Holds the WeChat profile that WXEntryActivity fetches and sends out in its login broadcast. Each
 * field matches its JSON key by name.
 */
package com.drarotix.dt.vo;

/**
 * 微信用户信息，经 Intent 传递
 */
public class WXUserInfo extends WXBaseBean {
    public String openid;
    public String nickname;
    public int sex;
    public String province;
    public String city;
    public String country;
    public String headimgurl;
    public String unionid;
}
