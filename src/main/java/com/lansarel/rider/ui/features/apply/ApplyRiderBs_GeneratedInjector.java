/*
 * Declares the one call that sets injected members on an ApplyRiderBs.
 */
package com.lansarel.rider.ui.features.apply;

public interface ApplyRiderBs_GeneratedInjector {
  void injectApplyRiderBs(ApplyRiderBs applyRiderBs);
}
