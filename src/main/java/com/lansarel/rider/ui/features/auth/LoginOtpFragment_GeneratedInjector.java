/*
 * Declares the one call that sets injected members on a LoginOtpFragment.
 */
package com.lansarel.rider.ui.features.auth;

public interface LoginOtpFragment_GeneratedInjector {
  void injectLoginOtpFragment(LoginOtpFragment loginOtpFragment);
}
