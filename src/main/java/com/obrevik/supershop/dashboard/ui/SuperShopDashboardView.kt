/*
 * Shows the SuperShop shortcut tile and ties it to the presenter's state while attached to a
 * window. Each attach re-inflates the shortcut layout, starts the tile disabled and subscribes to
 * state on the main thread; each detach disposes that subscription and drops the binding. Loading
 * disables the tile and clears its click listener, an available card opens details, and no card or
 * an error opens the enrolment form.
 */
package com.obrevik.supershop.dashboard.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.obrevik.common.disable
import com.obrevik.common.enable
import com.obrevik.common.getDrawableCompat
import com.obrevik.common.databinding.DashboardShortcutItemBinding
import com.obrevik.supershop.R
import com.obrevik.supershop.dashboard.presentation.SuperShopDashboardPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

@SuppressLint("ViewConstructor")
class SuperShopDashboardView(
    context: Context,
    private val presenter: SuperShopDashboardPresenter,
) : ConstraintLayout(context) {

    /**
     * Null while detached, which is why the state handler uses safe calls.
     */
    private var binding: DashboardShortcutItemBinding? = null

    private var stateSubscription: Disposable? = null


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Inflated with attachToParent true, so the binding's views are added as children of this
        // layout; the copy from an earlier attach is removed first.
        removeAllViews()
        binding = DashboardShortcutItemBinding
            .inflate(LayoutInflater.from(context), this, true)
            .apply {
                icon.setImageDrawable(context.getDrawableCompat(R.drawable.supershop_dashboard_icon))
                label.setText(context.getString(R.string.superShopDashboardLabel))
                // Stays disabled until the first state arrives; the loading state keeps it so.
                container.disable()
            }

        // Subscribed anew on each attach; observed on the main thread because the view may only be
        // changed there.
        stateSubscription = presenter.state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onViewModelChanged)
    }

    /**
     * The subscription is disposed before the binding is cleared, so no later state reaches a
     * released binding.
     */
    override fun onDetachedFromWindow() {
        stateSubscription?.dispose()
        stateSubscription = null
        binding = null
        super.onDetachedFromWindow()
    }

    private fun onViewModelChanged(model: SuperShopDashboardPresenter.UiModel) {
        when (model) {
            SuperShopDashboardPresenter.UiModel.LoadingSuperShopCard -> {
                binding?.container?.disable()
                binding?.container?.setOnClickListener(null)
            }

            SuperShopDashboardPresenter.UiModel.SuperShopCardAvailable -> {
                binding?.container?.enable()
                binding?.container?.setOnClickListener(::onCardClicked)
            }

            SuperShopDashboardPresenter.UiModel.NoSuperShopCardAvailable,
            is SuperShopDashboardPresenter.UiModel.Error,
            -> {
                binding?.container?.enable()
                binding?.container?.setOnClickListener(::onEnrollClicked)
            }
        }
    }

    private fun onCardClicked(view: View) {
        presenter.openDetails()
    }

    private fun onEnrollClicked(view: View) {
        presenter.openEnrollForm()
    }
}
