/*
 * Declares the single call that fills a KycUpdateActivity's injected fields.
 */
package com.lansarel.rider.ui.features.kyc;

public interface KycUpdateActivity_GeneratedInjector {
  void injectKycUpdateActivity(KycUpdateActivity kycUpdateActivity);
}
