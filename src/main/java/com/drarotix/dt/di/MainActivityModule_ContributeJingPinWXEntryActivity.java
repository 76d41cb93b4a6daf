/*
 * Supplies the injector for com.drarotix.jingpin.wxapi.WXEntryActivity, bound under that class in
 * the activity-injector map that AndroidInjection.inject consults. Its subcomponent includes
 * FragmentBuildersModule, so the activity can also inject the fragments listed there. Keying by
 * class keeps it apart from the same-named class in the dt package.
 */
package com.drarotix.dt.di;

import android.app.Activity;

import com.drarotix.jingpin.wxapi.WXEntryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeJingPinWXEntryActivity.WXEntryActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeJingPinWXEntryActivity {
  private MainActivityModule_ContributeJingPinWXEntryActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(WXEntryActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WXEntryActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface WXEntryActivitySubcomponent extends AndroidInjector<WXEntryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WXEntryActivity> {}
  }
}
