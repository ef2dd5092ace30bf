/*
 * Writes a ContentService into a ContentServiceModule's injectedContentService field; the
 * component calls it on each inject, replacing any earlier value.
 */
package com.obrevik.contentservice;

import com.obrevik.contentservice.network.ContentService;

public final class ContentServiceModule_MembersInjector {
  /**
   * Injects field to module.
   */
  public static void injectContentService(ContentServiceModule module,
      ContentService injectedContentService) {
    module.injectedContentService = injectedContentService;
  }
}
