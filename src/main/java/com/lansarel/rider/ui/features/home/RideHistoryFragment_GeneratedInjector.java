/*
 * Declares how a component injects a RideHistoryFragment; Hilt_RideHistoryFragment calls it once.
 */
package com.lansarel.rider.ui.features.home;

public interface RideHistoryFragment_GeneratedInjector {
  void injectRideHistoryFragment(RideHistoryFragment rideHistoryFragment);
}
