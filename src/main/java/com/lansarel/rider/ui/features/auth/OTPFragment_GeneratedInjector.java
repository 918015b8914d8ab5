/*
 * Declares the one call that sets injected members on an OTPFragment.
 */
package com.lansarel.rider.ui.features.auth;

public interface OTPFragment_GeneratedInjector {
  void injectOTPFragment(OTPFragment oTPFragment);
}
