/*
 * Each method registers an activity for dagger.android injection. Dagger builds a subcomponent for
 * it, keyed by the returned activity class, with FragmentBuildersModule installed so that
 * fragments hosted there can be injected. The three WXEntryActivity classes sit in different
 * packages, so each needs its own entry, and two are written fully qualified to avoid clashing
 * with the import.
 */
package com.drarotix.dt.di;

import com.drarotix.dt.MainActivity;
import com.drarotix.dt.ui.user.UserLoginActivity;
import com.drarotix.dt.ui.web.WebActivity;
import com.drarotix.jingpin.wxapi.WXEntryActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MainActivityModule {
    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    abstract MainActivity contributeMainActivity();

    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    abstract WebActivity contributeWebActivity();

    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    abstract UserLoginActivity contributeUserLoginActivity();

    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    abstract WXEntryActivity contributeJingPinWXEntryActivity();

    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    abstract com.drarotix.dt.wxapi.WXEntryActivity contributeWXEntryActivity();

    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    abstract com.drarotix.v99.wxapi.WXEntryActivity contributeV99WXEntryActivity();
}
