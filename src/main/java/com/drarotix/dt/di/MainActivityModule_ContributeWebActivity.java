/*
 * Supplies WebActivity's injector, bound under its class in the activity-injector map that
 * AndroidInjection.inject consults. Because the subcomponent includes FragmentBuildersModule, the
 * DispatchingAndroidInjector it places in WebActivity holds the WebFragment builder, which lets
 * the hosted WebFragment be injected.
 */
package com.drarotix.dt.di;

import android.app.Activity;

import com.drarotix.dt.ui.web.WebActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeWebActivity.WebActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeWebActivity {
  private MainActivityModule_ContributeWebActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(WebActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WebActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface WebActivitySubcomponent extends AndroidInjector<WebActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebActivity> {}
  }
}
