/*
 * Serves a user's profile and statistics from the local database through NetworkBoundResource. It
 * fetches from the server on refresh or when no cached row exists, and passes login straight to
 * the service. Both loaders send Constant.ORG_ID along with the user id, and the single-argument
 * overloads default to refresh.
 */
package com.drarotix.dt.repository;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.drarotix.dt.AppExecutors;
import com.drarotix.dt.api.ApiResponse;
import com.drarotix.dt.api.Constant;
import com.drarotix.dt.api.DtService;
import com.drarotix.dt.api.HelperResponse;
import com.drarotix.dt.db.UserDao;
import com.drarotix.dt.vo.Resource;
import com.drarotix.dt.vo.User;
import com.drarotix.dt.vo.UserStatistics;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;

import timber.log.Timber;

@Singleton
public class UserRepository {
    private final UserDao dao;
    private final DtService dtService;
    private final AppExecutors appExecutors;

    @Inject
    public UserRepository(UserDao dao, DtService dtService, AppExecutors appExecutors) {
        this.dao = dao;
        this.dtService = dtService;
        this.appExecutors = appExecutors;
    }

    public LiveData<Resource<User>> loadUser(String userId) {
        return loadUser(true, userId);
    }

    public LiveData<Resource<UserStatistics>> loadUserStatistics(String userId) {
        return loadUserStatistics(true, userId);
    }

    /**
     * userId is captured by the anonymous subclass and used for both the database query and the
     * request.
     */
    public LiveData<Resource<User>> loadUser(boolean refresh, final String userId) {
        return new NetworkBoundResource<User, User>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull User item) {
                Timber.d("rece saved user to db");
                // A null item returns before the insert, leaving the cached user as it was.
                if (item == null) {
                    return;
                }
                dao.insert(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable User data) {
                // With refresh false, an existing cached user is used as-is; only a missing row
                // triggers a request.
                return refresh || data == null;
            }

            @NonNull
            @Override
            protected LiveData<User> loadFromDb() {
                return dao.findById(userId);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<User>> createCall() {
                Timber.d("http get user from server");
                return dtService.getUserInfo(Constant.ORG_ID, userId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<UserStatistics>> loadUserStatistics(boolean refresh, final String userId) {
        return new NetworkBoundResource<UserStatistics, UserStatistics>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull UserStatistics item) {
                Timber.d("rece saved user to db");
                // The statistics are stamped with the requested userId before the insert, so the
                // stored row matches what findStatisticsById(userId) looks up in loadFromDb.
                item.userId = userId;
                dao.insert(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable UserStatistics data) {
                return refresh || data == null;
            }

            @NonNull
            @Override
            protected LiveData<UserStatistics> loadFromDb() {
                return dao.findStatisticsById(userId);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<UserStatistics>> createCall() {
                Timber.d("http get user from server");
                return dtService.getUserStatistics(Constant.ORG_ID, userId);
            }
        }.asLiveData();
    }

    /**
     * Returns the raw Retrofit Call rather than LiveData, so nothing is cached. The caller must
     * execute or enqueue it to send the login request.
     */
    public Call<HelperResponse> userLogin(int loginType, String code) {
        return dtService.userLogin(loginType, Constant.ORG_ID, code);
    }
}
