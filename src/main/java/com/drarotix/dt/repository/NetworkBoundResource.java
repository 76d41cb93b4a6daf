/*
 * Drives one load through a MediatorLiveData. The constructor emits loading, waits for the first
 * database value and asks shouldFetch. Without a fetch, it streams database values as success.
 * With a fetch, it streams them as loading while createCall runs. After the call, it either saves
 * a good body on the disk executor and re-reads the database to emit success, or streams database
 * values as error.
 */
package com.drarotix.dt.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.drarotix.dt.AppExecutors;
import com.drarotix.dt.api.ApiResponse;
import com.drarotix.dt.vo.Resource;

/**
 * 先读本地数据库，需要时再请求网络并写回数据库，最后从数据库发出结果
 *
 * @param <ResultType>  本地数据类型
 * @param <RequestType> 网络返回类型
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {
    private final AppExecutors appExecutors;

    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    @MainThread
    public NetworkBoundResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        result.setValue(Resource.loading(null));
        LiveData<ResultType> dbSource = loadFromDb();
        result.addSource(dbSource, data -> {
            // The source is removed first so that the same dbSource can be re-added below with a
            // different observer; MediatorLiveData throws if a source is added again with another
            // observer.
            result.removeSource(dbSource);
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource);
            } else {
                result.addSource(dbSource, newData -> setValue(Resource.success(newData)));
            }
        });
    }

    @MainThread
    private void setValue(Resource<ResultType> newValue) {
        // This compares references, so it only skips re-posting the very same Resource instance;
        // equal but distinct values are still emitted.
        if (result.getValue() != newValue) {
            result.setValue(newValue);
        }
    }

    private void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        // 请求期间先发出本地数据
        result.addSource(dbSource, newData -> setValue(Resource.loading(newData)));
        result.addSource(apiResponse, response -> {
            // Both sources are detached before any new addSource. This follows the same re-add
            // rule, and it also stops the loading observer from firing.
            result.removeSource(apiResponse);
            result.removeSource(dbSource);
            if (response.isSuccessful() && response.body != null) {
                appExecutors.diskIO().execute(() -> {
                    // saveCallResult runs off the main thread, and success is then read from a
                    // fresh loadFromDb on the main thread, so the emitted data is what the
                    // database holds after the write, not the raw response.
                    saveCallResult(response.body);
                    appExecutors.mainThread().execute(() ->
                            // 重新读库，拿到写入后的数据
                            result.addSource(loadFromDb(), newData -> setValue(Resource.success(newData))));
                });
            } else {
                // A failed response, or a successful one with a null body, ends here: it emits
                // error with response.errorMessage and keeps streaming the cached database data.
                result.addSource(dbSource, newData -> setValue(Resource.error(response.errorMessage, newData)));
            }
        });
    }

    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }

    @WorkerThread
    protected abstract void saveCallResult(@NonNull RequestType item);

    @MainThread
    protected abstract boolean shouldFetch(@Nullable ResultType data);

    @NonNull
    @MainThread
    protected abstract LiveData<ResultType> loadFromDb();

    @NonNull
    @MainThread
    protected abstract LiveData<ApiResponse<RequestType>> createCall();
}
