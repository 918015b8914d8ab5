/*
 * Declares the single method a component uses to inject a HomeFragment.
 */
package com.lansarel.rider.ui.features.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
