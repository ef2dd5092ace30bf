package com.obrevik.user.login.presentation;

import com.obrevik.common.navigation.ImpressumModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.user.MutableUserService;
import com.obrevik.user.UserModule;
import com.obrevik.user.areaofinterests.domain.AreaOfInterestsInteractor;
import com.obrevik.user.domain.EmailRepository;
import com.obrevik.user.domain.PartnerInfoRepository;
import com.obrevik.user.login.domain.CredentialsInteractor;

import ki.t_2;

import zj.a_2;

/**
 * Needs ten providers. A new LoginPresenter constructor parameter needs a matching provider field
 * and must also be added to both get() and newInstance.
 */
public final class LoginPresenter_Factory implements a_2<LoginPresenter> {
  private a_2<CredentialsInteractor> interactorProvider;

  private a_2<MutableUserService> serviceProvider;

  private a_2<UserModule.ModuleConfiguration> configurationProvider;

  private a_2<EmailRepository> repositoryProvider;

  private a_2<UserModuleNavigator> navigatorProvider;

  private a_2<TabbedFrameModuleNavigator> tabbedNavigatorProvider;

  private a_2<ImpressumModuleNavigator> impressumNavigatorProvider;

  private a_2<PartnerInfoRepository> partnerInfoRepositoryProvider;

  private a_2<AreaOfInterestsInteractor> areaOfInterestsInteractorProvider;

  private a_2<t_2> dependencyProvider;

  @Override
  public LoginPresenter get() {
    // Every provider is asked again on each call, in constructor order. If one throws, no
    // presenter is built and later providers are not asked.
    return newInstance(interactorProvider.get(), serviceProvider.get(), configurationProvider.get(), repositoryProvider.get(), navigatorProvider.get(), tabbedNavigatorProvider.get(), impressumNavigatorProvider.get(), partnerInfoRepositoryProvider.get(), areaOfInterestsInteractorProvider.get(), dependencyProvider.get());
  }

  /**
   * Arguments reach the constructor unchanged and unchecked, so ready instances can be wired
   * without providers.
   */
  public static LoginPresenter newInstance(CredentialsInteractor interactor,
      MutableUserService service, UserModule.ModuleConfiguration configuration, EmailRepository repository,
      UserModuleNavigator navigator, TabbedFrameModuleNavigator tabbedNavigator,
      ImpressumModuleNavigator impressumNavigator, PartnerInfoRepository partnerInfoRepository,
      AreaOfInterestsInteractor areaOfInterestsInteractor, t_2 dependency) {
    return new LoginPresenter(interactor, service, configuration, repository, navigator, tabbedNavigator, impressumNavigator, partnerInfoRepository, areaOfInterestsInteractor, dependency);
  }
}
