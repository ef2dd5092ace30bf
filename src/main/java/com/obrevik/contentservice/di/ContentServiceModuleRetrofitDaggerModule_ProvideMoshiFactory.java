package com.obrevik.contentservice.di;

import ki.t_2;

import ui.b_2;

import zj.a_2;

/**
 * A factory provider implementation for {@link ki.t_2} of {@link com.obrevik.contentservice.di.ContentServiceModuleRetrofitDaggerModule}.
 *
 */
public final class ContentServiceModuleRetrofitDaggerModule_ProvideMoshiFactory implements a_2<t_2> {
  private ContentServiceModuleRetrofitDaggerModule module;

  @Override
  public t_2 get() {
    // Delegates every time; no Moshi instance is kept.
    return provideMoshi(module);
  }

  public static t_2 provideMoshi(ContentServiceModuleRetrofitDaggerModule instance) {
    // provideMoshi is called again on each request.
    return b_2.c(instance.provideMoshi());
  }
}
