/*
 * Renders one coupon card and runs the city-card request flow for coupons whose code type is
 * REQUESTED. Attaching to a window inflates a fresh binding and binds the coupon. Detaching
 * disposes the state subscription, dismisses any dialog and snackbar and drops the binding, which
 * is why every binding access is null-safe. For NOT_REQUESTED or DENIED coupons the view
 * subscribes to presenter.state, and tapping the badge asks the presenter to observe the status.
 * The Loading, SuccessCityCardStatus or Error model that comes back then disables the badge, moves
 * on to the terms request, or shows a dialog or snackbar.
 */
package com.obrevik.coupon.wallet.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.obrevik.common.ReviewManagerHelper
import com.obrevik.common.WalletItemView
import com.obrevik.common.disable
import com.obrevik.common.emptyToNull
import com.obrevik.common.enable
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.common.domain.model.CityCardStatus
import com.obrevik.common.domain.model.CouponCodeType
import com.obrevik.common.media.MediaService
import com.obrevik.coupon.CouponModule
import com.obrevik.coupon.R
import com.obrevik.coupon.databinding.CouponWalletItemBinding
import com.obrevik.coupon.domain.model.Coupon
import com.obrevik.coupon.domain.model.CouponRequestStatus
import com.obrevik.coupon.wallet.presentation.CouponWalletItemPresenter
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The standard XML-inflation constructor is absent, which the suppressed lint check would flag, so
 * this view can only be created in code.
 */
@SuppressLint("ViewConstructor")
open class CouponWalletItemView(
    context: Context,
    private val coupon: Coupon,
    private val configuration: CouponModule.ModuleConfiguration,
    private val presenter: CouponWalletItemPresenter,
    private val mediaService: MediaService
) : WalletItemView(context) {

    /**
     * Non-null only between onAttachedToWindow and onDetachedFromWindow.
     */
    private var binding: CouponWalletItemBinding? = null
    /**
     * Set only by subscribeState and disposed on detach, so renderState stops once the view leaves
     * the window.
     */
    private var disposable: Disposable? = null
    /**
     * Kept so detach can dismiss the dialog instead of leaving it open after the view is gone.
     */
    private var dialog: AlertDialog? = null
    private var snackbar: Snackbar? = null

    private fun setupClickListener() {
        binding?.root?.setOnClickListener {
            presenter.openCouponDetail(coupon.id)
        }
    }

    private fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    private fun dismissSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }

    /**
     * An APPROVED status leaves the badge disabled from Loading and hands off to
     * requestCouponTerms. PENDING and every other status re-enable the badge so it can be tapped
     * again after the dialog.
     */
    private fun renderState(uiModel: CouponWalletItemPresenter.UiModel) {
        when (uiModel) {
            is CouponWalletItemPresenter.UiModel.Loading -> {
                binding?.badgeIcon?.disable()
            }
            is CouponWalletItemPresenter.UiModel.SuccessCityCardStatus -> {
                when (uiModel.status) {
                    CityCardStatus.APPROVED -> {
                        presenter.requestCouponTerms(coupon)
                    }
                    CityCardStatus.PENDING -> {
                        showPendingDialog()
                        binding?.badgeIcon?.enable()
                    }
                    else -> {
                        showConfirmDialog()
                        binding?.badgeIcon?.enable()
                    }
                }
            }
            is CouponWalletItemPresenter.UiModel.Error -> {
                binding?.badgeIcon?.enable()
                showSnackbar(context.getString(R.string.errorGeneral))
            }
        }
    }

    private fun hideStatusIcons() {
        binding?.stampIcon?.hide()
        binding?.badgeIcon?.hide()
    }

    private fun bindCoupon() {
        binding?.title?.text = coupon.title
        binding?.image?.apply {
            Glide.with(context)
                .load(mediaService.cacheImage(coupon.imageUrl.emptyToNull()))
                .placeholder(R.drawable.ic_coupon_image_default)
                .centerCrop()
                .into(this)
            // Clips the image to the view's outline so the loaded picture follows the outline
            // shape instead of drawing past it.
            clipToOutline = true
        }
        updateActionState()
        maybeRequestReview()
        setupClickListener()
    }

    private fun maybeRequestReview() {
        if (configuration.isInAppRatingEnabled &&
            coupon.couponCodeType == CouponCodeType.REQUESTED &&
            coupon.requestStatus == CouponRequestStatus.APPROVED) {
            // Requires the view's context to be an Activity; the cast throws otherwise.
            ReviewManagerHelper.requestReviewOnce(context, context as Activity)
        }
    }

    private fun updateActionState() {
        // Both icons start hidden. Only REQUESTED coupons in NOT_REQUESTED, DENIED or PENDING
        // status show one, and every other status shows none.
        hideStatusIcons()
        if (coupon.couponCodeType != CouponCodeType.REQUESTED) {
            return
        }
        when (coupon.requestStatus) {
            CouponRequestStatus.NOT_REQUESTED, CouponRequestStatus.DENIED -> {
                subscribeState()
            }
            CouponRequestStatus.PENDING -> {
                showPendingIcon()
            }
            else -> {}
        }
    }

    private fun showPendingDialog() {
        dialog = AlertDialog.Builder(context)
            .setTitle(coupon.title)
            .setMessage(context.getString(R.string.cityCardPendingDialogMessage,
                context.getString(R.string.cityCardName)))
            .setPositiveButton(R.string.okButton, null)
            .show()

    }

    private fun showConfirmDialog() {
        dialog = AlertDialog.Builder(context)
            .setTitle(coupon.title)
            .setMessage(context.getString(R.string.cityCardRequestDialogMessage,
                context.getString(R.string.cityCardName)))
            .setPositiveButton(R.string.cityCardRequestDialogConfirm) { _, _ ->
                presenter.openCityCard()
            }
            .setNegativeButton(R.string.cancelButton, null)
            .show()
    }

    private fun showPendingIcon() {
        binding?.stampIcon?.show()
        binding?.badgeIcon?.hide()
    }

    private fun subscribeState() {
        // Results arrive on the main thread so renderState can touch views, and the filter drops
        // models whose couponId belongs to a different coupon.
        disposable = presenter.state
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .filter { state -> state.couponId == coupon.id }
            .subscribe {
                renderState(it)
            }
        binding?.stampIcon?.hide()
        binding?.badgeIcon?.show()
        // The tap only starts the status check; the result comes back through the subscription set
        // up above.
        binding?.badgeIcon?.setOnClickListener {
            presenter.observeStatus(coupon.id)
        }
    }

    private fun showSnackbar(message: String) {
        // Dismissing first means this view shows at most one snackbar at a time.
        dismissSnackbar()
        snackbar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
            .apply {
                show()
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Inflating with attachToParent true adds a new child on every attach, so views from the
        // previous attach are removed first.
        removeAllViews()
        binding = CouponWalletItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        bindCoupon()
    }

    override fun onDetachedFromWindow() {
        // Disposing first stops renderState from running against the binding that is cleared
        // below.
        disposable?.dispose()
        disposable = null
        dismissSnackbar()
        dismissDialog()
        // Clears the loaded image from the ImageView before the binding reference is dropped.
        binding?.image?.setImageDrawable(null)
        binding = null
        super.onDetachedFromWindow()
    }

}
