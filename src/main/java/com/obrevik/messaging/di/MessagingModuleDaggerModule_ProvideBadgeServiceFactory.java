package com.obrevik.messaging.di;

import com.obrevik.common.domain.BadgeService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the BadgeService held by MessagingModuleDaggerModule. Each get() calls
 * provideBadgeService() again.
 */
public final class MessagingModuleDaggerModule_ProvideBadgeServiceFactory implements Provider<BadgeService> {
  private final MessagingModuleDaggerModule module;

  public MessagingModuleDaggerModule_ProvideBadgeServiceFactory(
      MessagingModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public BadgeService get() {
    return provideBadgeService(module);
  }

  public static MessagingModuleDaggerModule_ProvideBadgeServiceFactory create(
      MessagingModuleDaggerModule module) {
    return new MessagingModuleDaggerModule_ProvideBadgeServiceFactory(module);
  }

  public static BadgeService provideBadgeService(MessagingModuleDaggerModule instance) {
    // The result of provideBadgeService() passes through Preconditions.checkNotNullFromProvides before it reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideBadgeService());
  }
}
