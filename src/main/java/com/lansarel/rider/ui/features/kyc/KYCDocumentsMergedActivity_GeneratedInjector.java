/*
 * Declares the single call that fills a KYCDocumentsMergedActivity's injected fields.
 */
package com.lansarel.rider.ui.features.kyc;

public interface KYCDocumentsMergedActivity_GeneratedInjector {
  void injectKYCDocumentsMergedActivity(KYCDocumentsMergedActivity kYCDocumentsMergedActivity);
}
