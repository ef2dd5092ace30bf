/*
 * Assembles a LoginPresenter from ten dependencies, each held as a javax.inject.Provider and
 * resolved only when get() runs. get() forwards the resolved values to the static newInstance,
 * which calls the presenter constructor. Callers that already hold the values can call newInstance
 * and skip the providers.
 */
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

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Provider<LoginPresenter> {
  private Provider<CredentialsInteractor> interactorProvider;

  private Provider<MutableUserService> serviceProvider;

  private Provider<UserModule.ModuleConfiguration> configurationProvider;

  private Provider<EmailRepository> repositoryProvider;

  private Provider<UserModuleNavigator> navigatorProvider;

  private Provider<TabbedFrameModuleNavigator> tabbedNavigatorProvider;

  private Provider<ImpressumModuleNavigator> impressumNavigatorProvider;

  private Provider<PartnerInfoRepository> partnerInfoRepositoryProvider;

  private Provider<AreaOfInterestsInteractor> areaOfInterestsInteractorProvider;

  private Provider<Moshi> moshiProvider;

  /**
   * Stores the ten providers without calling them, so no dependency is created until get(). No
   * argument is null-checked, and a null provider fails with NullPointerException only when get()
   * reaches it.
   */
  public LoginPresenter_Factory(Provider<CredentialsInteractor> interactorProvider,
      Provider<MutableUserService> serviceProvider,
      Provider<UserModule.ModuleConfiguration> configurationProvider,
      Provider<EmailRepository> repositoryProvider, Provider<UserModuleNavigator> navigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedNavigatorProvider,
      Provider<ImpressumModuleNavigator> impressumNavigatorProvider,
      Provider<PartnerInfoRepository> partnerInfoRepositoryProvider,
      Provider<AreaOfInterestsInteractor> areaOfInterestsInteractorProvider,
      Provider<Moshi> moshiProvider) {
    this.interactorProvider = interactorProvider;
    this.serviceProvider = serviceProvider;
    this.configurationProvider = configurationProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.tabbedNavigatorProvider = tabbedNavigatorProvider;
    this.impressumNavigatorProvider = impressumNavigatorProvider;
    this.partnerInfoRepositoryProvider = partnerInfoRepositoryProvider;
    this.areaOfInterestsInteractorProvider = areaOfInterestsInteractorProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * Every call resolves all ten providers again, from left to right, and returns a new
   * LoginPresenter. If one provider throws, the providers after it in the argument list are not
   * called and no presenter is built.
   */
  @Override
  public LoginPresenter get() {
    return newInstance(interactorProvider.get(), serviceProvider.get(), configurationProvider.get(), repositoryProvider.get(), navigatorProvider.get(), tabbedNavigatorProvider.get(), impressumNavigatorProvider.get(), partnerInfoRepositoryProvider.get(), areaOfInterestsInteractorProvider.get(), moshiProvider.get());
  }

  /**
   * Passes the ten values to the LoginPresenter constructor in the same order without any check,
   * so other code can build a presenter from plain objects it already has.
   */
  public static LoginPresenter newInstance(CredentialsInteractor interactor,
      MutableUserService service, UserModule.ModuleConfiguration configuration, EmailRepository repository,
      UserModuleNavigator navigator, TabbedFrameModuleNavigator tabbedNavigator,
      ImpressumModuleNavigator impressumNavigator, PartnerInfoRepository partnerInfoRepository,
      AreaOfInterestsInteractor areaOfInterestsInteractor, Moshi moshi) {
    return new LoginPresenter(interactor, service, configuration, repository, navigator, tabbedNavigator, impressumNavigator, partnerInfoRepository, areaOfInterestsInteractor, moshi);
  }
}
