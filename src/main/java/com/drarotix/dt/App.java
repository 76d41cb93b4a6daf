/*
 * Sets up the application: in debug builds it plants a Timber debug tree so log calls print. It
 * then calls AppInjector.init, and it returns the injected dispatching injector whenever Dagger
 * asks it to inject an Activity.
 */
package com.drarotix.dt;

import android.app.Activity;
import android.app.Application;

import com.drarotix.dt.di.AppInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 应用入口：创建 Dagger 依赖图并注入各 Activity 与 Fragment
 */
public class App extends Application implements HasActivityInjector {
    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        if (BuildConfig.DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }
        AppInjector.init(this);
    }

    @Override
    public DispatchingAndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }
}
