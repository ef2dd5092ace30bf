/*
 * Declares the screen-scoped injector that supplies the billing details fragment with its
 * dependencies.
 */
package com.obrevik.billing.billingdetails.di

import com.obrevik.billing.billingdetails.ui.BillingDetailsFragment
import com.obrevik.common.di.ScreenScope

@ScreenScope
interface BillingDetailsDaggerComponent {

    fun inject(fragment: BillingDetailsFragment)

}
