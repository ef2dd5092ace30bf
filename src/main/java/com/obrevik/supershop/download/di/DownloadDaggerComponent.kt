/*
 * Dagger component that injects DownloadFragment under ScreenScope, using bindings from
 * DownloadDaggerModule.
 */
package com.obrevik.supershop.download.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.supershop.download.ui.DownloadFragment

import dagger.Component

@ScreenScope
@Component(modules = [DownloadDaggerModule::class])
interface DownloadDaggerComponent {

    fun inject(fragment: DownloadFragment)

}
