/*
 * Fills a HomeActivity's two injected fields: rideDao, which it inherits from BaseActivity, and
 * its own json. injectMembers takes one value from each provider, assigns rideDao through
 * BaseActivity_MembersInjector.injectRideDao, then json through injectJson.
 */
package com.lansarel.rider.ui.features.home;

import com.lansarel.rider.data.db.dao.RideDao;
import com.lansarel.rider.ui.features.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<RideDao> rideDaoProvider;

  private final Provider<Json> jsonProvider;

  public HomeActivity_MembersInjector(Provider<RideDao> rideDaoProvider,
      Provider<Json> jsonProvider) {
    this.rideDaoProvider = rideDaoProvider;
    this.jsonProvider = jsonProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<RideDao> rideDaoProvider,
      Provider<Json> jsonProvider) {
    return new HomeActivity_MembersInjector(rideDaoProvider, jsonProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The inherited field is set through the base injector's setter, before json.
    BaseActivity_MembersInjector.injectRideDao(instance, rideDaoProvider.get());
    injectJson(instance, jsonProvider.get());
  }

  /**
   * Static, so code that already holds a Json can set the field without building an injector.
   */
  public static void injectJson(HomeActivity instance, Json json) {
    instance.json = json;
  }
}
