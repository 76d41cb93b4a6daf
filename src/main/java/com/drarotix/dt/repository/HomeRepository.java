/*
 * Caches and serves the home page as a list of Home components. The server's HelperResponse is
 * stored whole, with its data string holding a JSON array. Very long strings are spread across the
 * data to data4 columns on save and joined again on load. parseHomeData then turns each element's
 * comAttr JSON into a typed object, chosen by its comCode. A fetch happens on refresh or when the
 * cache is missing or empty.
 */
package com.drarotix.dt.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.drarotix.dt.AppExecutors;
import com.drarotix.dt.api.ApiResponse;
import com.drarotix.dt.api.Constant;
import com.drarotix.dt.api.DtService;
import com.drarotix.dt.api.HelperResponse;
import com.drarotix.dt.db.HomeDao;
import com.drarotix.dt.vo.Home;
import com.drarotix.dt.vo.Product;
import com.drarotix.dt.vo.Resource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HomeRepository {
    private final HomeDao homeDao;
    private final DtService dtService;
    private final AppExecutors appExecutors;

    @Inject
    public HomeRepository(HomeDao homeDao, DtService dtService, AppExecutors appExecutors) {
        this.homeDao = homeDao;
        this.dtService = dtService;
        this.appExecutors = appExecutors;
    }

    public LiveData<Resource<List<Home>>> loadHome(boolean isRefresh) {
        return new NetworkBoundResource<List<Home>, HelperResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull HelperResponse item) {
                // 数据过长时拆分到 data1~data3 字段中分别存储
                item.data1 = "";
                // Every extra column is set to an empty string, so when no split happens the
                // concatenation in loadFromDb gives back data unchanged.
                item.data2 = "";
                item.data3 = "";
                item.data4 = "";
                if (item.data != null && item.data.length() > 100000) {
                    String data = item.data;
                    // Worked example: 100001 characters give cut points 25000, 50000 and 75000.
                    // data, data1 and data2 then hold 25000 characters each, data3 holds the
                    // remaining 25001, and data4 stays empty. Strings of 100000 characters or
                    // fewer are stored unsplit.
                    int length1 = data.length() / 4;
                    int length2 = data.length() / 4 * 2;
                    int length3 = data.length() / 4 * 3;
                    item.data = data.substring(0, length1);
                    item.data1 = data.substring(length1, length2);
                    item.data2 = data.substring(length2, length3);
                    item.data3 = data.substring(length3, data.length());
                }
                homeDao.insert(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable List<Home> data) {
                // Fetch when refreshing, when nothing is cached, or when the cached list parsed to
                // no components.
                return isRefresh || data == null || data.isEmpty();
            }

            @NonNull
            @Override
            protected LiveData<List<Home>> loadFromDb() {
                LiveData<HelperResponse> listLiveData = homeDao.load();
                // Parsing runs inside the map function on every emission of the cached row. A
                // missing row maps to null, for which shouldFetch returns true.
                return Transformations.map(listLiveData, input -> {
                    if (input == null) {
                        return null;
                    }
                    // The order must match the split in saveCallResult: data, then data1 through
                    // data4.
                    String data = input.data + input.data1+ input.data2+ input.data3+ input.data4;
                    return parseHomeData(data);
                });
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<HelperResponse>> createCall() {
                return dtService.getHome(Constant.STORE_ID, 0, 100);
            }
        }.asLiveData();
    }

    @NonNull
    private List<Home> parseHomeData(@NonNull String jsonData) {
        Gson gson = new Gson();
        List<Home> homeList = gson.fromJson(jsonData, new TypeToken<List<Home>>() {
        }.getType());
        // Gson returns null for empty input: no components.
        if (homeList == null) {
            return new ArrayList<>();
        }
        for (Home home : homeList) {
            // Each comCode picks the class that comAttr is parsed into and stored in data. A code
            // with no matching case leaves data unset.
            switch (home.comCode) {
                case "ScrollPic":
                    home.data = gson.fromJson(home.comAttr, Home.ScrollPics.class);
                    break;
                case "SearchBar":
                    home.data = gson.fromJson(home.comAttr, Home.SearchBar.class);
                    break;
                case "NavMenu":
                    home.data = gson.fromJson(home.comAttr, Home.NavMenu.class);
                    break;
                case "Notice":
                    home.data = gson.fromJson(home.comAttr, Home.Notice.class);
                    break;
                case "LinkedPic":
                    home.data = gson.fromJson(home.comAttr, Home.LinkedPic.class);
                    break;
                case "StoreList":
                    home.data = gson.fromJson(home.comAttr, Home.StoreList.class);
                    break;
                case "platseckill":
                    home.data = gson.fromJson(home.comAttr, Home.PlatSecKill.class);
                    break;
                case "Cust":
                    home.data = gson.fromJson(home.comAttr, Home.Cust.class);
                    break;
                case "ProductList":
                    Home.ProductList productList = gson.fromJson(home.comAttr, Home.ProductList.class);
                    // 商品列表在 ProductList 字段中以 JSON 字符串形式嵌套
                    JsonObject jsonObject = gson.fromJson(home.comAttr, JsonObject.class);
                    // Reading the ProductList element as a String unwraps the JSON string. That
                    // string is then parsed as a list of Product, overwriting items from the first
                    // parse.
                    String productListStr = gson.fromJson(jsonObject.get("ProductList"), String.class);
                    productList.items = gson.fromJson(productListStr, new TypeToken<List<Product>>() {
                    }.getType());
                    home.data = productList;
                    break;
            }
            // The raw JSON is cleared for every element, handled or not, after any typed data has
            // been built.
            home.comAttr = null;
        }
        return homeList;
    }
}
