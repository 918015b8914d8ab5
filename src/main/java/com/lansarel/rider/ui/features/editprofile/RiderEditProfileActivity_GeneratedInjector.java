/*
 * Declares how a component injects a RiderEditProfileActivity; Hilt_RiderEditProfileActivity calls
 * it once.
 */
package com.lansarel.rider.ui.features.editprofile;

public interface RiderEditProfileActivity_GeneratedInjector {
  void injectRiderEditProfileActivity(RiderEditProfileActivity riderEditProfileActivity);
}
