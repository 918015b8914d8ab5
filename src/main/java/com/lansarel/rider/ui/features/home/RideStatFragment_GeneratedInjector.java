/*
 * Declares the single method a component uses to inject a RideStatFragment.
 */
package com.lansarel.rider.ui.features.home;

public interface RideStatFragment_GeneratedInjector {
  void injectRideStatFragment(RideStatFragment rideStatFragment);
}
