/*
 * Lets the user edit their selected areas of interest and save them through
 * EditAreaOfInterestsPresenter. In onCreate the fragment restores presenter state and subscribes
 * to presenter.state on the main thread, and renderState draws each UiModel it receives.
 * onViewCreated builds the list adapter and asks the presenter to load the areas. The adapter's
 * selection callback pushes the current selection into presenter.viewModel.subject. A successful
 * upload, started from the save button or from the unsaved-changes dialog, shows a message and
 * returns to the profile.
 */
package com.obrevik.user.editprofile.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.BackPressHandler
import com.obrevik.common.ScreenFragment
import com.obrevik.common.getDrawable
import com.obrevik.common.setVisible
import com.obrevik.common.showAlertDialog
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.user.R
import com.obrevik.user.UserModule
import com.obrevik.user.areaofinterests.domain.model.AreaOfInterestItem
import com.obrevik.user.areaofinterests.presentation.AreaOfInterestsPresenter.UiModel
import com.obrevik.user.areaofinterests.ui.adapter.AreaOfInterestListAdapter
import com.obrevik.user.databinding.FragmentEditAreaOfInterestsBinding
import com.obrevik.user.editprofile.presentation.EditAreaOfInterestsPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class EditAreaOfInterestsFragment : ScreenFragment(), BackPressHandler {

    override val bindingInflater = FragmentEditAreaOfInterestsBinding::inflate
    override val binding: FragmentEditAreaOfInterestsBinding
        get() = viewBinding as FragmentEditAreaOfInterestsBinding

    @Inject
    lateinit var presenter: EditAreaOfInterestsPresenter

    /**
     * Nullable because it only exists between onViewCreated and onDestroyView. renderAreas uses ?.
     * on it, so items set outside that window are dropped.
     */
    private var adapter: AreaOfInterestListAdapter? = null

    /**
     * Kept so that onDestroyView can dismiss a dialog that is still showing when the view goes
     * away.
     */
    private var dialog: AlertDialog? = null

    override fun inject() {
        UserModule.instance.component.getEditProfileComponent().injectEditAreaOfInterests(this)
    }

    override fun isModuleEnabled(): Boolean =
        UserModule.isInstantiated

    override fun isInjected(): Boolean =
        ::presenter.isInitialized

    override fun isFullscreen(): Boolean = true

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.user_app_bar, parent) {
            // configure inflated appbar
            findViewById<MaterialToolbar>(R.id.l1).apply {
                title = context.getString(R.string.user_areas_of_interest_title)
                navigationIcon = parent.context.getDrawable(R.drawable.user_ic_arrow_back)
            }
        }
    }

    override fun handleBackPress(): Boolean {
        // asks for confirmation when there are unsaved changes
        return if (!presenter.hasChanges()) {
            // With no unsaved changes, false hands the back press to the default handling.
            false
        } else {
            dialog = showAlertDialog(
                requireContext(), false,
                positiveAction = {
                    dialog?.dismiss()
                    presenter.uploadAreaOfInterests()
                },
                negativeAction = {
                    dialog?.dismiss()
                    presenter.backToMyProfile()
                },
                positiveButtonResId = R.string.user_save_button,
                negativeButtonResId = R.string.user_discard_button,
                messageResId = R.string.user_unsaved_changes_message
            )
            // The press is consumed, and leaving now depends on the dialog: save uploads, and
            // discard calls backToMyProfile.
            true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isReady()) return

        // Restores presenter state only when the fragment is recreated, and does so before the
        // state subscription is set up.
        if (savedInstanceState != null) presenter.restoreState(savedInstanceState)

        // setup ui state observer with lifecycle
        lifecycle.subscribeWithLifecycle {
            // observeOn moves rendering to the main thread because renderState touches views. The
            // cast assumes every emission is a UiModel.
            presenter.state.observeOn(AndroidSchedulers.mainThread()).subscribe {
                renderState(it as UiModel)
            }
        }
    }

    override fun onDestroyView() {
        // clear dialog
        dialog?.dismiss()
        dialog = null

        hideLoading()

        // clear adapter
        binding.areaOfInterests.interestsList.adapter = null
        adapter = null

        // This is nulled only after the adapter is detached. The binding getter casts viewBinding
        // and would fail once it is null.
        viewBinding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Presenter state goes into the same bundle that onCreate later passes to restoreState.
        presenter.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return

        // prepare the adapter
        adapter = AreaOfInterestListAdapter { list, _ ->
            presenter.viewModel.subject.onNext(list)
        }

        binding.areaOfInterests.apply {
            saveButton.setText(getString(R.string.user_save_button))
            saveButton.setOnClickListener { onSaveClicked(it) }
            areaOfInterestsHeading.setVisible(false)
            interestsList.adapter = adapter
        }

        // Loading starts only after the adapter is attached, so a SuccessfulDownload always has a
        // list to fill.
        presenter.loadAreaOfInterests()
    }

    private fun renderState(model: UiModel) {
        when (model) {
            UiModel.Loading -> {
                showLoading()
                hideMessage()
            }
            is UiModel.Error -> {
                hideLoading()
                showError(requireContext().translateError(model.throwable))
            }
            is UiModel.SuccessfulDownload -> {
                hideLoading()
                renderAreas(model.areaOfInterests)
            }
            is UiModel.SuccessfulUpload -> {
                hideLoading()
                showMessage(getString(R.string.user_areas_of_interest_saved))
                // After a save, the screen leaves on its own, whether the save came from the
                // button or from the back-press dialog.
                presenter.backToMyProfile()
            }
        }
    }

    /**
     * Seeds presenter.viewModel with the items marked selected, so the adapter callback and the
     * presenter start from the downloaded selection. For example, five items with two selected
     * give the adapter all five items, set selectedAreas to those two and push them to subject. An
     * empty list disables the save button.
     */
    private fun renderAreas(list: List<AreaOfInterestItem>) {
        adapter?.items = list
        val selected = list.filter { it.isSelected }
        presenter.viewModel.apply {
            selectedAreas = selected
            subject.onNext(selected)
        }

        // enforce update save button state
        binding.areaOfInterests.saveButton.isEnabled = list.isNotEmpty()
    }

    private fun onSaveClicked(v: View) {
        presenter.uploadAreaOfInterests()
    }
}
