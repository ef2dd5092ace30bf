package com.obrevik.messaging.di;

import com.obrevik.common.domain.BadgeService;

import ui.b_2;

import zj.a_2;

/**
 * Provides the BadgeService held by MessagingModuleDaggerModule. Each get() calls
 * getBadgeService() again.
 */
public final class MessagingModuleDaggerModule_ProvideBadgeServiceFactory implements a_2<BadgeService> {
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
    // The result of getBadgeService() passes through b_2.c before it reaches callers.
    return b_2.c(instance.getBadgeService());
  }
}
