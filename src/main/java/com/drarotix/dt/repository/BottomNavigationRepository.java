/*
 * Loads the bottom navigation: a BottomNavigation row plus its FooterMenus child rows. It builds a
 * NetworkBoundResource whose overrides read the cache, decide from it whether to call the server,
 * fetch, and store the reply. The reply is a HelperResponse whose data string holds JSON.
 * saveCallResult parses it and writes parent and children in one transaction, linking the children
 * by the parent's new row id. loadFromDb rebuilds the pair with two chained one-shot queries.
 */
package com.drarotix.dt.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.drarotix.dt.AppExecutors;
import com.drarotix.dt.api.ApiResponse;
import com.drarotix.dt.api.Constant;
import com.drarotix.dt.api.DtService;
import com.drarotix.dt.api.HelperResponse;
import com.drarotix.dt.db.BottomNavigationDao;
import com.drarotix.dt.db.DtDb;
import com.drarotix.dt.vo.BottomNavigation;
import com.drarotix.dt.vo.Resource;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class BottomNavigationRepository {
    private final DtDb db;
    private final BottomNavigationDao dao;
    private final DtService dtService;
    private final AppExecutors appExecutors;

    @Inject
    public BottomNavigationRepository(DtDb db, BottomNavigationDao dao, DtService dtService, AppExecutors appExecutors) {
        this.db = db;
        this.dao = dao;
        this.dtService = dtService;
        this.appExecutors = appExecutors;
    }

    /**
     * Defaults to refresh, so shouldFetch returns true even when a cached copy exists.
     */
    public LiveData<Resource<BottomNavigation>> loadBottomNavigation() {
        return loadBottomNavigation(true);
    }

    public LiveData<Resource<BottomNavigation>> loadBottomNavigation(boolean isRefresh) {
        return new NetworkBoundResource<BottomNavigation, HelperResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull HelperResponse item) {
                // A null or empty data string writes nothing, so any earlier cached navigation
                // stays in place.
                if (TextUtils.isEmpty(item.data)) {
                    return;
                }
                db.beginTransaction();
                try {
                    BottomNavigation bottomNavigation = new Gson().fromJson(item.data, BottomNavigation.class);
                    // The response's error code and message are kept on the row. This lets
                    // shouldFetch tell a cached failure (non-zero errorCode) from good data.
                    bottomNavigation.errorCode = item.errorCode;
                    bottomNavigation.errorMsg = item.errorMsg;

                    long navId = dao.insert(bottomNavigation);
                    Timber.d("insert BottomNavigation id:%d", navId);
                    // Returning here skips setTransactionSuccessful, so endTransaction rolls back
                    // the parent insert and nothing from this response is kept.
                    if (bottomNavigation.footerMenus == null || bottomNavigation.footerMenus.isEmpty()) {
                        Timber.e("底部导航FooterMenus为%s", bottomNavigation.footerMenus == null ? "null" : "空");
                        return;
                    }
                    // Each menu gets the id returned by the parent insert, which is the id
                    // loadFromDb later passes to loadFooterMenus.
                    for (BottomNavigation.FooterMenus footerMenus : bottomNavigation.footerMenus) {
                        footerMenus.navId = navId;
                    }
                    dao.insert(bottomNavigation.footerMenus);
                    Timber.d("insert FooterMenus size:%d", bottomNavigation.footerMenus.size());

                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                Timber.d("rece saved bottomNavigation to db");
            }

            @Override
            protected boolean shouldFetch(@Nullable BottomNavigation data) {
                // Fetch when asked to refresh, when nothing is cached, or when the cached row came
                // from a response with a non-zero errorCode.
                return isRefresh || data == null || data.errorCode != 0;
            }

            @NonNull
            @Override
            protected LiveData<BottomNavigation> loadFromDb() {
                // Each source is removed on its first value, so the result emits once per load and
                // does not follow later table changes. A missing parent yields null, and a null
                // menu list yields the parent with no menus attached.
                MediatorLiveData<BottomNavigation> liveData = new MediatorLiveData<>();
                LiveData<BottomNavigation> bottomNavigationLiveData = dao.loadBottomNavigation();
                liveData.addSource(bottomNavigationLiveData, bottomNavigation -> {
                    liveData.removeSource(bottomNavigationLiveData);
                    if (bottomNavigation == null) {
                        liveData.setValue(null);
                        return;
                    }
                    Timber.d("load BottomNavigation id:%d", bottomNavigation.id);
                    LiveData<List<BottomNavigation.FooterMenus>> footerMenusLiveData = dao.loadFooterMenus(bottomNavigation.id);
                    liveData.addSource(footerMenusLiveData, footerMenus -> {
                        liveData.removeSource(footerMenusLiveData);
                        if (footerMenus == null) {
                            liveData.setValue(bottomNavigation);
                            return;
                        }
                        Timber.d("load FooterMenus size:%d", footerMenus.size());
                        bottomNavigation.footerMenus = footerMenus;
                        liveData.setValue(bottomNavigation);
                    });
                });
                return liveData;
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<HelperResponse>> createCall() {
                LiveData<ApiResponse<HelperResponse>> bottomNavigation = dtService.getBottomNavigation(Constant.STORE_ID);
                Timber.d("get BottomNavigation from server");
                return bottomNavigation;
            }
        }.asLiveData();
    }

}
