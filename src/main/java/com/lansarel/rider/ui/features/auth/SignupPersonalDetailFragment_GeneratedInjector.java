/*
 * Declares the one call that sets injected members on a SignupPersonalDetailFragment.
 */
package com.lansarel.rider.ui.features.auth;

public interface SignupPersonalDetailFragment_GeneratedInjector {
  void injectSignupPersonalDetailFragment(SignupPersonalDetailFragment signupPersonalDetailFragment);
}
