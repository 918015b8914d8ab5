/*
 * Builds KycViewModel instances for Dagger. The three providers are stored at construction. Each
 * get call pulls one KYC, auth and home repository from them and passes them to newInstance, which
 * calls the view model constructor.
 */
package com.lansarel.rider.ui.features.kyc;

import com.lansarel.rider.data.db.repo.AuthRepository;
import com.lansarel.rider.data.repo.home.HomeRepository;
import com.lansarel.rider.data.repo.kyc.KycRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class KycViewModel_Factory implements Factory<KycViewModel> {
  private final Provider<KycRepository> repositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<HomeRepository> homeRepoProvider;

  public KycViewModel_Factory(Provider<KycRepository> repositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<HomeRepository> homeRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.homeRepoProvider = homeRepoProvider;
  }

  @Override
  public KycViewModel get() {
    // The providers are read on every call, so each view model gets whatever instance its provider
    // returns at that moment, shared or new.
    return newInstance(repositoryProvider.get(), authRepositoryProvider.get(), homeRepoProvider.get());
  }

  // Static entry point that only wraps the three providers and reads none of them.
  public static KycViewModel_Factory create(Provider<KycRepository> repositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<HomeRepository> homeRepoProvider) {
    return new KycViewModel_Factory(repositoryProvider, authRepositoryProvider, homeRepoProvider);
  }

  public static KycViewModel newInstance(KycRepository repository, AuthRepository authRepository,
      HomeRepository homeRepo) {
    return new KycViewModel(repository, authRepository, homeRepo);
  }
}
