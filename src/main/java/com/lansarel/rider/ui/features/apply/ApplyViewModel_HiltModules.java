/*
 * Registers ApplyViewModel with Hilt's view model support under its fully qualified class name.
 * BindsModule places the view model into the HiltViewModelMap under that string key. KeyModule
 * adds the same string to the key set. Both literals are identical, so if the class is renamed or
 * moved, change both together.
 */
package com.lansarel.rider.ui.features.apply;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ApplyViewModel_HiltModules {
  private ApplyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lansarel.rider.ui.features.apply.ApplyViewModel")
    public abstract ViewModel binds(ApplyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.lansarel.rider.ui.features.apply.ApplyViewModel";
    }
  }
}
