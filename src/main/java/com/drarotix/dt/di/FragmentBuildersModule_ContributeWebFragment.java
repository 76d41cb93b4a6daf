/*
 * Supplies WebFragment's injector: a subcomponent whose builder is bound into the
 * fragment-injector factory map under the WebFragment class. When a WebFragment is injected, the
 * dispatching injector finds this key, builds the subcomponent and fills the fragment's fields.
 */
package com.drarotix.dt.di;

import android.support.v4.app.Fragment;

import com.drarotix.dt.ui.web.WebFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeWebFragment.WebFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeWebFragment {
  private FragmentBuildersModule_ContributeWebFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(WebFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(WebFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface WebFragmentSubcomponent extends AndroidInjector<WebFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebFragment> {}
  }
}
