/*
 * Supplies the ApplyViewModel key string from KeyModule.provide as a Dagger Factory. One shared
 * instance lives in the nested holder class, which the JVM initializes on the first create call.
 * provide passes the value through checkNotNullFromProvides, so a null from the module raises an
 * error rather than being returned.
 */
package com.lansarel.rider.ui.features.apply;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ApplyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ApplyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ApplyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
