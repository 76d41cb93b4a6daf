/*
 * Supplies the injector for com.drarotix.dt.wxapi.WXEntryActivity, bound under that class in the
 * activity-injector map used by AndroidInjection.inject. Its subcomponent includes
 * FragmentBuildersModule, so hosted fragments can be injected too; the class key separates it from
 * the jingpin class of the same simple name.
 */
package com.drarotix.dt.di;

import android.app.Activity;

import com.drarotix.dt.wxapi.WXEntryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeWXEntryActivity.WXEntryActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeWXEntryActivity {
  private MainActivityModule_ContributeWXEntryActivity() {}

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
