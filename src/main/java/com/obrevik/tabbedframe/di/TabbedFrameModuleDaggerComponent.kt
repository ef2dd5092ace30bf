/*
 * Component contract that hands out the screen-scoped TabbedFrameDaggerComponent and injects
 * dependencies into a TabbedFrameModule.
 */
package com.obrevik.tabbedframe.di

import com.obrevik.tabbedframe.TabbedFrameModule
import com.obrevik.tabbedframe.tabbedframe.di.TabbedFrameDaggerComponent

interface TabbedFrameModuleDaggerComponent {

    fun getTabbedFrameDaggerComponent(): TabbedFrameDaggerComponent

    fun injectTabbedFrameModule(tabbedFrameModule: TabbedFrameModule)
}
