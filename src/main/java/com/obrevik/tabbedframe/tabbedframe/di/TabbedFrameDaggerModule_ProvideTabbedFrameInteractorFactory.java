package com.obrevik.tabbedframe.tabbedframe.di;

import com.obrevik.tabbedframe.tabbedframe.domain.DefaultTabbedFrameInteractor;
import com.obrevik.tabbedframe.tabbedframe.domain.TabbedFrameInteractor;

import ui.b_2;

import zj.a_2;

public final class TabbedFrameDaggerModule_ProvideTabbedFrameInteractorFactory implements a_2 {
  private a_2<DefaultTabbedFrameInteractor> defaultInteractorProvider;

  /**
   * Each call asks the provider for a DefaultTabbedFrameInteractor and hands it to the module.
   */
  @Override
  public TabbedFrameInteractor get() {
    return provideTabbedFrameInteractor(defaultInteractorProvider.get());
  }

  public static TabbedFrameInteractor provideTabbedFrameInteractor(
      DefaultTabbedFrameInteractor defaultInteractor) {
    // The module method picks the TabbedFrameInteractor instance from the given default
    // interactor, and the result passes through b_2.c before return.
    return b_2.c(TabbedFrameDaggerModule.provideTabbedFrameInteractor(defaultInteractor));
  }
}
