/*
 * Runs a survey as a sequence of steps in a StepperLayout, driven by SurveyQuestionsPresenter.
 * onCreate passes argument values to the presenter and starts loading, while a subscription to
 * presenter.state feeds render on the main thread. render binds the loaded form into the stepper,
 * keeps per-step titles and the value of state.message, and reacts to posting success or errors.
 * Completing the last step posts the answers, and a successful post calls presenter.finishSurvey
 * with the stored value. The back key and the toolbar menu item share the rule for when leaving
 * needs confirmation.
 */
package com.obrevik.survey.questions.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.BackPressHandler
import com.obrevik.common.ScreenFragment
import com.obrevik.common.emptyToNull
import com.obrevik.common.getDrawable
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.common.domain.model.StemXErrorLabel
import com.obrevik.common.stepper.NullStepperListener
import com.obrevik.survey.R
import com.obrevik.survey.SurveyModule
import com.obrevik.survey.databinding.FragmentSurveyQuestionsBinding
import com.obrevik.survey.questions.presentation.SurveyQuestionsPresenter
import com.obrevik.survey.questions.presentation.SurveyQuestionsPresenter.UiModel
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError
import javax.inject.Inject

class SurveyQuestionsFragment : ScreenFragment(), BackPressHandler, StepperLayout.StepperListener {

    companion object {
        fun newInstance(key: String): SurveyQuestionsFragment {
            val fragment = SurveyQuestionsFragment()
            fragment.arguments = Bundle().apply {
                putString("instance_key", key)
            }
            return fragment
        }
    }

    @Inject
    lateinit var presenter: SurveyQuestionsPresenter

    private val nullStepperListener = NullStepperListener

    override fun isFullscreen(): Boolean = true
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSurveyQuestionsBinding =
        FragmentSurveyQuestionsBinding::inflate

    /**
     * Set when the saved stepper position could not be applied in onViewCreated; render then moves
     * the stepper to step 0 after binding the form.
     */
    private var restoreStepperPending: Boolean = false
    /**
     * Filled from state.message in render and passed to presenter.finishSurvey once the answers
     * are posted.
     */
    private var couponId: String? = null
    private var activeDialog: AlertDialog? = null

    /**
     * Holds one title per form field, indexed by step position, which onStepSelected uses to
     * retitle the toolbar.
     */
    private val questionTitles = ArrayList<String>()

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.app_bar_toolbar, parent) {
            (findViewById<MaterialToolbar>(R.id.toolbar)).apply {
                setTitle(context.getString(R.string.survey_questions_title))
                navigationIcon = parent.context.getDrawable(R.drawable.ic_back)
                setToolbar(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null) // saved state is deliberately not handed to the base class
        if (!checkActiveOrRestart()) return
        // render runs on the Android main thread because it touches views and dialogs.
        lifecycle.subscribeWithLifecycle {
            presenter.state.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { render(it) }
        }
        // Argument values reach the presenter fields before loadQuestions is called; a missing
        // surveyGuid argument makes the !! throw NullPointerException.
        arguments?.let { args ->
            presenter.surveyGuid = args.getString("coupon_id")
            presenter.currentStep = args.getInt("coupon_display_count")
            presenter.totalSteps = args.getInt("permit_menu_item_res_id")
            presenter.loadQuestions(args.getString("surveyGuid")!!)
        }
    }

    override fun onDestroyView() {
        // Dismisses any dialog still shown before the view goes away, and clears the reference so
        // a later dialog does not try to dismiss this one.
        activeDialog?.dismiss()
        activeDialog = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // When no view binding exists, the as? cast gives null and no stepper position is saved.
        val binding = viewBinding as? FragmentSurveyQuestionsBinding ?: return
        outState.putInt("stepper_position", binding.stepper.currentStepPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu provider is registered before the checkActiveOrRestart check, so it is added
        // even when the rest of setup is skipped.
        registerMenuProvider()
        if (!checkActiveOrRestart()) return

        if (savedInstanceState != null) {
            val stepperPosition = savedInstanceState.getInt("stepper_position")
            // The restore can fail with NullPointerException; the flag records which outcome
            // happened so that render can react to it.
            try {
                binding.stepper.setCurrentStepPosition(stepperPosition)
                restoreStepperPending = false
            } catch (e: NullPointerException) {
                // the stepper has no steps yet; it is reset to the first step once the survey is shown
                restoreStepperPending = true
            }
        }
        binding.stepper.setListener(this)
    }

    private fun render(state: UiModel) {
        when (state) {
            UiModel.Loading -> showLoading()
            is UiModel.SurveyAvailable -> {
                hideLoading()
                presenter.bindForm(
                    formDescriptor = state.form,
                    stepperLayout = binding.stepper,
                    fragmentManager = childFragmentManager,
                )
                // A failed restore is not retried: if position 3 was saved and setting it failed,
                // the stepper goes to 0 instead.
                if (restoreStepperPending) binding.stepper.currentStepPosition = 0
                couponId = state.message
                // Titles are rebuilt whenever the form arrives. A field whose pageName is null, or
                // that emptyToNull turns into null, takes the form name, so fields "Intro" and ""
                // on form "Feedback" give the titles "Intro" and "Feedback".
                questionTitles.clear()
                questionTitles.addAll(
                    state.form.fields.map { field ->
                        field.pageName?.emptyToNull() ?: state.form.name
                    }
                )
            }
            UiModel.AnswersPostingSuccess -> {
                // Uses the value stored from the last SurveyAvailable state, which is null if none
                // has arrived.
                presenter.finishSurvey(couponId)
            }
            is UiModel.Error -> {
                hideLoading()
                when (state) {
                    is UiModel.Error.AnswersPostingError -> {
                        val throwable = state.throwable
                        if (throwable is StemXErrorLabel) {
                            showMessageDialog(throwable.label)
                        } else {
                            showMessage(requireContext().translateError(state.throwable))
                        }
                    }
                    else -> showMessage(requireContext().translateError(state.throwable))
                }
            }
            else -> Unit
        }
    }

    private fun showMessageDialog(message: String) {
        // Dismissing the previous dialog first keeps at most one dialog tracked in activeDialog.
        activeDialog?.dismiss()
        activeDialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.survey_error_title)
            .setMessage(message)
            .setPositiveButton(R.string.survey_ok, null)
            .show()
    }

    private fun showExitConfirmation() {
        activeDialog?.dismiss()
        // OK asks the presenter to go back; Cancel only closes the dialog.
        activeDialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.survey_exit_title)
            .setMessage(R.string.survey_exit_message)
            .setPositiveButton(R.string.survey_ok) { _, _ -> presenter.goBack() }
            .setNegativeButton(getString(R.string.survey_cancel)) { _, _ -> }
            .show()
    }

    private fun registerMenuProvider() {
        // The provider is tied to viewLifecycleOwner at RESUMED, so the menu item appears only
        // while the view is resumed and goes away with the view.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.survey_questions, menu)
            }
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.P -> {
                        // Confirmation is asked past the first step, or when the presenter reports
                        // the current field as required; at step 0 with a field that is not
                        // required, the screen is left at once.
                        if (binding.stepper.currentStepPosition > 0 || presenter.isFieldRequired(binding.stepper.currentStepPosition)) {
                            showExitConfirmation()
                        } else {
                            presenter.goBack()
                        }
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onModuleInjected() {
        SurveyModule.getInstance(arguments?.getString("instance_key")!!)!!
            .component.surveyQuestionsComponent
            .injectSurveyQuestionsFragment(this)
    }

    override fun isModuleEnabled() =
        arguments?.getString("instance_key")?.let(SurveyModule::getInstance) != null

    override fun isRestartable() = ::presenter.isInitialized

    //region StepperListener

    override fun onError(verificationError: VerificationError) = nullStepperListener.onError(verificationError)

    override fun onReturn() = nullStepperListener.onReturn()

    /**
     * getOrNull leaves the title unchanged when no title exists for the position, for example
     * before the form has been rendered.
     */
    override fun onStepSelected(newStepPosition: Int) {
        questionTitles.getOrNull(newStepPosition)?.let { toolbar?.title = it }
    }

    //endregion StepperListener

    override fun onCompleted(completeButton: View) {
        // The result comes back through presenter.state as AnswersPostingSuccess or
        // AnswersPostingError and is handled in render.
        presenter.postAnswers()
    }

    var backEnabled: Boolean = true

    /**
     * Unlike the menu item, the back key moves one step back when past step 0 instead of asking to
     * exit. It returns false, leaving the press unconsumed, when there is no view binding, or at
     * step 0 with a field that is not required.
     */
    override fun handleBackPress(): Boolean {
        val contentBinding = viewBinding
        return if (contentBinding != null) {
            when {
                binding.stepper.currentStepPosition != 0 -> { binding.stepper.onBackClicked(); true }
                presenter.isFieldRequired(binding.stepper.currentStepPosition) -> { showExitConfirmation(); true }
                else -> false
            }
        } else false
    }

    /**
     * The cast throws when viewBinding is null, so handleBackPress and onSaveInstanceState read
     * viewBinding directly before using this getter.
     */
    override val binding: FragmentSurveyQuestionsBinding
        get() = viewBinding as FragmentSurveyQuestionsBinding
}
