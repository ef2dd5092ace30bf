/*
 * Shows a terms-and-conditions article in a WebView, optionally together with an acceptance
 * checkbox and an action button. The "tc_only" argument turns off the checkbox and button, leaving
 * only the article. Otherwise, onViewCreated picks the button's action from the coupon's kind and
 * keeps the button disabled until the checkbox is checked. The possible actions are opening the
 * request form, confirming a purchase in a dialog, opening a survey, or submitting the request
 * directly. Presenter states arrive on the main thread and lead to loading, article display,
 * errors, navigation or purchase handling.
 */
package com.obrevik.coupon.request.ui

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.HtmlUtil
import com.obrevik.common.ScreenFragment
import com.obrevik.common.disableButton
import com.obrevik.common.enableButton
import com.obrevik.common.getCurrentLocale
import com.obrevik.common.getDrawable
import com.obrevik.common.hide
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.coupon.CouponModule
import com.obrevik.coupon.R
import com.obrevik.coupon.databinding.FragmentCouponRequestTcBinding
import com.obrevik.coupon.domain.model.Coupon
import com.obrevik.coupon.domain.model.CouponRequest
import com.obrevik.coupon.request.presentation.CouponRequestPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class CouponRequestTcFragment :
    ScreenFragment() {

    @Inject
    lateinit var presenter: CouponRequestPresenter

    @Inject
    lateinit var moduleConfiguration: CouponModule.ModuleConfiguration

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCouponRequestTcBinding get() =
        FragmentCouponRequestTcBinding::inflate

    override val binding: FragmentCouponRequestTcBinding
        get() = viewBinding as FragmentCouponRequestTcBinding

    /**
     * Read once on first access and then reused. On API 33+ any exception gives null. On older
     * versions a parcelable of another type gives null.
     */
    private val coupon: Coupon? by lazy {
        val arguments = arguments ?: return@lazy null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                arguments.getParcelable(EXTRA_COUPON, Coupon::class.java)
            } catch (e: Exception) {
                null
            }
        } else {
            arguments.getParcelable<Parcelable>(EXTRA_COUPON) as? Coupon
        }
    }
    /**
     * Missing arguments count as false for both flags.
     */
    private val isTcOnly: Boolean by lazy { arguments?.getBoolean(EXTRA_TERMS_ONLY) ?: false }
    private val isStep2StopCoupon: Boolean by lazy { arguments?.getBoolean(EXTRA_IS_STEP2STOP_COUPON) ?: false }

    private var isFreeCoupon: Boolean = false

    private var showAppBar: Boolean = true

    private var dialog: AlertDialog? = null

    override fun inject() {
        CouponModule.instance.component.couponRequestComponent.injectCouponRequestTcFragment(this)
    }

    override fun isModuleEnabled(): Boolean {
        return CouponModule.hasInstance
    }

    override fun createAppBarLayout(viewGroup: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.layout_app_bar, viewGroup) {
            findViewById<MaterialToolbar>(R.id.toolbar).apply {
                setToolbar(this)
                // The title depends only on isTcOnly. applyStep2StopTitle may replace it later.
                title = if (isTcOnly) {
                    this.context.getString(R.string.terms_and_conditions)
                } else {
                    this.context.getString(R.string.coupon_request)
                }
                navigationIcon = viewGroup.context.getDrawable(R.drawable.ic_arrow_back_24dp)
            }
        }
    }

    override fun isFullscreen(): Boolean {
        return showAppBar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isReady().not()) {
            return
        }

        // Set in onCreate, so onViewCreated can use it to choose the button. It is true only when
        // a coupon exists and attachDocument is true.
        isFreeCoupon = coupon?.attachDocument == true

        // init presenter model observable
        lifecycle.subscribeWithLifecycle {
            return@subscribeWithLifecycle presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { renderState(it) }
        }
    }

    override fun onDestroyView() {
        // Dismisses any open purchase dialog before the view goes, so it does not outlive the
        // view.
        dialog?.dismiss()
        dialog = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isReady().not()) {
            return
        }

        // In terms-only mode the checkbox and button are hidden, no coupon is needed, and only the
        // article is loaded.
        if (isTcOnly) {
            binding.acceptTCCheckbox.hide()
            binding.requestCouponButton.hide()
        } else {
            // Outside terms-only mode, a coupon with a non-null id is required, and this line
            // throws otherwise. That also makes coupon non-null for every click handler below.
            val couponId = coupon?.id!!
            // Loading stays visible until the article arrives or an error state hides it.
            showLoading()
            val acceptButton = binding.requestCouponButton
            // The branches are checked in order. When attachDocument is true it decides first,
            // then the step2stop flag, then a non-null surveyGuid. The direct request is the
            // fallback.
            if (isFreeCoupon) {
                acceptButton.text = getString(R.string.accept_coupon)
                acceptButton.setOnClickListener { onAcceptClick(it) }
            } else if (isStep2StopCoupon) {
                acceptButton.text = getString(R.string.step2stop_purchase)
                acceptButton.setOnClickListener { onStep2StopClick(it) }
                applyStep2StopTitle()
            } else if (coupon?.surveyGuid != null) {
                acceptButton.text = getString(R.string.request_coupon)
                acceptButton.setOnClickListener { onPurchaseClick(it) }
            } else {
                acceptButton.text = getString(R.string.request_coupon)
                acceptButton.setOnClickListener { onRequestCouponClick(couponId, it) }
            }
            // Every mode starts disabled, and only the checkbox listener enables it.
            acceptButton.disableButton()
            binding.acceptTCCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
                onTcCheckedChanged(buttonView, isChecked)
            }
        }

        val articleId = arguments?.getString(EXTRA_TC_ARTICLE_GUID)
        // Falls back to the default article when no GUID argument is given or when loadTcArticle
        // returns null.
        if (articleId == null || presenter.loadTcArticle(articleId) == null) {
            presenter.loadDefaultTcArticle()
        }
    }

    /**
     * Used as a when expression, so it must cover every UiModel case. The trailing let keeps that
     * check in place.
     */
    private fun renderState(model: CouponRequestPresenter.UiModel) =
        when (model) {
            is CouponRequestPresenter.UiModel.Loading -> {
                showLoading()
            }
            is CouponRequestPresenter.UiModel.Success -> {
                // Both Success and ErrorPurchase act only when a coupon was passed.
                coupon?.let { presenter.showRequestCouponCompleted(it) }
            }
            is CouponRequestPresenter.UiModel.SuccessPurchase -> {
                presenter.onPurchaseSuccess()
            }
            is CouponRequestPresenter.UiModel.ErrorPurchase -> {
                coupon?.let { presenter.showUnsuccessfulPurchase(it) }
            }
            is CouponRequestPresenter.UiModel.TCArticleLoaded -> {
                hideLoading()
                // Null article content is shown as an empty page body.
                loadArticleHtml(model.article.content.orEmpty())
            }
            is CouponRequestPresenter.UiModel.Error,
            CouponRequestPresenter.UiModel.ArticleNotFound -> {
                hideLoading()
                val message = requireContext().getString(R.string.errorGeneral)
                showError(message)
            }
        }.let { /* Exhaustive check */ }

    private fun loadArticleHtml(articleContent: String) {
        // Formats the page from a string resource, inserting the current locale's language and the
        // article body.
        val data = requireContext()
            .getString(R.string.tc_article_html, getCurrentLocale().language, articleContent)

        // The asset base URL lets relative references in the HTML resolve against the app's
        // bundled assets.
        binding.termsWebView.loadDataWithBaseURL(
            "file:///android_asset/",
            data, "text/html", "UTF-8", null
        )
    }

    private fun onTcCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            binding.requestCouponButton.enableButton()
        } else {
            binding.requestCouponButton.disableButton()
        }
    }

    private fun onAcceptClick(view: View) {
        // Called only when isFreeCoupon is true, which requires a coupon, so the non-null
        // assertion holds.
        presenter.navigateToRequestCoupon(coupon!!)
    }

    private fun onStep2StopClick(view: View) {
        showStep2StopDialog()
    }

    private fun onPurchaseClick(view: View) {
        presenter.openSurvey(coupon!!)
    }

    private fun onRequestCouponClick(couponId: String, view: View) {
        // The direct request carries only the coupon id, with no documents attached.
        presenter.submitCouponRequest(CouponRequest(couponId))
    }

    private fun showStep2StopDialog() {
        val ctx = requireContext()

        // A missing title becomes an empty string in the dialog message.
        val couponName = coupon?.title ?: ""
        val step2StopPoint = coupon?.priceConfig?.step2StopPoint

        val text = ctx.getString(R.string.step2stop_dialog_message, couponName, step2StopPoint)

        // The negative button has no listener, so it only closes the dialog. The positive button
        // starts the purchase.
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.step2stop_dialog_title)
            .setMessage(HtmlUtil.parseHtml(text))
            .setPositiveButton(R.string.step2stop_dialog_confirm)
            { di, i -> onDialogConfirmClick(di, i) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun onDialogConfirmClick(di: DialogInterface, i: Int) {
        presenter.purchaseCoupon(coupon!!)
    }

    private fun applyStep2StopTitle() {
        // Both the toolbar title and the checkbox text change only when toolbar is non-null.
        toolbar?.let {
            it.title = getString(R.string.step2stop_title)
            binding.acceptTCCheckbox.text = getString(R.string.step2stop_accept_terms)
        }
    }

    override fun isInjected(): Boolean {
        return ::presenter.isInitialized && ::moduleConfiguration.isInitialized
    }

    companion object {
        private const val EXTRA_COUPON = "coupon"
        private const val EXTRA_TERMS_ONLY = "tc_only"
        private const val EXTRA_TC_ARTICLE_GUID = "tc_article_guid"
        private const val EXTRA_IS_STEP2STOP_COUPON = "is_step2stop_coupon"
    }
}
