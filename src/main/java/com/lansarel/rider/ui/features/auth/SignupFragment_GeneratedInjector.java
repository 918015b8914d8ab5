/*
 * Declares the one call that sets injected members on a SignupFragment.
 */
package com.lansarel.rider.ui.features.auth;

public interface SignupFragment_GeneratedInjector {
  void injectSignupFragment(SignupFragment signupFragment);
}
