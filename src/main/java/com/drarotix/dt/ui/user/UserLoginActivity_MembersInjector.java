/*
 * Injects UserLoginActivity's fields under Dagger's MembersInjector contract. It keeps one
 * provider per injected field, and on injectMembers it asks each provider for a value and stores
 * it straight into the activity's package-visible fields.
 */
package com.drarotix.dt.ui.user;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UserLoginActivity_MembersInjector implements MembersInjector<UserLoginActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>>
            dispatchingAndroidInjectorProvider;

    public UserLoginActivity_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    }

    /**
     * Builds an injector from the two providers and does no other setup.
     */
    public static MembersInjector<UserLoginActivity> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        return new UserLoginActivity_MembersInjector(
                viewModelFactoryProvider, dispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(UserLoginActivity instance) {
        // A null activity fails at once with a NullPointerException instead of at the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() runs again on every injection, so whether two activities share a value depends on
        // each provider's own scoping.
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.dispatchingAndroidInjector = dispatchingAndroidInjectorProvider.get();
    }

    /**
     * Sets a single field, for callers that inject the fields one at a time.
     */
    public static void injectViewModelFactory(
            UserLoginActivity instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

    public static void injectDispatchingAndroidInjector(
            UserLoginActivity instance,
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjectorProvider.get();
    }
}
