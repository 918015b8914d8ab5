/*
 * Declares the single method a component uses to inject a HomeInfoBs.
 */
package com.lansarel.rider.ui.features.home;

public interface HomeInfoBs_GeneratedInjector {
  void injectHomeInfoBs(HomeInfoBs homeInfoBs);
}
