/*
 * Shows one message passed in through the fragment arguments and lets the user delete it or have
 * it marked as read. onViewCreated reads the parcelable, keeps its id in messageId and fills the
 * views. Presenter state arrives through an Rx stream subscribed in onCreate and is dispatched by
 * render. The delete dialog and the delayed mark-as-read job both use messageId, so they only work
 * after a valid item has been bound; onDestroyView tears both down.
 */
package com.obrevik.messaging.details.ui

import android.os.Build
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.ScreenFragment
import com.obrevik.common.formatDateTime
import com.obrevik.common.getDrawable
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.common.ProcessPhoenixHelper
import com.obrevik.messaging.MessagingModule
import com.obrevik.messaging.R
import com.obrevik.messaging.databinding.FragmentMessageDetailsBinding
import com.obrevik.messaging.details.presentation.MessageDetailsPresenter
import com.obrevik.messaging.domain.model.MessageItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Argument key for the parcelable MessageItem that onViewCreated reads.
 */
private const val ARG_MESSAGE_ITEM = "message_item"

class MessageDetailsFragment : ScreenFragment() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMessageDetailsBinding =
        FragmentMessageDetailsBinding::inflate

    override val binding: FragmentMessageDetailsBinding
        get() = viewBinding as FragmentMessageDetailsBinding

    @Inject
    lateinit var presenter: MessageDetailsPresenter

    /**
     * Assigned only when the argument item has a non-null id, and used later by the countdown and
     * the delete dialog.
     */
    lateinit var messageId: String
    private var alertDialog: AlertDialog? = null
    /**
     * Pending mark-as-read job; setMessageToReadWithCountdown cancels any previous one, so at most
     * one is pending.
     */
    private var countdownJob: Job? = null

    override fun inject() {
        // Restarts the app when the messaging module has not been initialised
        if (MessagingModule.getInstance() == null) {
            ProcessPhoenixHelper.exitOrRestart(requireContext())
        }
        // Reaching this line expects the module instance to be non-null, because the non-null
        // assertion throws otherwise.
        val module = MessagingModule.getInstance()!!
        module.component.getMessageDetailsComponent().inject(this)
    }

    override fun isModuleEnabled(): Boolean = MessagingModule.getInstance() != null

    /**
     * True once field injection has assigned the presenter.
     */
    override fun isInjected(): Boolean = ::presenter.isInitialized

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When isReady() is false, no state subscription is made.
        if (!isReady()) return
        lifecycle.subscribeWithLifecycle {
            // Emissions are moved to the main thread before render runs, because render changes
            // views.
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::render)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) return
        val item = arguments?.let {
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    it.getParcelable(ARG_MESSAGE_ITEM, MessageItem::class.java)
                } catch (e: Exception) {
                    null
                }
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(ARG_MESSAGE_ITEM) as? MessageItem
            }
        }
        // A missing bundle, missing parcel or null id all lead to goBack, and messageId stays
        // unassigned.
        if (item?.id != null) {
            messageId = item.id
            bindMessage(item)
        } else {
            presenter.goBack()
        }
    }

    private fun render(model: MessageDetailsPresenter.UiModel) {
        when (model) {
            MessageDetailsPresenter.UiModel.Loading -> showLoading()
            is MessageDetailsPresenter.UiModel.MessageLoaded -> {
                hideLoading()
                bindMessage(model.messageItem)
            }
            // A completed delete closes the screen through the presenter.
            MessageDetailsPresenter.UiModel.MessageDeleted -> presenter.goBack()
            is MessageDetailsPresenter.UiModel.Error -> {
                hideLoading()
                showError(requireContext().translateError(model.throwable))
            }
            MessageDetailsPresenter.UiModel.AuthenticationNeeded -> {
                hideLoading()
                // The callback passed here sends the user to the default destination through the
                // presenter.
                showAuthenticationNeeded { presenter.navigateToDefault() }
            }
        }
    }

    private fun bindMessage(item: MessageItem) {
        binding.subjectText.text = item.title
        binding.dateText.text = item.date.formatDateTime()
        binding.senderText.text = item.sender
        binding.bodyText.text = item.message

        // Runs after the body text is set, turning web URLs and email addresses in that text into
        // clickable links.
        Linkify.addLinks(binding.bodyText, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)

        binding.actionButton.setOnClickListener {
            showDeleteConfirmation()
        }

        // Every bind of an unread item restarts the timer, from onViewCreated and again on each
        // MessageLoaded.
        if (!item.isRead) {
            setMessageToReadWithCountdown()
        }
    }

    private fun setMessageToReadWithCountdown() {
        cancelCountdown()
        // This scope is not tied to the fragment lifecycle, so onDestroyView has to cancel the job
        // explicitly.
        countdownJob = CoroutineScope(Dispatchers.Main).launch {
            // Waits 3000 ms before asking the presenter to mark the message read.
            delay(3000)
            presenter.getReadMessageActionable(messageId)
        }
    }

    private fun showDeleteConfirmation() {
        // Kept in a field so onDestroyView can dismiss it. Because it is not cancelable, only the
        // two buttons close it.
        alertDialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.delete_message_title))
            .setMessage(getString(R.string.delete_message_confirmation))
            .setPositiveButton(getString(R.string.delete)) { _, _ ->
                presenter.getDeleteMessageActionable(messageId)
            }
            .setNegativeButton(getString(R.string.cancel), null)
            .setCancelable(false)
            .show()
    }

    private fun cancelCountdown() {
        countdownJob?.cancel()
        countdownJob = null
    }

    override fun onDestroyView() {
        // Dismisses the dialog and stops the pending countdown before the view hierarchy goes
        // away.
        alertDialog?.dismiss()
        alertDialog = null
        cancelCountdown()
        super.onDestroyView()
    }

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout =
        inflateAppBarLayout(R.layout.app_bar_message_details, parent) {
            // Sets the title and back icon on the toolbar of the inflated app bar.
            val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
            toolbar.title = toolbar.context.getString(R.string.message_details_title)
            toolbar.navigationIcon = parent.context.getDrawable(R.drawable.ic_navigation_back)
        }
}
