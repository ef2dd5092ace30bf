/*
 * Draws the dashboard shortcut for the ticket module and forwards its clicks to the presenter. The
 * layout is inflated in onAttachedToWindow rather than in the constructor. The binding is cleared
 * in onDetachedFromWindow, so it is non-null only while the view is attached.
 */
package com.obrevik.nmfrticket.dashboard.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.obrevik.common.databinding.DashboardShortcutItemBinding
import com.obrevik.common.getDrawable
import com.obrevik.nmfrticket.R
import com.obrevik.nmfrticket.dashboard.presentation.TicketDashboardPresenter

@SuppressLint("ViewConstructor")
internal class TicketDashboardView(
    context: Context,
    private val presenter: TicketDashboardPresenter
) : ConstraintLayout(context) {

    private var binding: DashboardShortcutItemBinding? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Clears the children left from an earlier attachment, so re-attaching the view does not
        // stack a second inflated layout.
        removeAllViews()
        val binding = DashboardShortcutItemBinding.inflate(LayoutInflater.from(context), this, true).also {
            this.binding = it
        }

        binding.icon.setImageDrawable(context.getDrawable(R.drawable.ic_nmfr_ticket_dashboard))
        binding.label.text = context.getString(R.string.nmfr_ticket_dashboard_title)

        binding.container.setOnClickListener {
            presenter.openTicketModule()
        }
    }

    override fun onDetachedFromWindow() {
        binding = null
        super.onDetachedFromWindow()
    }
}
