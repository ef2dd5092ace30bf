package com.obrevik.user.myprofile.domain;

import com.obrevik.user.MutableUserService;
import com.obrevik.user.domain.PartnerInfoRepository;

import zj.a_2;

/**
 * Each get() call creates a new DefaultMyProfileInteractor from whatever service and repository
 * its providers return at that moment.
 */
public final class DefaultMyProfileInteractor_Factory implements a_2<DefaultMyProfileInteractor> {
  private a_2<MutableUserService> serviceProvider;

  private a_2<PartnerInfoRepository> repositoryProvider;

  @Override
  public DefaultMyProfileInteractor get() {
    return newInstance(serviceProvider.get(), repositoryProvider.get());
  }

  public static DefaultMyProfileInteractor newInstance(MutableUserService service,
      PartnerInfoRepository repository) {
    return new DefaultMyProfileInteractor(service, repository);
  }
}
