package com.obrevik.user.resetpassword.presentation;

import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.user.MutableUserService;
import com.obrevik.user.domain.EmailRepository;

import zj.a_2;

public final class ResetPasswordPresenter_Factory implements a_2<ResetPasswordPresenter> {
  private a_2<MutableUserService> serviceProvider;

  private a_2<UserModuleNavigator> navigatorProvider;

  private a_2<EmailRepository> repositoryProvider;

  public static ResetPasswordPresenter newInstance(MutableUserService service,
      UserModuleNavigator navigator, EmailRepository repository) {
    return new ResetPasswordPresenter(service, navigator, repository);
  }

  @Override
  public ResetPasswordPresenter get() {
    return newInstance(serviceProvider.get(), navigatorProvider.get(), repositoryProvider.get());
  }
}
