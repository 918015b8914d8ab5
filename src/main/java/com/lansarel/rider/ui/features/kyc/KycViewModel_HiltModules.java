/*
 * Registers KycViewModel with Hilt's view model map under its fully qualified class name.
 * KeyModule adds that name to the key set, and BindsModule binds the view model into the map under
 * the same string. Both strings must stay identical for the lookup to match.
 */
package com.lansarel.rider.ui.features.kyc;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KycViewModel_HiltModules {
  private KycViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.lansarel.rider.ui.features.kyc.KycViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lansarel.rider.ui.features.kyc.KycViewModel")
    public abstract ViewModel binds(KycViewModel vm);
  }
}
