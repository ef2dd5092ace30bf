/*
 * Draws the parking shortcut tile and forwards clicks on it to the presenter. The layout is
 * inflated again on each attach and the binding is dropped on detach, so the same view can be
 * detached and attached again.
 */
package com.obrevik.nmfrparking.dashboard.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.obrevik.common.databinding.DashboardShortcutItemBinding
import com.obrevik.nmfrparking.R
import com.obrevik.nmfrparking.dashboard.presentation.ParkingDashboardPresenter

/**
 * The lint check is suppressed because this view is only built in code with a presenter, so it
 * lacks the standard constructors that layout inflation needs.
 */
@SuppressLint("ViewConstructor")
class ParkingDashboardView internal constructor(
    context: Context,
    private val presenter: ParkingDashboardPresenter
) : ConstraintLayout(context) {

    private var binding : DashboardShortcutItemBinding? = null

    private fun onItemClick(view: View) {
        presenter.showParkingTab()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Clears the tile from an earlier attach, so that repeated attaches do not stack copies
        // inside this layout.
        removeAllViews()
        binding = DashboardShortcutItemBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.run {
            icon.setImageDrawable(context.getDrawable(R.drawable.ic_parking))
            label.setText(context.getString(R.string.parking_title))
            container.setOnClickListener(::onItemClick)
        }
    }

    override fun onDetachedFromWindow() {
        // The binding is released before the superclass detaches, so it does not outlive the view.
        binding = null
        super.onDetachedFromWindow()
    }

}
