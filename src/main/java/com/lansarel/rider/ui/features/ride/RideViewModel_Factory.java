/*
 * Builds RideViewModel instances for Dagger from four providers: HomeRepository, AuthRepository,
 * RideRepository and CurrentLocationDao. create() wraps the providers in a factory. get() pulls a
 * value from each provider in constructor order and hands them to newInstance, which calls the
 * RideViewModel constructor directly.
 */
package com.lansarel.rider.ui.features.ride;

import com.lansarel.common.dao.CurrentLocationDao;
import com.lansarel.rider.data.db.repo.AuthRepository;
import com.lansarel.rider.data.db.repo.RideRepository;
import com.lansarel.rider.data.repo.home.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RideViewModel_Factory implements Factory<RideViewModel> {
  private final Provider<HomeRepository> repositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<RideRepository> rideRepoProvider;

  private final Provider<CurrentLocationDao> locationDaoProvider;

  public RideViewModel_Factory(Provider<HomeRepository> repositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<RideRepository> rideRepoProvider,
      Provider<CurrentLocationDao> locationDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.rideRepoProvider = rideRepoProvider;
    this.locationDaoProvider = locationDaoProvider;
  }

  @Override
  public RideViewModel get() {
    // Providers are asked again on every call, so whether two view models share a repository
    // depends on how the component scopes it, not on this factory.
    return newInstance(repositoryProvider.get(), authRepositoryProvider.get(), rideRepoProvider.get(), locationDaoProvider.get());
  }

  public static RideViewModel_Factory create(Provider<HomeRepository> repositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<RideRepository> rideRepoProvider,
      Provider<CurrentLocationDao> locationDaoProvider) {
    return new RideViewModel_Factory(repositoryProvider, authRepositoryProvider, rideRepoProvider, locationDaoProvider);
  }

  /**
   * Static, so code that already holds the four dependencies can build the view model without
   * providers.
   */
  public static RideViewModel newInstance(HomeRepository repository,
      AuthRepository authRepository, RideRepository rideRepo, CurrentLocationDao locationDao) {
    return new RideViewModel(repository, authRepository, rideRepo, locationDao);
  }
}
