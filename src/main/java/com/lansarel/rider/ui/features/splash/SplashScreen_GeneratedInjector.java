/*
 * Hilt components implement this to inject fields into a SplashScreen instance.
 */
package com.lansarel.rider.ui.features.splash;

public interface SplashScreen_GeneratedInjector {
  void injectSplashScreen(SplashScreen splashScreen);
}
