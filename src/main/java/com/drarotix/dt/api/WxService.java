/*
 * Declares WeChat OAuth calls, with paths relative to the Retrofit base URL: trade an
 * authorization code for a token, refresh it, check an access token against an openid, and fetch
 * that user's profile. The grant_type is fixed inside each path, so callers pass only the values
 * that vary.
 */
package com.drarotix.dt.api;

import android.arch.lifecycle.LiveData;

import com.drarotix.dt.vo.WXBaseBean;
import com.drarotix.dt.vo.WXRefreshToken;
import com.drarotix.dt.vo.WXToken;
import com.drarotix.dt.vo.WXUserInfo;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WxService {

    //获取access_token of openid
    @GET("oauth2/access_token?grant_type=authorization_code")
    LiveData<ApiResponse<WXToken>> accessToken(@Query("appid") String appId, @Query("secret") String secret, @Query("code") String code);

    //刷新或续期access_token使用
    @GET("oauth2/refresh_token?grant_type=refresh_token")
    LiveData<ApiResponse<WXRefreshToken>> refreshToken(@Query("appid") String appId, @Query("refresh_token") String refreshToken);

    //验证access_token
    @GET("auth")
    LiveData<ApiResponse<WXBaseBean>> verifyToken(@Query("access_token") String accessToken, @Query("openid") String openId);

    //获取用户信息
    @GET("userinfo")
    LiveData<ApiResponse<WXUserInfo>> getUserInfo(@Query("access_token") String accessToken, @Query("openid") String openId);


}
