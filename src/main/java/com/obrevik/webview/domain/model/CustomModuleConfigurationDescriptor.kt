/*
 * One custom web view entry, which toModuleConfiguration converts.
 */
package com.obrevik.webview.domain.model

data class CustomModuleConfigurationDescriptor(
    val menuItemResId: Int,
    val webViewUrl: String,
    val isZoomAllowed: Boolean,
    val extraContent: String?
)
