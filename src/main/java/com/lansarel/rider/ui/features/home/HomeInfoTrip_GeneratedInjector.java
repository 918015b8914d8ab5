/*
 * Declares the single method a component uses to inject a HomeInfoTrip.
 */
package com.lansarel.rider.ui.features.home;

public interface HomeInfoTrip_GeneratedInjector {
  void injectHomeInfoTrip(HomeInfoTrip homeInfoTrip);
}
