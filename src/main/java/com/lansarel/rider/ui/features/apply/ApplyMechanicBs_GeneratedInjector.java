/*
 * Declares the one call that sets injected members on an ApplyMechanicBs.
 */
package com.lansarel.rider.ui.features.apply;

public interface ApplyMechanicBs_GeneratedInjector {
  void injectApplyMechanicBs(ApplyMechanicBs applyMechanicBs);
}
