/*
 * Declares the single call that fills a KYCProgressActivity's injected fields.
 */
package com.lansarel.rider.ui.features.kyc;

public interface KYCProgressActivity_GeneratedInjector {
  void injectKYCProgressActivity(KYCProgressActivity kYCProgressActivity);
}
