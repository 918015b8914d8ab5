/*
 * Dagger factory for ServiceProviderRepo. create() wraps a ServiceProviderService provider, and
 * get() fetches a service from it on each call and passes it to newInstance, which calls the
 * repository's constructor.
 */
package com.lansarel.rider.ui.features.serviceProvider;

import com.lansarel.rider.data.net.service.ServiceProviderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceProviderRepo_Factory implements Factory<ServiceProviderRepo> {
  private final Provider<ServiceProviderService> serviceProvider;

  public ServiceProviderRepo_Factory(Provider<ServiceProviderService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ServiceProviderRepo get() {
    return newInstance(serviceProvider.get());
  }

  public static ServiceProviderRepo_Factory create(
      Provider<ServiceProviderService> serviceProvider) {
    return new ServiceProviderRepo_Factory(serviceProvider);
  }

  /**
   * Lets callers that already hold a service build the repository without a provider.
   */
  public static ServiceProviderRepo newInstance(ServiceProviderService service) {
    return new ServiceProviderRepo(service);
  }
}
