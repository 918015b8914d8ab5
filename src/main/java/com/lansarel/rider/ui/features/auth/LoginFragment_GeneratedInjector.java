/*
 * Declares the one call that sets injected members on a LoginFragment.
 */
package com.lansarel.rider.ui.features.auth;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
