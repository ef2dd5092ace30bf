/*
 * Shows the final screen of a survey, with either a permit message or an optional success message
 * and coupon button, and passes the outcome to SurveyFinishPresenter. Coupon and permit values are
 * read from the fragment arguments in onCreate and used to choose texts in onViewCreated. The same
 * values are passed unchanged to presenter.showFinishScreen when the button is tapped and when
 * back is pressed.
 */
package com.obrevik.survey.questions.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.BackPressHandler
import com.obrevik.common.ScreenFragment
import com.obrevik.common.getDrawable
import com.obrevik.common.setTextStyle
import com.obrevik.survey.R
import com.obrevik.survey.SurveyModule
import com.obrevik.survey.databinding.FragmentSurveyFinishBinding
import com.obrevik.survey.questions.presentation.SurveyFinishPresenter
import javax.inject.Inject

class SurveyFinishFragment : ScreenFragment(), BackPressHandler {

    companion object {
        /**
         * Only instance_key is put here, so the coupon and permit keys read in onCreate are
         * absent: couponId stays null and both numbers stay 0.
         */
        fun newInstance(key: String): SurveyFinishFragment {
            val fragment = SurveyFinishFragment()
            fragment.arguments = Bundle().apply {
                putString("instance_key", key)
            }
            return fragment
        }
    }

    @Inject lateinit var presenter: SurveyFinishPresenter
    private var couponId: String? = null
    private var couponDisplayCount: Int = 0
    /**
     * Any value above 0 switches the screen to the permit texts in onViewCreated.
     */
    private var permitMenuItemResId: Int = 0

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.app_bar_toolbar, parent) {
            (findViewById<MaterialToolbar>(R.id.toolbar)).apply {
                setTitle(context.getString(R.string.survey_finish_title))
                navigationIcon = parent.context.getDrawable(R.drawable.ic_back)
                setToolbar(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When checkActiveOrRestart returns false, setup stops and the fields keep null and 0.
        if (!checkActiveOrRestart()) return

        arguments?.let { bundle ->
            couponId = bundle.getString("coupon_id")
            couponDisplayCount = bundle.getInt("coupon_display_count")
            permitMenuItemResId = bundle.getInt("permit_menu_item_res_id")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!checkActiveOrRestart()) return

        val binding = binding

        when {
            // The permit branch wins over the coupon branch: with permitMenuItemResId 5 and a
            // couponId set, the button still shows the permit text.
            permitMenuItemResId > 0 -> {
                toolbar?.setTitle(getString(R.string.survey_permit_title))
                binding.messageText.text = getString(R.string.survey_permit_message) + "\n\n" + getString(R.string.survey_permit_note)
                binding.finishButton.text = getText(R.string.survey_permit_button)
            }
            else -> {
                // Without a success_message argument, the layout's own message text is kept.
                val successMessage = arguments?.getString("success_message")
                if (successMessage != null) {
                    binding.messageText.text = successMessage
                    binding.messageText.setTextStyle()
                }
                if (couponId != null) {
                    binding.finishButton.text = getString(R.string.survey_coupon_button)
                }
            }
        }

        binding.finishButton.setOnClickListener { applyCoupon() }
    }

    private fun applyCoupon() {
        // Both the finish button and the back key end here, so leaving this screen goes through
        // the presenter with the same three values.
        presenter.showFinishScreen(couponId, couponDisplayCount, permitMenuItemResId)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSurveyFinishBinding =
        FragmentSurveyFinishBinding::inflate

    override val binding: FragmentSurveyFinishBinding
        get() = viewBinding as FragmentSurveyFinishBinding

    override fun onModuleInjected() {
        // Needs an instance_key argument that names a SurveyModule instance; if either is missing,
        // the !! operators throw NullPointerException.
        SurveyModule.getInstance(arguments?.getString("instance_key")!!)!!
            .component.surveyQuestionsComponent.injectSurveyFinishFragment(this)
    }

    /**
     * True only when instance_key is present and SurveyModule.getInstance returns a module for it.
     */
    override fun isModuleEnabled(): Boolean =
        arguments?.getString("instance_key")?.let(SurveyModule::getInstance) != null

    /**
     * Restart is allowed only after injection has set presenter.
     */
    override fun isRestartable() = ::presenter.isInitialized

    var backEnabled: Boolean = true

    /**
     * The back key is always consumed here and never pops the fragment directly.
     */
    override fun handleBackPress(): Boolean {
        applyCoupon()
        return true
    }

}
