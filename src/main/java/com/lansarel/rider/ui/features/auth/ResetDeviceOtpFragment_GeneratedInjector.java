/*
 * Declares the one call that sets injected members on a ResetDeviceOtpFragment.
 */
package com.lansarel.rider.ui.features.auth;

public interface ResetDeviceOtpFragment_GeneratedInjector {
  void injectResetDeviceOtpFragment(ResetDeviceOtpFragment resetDeviceOtpFragment);
}
