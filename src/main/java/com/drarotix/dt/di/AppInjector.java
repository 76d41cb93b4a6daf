/*
 * Wires dependency injection into the app. init first builds the Dagger component and injects the
 * App, then hooks every activity creation so activities and their support fragments are injected
 * without calling the injector themselves. Activities are injected only when they implement
 * HasSupportFragmentInjector, and fragments only when they implement Injectable. init must run
 * before the first activity is created, or that activity misses the hook.
 */
package com.drarotix.dt.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.drarotix.dt.App;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * 自动注入：实现 HasSupportFragmentInjector 的 Activity，以及实现 Injectable 的 Fragment
 */
public class AppInjector {
    /**
     * No instances; only the static init entry point is used.
     */
    private AppInjector() {
    }

    public static void init(App app) {
        DaggerAppComponent.builder().application(app).build().inject(app);
        // Only creation matters here, so the other lifecycle callbacks are left empty.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                handleActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static void handleActivity(Activity activity) {
        // This fills the activity's @Inject fields, such as the DispatchingAndroidInjector that
        // its fragments are later injected through, before the fragment hook below is registered.
        if (activity instanceof HasSupportFragmentInjector) {
            AndroidInjection.inject(activity);
        }
        // The true flag below makes the callbacks recursive, so fragments nested inside other
        // fragments are injected too; activities that are not FragmentActivity get no fragment
        // hook.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(
                            new FragmentManager.FragmentLifecycleCallbacks() {
                                @Override
                                public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f,
                                                              Bundle savedInstanceState) {
                                    // onFragmentCreated fires after the fragment's onCreate but
                                    // before its onActivityCreated, so fields such as
                                    // HomeFragment's viewModelFactory are set by the time they are
                                    // read there.
                                    if (f instanceof Injectable) {
                                        AndroidSupportInjection.inject(f);
                                    }
                                }
                            }, true);
        }
    }
}
