/*
 * Declares the one call that sets injected members on an ApplyRiderActivity.
 */
package com.lansarel.rider.ui.features.apply;

public interface ApplyRiderActivity_GeneratedInjector {
  void injectApplyRiderActivity(ApplyRiderActivity applyRiderActivity);
}
