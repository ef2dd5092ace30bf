/*
 * Assigns the fragment's listPresenter field directly, so that field must stay non-private and
 * reachable from this package.
 */
package com.obrevik.nmfrticket.metrostationlist.ui;

import com.obrevik.nmfrticket.metrostationlist.presentation.MetroStationListPresenter;

public final class MetroStationListFragment_MembersInjector {

  public static void injectPresenter(MetroStationListFragment instance, MetroStationListPresenter presenter) {
    instance.listPresenter = presenter;
  }
}
