/*
 * Navigation contract whose dispatch calls share one shape: a route url with an optional Bundle of
 * params.
 */
package com.obrevik.common

import android.os.Bundle

/**
 * Opens screens by route url; implemented by the app's navigation.
 */
interface Router {
    fun dispatch(url: String, params: Bundle? = null)
    fun dispatchResetStack(url: String, params: Bundle? = null)
    fun dispatchReplace(url: String, params: Bundle? = null)
    fun dispatchBackUntil(url: String, params: Bundle? = null)
    fun dispatchResetTabStack(url: String, params: Bundle? = null)
    /**
     * count has no default and follows a defaulted parameter, so a call that leaves out params
     * must pass count by name.
     */
    fun dispatchReplaceMultiple(url: String, params: Bundle? = null, count: Int)
    fun clearBackStack()
    fun navigateBack()
    fun createFragment(url: String): ScreenFragment?
    fun resolveUrl(url: String): String
    fun showMessage(textId: Int)
}
