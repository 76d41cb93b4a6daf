/*
 * Hosts one WebFragment in the content container. Because the activity implements
 * HasSupportFragmentInjector, AppInjector injects it and then the fragment. Key presses go to the
 * fragment before the activity's own handling.
 */
package com.drarotix.dt.ui.web;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * 网页页面：以 webTitle 为标题，在 WebFragment 中打开 webUrl
 */
public class WebActivity extends AppCompatActivity implements HasSupportFragmentInjector {
    /**
     * Set by AndroidInjection through AppInjector; supportFragmentInjector hands it out to inject
     * WebFragment.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    private WebFragment webFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("webTitle");
        setTitle(title);
        // On recreation the FragmentManager restores the fragment itself, so it is added only the
        // first time and otherwise looked up by container id; adding it again would stack a second
        // copy.
        if (savedInstanceState == null) {
            webFragment = WebFragment.newInstance(title, getIntent().getStringExtra("webUrl"));
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, webFragment)
                    .commit();
        } else {
            webFragment = (WebFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
    }

    /**
     * When the fragment reports the key as handled, the activity's default key handling is
     * skipped.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键先在网页历史中后退
        return webFragment.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
