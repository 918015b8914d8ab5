/*
 * Hilt components implement this to inject fields into a ServiceProviderListActivity instance.
 */
package com.lansarel.rider.ui.features.serviceProvider;

public interface ServiceProviderListActivity_GeneratedInjector {
  void injectServiceProviderListActivity(ServiceProviderListActivity serviceProviderListActivity);
}
