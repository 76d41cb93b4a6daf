/*
 * Fills the ViewModel map: each @IntoMap binding puts a provider for a concrete ViewModel under
 * its ViewModelKey class, and DtViewModelFactory receives the whole map. The final binding exposes
 * that factory as ViewModelProvider.Factory, the type HomeFragment injects. A ViewModel with no
 * entry here is rejected by the factory.
 */
package com.drarotix.dt.di;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.drarotix.dt.MainViewModel;
import com.drarotix.dt.ui.home.HomeViewModel;
import com.drarotix.dt.ui.user.UserViewModel;
import com.drarotix.dt.viewmodel.DtViewModelFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
abstract class ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel.class)
    abstract ViewModel bindMainViewModel(MainViewModel mainViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel.class)
    abstract ViewModel bindHomeViewModel(HomeViewModel homeViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(UserViewModel.class)
    abstract ViewModel bindUserViewModel(UserViewModel userViewModel);

    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(DtViewModelFactory factory);
}
