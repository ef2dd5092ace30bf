/*
 * Binds NmfrInvalidVignetteListInteractor to DefaultNmfrInvalidVignetteListInteractor by returning
 * the given instance unchanged, so consumers depend only on the interface.
 */
package com.obrevik.nmfrvignette.invalidvignettelist.di

import com.obrevik.nmfrvignette.invalidvignettelist.domain.DefaultNmfrInvalidVignetteListInteractor
import com.obrevik.nmfrvignette.invalidvignettelist.domain.NmfrInvalidVignetteListInteractor

object NmfrInvalidVignetteListDaggerModule {

    @JvmStatic
    fun provideInteractor(interactor: DefaultNmfrInvalidVignetteListInteractor): NmfrInvalidVignetteListInteractor {
        return interactor
    }
}
