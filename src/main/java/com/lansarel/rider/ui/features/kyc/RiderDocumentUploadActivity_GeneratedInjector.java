/*
 * Declares the single call that fills a RiderDocumentUploadActivity's injected fields.
 */
package com.lansarel.rider.ui.features.kyc;

public interface RiderDocumentUploadActivity_GeneratedInjector {
  void injectRiderDocumentUploadActivity(RiderDocumentUploadActivity riderDocumentUploadActivity);
}
