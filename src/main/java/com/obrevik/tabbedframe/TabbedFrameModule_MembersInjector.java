/*
 * Sets TabbedFrameModule's injectedBadgeService field directly from the given BadgeService,
 * overwriting any earlier value.
 */
package com.obrevik.tabbedframe;

import com.obrevik.common.domain.BadgeService;

public final class TabbedFrameModule_MembersInjector {
  public static void injectInjectedBadgeService(TabbedFrameModule instance,
      BadgeService injectedBadgeService) {
    instance.injectedBadgeService = injectedBadgeService;
  }
}
