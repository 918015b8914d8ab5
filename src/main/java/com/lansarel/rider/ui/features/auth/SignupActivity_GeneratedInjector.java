/*
 * Declares the one call that sets injected members on a SignupActivity.
 */
package com.lansarel.rider.ui.features.auth;

public interface SignupActivity_GeneratedInjector {
  void injectSignupActivity(SignupActivity signupActivity);
}
