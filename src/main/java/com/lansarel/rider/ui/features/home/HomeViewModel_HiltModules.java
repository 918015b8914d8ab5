/*
 * Registers HomeViewModel with Hilt's view model lookup under its fully qualified class name.
 * BindsModule puts the instance into the string-keyed view model map, and KeyModule adds the same
 * string to the key set, pairing the key with its map entry.
 */
package com.lansarel.rider.ui.features.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two modules.
   */
  private HomeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lansarel.rider.ui.features.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.lansarel.rider.ui.features.home.HomeViewModel";
    }
  }
}
