/*
 * Assembles DefaultEnrollInteractor from four collaborators: a SuperShopService plus the card,
 * widget info and credentials repositories. The factory holds one provider per collaborator; get()
 * resolves all four each time it runs and hands them to newInstance, which calls the
 * DefaultEnrollInteractor constructor. Nothing is stored between calls, so every get() yields a
 * new interactor.
 */
package com.obrevik.supershop.enroll.domain;

import com.obrevik.supershop.domain.SuperShopCardRepository;
import com.obrevik.supershop.domain.SuperShopCredentialsRepository;
import com.obrevik.supershop.domain.SuperShopWidgetInfoRepository;
import com.obrevik.supershop.network.SuperShopService;

import javax.inject.Provider;

public final class DefaultEnrollInteractor_Factory implements Provider {
  private final Provider<SuperShopService> serviceProvider;

  private final Provider<SuperShopCardRepository> cardRepositoryProvider;

  private final Provider<SuperShopWidgetInfoRepository> widgetInfoRepositoryProvider;

  private final Provider<SuperShopCredentialsRepository> credentialsRepositoryProvider;

  public DefaultEnrollInteractor_Factory(Provider<SuperShopService> serviceProvider,
      Provider<SuperShopCardRepository> cardRepositoryProvider,
      Provider<SuperShopWidgetInfoRepository> widgetInfoRepositoryProvider,
      Provider<SuperShopCredentialsRepository> credentialsRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.widgetInfoRepositoryProvider = widgetInfoRepositoryProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
  }

  /**
   * Providers are queried left to right in constructor parameter order: service, card, widget
   * info, credentials.
   */
  @Override
  public DefaultEnrollInteractor get() {
    return newInstance(serviceProvider.get(), cardRepositoryProvider.get(), widgetInfoRepositoryProvider.get(), credentialsRepositoryProvider.get());
  }

  /**
   * Wraps the four providers in a new factory without resolving any of them.
   */
  public static DefaultEnrollInteractor_Factory create(Provider<SuperShopService> serviceProvider,
      Provider<SuperShopCardRepository> cardRepositoryProvider,
      Provider<SuperShopWidgetInfoRepository> widgetInfoRepositoryProvider,
      Provider<SuperShopCredentialsRepository> credentialsRepositoryProvider) {
    return new DefaultEnrollInteractor_Factory(serviceProvider, cardRepositoryProvider, widgetInfoRepositoryProvider, credentialsRepositoryProvider);
  }

  /**
   * Can also be called directly with collaborators that are already built, which skips the
   * providers entirely.
   */
  public static DefaultEnrollInteractor newInstance(SuperShopService service,
      SuperShopCardRepository cardRepository, SuperShopWidgetInfoRepository widgetInfoRepository,
      SuperShopCredentialsRepository credentialsRepository) {
    return new DefaultEnrollInteractor(service, cardRepository, widgetInfoRepository, credentialsRepository);
  }
}
