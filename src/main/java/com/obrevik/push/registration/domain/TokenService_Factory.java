/*
 * Builds a TokenService from three providers: get asks the Context, PushService and UserService
 * providers in that order and passes the results to newInstance, creating a fresh TokenService on
 * every call with nothing cached.
 */
package com.obrevik.push.registration.domain;

import android.content.Context;

import com.obrevik.common.user.UserService;
import com.obrevik.push.network.PushService;

import javax.inject.Provider;

public final class TokenService_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<PushService> pushServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public TokenService_Factory(Provider<Context> contextProvider,
      Provider<PushService> pushServiceProvider, Provider<UserService> userServiceProvider) {
    this.contextProvider = contextProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public TokenService get() {
    // Each call reads all three providers again, so whether the dependencies are shared depends on
    // those providers, not on this factory.
    return newInstance(contextProvider.get(), pushServiceProvider.get(), userServiceProvider.get());
  }

  public static TokenService_Factory create(Provider<Context> contextProvider,
      Provider<PushService> pushServiceProvider, Provider<UserService> userServiceProvider) {
    return new TokenService_Factory(contextProvider, pushServiceProvider, userServiceProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a TokenService without going
   * through providers.
   */
  public static TokenService newInstance(Context context, PushService pushService,
      UserService userService) {
    return new TokenService(context, pushService, userService);
  }
}
