/*
 * Binds the TabbedFrameInteractor interface to DefaultTabbedFrameInteractor, so anything asking
 * for the interface gets the instance Dagger supplies for the concrete class.
 */
package com.obrevik.tabbedframe.tabbedframe.di

import com.obrevik.tabbedframe.tabbedframe.domain.DefaultTabbedFrameInteractor
import com.obrevik.tabbedframe.tabbedframe.domain.TabbedFrameInteractor
import dagger.Module
import dagger.Provides

@Module
object TabbedFrameDaggerModule {

    @Provides
    @JvmStatic
    fun provideTabbedFrameInteractor(interactor: DefaultTabbedFrameInteractor): TabbedFrameInteractor = interactor
}
