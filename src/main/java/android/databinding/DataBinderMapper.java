package android.databinding;

import android.view.View;

import com.drarotix.dt.DataBinderMapperImpl;

/**
 * DataBindingUtil creates this class with new. Each call goes to the app's DataBinderMapperImpl,
 * which overrides all four methods.
 */
public class DataBinderMapper {
    /**
     * The app's minSdkVersion, read by the data binding runtime.
     */
    static final int TARGET_MIN_SDK = 16;

    private DataBinderMapper mImpl;

    private DataBinderMapper impl() {
        if (mImpl == null) {
            mImpl = new DataBinderMapperImpl();
        }
        return mImpl;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return impl().getDataBinder(component, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return impl().getDataBinder(component, views, layoutId);
    }

    public int getLayoutId(String tag) {
        return impl().getLayoutId(tag);
    }

    public String convertBrIdToString(int id) {
        return impl().convertBrIdToString(id);
    }
}
