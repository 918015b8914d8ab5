/*
 * Fills a DiagnosticsActivity's two injected fields: rideDao, which it inherits from BaseActivity,
 * and its own json. injectMembers takes one value from each provider and sets rideDao first
 * through BaseActivity_MembersInjector.injectRideDao, then json through injectJson.
 */
package com.lansarel.rider.ui.features.diagnosis;

import com.lansarel.rider.data.db.dao.RideDao;
import com.lansarel.rider.ui.features.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class DiagnosticsActivity_MembersInjector implements MembersInjector<DiagnosticsActivity> {
  private final Provider<RideDao> rideDaoProvider;

  private final Provider<Json> jsonProvider;

  public DiagnosticsActivity_MembersInjector(Provider<RideDao> rideDaoProvider,
      Provider<Json> jsonProvider) {
    this.rideDaoProvider = rideDaoProvider;
    this.jsonProvider = jsonProvider;
  }

  public static MembersInjector<DiagnosticsActivity> create(Provider<RideDao> rideDaoProvider,
      Provider<Json> jsonProvider) {
    return new DiagnosticsActivity_MembersInjector(rideDaoProvider, jsonProvider);
  }

  @Override
  public void injectMembers(DiagnosticsActivity instance) {
    // The inherited field goes through the base injector's setter.
    BaseActivity_MembersInjector.injectRideDao(instance, rideDaoProvider.get());
    injectJson(instance, jsonProvider.get());
  }

  /**
   * Static, so code that already holds a Json can set the field without building an injector.
   */
  public static void injectJson(DiagnosticsActivity instance, Json json) {
    instance.json = json;
  }
}
