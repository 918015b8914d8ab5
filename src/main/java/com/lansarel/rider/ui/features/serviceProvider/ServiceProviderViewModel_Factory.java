/*
 * Dagger factory for ServiceProviderViewModel. create() wraps a ServiceProviderRepo provider, and
 * get() takes a repository from it and passes it to newInstance, which calls the view model's
 * constructor.
 */
package com.lansarel.rider.ui.features.serviceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceProviderViewModel_Factory implements Factory<ServiceProviderViewModel> {
  private final Provider<ServiceProviderRepo> repoProvider;

  public ServiceProviderViewModel_Factory(Provider<ServiceProviderRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ServiceProviderViewModel get() {
    // repoProvider is asked on every call; whether that yields a new repository depends on the
    // binding's scope.
    return newInstance(repoProvider.get());
  }

  public static ServiceProviderViewModel_Factory create(Provider<ServiceProviderRepo> repoProvider) {
    return new ServiceProviderViewModel_Factory(repoProvider);
  }

  public static ServiceProviderViewModel newInstance(ServiceProviderRepo repo) {
    return new ServiceProviderViewModel(repo);
  }
}
