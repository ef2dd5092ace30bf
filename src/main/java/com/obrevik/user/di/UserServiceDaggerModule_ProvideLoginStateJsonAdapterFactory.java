/*
 * Supplies the LoginState JSON adapter by asking the stored module for it on every get() call; no
 * other dependency is read, so the module alone decides whether one adapter is reused.
 */
package com.obrevik.user.di;

import com.obrevik.common.user.domain.model.LoginState;
import com.squareup.moshi.JsonAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserServiceDaggerModule_ProvideLoginStateJsonAdapterFactory implements Provider<JsonAdapter<LoginState>> {
  private final UserServiceDaggerModule module;

  public UserServiceDaggerModule_ProvideLoginStateJsonAdapterFactory(
      UserServiceDaggerModule module) {
    this.module = module;
  }

  @Override
  public JsonAdapter<LoginState> get() {
    return provideLoginStateJsonAdapter(module);
  }

  public static UserServiceDaggerModule_ProvideLoginStateJsonAdapterFactory create(
      UserServiceDaggerModule module) {
    return new UserServiceDaggerModule_ProvideLoginStateJsonAdapterFactory(
        module);
  }

  public static JsonAdapter<LoginState> provideLoginStateJsonAdapter(
      UserServiceDaggerModule instance) {
    // A null adapter from the module becomes a NullPointerException here instead of being handed
    // out.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginStateAdapter());
  }
}
