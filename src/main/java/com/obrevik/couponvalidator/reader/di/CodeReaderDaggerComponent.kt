/*
 * Declares the screen-scoped injection entry point for CodeReaderFragment.
 */
package com.obrevik.couponvalidator.reader.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.couponvalidator.reader.ui.CodeReaderFragment

@ScreenScope
interface CodeReaderDaggerComponent {
    fun inject(fragment: CodeReaderFragment)
}
