/*
 * Supplies the Moshi by calling createMoshi on the held module on every get() or static call, and
 * throws NullPointerException on null. The Retrofit factory takes this Moshi as its second
 * argument, and the component calls provideMoshi once for every Retrofit it builds.
 */
package com.obrevik.article.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleModuleRetrofitDaggerModule_ProvideMoshiFactory implements Provider<Moshi> {
  private ArticleModuleRetrofitDaggerModule module;

  public ArticleModuleRetrofitDaggerModule_ProvideMoshiFactory(
      ArticleModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  public static ArticleModuleRetrofitDaggerModule_ProvideMoshiFactory create(
      ArticleModuleRetrofitDaggerModule module) {
    return new ArticleModuleRetrofitDaggerModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(ArticleModuleRetrofitDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.createMoshi());
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }
}
