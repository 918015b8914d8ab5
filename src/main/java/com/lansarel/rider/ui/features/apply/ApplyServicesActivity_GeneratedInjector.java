/*
 * Declares the one call that sets injected members on an ApplyServicesActivity.
 */
package com.lansarel.rider.ui.features.apply;

public interface ApplyServicesActivity_GeneratedInjector {
  void injectApplyServicesActivity(ApplyServicesActivity applyServicesActivity);
}
