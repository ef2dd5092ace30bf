/*
 * Provides ZoneListInteractor by returning the given DefaultZoneListInteractor as that interface.
 */
package com.obrevik.nmfrparking.zonelist.di

import com.obrevik.nmfrparking.zonelist.domain.DefaultZoneListInteractor
import com.obrevik.nmfrparking.zonelist.domain.ZoneListInteractor

object ZoneListDaggerModule {
  @JvmStatic
  fun bindZoneListInteractor(interactor: DefaultZoneListInteractor): ZoneListInteractor = interactor
}
