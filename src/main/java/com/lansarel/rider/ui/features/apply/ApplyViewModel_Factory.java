/*
 * Builds ApplyViewModel instances from a KycRepository for Dagger. get asks the provider for a
 * repository on each call and passes it to newInstance, so every get returns a new view model. Use
 * newInstance directly when a repository is already at hand.
 */
package com.lansarel.rider.ui.features.apply;

import com.lansarel.rider.data.repo.kyc.KycRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplyViewModel_Factory implements Factory<ApplyViewModel> {
  private final Provider<KycRepository> repositoryProvider;

  public ApplyViewModel_Factory(Provider<KycRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApplyViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ApplyViewModel_Factory create(Provider<KycRepository> repositoryProvider) {
    return new ApplyViewModel_Factory(repositoryProvider);
  }

  public static ApplyViewModel newInstance(KycRepository repository) {
    return new ApplyViewModel(repository);
  }
}
