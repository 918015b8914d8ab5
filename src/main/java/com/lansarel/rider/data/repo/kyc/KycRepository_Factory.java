/*
 * Supplies KycRepository objects to Dagger's object graph. The factory keeps providers for the KYC
 * API service, the user DAO and the preference store. Each get() call asks all three for a value
 * and passes them to newInstance, which runs the repository constructor. create() builds the
 * factory from providers, while newInstance lets code that already holds the three dependencies
 * build a repository directly.
 */
package com.lansarel.rider.data.repo.kyc;

import com.lansarel.rider.data.db.PreferenceLab;
import com.lansarel.rider.data.db.dao.UserDao;
import com.lansarel.rider.data.net.service.KycApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KycRepository_Factory implements Factory<KycRepository> {
  private final Provider<KycApiService> kycApiServiceProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<PreferenceLab> preferenceProvider;

  public KycRepository_Factory(Provider<KycApiService> kycApiServiceProvider,
      Provider<UserDao> userDaoProvider, Provider<PreferenceLab> preferenceProvider) {
    this.kycApiServiceProvider = kycApiServiceProvider;
    this.userDaoProvider = userDaoProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public KycRepository get() {
    // Providers are read in constructor order; whether the same objects come back each time
    // depends on the providers' own scoping.
    return newInstance(kycApiServiceProvider.get(), userDaoProvider.get(), preferenceProvider.get());
  }

  public static KycRepository_Factory create(Provider<KycApiService> kycApiServiceProvider,
      Provider<UserDao> userDaoProvider, Provider<PreferenceLab> preferenceProvider) {
    return new KycRepository_Factory(kycApiServiceProvider, userDaoProvider, preferenceProvider);
  }

  public static KycRepository newInstance(KycApiService kycApiService, UserDao userDao,
      PreferenceLab preference) {
    return new KycRepository(kycApiService, userDao, preference);
  }
}
