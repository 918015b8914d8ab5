/*
 * Fills three fields of a RiderService instance for Dagger members injection: a HomeRepository, an
 * AuthRepository and a kotlinx Json. The constructor or create keeps one provider per field.
 * injectMembers takes one value from each provider per injection and passes it to the matching
 * static setter. The setters assign fields directly, so those fields cannot be private, and they
 * may be used alone.
 */
package com.lansarel.rider.service;

import com.lansarel.rider.data.db.repo.AuthRepository;
import com.lansarel.rider.data.repo.home.HomeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RiderService_MembersInjector implements MembersInjector<RiderService> {
  private final Provider<HomeRepository> repositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Json> jsonProvider;

  public RiderService_MembersInjector(Provider<HomeRepository> repositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Json> jsonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.jsonProvider = jsonProvider;
  }

  public static MembersInjector<RiderService> create(Provider<HomeRepository> repositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Json> jsonProvider) {
    return new RiderService_MembersInjector(repositoryProvider, authRepositoryProvider, jsonProvider);
  }

  @Override
  public void injectMembers(RiderService instance) {
    // Order is repository, authRepository, json; nothing here catches, so a provider that throws
    // leaves the later fields unset.
    injectRepository(instance, repositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectJson(instance, jsonProvider.get());
  }

  public static void injectRepository(RiderService instance, HomeRepository repository) {
    instance.repository = repository;
  }

  public static void injectAuthRepository(RiderService instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectJson(RiderService instance, Json json) {
    instance.json = json;
  }
}
