/*
 * Supplies AuthRepository objects to Dagger. The factory stores providers for the login API
 * service and the user DAO, and get() asks both for a value on every call and hands them to
 * newInstance, which calls the repository constructor. create() wraps the providers, and
 * newInstance builds a repository from dependencies the caller already has.
 */
package com.lansarel.rider.data.repo.login;

import com.lansarel.rider.data.db.dao.UserDao;
import com.lansarel.rider.data.net.service.LoginApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<LoginApiService> loginApiServiceProvider;

  private final Provider<UserDao> userDaoProvider;

  public AuthRepository_Factory(Provider<LoginApiService> loginApiServiceProvider,
      Provider<UserDao> userDaoProvider) {
    this.loginApiServiceProvider = loginApiServiceProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public AuthRepository get() {
    // Nothing is cached here, so each call yields a new AuthRepository.
    return newInstance(loginApiServiceProvider.get(), userDaoProvider.get());
  }

  public static AuthRepository_Factory create(Provider<LoginApiService> loginApiServiceProvider,
      Provider<UserDao> userDaoProvider) {
    return new AuthRepository_Factory(loginApiServiceProvider, userDaoProvider);
  }

  public static AuthRepository newInstance(LoginApiService loginApiService, UserDao userDao) {
    return new AuthRepository(loginApiService, userDao);
  }
}
