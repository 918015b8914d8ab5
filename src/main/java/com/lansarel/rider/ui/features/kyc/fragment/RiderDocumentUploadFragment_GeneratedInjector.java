/*
 * Hilt components implement this to inject fields into a RiderDocumentUploadFragment instance.
 */
package com.lansarel.rider.ui.features.kyc.fragment;

public interface RiderDocumentUploadFragment_GeneratedInjector {
  void injectRiderDocumentUploadFragment(RiderDocumentUploadFragment riderDocumentUploadFragment);
}
