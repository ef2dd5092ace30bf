package com.obrevik.user.partnerselector.di;

import com.obrevik.user.MutableUserService;
import com.obrevik.user.domain.PartnerInfoRepository;
import com.obrevik.user.partnerselector.domain.PartnerSelectorInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Hands back the PartnerSelectorInteractor that PartnerSelectorDaggerModule builds from the user
 * service and the partner info repository.
 */
public final class PartnerSelectorDaggerModule_ProvidePartnerSelectorInteractorFactory implements a_2<PartnerSelectorInteractor> {
  private PartnerSelectorDaggerModule module;

  private a_2<MutableUserService> serviceProvider;

  private a_2<PartnerInfoRepository> repositoryProvider;

  @Override
  public PartnerSelectorInteractor get() {
    return proxyProvidePartnerSelectorInteractor(module, serviceProvider.get(), repositoryProvider.get());
  }

  /**
   * Called by get(). The module's result goes through b_2.c, and a null module instance throws
   * NullPointerException.
   */
  public static PartnerSelectorInteractor proxyProvidePartnerSelectorInteractor(
      PartnerSelectorDaggerModule instance, MutableUserService service,
      PartnerInfoRepository repository) {
    return b_2.c(instance.providePartnerSelectorInteractor(service, repository));
  }
}
