/*
 * Declares the one call that sets injected members on a RiderService.
 */
package com.lansarel.rider.service;

public interface RiderService_GeneratedInjector {
  void injectRiderService(RiderService riderService);
}
