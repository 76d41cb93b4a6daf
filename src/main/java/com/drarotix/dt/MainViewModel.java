/*
 * Exposes the bottom navigation data for the main screen as LiveData of a Resource. The repository
 * is asked for it once, in the constructor, so every call to getResults returns that same
 * LiveData.
 */
package com.drarotix.dt;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.drarotix.dt.repository.BottomNavigationRepository;
import com.drarotix.dt.vo.BottomNavigation;
import com.drarotix.dt.vo.Resource;

import javax.inject.Inject;

/**
 * 主页面：底部导航栏数据
 */
public class MainViewModel extends ViewModel {
    private final LiveData<Resource<BottomNavigation>> results;

    @Inject
    public MainViewModel(BottomNavigationRepository repository) {
        results = repository.loadBottomNavigation();
    }

    public LiveData<Resource<BottomNavigation>> getResults() {
        return results;
    }
}
