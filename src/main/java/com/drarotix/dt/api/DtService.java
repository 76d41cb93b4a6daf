/*
 * Declares the Retrofit endpoints of the store server: home page and footer menu by store, a login
 * exchange, and customer info and statistics by organisation and customer id. Most results come
 * wrapped in LiveData of ApiResponse, while userLogin returns a Call that its caller must execute
 * or enqueue.
 */
package com.drarotix.dt.api;

import android.arch.lifecycle.LiveData;

import com.drarotix.dt.vo.User;
import com.drarotix.dt.vo.UserStatistics;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DtService {

    /**
     * The leading slash makes Retrofit resolve these paths from the host root, not below any path
     * in the base URL.
     */
    String BASIC_PATH = "/api/store/";

    //获取首页信息
    @GET(BASIC_PATH +"getstorepage?page=0")
    LiveData<ApiResponse<HelperResponse>> getHome(@Query("storeId") int storeId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    //获取底部导航栏信息
    @GET(BASIC_PATH + "GetStoreFooterMenu")
    LiveData<ApiResponse<HelperResponse>> getBottomNavigation(@Query("storeId") int storeId);

    //wx登录接口
    @GET("api/Customer/Login")
    Call<HelperResponse> userLogin(@Query("type") int type, @Query("orgId") int orgId, @Query("outerLoginInfo") String outerLoginInfo);


    //获取用户信息
    @GET("api/Customer/GetCustomerInfo")
    LiveData<ApiResponse<User>> getUserInfo(@Query("orgId") int orgId, @Query("customerId") String customerId);


    //获取用户统计信息
    @GET("api/Customer/GetCustomerStatistics")
    LiveData<ApiResponse<UserStatistics>> getUserStatistics(@Query("orgId") int orgId, @Query("customerId") String customerId);


}
