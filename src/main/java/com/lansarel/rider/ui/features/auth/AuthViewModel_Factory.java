/*
 * Builds AuthViewModel instances for Dagger from an AuthRepository and a RideDao. The constructor
 * or create stores one provider for each dependency. get takes one value from each provider,
 * repository first and then RideDao, and passes them to newInstance, so each call returns a new
 * view model. newInstance can be called directly with dependencies already in hand.
 */
package com.lansarel.rider.ui.features.auth;

import com.lansarel.rider.data.db.dao.RideDao;
import com.lansarel.rider.data.db.repo.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<RideDao> rideDaoProvider;

  public AuthViewModel_Factory(Provider<AuthRepository> repositoryProvider,
      Provider<RideDao> rideDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.rideDaoProvider = rideDaoProvider;
  }

  @Override
  public AuthViewModel get() {
    // Arguments follow the AuthViewModel constructor order; swapping them would not compile, since
    // the types differ.
    return newInstance(repositoryProvider.get(), rideDaoProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<AuthRepository> repositoryProvider,
      Provider<RideDao> rideDaoProvider) {
    return new AuthViewModel_Factory(repositoryProvider, rideDaoProvider);
  }

  public static AuthViewModel newInstance(AuthRepository repository, RideDao rideDao) {
    return new AuthViewModel(repository, rideDao);
  }
}
