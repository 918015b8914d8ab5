/*
 * Fills BaseActivity's rideDao field from a RideDao provider. injectMembers asks the provider for
 * a value on every call and assigns it through the static injectRideDao, which
 * DiagnosticsActivity_MembersInjector and HomeActivity_MembersInjector also call to set the field
 * their activities inherit.
 */
package com.lansarel.rider.ui.features.base;

import com.lansarel.rider.data.db.dao.RideDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<RideDao> rideDaoProvider;

  public BaseActivity_MembersInjector(Provider<RideDao> rideDaoProvider) {
    this.rideDaoProvider = rideDaoProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<RideDao> rideDaoProvider) {
    return new BaseActivity_MembersInjector(rideDaoProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectRideDao(instance, rideDaoProvider.get());
  }

  public static void injectRideDao(BaseActivity instance, RideDao rideDao) {
    instance.rideDao = rideDao;
  }
}
