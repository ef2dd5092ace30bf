/*
 * Shows a list of surveys from the presenter and, when one is picked, a bottom sheet with its
 * details and a button to open it. Presenter state is observed on the main thread, and renderModel
 * turns each UiModel into changes to loading, refresh, the list and the sheet. The sheet is
 * inflated anew into the coordinator layout for every survey, and it is bound and expanded only
 * after its first layout with a non-zero height. sheetExpanded links the sheet to back-press
 * handling, and surveyGuid holds the survey that the action button opens.
 */
package com.obrevik.survey.list.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obrevik.common.BackPressHandler
import com.obrevik.common.ScreenFragment
import com.obrevik.common.hide
import com.obrevik.common.observeHasItems
import com.obrevik.common.setVisible
import com.obrevik.common.show
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.survey.R
import com.obrevik.survey.SurveyModule
import com.obrevik.survey.databinding.BottomSheetSurveyDetailsBinding
import com.obrevik.survey.databinding.FragmentSurveyListBinding
import com.obrevik.survey.domain.model.SurveyAnonymityType
import com.obrevik.survey.domain.model.SurveyDescription
import com.obrevik.survey.domain.model.SurveyOriginType
import com.obrevik.survey.list.domain.model.SurveyListItem
import com.obrevik.survey.list.presentation.SurveyListPresenter
import com.obrevik.survey.list.ui.adapters.SurveyListAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val ARGUMENT_INSTANCE_KEY = "instance_key"
/**
 * Read only by consumeArgumentSurvey; newInstance puts only the instance key into the arguments.
 */
private const val ARGUMENT_SURVEY_GUID = "argument_survey_guid"

class SurveyListFragment : ScreenFragment(), BackPressHandler {
    @Inject
    lateinit var presenter: SurveyListPresenter

    @Inject
    lateinit var configuration: SurveyModule.ModuleConfiguration

    /**
     * Null until addBottomSheet runs and again after onDestroyView. The sheetBinding getter
     * force-unwraps it, so code that can run without a sheet checks this field first.
     */
    private var _sheetBinding: BottomSheetSurveyDetailsBinding? = null
    /**
     * Built on first use. It needs a context and the injected configuration, so it must not be
     * touched before inject. Because it is lazy, the same adapter outlives view recreation, and
     * onDestroyView detaches it from the RecyclerView.
     */
    private val surveyAdapter: SurveyListAdapter by lazy {
        SurveyListAdapter(
            requireContext(),
            configuration.showAnonymousAndNamedChip,
            clickListener = ::onSurveySelected
        )
    }
    /**
     * Both are kept only so onDestroyView can unregister or remove them.
     */
    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Copy of the last loaded list, passed to requestSurveyDetail when an argument survey is
     * consumed.
     */
    private val surveyItems = mutableListOf<SurveyListItem>()
    /**
     * Survey the action button opens; bindDetails sets it to null for a survey that is already
     * submitted.
     */
    private var surveyGuid: String? = null
    /**
     * True between showBottomSheet and hideBottomSheet; handleBackPress reads it.
     */
    private var sheetExpanded = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSurveyListBinding
        get() = FragmentSurveyListBinding::inflate

    override val binding: FragmentSurveyListBinding
        get() = viewBinding as FragmentSurveyListBinding

    /**
     * Both the instance key and a registered module for it are required. inject
     * force-unwraps both.
     */
    override fun isModuleEnabled() =
        arguments?.getString(ARGUMENT_INSTANCE_KEY) != null &&
            SurveyModule.getInstance(arguments?.getString(ARGUMENT_INSTANCE_KEY)!!) != null

    override fun isInjected() =
        ::presenter.isInitialized && ::configuration.isInitialized

    override fun inject() {
        SurveyModule.getInstance(arguments?.getString(ARGUMENT_INSTANCE_KEY)!!)!!
            .component.surveyListComponent.inject(this)
    }

    /**
     * Consumes the back press only to collapse an expanded sheet; returning false leaves the press
     * to the default handling.
     */
    override fun handleBackPress(): Boolean {
        return if (sheetExpanded) {
            hideBottomSheet()
            true
        } else {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When isReady() is false, nothing is subscribed and no list load is started.
        if (!isReady()) return
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::renderModel)
        }
        // Loading from onCreate rather than onViewCreated means a view recreation within the same
        // fragment instance does not trigger another load.
        presenter.loadSurveyList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return
        with(binding) {
            surveyList.setHasFixedSize(true)
            surveyList.layoutManager = LinearLayoutManager(context)
            surveyList.adapter = surveyAdapter
            // The returned observer is stored so onDestroyView can unregister it from the adapter,
            // which lives longer than the view.
            adapterDataObserver = surveyAdapter.observeHasItems { hasItems ->
                emptyText.setVisible(!hasItems)
                surveyList.setVisible(hasItems)
            }
            refreshLayout.setOnRefreshListener { presenter.loadSurveyList() }
            // emptyView is shown behind the sheet by showBottomSheet, so a tap outside the sheet
            // collapses it.
            emptyView.setOnClickListener { hideBottomSheet() }
        }
    }

    override fun onDestroyView() {
        // Runs first, while binding and _sheetBinding are still set, because hideBottomSheet
        // touches both.
        hideBottomSheet()
        adapterDataObserver?.let {
            surveyAdapter.unregisterAdapterDataObserver(it)
            adapterDataObserver = null
        }
        globalLayoutListener?.let {
            // If the sheet was never laid out with a height, its layout listener is still
            // registered and is removed here.
            _sheetBinding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
            globalLayoutListener = null
        }
        // Detaching lets the RecyclerView let go of the lazy adapter, which the fragment keeps.
        binding.surveyList.adapter = null
        _sheetBinding = null
        super.onDestroyView()
    }

    /**
     * Navigates only for the page the user sees: a page created ahead, unseen (a tab of the tabbed
     * frame not yet opened), navigates once the user opens it, and not at all if it goes first.
     */
    private fun navigateOrError(navigation: () -> Unit) {
        lifecycleScope.launch { withResumed(navigation) }
    }

    /**
     * The trailing .let {} makes the when an expression, so the compiler requires every UiModel
     * case to be handled.
     */
    private fun renderModel(model: SurveyListPresenter.UiModel) {
        when (model) {
            SurveyListPresenter.UiModel.AuthenticationNeeded -> {
                hideLoading()
                binding.refreshLayout.isRefreshing = false
                surveyAdapter.setItems(listOf())
                // The list is cleared at once, but navigation to login waits for the resumed state
                // through navigateOrError.
                navigateOrError({ presenter.navigateToLogin() })
            }
            is SurveyListPresenter.UiModel.Error -> {
                hideLoading()
                binding.refreshLayout.isRefreshing = false
                showError(requireContext().translateError(model.throwable))
            }
            SurveyListPresenter.UiModel.LoadingList -> {
                showLoading()
                binding.refreshLayout.isRefreshing = true
                // Only the adapter is emptied here; surveyItems keeps the old list until
                // SurveyListLoaded replaces it.
                surveyAdapter.setItems(emptyList())
            }
            SurveyListPresenter.UiModel.LoadingDetails -> {
                showLoading()
                hideBottomSheet()
            }
            is SurveyListPresenter.UiModel.SurveyAlreadySubmitted -> {
                hideLoading()
                // The sheet is bound with the footer shown and no action button.
                addBottomSheet(model.surveyDescription, alreadySubmitted = true)
            }
            is SurveyListPresenter.UiModel.SurveyDetailLoaded -> {
                hideLoading()
                hideBottomSheet()
                addBottomSheet(model.surveyDescription)
            }
            is SurveyListPresenter.UiModel.SurveyListLoaded -> {
                hideLoading()
                binding.refreshLayout.isRefreshing = false
                // surveyItems is refreshed before consumeArgumentSurvey so requestSurveyDetail
                // receives the new list.
                surveyItems.clear()
                surveyItems.addAll(model.surveyList)
                surveyAdapter.setItems(model.surveyList)
                consumeArgumentSurvey()
            }
        }.let {}
    }

    /**
     * Replaces any current sheet view with a new one. The behavior starts non-hideable, collapsed,
     * with a peek height of 0, so the sheet takes no visible space until showBottomSheet runs
     * after layout.
     */
    private fun addBottomSheet(
        surveyDescription: SurveyDescription,
        alreadySubmitted: Boolean = false
    ) {
        if (_sheetBinding != null) {
            // Without this removal the previous sheet view would stay in the coordinator once
            // _sheetBinding is reassigned.
            binding.coordinatorLayout.removeView(sheetBinding.root)
        }
        _sheetBinding = BottomSheetSurveyDetailsBinding.inflate(
            LayoutInflater.from(requireContext()),
            binding.coordinatorLayout,
            false
        )
        binding.coordinatorLayout.addView(sheetBinding.root)
        (sheetBinding.root.layoutParams as CoordinatorLayout.LayoutParams).let {
            val behavior = BottomSheetBehavior<View>().apply {
                isHideable = false
                peekHeight = 0
                state = BottomSheetBehavior.STATE_COLLAPSED
                isFitToContents = true
            }
            it.behavior = behavior
        }
        with(sheetBinding) {
            subtitle.setOnClickListener { hideBottomSheet() }
            icon.setOnClickListener { hideBottomSheet() }
            actionButton.setOnClickListener {
                // surveyGuid is read at click time, so it reflects the last bindDetails call.
                surveyGuid?.let { guid -> presenter.openSurvey(guid) }
            }
            val layout = root
            // Details are bound and the sheet expanded once the sheet has been measured
            layout.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Layout passes that still give a zero height keep the listener registered
                    // until a pass with a real height.
                    if (layout.measuredHeight > 0) {
                        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        bindDetails(surveyDescription, alreadySubmitted)
                        showBottomSheet()
                    }
                }

            }.also { globalLayoutListener = it })
        }
    }

    private fun showBottomSheet() {
        binding.emptyView.show()
        // Pull-to-refresh is turned off while the sheet is up; hideBottomSheet turns it back on.
        binding.refreshLayout.isEnabled = false
        if (_sheetBinding != null) {
            BottomSheetBehavior.from(sheetBinding.root).apply {
                isHideable = false
                // This runs from the global layout callback, after the sheet is measured, so
                // sheetBinding.layout already has its real height here. Before layout it would be
                // 0.
                peekHeight = sheetBinding.layout.height
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        sheetExpanded = true
    }

    private val sheetBinding: BottomSheetSurveyDetailsBinding
        get() = _sheetBinding!!

    /**
     * Also works with no sheet: then only emptyView, the refresh switch and sheetExpanded change.
     * With a sheet, it becomes hideable and collapses to a peek height of 0.
     */
    private fun hideBottomSheet() {
        binding.emptyView.hide()
        binding.refreshLayout.isEnabled = true
        if (_sheetBinding != null) {
            BottomSheetBehavior.from(sheetBinding.root).apply {
                isHideable = true
                peekHeight = 0
                state = BottomSheetBehavior.STATE_COLLAPSED
            }
            clearDetails()
        }
        sheetExpanded = false
    }

    /**
     * Builds the text as the description, a blank line, then a note chosen by anonymity type. For
     * example, an ANONYMOUS survey described as "Team check" becomes "Team check", two newlines,
     * then the anonymous note. Every type other than ANONYMOUS gets the named chip and note.
     */
    private fun bindDetails(
        surveyDescription: SurveyDescription,
        alreadySubmitted: Boolean = false
    ) {
        with(sheetBinding) {
            title.text = surveyDescription.name
            var description =
                "${surveyDescription.description}"
            when (surveyDescription.anonymityType) {
                SurveyAnonymityType.ANONYMOUS -> {
                    chip.text = getString(R.string.survey_type_anonymous)
                    description += "\n\n${getString(R.string.survey_anonymous_note)}"
                }
                else -> {
                    chip.text = getString(R.string.survey_type_named)
                    description += "\n\n${getString(R.string.survey_named_note)}"
                }
            }
            chip.setVisible(configuration.showAnonymousAndNamedChip)
            this.description.text = description
            // A submitted survey gets no action button and a null surveyGuid, so nothing can open
            // it from the sheet.
            if (alreadySubmitted) {
                actionButton.hide()
                footer.show()
                surveyGuid = null
            } else {
                actionButton.show()
                footer.hide()
                surveyGuid = surveyDescription.id
            }
        }
    }

    /**
     * Only title and description are reset; the chip, button and footer keep their state until the
     * next bindDetails.
     */
    private fun clearDetails() {
        with(sheetBinding) {
            title.text = ""
            description.text = ""
        }
    }

    /**
     * Builds the details from the list item alone, with no presenter call: origin is always COMMON
     * and a missing description becomes empty text.
     */
    private fun onSurveySelected(surveyListItem: SurveyListItem) {
        hideBottomSheet()
        addBottomSheet(
            SurveyDescription(
                id = surveyListItem.id,
                name = surveyListItem.name,
                anonymityType = surveyListItem.anonymityType,
                originType = SurveyOriginType.COMMON,
                description = surveyListItem.description ?: ""
            )
        )
    }

    companion object {
        fun newInstance(key: String): SurveyListFragment {
            return SurveyListFragment().apply {
                arguments = Bundle().apply { putString(ARGUMENT_INSTANCE_KEY, key) }
            }
        }
    }

    /**
     * The guid is removed after the request, so later SurveyListLoaded events, such as after a
     * pull-to-refresh, do not request it again.
     */
    private fun consumeArgumentSurvey() {
        val guid = arguments?.getString(ARGUMENT_SURVEY_GUID)
        if (guid != null) {
            presenter.requestSurveyDetail(guid, surveyItems)
            arguments?.remove(ARGUMENT_SURVEY_GUID)
        }
    }
}
