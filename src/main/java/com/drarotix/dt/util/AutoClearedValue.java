/*
 * Holds a value for the length of a fragment's view: the constructor listens on the fragment's
 * FragmentManager and drops the value when that fragment's view is destroyed.
 */
package com.drarotix.dt.util;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * 持有一个随 Fragment 视图销毁而清空的值
 */
public class AutoClearedValue<T> {
    private T value;

    public AutoClearedValue(Fragment fragment, T value) {
        // The fragment must already be attached to a FragmentManager, as it is in onCreateView.
        FragmentManager fragmentManager = fragment.getFragmentManager();
        fragmentManager.registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                        // The manager reports events for all its fragments, so only this
                        // fragment's event counts; the callback then unregisters itself and fires
                        // only once.
                        if (f == fragment) {
                            AutoClearedValue.this.value = null;
                            fragmentManager.unregisterFragmentLifecycleCallbacks(this);
                        }
                    }
                }, false);
        this.value = value;
    }

    public T get() {
        return value;
    }
}
