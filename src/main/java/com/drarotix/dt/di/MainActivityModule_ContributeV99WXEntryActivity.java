/*
 * Wires the WXEntryActivity from the v99 package the same way. Its subcomponent Builder goes into
 * the activity injector map under that exact class, so the same-named activities in other packages
 * keep separate entries. Each gets its own subcomponent that includes FragmentBuildersModule.
 */
package com.drarotix.dt.di;

import android.app.Activity;

import com.drarotix.v99.wxapi.WXEntryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeV99WXEntryActivity.WXEntryActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeV99WXEntryActivity {
  private MainActivityModule_ContributeV99WXEntryActivity() {}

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
