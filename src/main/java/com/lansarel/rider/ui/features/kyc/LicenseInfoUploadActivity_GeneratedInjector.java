/*
 * Declares the single call that fills a LicenseInfoUploadActivity's injected fields.
 */
package com.lansarel.rider.ui.features.kyc;

public interface LicenseInfoUploadActivity_GeneratedInjector {
  void injectLicenseInfoUploadActivity(LicenseInfoUploadActivity licenseInfoUploadActivity);
}
