/*
 * Sets GyreRiderApp's preferenceLab field. injectMembers takes one PreferenceLab from the provider
 * on each call and passes it to the static injectPreferenceLab, which assigns the field directly.
 */
package com.lansarel.rider;

import com.lansarel.rider.data.db.PreferenceLab;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GyreRiderApp_MembersInjector implements MembersInjector<GyreRiderApp> {
  private final Provider<PreferenceLab> preferenceLabProvider;

  public GyreRiderApp_MembersInjector(Provider<PreferenceLab> preferenceLabProvider) {
    this.preferenceLabProvider = preferenceLabProvider;
  }

  public static MembersInjector<GyreRiderApp> create(
      Provider<PreferenceLab> preferenceLabProvider) {
    return new GyreRiderApp_MembersInjector(preferenceLabProvider);
  }

  @Override
  public void injectMembers(GyreRiderApp instance) {
    // Calls the provider per injection, so a PreferenceLab binding without a scope would yield a
    // new instance each time.
    injectPreferenceLab(instance, preferenceLabProvider.get());
  }

  public static void injectPreferenceLab(GyreRiderApp instance, PreferenceLab preferenceLab) {
    instance.preferenceLab = preferenceLab;
  }
}
