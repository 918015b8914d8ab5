/*
 * Dagger factory that supplies RideViewModel's key string from KeyModule.provide and rejects a
 * null result through checkNotNullFromProvides. The factory holds no state, so create() always
 * returns the single shared instance kept in InstanceHolder.
 */
package com.lansarel.rider.ui.features.ride;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RideViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when the holder class is first loaded, which happens on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final RideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
