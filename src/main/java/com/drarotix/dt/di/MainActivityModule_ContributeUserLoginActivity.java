/*
 * Binds the UserLoginActivity subcomponent into the dagger.android activity injector map.
 * bindAndroidInjectorFactory files its Builder under the UserLoginActivity class key, so injecting
 * that activity goes through a subcomponent that carries FragmentBuildersModule.
 */
package com.drarotix.dt.di;

import android.app.Activity;

import com.drarotix.dt.ui.user.UserLoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeUserLoginActivity.UserLoginActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeUserLoginActivity {
  /**
   * The private constructor blocks instantiation, since the class only holds module declarations.
   */
  private MainActivityModule_ContributeUserLoginActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(UserLoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UserLoginActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface UserLoginActivitySubcomponent extends AndroidInjector<UserLoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserLoginActivity> {}
  }
}
