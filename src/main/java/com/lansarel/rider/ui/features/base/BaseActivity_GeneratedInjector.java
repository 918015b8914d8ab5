/*
 * Declares how a component injects a BaseActivity through one method.
 */
package com.lansarel.rider.ui.features.base;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
