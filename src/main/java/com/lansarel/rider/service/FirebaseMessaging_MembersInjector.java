/*
 * Fills the repository field of a FirebaseMessaging instance for Dagger members injection. The
 * provider is held, not its value, and get is called on every injectMembers. Whether instances
 * share one HomeRepository therefore depends on how that binding is scoped.
 */
package com.lansarel.rider.service;

import com.lansarel.rider.data.repo.home.HomeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirebaseMessaging_MembersInjector implements MembersInjector<FirebaseMessaging> {
  private final Provider<HomeRepository> repositoryProvider;

  public FirebaseMessaging_MembersInjector(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<FirebaseMessaging> create(
      Provider<HomeRepository> repositoryProvider) {
    return new FirebaseMessaging_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(FirebaseMessaging instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  // Assigns the field directly, so repository cannot be private in FirebaseMessaging; callable on
  // its own when a repository is already in hand.
  public static void injectRepository(FirebaseMessaging instance, HomeRepository repository) {
    instance.repository = repository;
  }
}
