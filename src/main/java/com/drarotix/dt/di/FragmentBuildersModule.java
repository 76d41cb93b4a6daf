/*
 * Lists the fragments that get their own injector subcomponent; each activity subcomponent that
 * includes this module can inject the home, user and web fragments it hosts.
 */
package com.drarotix.dt.di;

import com.drarotix.dt.ui.home.HomeFragment;
import com.drarotix.dt.ui.user.UserFragment;
import com.drarotix.dt.ui.web.WebFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class FragmentBuildersModule {
    @ContributesAndroidInjector
    abstract HomeFragment contributeHomeFragment();

    @ContributesAndroidInjector
    abstract UserFragment contributeUserFragment();

    @ContributesAndroidInjector
    abstract WebFragment contributeWebFragment();
}
