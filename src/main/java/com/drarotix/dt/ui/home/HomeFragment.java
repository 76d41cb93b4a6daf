/*
 * Shows the home page. onCreateView inflates the binding and routes link clicks and searches to
 * openLink. onActivityCreated gets HomeViewModel through the injected factory and pushes each list
 * it emits into the binding. Links open in WebActivity, and backToTop scrolls the page back to the
 * top.
 */
package com.drarotix.dt.ui.home;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarotix.dt.R;
import com.drarotix.dt.binding.FragmentDataBindingComponent;
import com.drarotix.dt.databinding.HomeFragmentBinding;
import com.drarotix.dt.di.Injectable;
import com.drarotix.dt.ui.web.WebActivity;
import com.drarotix.dt.util.AutoClearedValue;
import com.drarotix.dt.vo.Status;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 首页：按服务器下发的顺序显示各个首页组件
 */
public class HomeFragment extends Fragment implements Injectable, BackToTop {

    /**
     * Set by AppInjector when the fragment is created, because the class implements Injectable; it
     * is first read in onActivityCreated.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Wrapped so the binding is released when the view is destroyed; get() returns null from then
     * until onCreateView runs again.
     */
    private AutoClearedValue<HomeFragmentBinding> binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        HomeFragmentBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.home_fragment,
                container, false, new FragmentDataBindingComponent(this));
        // Search keywords are URL-encoded into a relative path; for example, the keyword "a b"
        // opens "/Product/List?keyword=a%20b".
        dataBinding.setCallback(this::openLink);
        // 搜索进入网页版的商品列表
        dataBinding.setSearchCallback(keyword ->
                openLink("搜索", "/Product/List?keyword=" + Uri.encode(keyword)));
        // This must be built while the fragment has a FragmentManager, which holds during
        // onCreateView.
        binding = new AutoClearedValue<>(this, dataBinding);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the same HomeViewModel and its LiveData survive when the
        // view is recreated.
        HomeViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);
        // Observing with the view lifecycle stops updates once the view, and with it the binding,
        // is gone.
        viewModel.getHome().observe(getViewLifecycleOwner(), resource -> {
            if (null == resource) {
                return;
            }
            // An error is only logged; any data it still carries is shown just like success.
            if (resource.status == Status.ERROR) {
                Timber.w("首页加载失败：%s", resource.message);
            }
            if (null != resource.data) {
                binding.get().setList(resource.data);
            }
        });
    }

    /**
     * 在网页中打开首页组件的链接
     */
    private void openLink(String title, String link) {
        // Null or empty links are ignored and no page is opened.
        if (TextUtils.isEmpty(link)) {
            return;
        }
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra("webTitle", title);
        intent.putExtra("webUrl", link);
        startActivity(intent);
    }

    @Override
    public void backToTop() {
        binding.get().scrollView.scrollTo(0, 0);
    }

    /**
     * 首页组件（图片、导航图标、商品）的点击
     */
    public interface OnLinkClickListener {
        void onLinkClick(String title, String link);
    }

    /**
     * 搜索栏的搜索按钮
     */
    public interface OnSearchListener {
        void onSearch(String keyword);
    }
}
