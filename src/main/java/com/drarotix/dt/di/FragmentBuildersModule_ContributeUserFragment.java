/*
 * Supplies UserFragment's injector: a subcomponent whose builder is bound into the
 * fragment-injector factory map under the UserFragment class. AndroidSupportInjection.inject on a
 * UserFragment looks up this key, builds the subcomponent and injects the fragment's @Inject
 * fields with it.
 */
package com.drarotix.dt.di;

import android.support.v4.app.Fragment;

import com.drarotix.dt.ui.user.UserFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeUserFragment {
  private FragmentBuildersModule_ContributeUserFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(UserFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(UserFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface UserFragmentSubcomponent extends AndroidInjector<UserFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserFragment> {}
  }
}
