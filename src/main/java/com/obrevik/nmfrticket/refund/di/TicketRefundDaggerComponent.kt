/*
 * Declares a screen-scoped injection entry point for the refund fragment, which the fragment
 * reaches from its inject() override.
 */
package com.obrevik.nmfrticket.refund.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrticket.refund.ui.TicketRefundFragment

@ScreenScope
internal interface TicketRefundDaggerComponent {
    fun inject(fragment: TicketRefundFragment)
}
