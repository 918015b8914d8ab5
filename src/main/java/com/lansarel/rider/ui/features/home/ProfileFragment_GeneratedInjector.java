/*
 * Declares the single method a component uses to inject a ProfileFragment.
 */
package com.lansarel.rider.ui.features.home;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
