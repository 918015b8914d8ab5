package com.lansarel.rider;

/**
 * Performs member injection into {@link GyreRiderApp}.
 */
public interface GyreRiderApp_GeneratedInjector {
  /**
   * SingletonC implements this, so the application's fields are filled from the singleton graph.
   */
  void injectGyreRiderApp(GyreRiderApp gyreRiderApp);
}
