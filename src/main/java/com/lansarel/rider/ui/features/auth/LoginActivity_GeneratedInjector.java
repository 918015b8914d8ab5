/*
 * Declares the one call that sets injected members on a LoginActivity.
 */
package com.lansarel.rider.ui.features.auth;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
