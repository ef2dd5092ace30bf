package com.obrevik.user.partnerselector.domain;

import com.obrevik.user.MutableUserService;
import com.obrevik.user.domain.PartnerInfoRepository;

import zj.a_2;

/**
 * Each get() call returns a new DefaultPartnerSelectorInteractor, built from whatever its
 * providers return at that moment.
 */
public final class DefaultPartnerSelectorInteractor_Factory implements a_2<DefaultPartnerSelectorInteractor> {
  private a_2<MutableUserService> serviceProvider;

  private a_2<PartnerInfoRepository> repositoryProvider;

  @Override
  public DefaultPartnerSelectorInteractor get() {
    return newInstance(serviceProvider.get(), repositoryProvider.get());
  }

  /**
   * Builds the interactor when both dependencies are already at hand.
   */
  public static DefaultPartnerSelectorInteractor newInstance(MutableUserService service,
      PartnerInfoRepository repository) {
    return new DefaultPartnerSelectorInteractor(service, repository);
  }
}
