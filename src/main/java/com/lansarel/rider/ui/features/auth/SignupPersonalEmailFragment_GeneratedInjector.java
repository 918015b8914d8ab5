/*
 * Declares the one call that sets injected members on a SignupPersonalEmailFragment.
 */
package com.lansarel.rider.ui.features.auth;

public interface SignupPersonalEmailFragment_GeneratedInjector {
  void injectSignupPersonalEmailFragment(SignupPersonalEmailFragment signupPersonalEmailFragment);
}
