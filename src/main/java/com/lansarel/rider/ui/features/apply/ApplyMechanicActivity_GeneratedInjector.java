/*
 * Declares the one call that sets injected members on an ApplyMechanicActivity.
 */
package com.lansarel.rider.ui.features.apply;

public interface ApplyMechanicActivity_GeneratedInjector {
  void injectApplyMechanicActivity(ApplyMechanicActivity applyMechanicActivity);
}
