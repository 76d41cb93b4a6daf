/*
 * Supplies the app-wide singletons that the Dagger graph injects, and pulls in ViewModelModule.
 * These are two Retrofit service interfaces, the Room database and its four DAOs. Every provider
 * is @Singleton, so each service and DtDb is built once, and every DAO comes from that same
 * database.
 */
package com.drarotix.dt.di;

import android.app.Application;
import android.arch.persistence.room.Room;

import com.drarotix.dt.api.Constant;
import com.drarotix.dt.api.DtService;
import com.drarotix.dt.api.WxService;
import com.drarotix.dt.db.BottomNavigationDao;
import com.drarotix.dt.db.DtDb;
import com.drarotix.dt.db.HomeDao;
import com.drarotix.dt.db.UserDao;
import com.drarotix.dt.db.WxDao;
import com.drarotix.dt.util.LiveDataCallAdapterFactory;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module(includes = ViewModelModule.class)
class AppModule {
    /**
     * HTTP请求接口实现
     */
    @Singleton
    @Provides
    DtService provideDtService() {
        // These timeouts apply only to DtService calls: 60 s to connect, 120 s between reads and
        // 60 s between writes.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();

        // LiveDataCallAdapterFactory lets service methods return LiveData<ApiResponse<T>>, the
        // shape the repositories return from createCall. Gson turns response bodies into the
        // declared types.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
                .client(okHttpClient)

                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build();

        return retrofit.create(DtService.class);
    }

    /**
     * HTTP请求接口实现
     */
    @Singleton
    @Provides
    WxService provideWxService() {
        // No client is set here, so WxService runs on Retrofit's default OkHttpClient with
        // library-default timeouts, not the ones configured above.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.weixin.qq.com/sns/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build();

        return retrofit.create(WxService.class);
    }

    /**
     * 本地数据库实现
     */
    @Singleton
    @Provides
    DtDb provideDb(Application app) {
        // With the destructive fallback, a schema version change that has no migration drops and
        // recreates the tables in dt.db. Cached rows are discarded instead of the open failing.
        return Room.databaseBuilder(app, DtDb.class, "dt.db")
                .fallbackToDestructiveMigration()
                .build();
    }

    // 以下为数据库中各表操作对象的中转，隐藏DAO的使用
    @Singleton
    @Provides
    UserDao provideUserDao(DtDb db) {
        return db.userDao();
    }

    @Singleton
    @Provides
    HomeDao provideHomeDao(DtDb db) {
        return db.homeDao();
    }

    @Singleton
    @Provides
    BottomNavigationDao provideBottomNavigationDao(DtDb db) {
        return db.bottomNavigationDao();
    }

    @Singleton
    @Provides
    WxDao provideWxDao(DtDb db) {
        return db.wxDao();
    }
}
