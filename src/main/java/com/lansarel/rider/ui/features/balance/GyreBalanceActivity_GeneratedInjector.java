/*
 * Declares how a component injects a GyreBalanceActivity; Hilt_GyreBalanceActivity calls it once.
 */
package com.lansarel.rider.ui.features.balance;

public interface GyreBalanceActivity_GeneratedInjector {
  void injectGyreBalanceActivity(GyreBalanceActivity gyreBalanceActivity);
}
