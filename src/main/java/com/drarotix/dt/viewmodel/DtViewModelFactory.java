/*
 * Creates ViewModels from the Dagger-built map of providers keyed by class, which lets each
 * ViewModel take constructor-injected dependencies such as HomeRepository.
 */
package com.drarotix.dt.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * 由 Dagger 提供的各 ViewModel 创建 ViewModel
 */
@Singleton
public class DtViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public DtViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The lookup needs the exact class: create(HomeViewModel.class) finds the provider bound
        // in ViewModelModule, while an unbound class throws.
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        // The provider builds the instance; ViewModelProvider keeps it in the owner's store, so
        // create runs only when no instance is stored yet.
        return (T) creator.get();
    }
}
