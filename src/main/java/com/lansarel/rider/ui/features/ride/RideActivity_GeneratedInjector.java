/*
 * Hilt components implement this to inject fields into a RideActivity instance.
 */
package com.lansarel.rider.ui.features.ride;

public interface RideActivity_GeneratedInjector {
  void injectRideActivity(RideActivity rideActivity);
}
