/*
 * Declares the single injection entry point for a BillingScannerFragment.
 */
package com.obrevik.billing.billingscan.di

import com.obrevik.billing.billingscan.ui.BillingScannerFragment

interface BillingScannerDaggerComponent {
    fun inject(fragment: BillingScannerFragment)
}
