/*
 * Registers AuthViewModel with Hilt's view model support under its fully qualified class name.
 * BindsModule adds the view model to the HiltViewModelMap keyed by that string. KeyModule puts the
 * same string into the key set. The two literals match, so a rename or package move must update
 * both.
 */
package com.lansarel.rider.ui.features.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lansarel.rider.ui.features.auth.AuthViewModel")
    public abstract ViewModel binds(AuthViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.lansarel.rider.ui.features.auth.AuthViewModel";
    }
  }
}
