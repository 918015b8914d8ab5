/*
 * Dagger factory that supplies ServiceProviderViewModel's key string from KeyModule.provide and
 * rejects a null result through checkNotNullFromProvides. The factory holds no state, so create()
 * always returns the single shared instance kept in InstanceHolder.
 */
package com.lansarel.rider.ui.features.serviceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProviderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServiceProviderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ServiceProviderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when this holder class is first loaded, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ServiceProviderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceProviderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
