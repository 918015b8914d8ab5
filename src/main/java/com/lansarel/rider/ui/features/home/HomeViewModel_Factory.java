/*
 * Builds HomeViewModel objects from providers of HomeRepository, AuthRepository, KycRepository and
 * RideRepository. create stores the four providers in a new factory; get() asks each provider for
 * a value in that order and passes the results to newInstance, which calls the HomeViewModel
 * constructor with the same arguments.
 */
package com.lansarel.rider.ui.features.home;

import com.lansarel.rider.data.db.repo.AuthRepository;
import com.lansarel.rider.data.db.repo.RideRepository;
import com.lansarel.rider.data.repo.home.HomeRepository;
import com.lansarel.rider.data.repo.kyc.KycRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeRepository> repositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<KycRepository> kycRepositoryProvider;

  private final Provider<RideRepository> rideRepositoryProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> repositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<KycRepository> kycRepositoryProvider,
      Provider<RideRepository> rideRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.rideRepositoryProvider = rideRepositoryProvider;
  }

  /**
   * Queries all four providers on every call, so whether two view models share a repository
   * depends on how each provider is scoped.
   */
  @Override
  public HomeViewModel get() {
    return newInstance(repositoryProvider.get(), authRepositoryProvider.get(), kycRepositoryProvider.get(), rideRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeRepository> repositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<KycRepository> kycRepositoryProvider,
      Provider<RideRepository> rideRepositoryProvider) {
    return new HomeViewModel_Factory(repositoryProvider, authRepositoryProvider, kycRepositoryProvider, rideRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the repositories skip the providers; the four parameter types
   * differ, so swapped arguments fail to compile.
   */
  public static HomeViewModel newInstance(HomeRepository repository, AuthRepository authRepository,
      KycRepository kycRepository, RideRepository rideRepository) {
    return new HomeViewModel(repository, authRepository, kycRepository, rideRepository);
  }
}
