/*
 * Binds DefaultCodeReaderInteractor to CodeReaderInteractor by returning the given instance
 * unchanged, so consumers see only the interface.
 */
package com.obrevik.couponvalidator.reader.di

import com.obrevik.couponvalidator.reader.domain.CodeReaderInteractor
import com.obrevik.couponvalidator.reader.domain.DefaultCodeReaderInteractor

object CodeReaderDaggerModule {

    @JvmStatic
    fun provideCodeReaderInteractor(interactor: DefaultCodeReaderInteractor): CodeReaderInteractor = interactor
}
