/*
 * Dagger component over ContentServiceDaggerModule. It injects WebViewModule and exposes the web
 * view screen component.
 */
package com.obrevik.webview.di

import com.obrevik.webview.WebViewModule
import com.obrevik.webview.webview.di.WebViewScreenDaggerComponent
import dagger.Component

@Component(modules = [ContentServiceDaggerModule::class])
interface WebViewModuleDaggerComponent {
    fun inject(contentModuleComponent: WebViewModule)
    fun getScreenComponent(): WebViewScreenDaggerComponent
}
