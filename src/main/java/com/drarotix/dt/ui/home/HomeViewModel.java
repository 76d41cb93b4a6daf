/*
 * Holds the home component list as LiveData, requested once from HomeRepository in the
 * constructor, so observers after a configuration change reuse the same load.
 */
package com.drarotix.dt.ui.home;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.drarotix.dt.repository.HomeRepository;
import com.drarotix.dt.vo.Home;
import com.drarotix.dt.vo.Resource;

import java.util.List;

import javax.inject.Inject;

/**
 * 首页数据：首页组件列表
 */
public class HomeViewModel extends ViewModel {
    private final LiveData<Resource<List<Home>>> home;

    @Inject
    public HomeViewModel(HomeRepository homeRepository) {
        home = homeRepository.loadHome(false);
    }

    public LiveData<Resource<List<Home>>> getHome() {
        return home;
    }
}
