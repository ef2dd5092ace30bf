/*
 * Shows the successful-purchase screen. Injection takes the presenter from the coupon module's
 * component, and the app bar gets a title and a navigation icon. The action button sends the user
 * back through the presenter. No fragment arguments are read.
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
import com.obrevik.coupon.databinding.FragmentS2sSuccessfulPurchaseBinding
import com.obrevik.coupon.purchaseresult.presentation.CouponPurchaseResultPresenter
import javax.inject.Inject

class CouponPurchaseSuccessfulFragment : ScreenFragment() {

    //region FIELDS

    @Inject
    lateinit var presenter: CouponPurchaseResultPresenter

    //endregion


    //region VIEW BINDINGS

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentS2sSuccessfulPurchaseBinding =
        FragmentS2sSuccessfulPurchaseBinding::inflate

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
            .injectSuccessfulFragment(this)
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

        // When the screen is not ready, the action button's click listener is never attached.
        if (!isReady()) {
            return
        }

        binding.actionButton.setOnClickListener(::onNavigationClicked)
    }

    /**
     * Becomes true once inject() has assigned the presenter.
     */
    override fun isInjected() = ::presenter.isInitialized

    /**
     * Casts the shared viewBinding to this screen's binding type so the action button can be
     * reached.
     */
    override val binding: FragmentS2sSuccessfulPurchaseBinding
        get() = viewBinding as FragmentS2sSuccessfulPurchaseBinding

    //endregion


    //region NAVIGATION

    private fun onNavigationClicked(v: View) {
        // Leaves the screen through the same back navigation that the unsuccessful screen uses for
        // its close action.
        presenter.navigateBack()
    }

    //endregion
}
