package com.obrevik.nmfrparking.zonelist.di;

import com.obrevik.nmfrparking.zonelist.domain.DefaultZoneListInteractor;
import com.obrevik.nmfrparking.zonelist.domain.ZoneListInteractor;

import ui.b_2;

import zj.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZoneListDaggerModule_ProvideZoneListInteractorFactory implements a_2<ZoneListInteractor> {
  private final a_2<DefaultZoneListInteractor> interactorProvider;

  public ZoneListDaggerModule_ProvideZoneListInteractorFactory(
      a_2<DefaultZoneListInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ZoneListInteractor get() {
    // The default interactor is resolved anew on each call before it is handed to the module
    // method.
    return provideInteractor(interactorProvider.get());
  }

  public static ZoneListDaggerModule_ProvideZoneListInteractorFactory create(
      a_2<DefaultZoneListInteractor> interactorProvider) {
    return new ZoneListDaggerModule_ProvideZoneListInteractorFactory(interactorProvider);
  }

  public static ZoneListInteractor provideInteractor(DefaultZoneListInteractor interactor) {
    return b_2.c(ZoneListDaggerModule.bindZoneListInteractor(interactor));
  }
}
