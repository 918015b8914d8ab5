/*
 * Declares how a component injects a HomeActivity; Hilt_HomeActivity calls it once.
 */
package com.lansarel.rider.ui.features.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
