package com.drarotix.dt.vo;

/**
 * 微信刷新 access_token 接口的返回，字段与 WXToken 相同
 */
public class WXRefreshToken extends WXToken {
}
