/*
 * Declares the single call that fills a VehicleInfoUploadActivity's injected fields.
 */
package com.lansarel.rider.ui.features.kyc;

public interface VehicleInfoUploadActivity_GeneratedInjector {
  void injectVehicleInfoUploadActivity(VehicleInfoUploadActivity vehicleInfoUploadActivity);
}
