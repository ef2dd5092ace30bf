package com.obrevik.billing.dashboard.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.obrevik.billing.R
import com.obrevik.billing.dashboard.presentation.BillingDashboardPresenter
import com.obrevik.common.databinding.DashboardShortcutItemBinding
import com.obrevik.common.getDrawable

/**
 * Billing module shortcut view for dashboard
 * @param context Context of current dashboard
 * @param presenter Presenter handling shortcut clicks
 */
@SuppressLint("ViewConstructor")
class BillingDashboardView(
    context: Context,
    private val presenter: BillingDashboardPresenter
) : ConstraintLayout(context) {

    private var binding: DashboardShortcutItemBinding? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Inflation happens on attach, with attachToRoot true, so the binding exists only while
        // attached. The click handler runs openBilling. The previous attach's layout is removed
        // first, so a reattach does not stack a second copy.
        removeAllViews()
        binding = DashboardShortcutItemBinding.inflate(LayoutInflater.from(context), this, true).apply {
            icon.setImageDrawable(context.getDrawable(R.drawable.billing_dashboard_icon))
            label.text = context.getString(R.string.billingDashboardLabel)
            container.setOnClickListener { presenter.openBilling() }
        }
    }

    /**
     * On component detach from window
     */
    override fun onDetachedFromWindow() {
        // Dropping the binding on detach releases the inflated views until the next attach
        // inflates them again.
        binding = null
        super.onDetachedFromWindow()
    }
}
