/*
 * Shows the failed-purchase screen and offers either a retry that opens coupon details or a close.
 * After injection and the readiness check, onViewCreated copies the coupon id and count from the
 * fragment arguments into fields. The action button then passes those fields to the presenter's
 * openCouponDetails, and a tap on the title text navigates back. The arguments must be read before
 * any retry click, since the fields start as null and 0.
 */
package com.obrevik.coupon.purchaseresult.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.ScreenFragment
import com.obrevik.common.getDrawable
import com.obrevik.coupon.CouponModule
import com.obrevik.coupon.R
import com.obrevik.coupon.databinding.FragmentS2sUnsuccessfulPurchaseBinding
import com.obrevik.coupon.purchaseresult.presentation.CouponPurchaseResultPresenter
import javax.inject.Inject

class CouponPurchaseUnsuccessfulFragment : ScreenFragment() {

    //region FIELDS

    @Inject
    lateinit var presenter: CouponPurchaseResultPresenter


    //endregion


    //region VIEW BINDINGS

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentS2sUnsuccessfulPurchaseBinding =
        FragmentS2sUnsuccessfulPurchaseBinding::inflate

    //endregion


    //region PARAMS

    private var couponId: String? = null
    /**
     * Stays 0 when the argument is missing, because Bundle.getInt returns 0 for an absent key; the
     * presenter still opens details for a non-null id with count 0.
     */
    private var couponCount: Int = 0

    //endregion


    //region METHODS

    override fun isModuleEnabled() = CouponModule.hasInstance

    /**
     * Reads CouponModule.instance, the same instance whose presence isModuleEnabled reports
     * through hasInstance.
     */
    override fun inject() {
        CouponModule
            .instance
            .component
            .couponPurchaseResultComponent
            .injectUnsuccessfulFragment(this)
    }

    /**
     * Returns showAppBar, which nothing in this class changes from true.
     */
    override fun isFullscreen() = showAppBar

    /**
     * Setup app bar layout.
     */
    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.layout_app_bar, parent) {
            findViewById<MaterialToolbar>(R.id.toolbar).apply {
                title =
                    context.getString(R.string.purchase_result_title)
                navigationIcon =
                    parent.context.getDrawable(R.drawable.ic_navigation)
            }
        }
    }

    private var showAppBar = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returning early skips both reading the arguments and attaching the two click listeners.
        if (!isReady()) {
            return
        }

        // get arguments
        arguments?.let {
            // getString yields null for an absent key, and the presenter treats a null id as
            // details unavailable.
            couponId = it.getString("coupon_id")
            couponCount = it.getInt("coupon_count")
        }

        binding.actionButton.setOnClickListener(::onRetryClicked)
        // On this screen the title text, not the toolbar, acts as the close control.
        binding.titleText.setOnClickListener(::onCloseClicked)
    }

    override fun isInjected() = ::presenter.isInitialized

    override val binding: FragmentS2sUnsuccessfulPurchaseBinding
        get() = viewBinding as FragmentS2sUnsuccessfulPurchaseBinding

    //endregion


    //region NAVIGATION

    private fun onRetryClicked(v: View) {
        // Passes the values captured in onViewCreated; for example, id "c1" with count 2 ends in
        // the unavailable message rather than the details screen.
        presenter.openCouponDetails(couponId, couponCount)
    }

    private fun onCloseClicked(v: View) {
        presenter.navigateBack()
    }

    //endregion
}
