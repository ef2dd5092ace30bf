/*
 * Declares a screen-scoped Dagger component whose inject call fills the validation scanner
 * fragment's injected fields.
 */
package com.obrevik.nmfrticket.validationscanner.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrticket.validationscanner.ui.ValidationScannerFragment

@ScreenScope
internal interface ValidationScannerDaggerComponent {
    fun inject(fragment: ValidationScannerFragment)
}
