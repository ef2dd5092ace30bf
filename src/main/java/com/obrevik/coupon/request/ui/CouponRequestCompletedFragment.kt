/*
 * Shows the confirmation screen after a coupon request, with a single action button and a back
 * handler that both send the user onward through CouponRequestPresenter. onViewCreated chooses
 * what the button does from the optional "coupon" argument. With a coupon, the button opens that
 * coupon's details. Without one, it goes to the terms and conditions. The presenter is injected
 * through CouponModule's request component, and the button and back handler act only after
 * isReady() returns true.
 */
package com.obrevik.coupon.request.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.BackPressHandler
import com.obrevik.common.ScreenFragment
import com.obrevik.common.getDrawable
import com.obrevik.coupon.CouponModule
import com.obrevik.coupon.R
import com.obrevik.coupon.databinding.FragmentCouponRequestCompletedBinding
import com.obrevik.coupon.domain.model.Coupon
import com.obrevik.coupon.request.presentation.CouponRequestPresenter
import javax.inject.Inject

class CouponRequestCompletedFragment :
    ScreenFragment(),
    BackPressHandler {

    @Inject
    lateinit var presenter: CouponRequestPresenter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCouponRequestCompletedBinding get() =
        FragmentCouponRequestCompletedBinding::inflate

    override val binding: FragmentCouponRequestCompletedBinding
        get() = viewBinding as FragmentCouponRequestCompletedBinding

    override fun inject() {
        // Fills presenter; isInjected reports success by checking that this lateinit property has
        // been set.
        CouponModule.instance.component.couponRequestComponent.injectCouponRequestCompletedFragment(this)
    }

    override fun isModuleEnabled(): Boolean {
        return CouponModule.hasInstance
    }

    override fun createAppBarLayout(viewGroup: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.layout_app_bar, viewGroup) {
            findViewById<MaterialToolbar>(R.id.toolbar).apply {
                title = context.getString(R.string.coupon_request)
                navigationIcon = viewGroup.context.getDrawable(R.drawable.ic_arrow_back_24dp)
            }
        }
    }

    override fun isFullscreen(): Boolean {
        return shouldShowAppBar
    }

    private var shouldShowAppBar: Boolean = true

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // When the fragment is not ready, the action button gets no listener at all.
        if (isReady().not()) {
            return
        }

        // If a coupon argument can be read, the button opens that coupon's details. If the
        // argument is missing or unreadable, it falls back to the terms and conditions.
        getCoupon()?.let { coupon ->
            binding.actionButton.setOnClickListener { onCouponClick(coupon, it) }
        } ?: run {
            binding.actionButton.setOnClickListener { onDoneClick(it) }
        }
    }

    /**
     * Consumes the back press by returning true and routes it to the terms and conditions. Before
     * the fragment is ready, it returns false and leaves the presenter untouched.
     */
    override fun handleBackPress(): Boolean {
        if (isReady().not()) {
            return false
        }

        presenter.showTermsAndConditions()
        return true
    }

    override fun isInjected(): Boolean {
        return ::presenter.isInitialized
    }

    private fun onDoneClick(view: View) {
        presenter.showTermsAndConditions()
    }

    private fun onCouponClick(coupon: Coupon, view: View) {
        presenter.showCouponDetails(coupon)
    }

    /**
     * Reads the "coupon" argument in one of two ways. On API 33+ it uses the typed getParcelable,
     * and any exception becomes null. On older versions it reads untyped and uses a safe cast, so
     * a parcelable of another type also gives null.
     */
    private fun getCoupon(): Coupon? {
        val arguments = arguments ?: return null

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                arguments.getParcelable("coupon", Coupon::class.java)
            } catch (e: Exception) {
                null
            }
        } else {
            arguments.getParcelable<Parcelable>("coupon") as? Coupon
        }
    }
}
