package com.obrevik.user.myprofile.di;

import com.obrevik.user.MutableUserService;
import com.obrevik.user.domain.PartnerInfoRepository;
import com.obrevik.user.myprofile.domain.MyProfileInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Hands back the MyProfileInteractor that MyProfileDaggerModule chooses, giving the module a user
 * service and a partner info repository.
 */
public final class MyProfileDaggerModule_ProvideMyProfileInteractorFactory implements a_2<MyProfileInteractor> {
  private MyProfileDaggerModule module;

  private a_2<MutableUserService> serviceProvider;

  private a_2<PartnerInfoRepository> repositoryProvider;

  @Override
  public MyProfileInteractor get() {
    return proxyProvideMyProfileInteractor(module, serviceProvider.get(), repositoryProvider.get());
  }

  /**
   * The module's result is passed through b_2.c before it is returned. A null module instance
   * throws NullPointerException.
   */
  public static MyProfileInteractor proxyProvideMyProfileInteractor(MyProfileDaggerModule instance,
      MutableUserService service, PartnerInfoRepository repository) {
    return b_2.c(instance.provideMyProfileInteractor(service, repository));
  }
}
