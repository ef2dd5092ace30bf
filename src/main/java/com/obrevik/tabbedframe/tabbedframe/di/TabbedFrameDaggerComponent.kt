/*
 * Screen-scoped component contract that injects dependencies into a TabbedFrameFragment.
 */
package com.obrevik.tabbedframe.tabbedframe.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.tabbedframe.tabbedframe.ui.TabbedFrameFragment

@ScreenScope
interface TabbedFrameDaggerComponent {

    fun injectTabbedFrameFragment(fragment: TabbedFrameFragment)
}
