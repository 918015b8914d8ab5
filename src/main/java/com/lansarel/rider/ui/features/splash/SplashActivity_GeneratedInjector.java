/*
 * Hilt components implement this to inject fields into a SplashActivity instance.
 */
package com.lansarel.rider.ui.features.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
