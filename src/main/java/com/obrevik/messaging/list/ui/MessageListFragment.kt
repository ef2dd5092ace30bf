/*
 * Shows a pull-to-refresh list of messages driven by the presenter's state stream. onCreate
 * subscribes to presenter.state and asks for the first load, onViewCreated builds the adapter,
 * touch helper and empty-state observer, and render turns each UiModel into view changes. Item
 * callbacks turn adapter positions into message ids and pass them to the presenter, which answers
 * with later states. While a read or delete is pending, refresh and the list stay disabled until a
 * result or error state turns them back on.
 */
package com.obrevik.messaging.list.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.OnStartDragListener
import com.obrevik.common.ScreenFragment
import com.obrevik.common.observeHasItems
import com.obrevik.common.setVisible
import com.obrevik.common.showConfirmDialog
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.translateError
import com.obrevik.messaging.MessagingModule
import com.obrevik.messaging.databinding.FragmentMessageListBinding
import com.obrevik.messaging.list.presentation.MessageListPresenter
import com.obrevik.messaging.list.ui.adapter.MessageListAdapter
import com.obrevik.messaging.list.ui.adapter.SwipeActionHelperCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class MessageListFragment : ScreenFragment(), OnStartDragListener {

    /*
        - Members
     */

    lateinit var presenter: MessageListPresenter

    /**
     * Exists only between onViewCreated and onDestroyView; every use goes through a safe call, so
     * with no adapter those adapter updates do nothing.
     */
    private var adapter: MessageListAdapter? = null
    /**
     * Kept so onDestroyView can unregister it from the same adapter it was registered on.
     */
    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null

    /** A touch helper for adding swipe behaviors to adapter's items.  */
    private var itemTouchHelper: ItemTouchHelper? = null

    /*
        - Implementation
     */

    override fun inject() {
        // Throws if the module is not set up; isModuleEnabled checks the same instance.
        MessagingModule.getInstance()!!.component.getMessageListComponent().inject(this)
    }

    override fun isModuleEnabled(): Boolean =
        MessagingModule.getInstance() != null

    /**
     * True once inject has assigned presenter.
     */
    override fun isInjected() = ::presenter.isInitialized
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMessageListBinding =
        FragmentMessageListBinding::inflate

    override val binding: FragmentMessageListBinding
        get() = viewBinding as FragmentMessageListBinding

    /*
        - View
     */

    /**
     * Starts dragging the given item with the item touch helper.
     *
     * @param viewHolder The holder of the view to drag.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        // A null holder is ignored, and before onViewCreated creates the helper the safe call
        // makes this a no-op.
        if (viewHolder != null) {
            itemTouchHelper?.startDrag(viewHolder)
        }
    }

    /*
        - State machine
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When not ready, neither the state subscription nor the first load is set up.
        if (!isReady()) {
            return
        }

        // observeOn moves render onto the main thread because every branch of it touches views.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { render(it) }
        }

        // First load request; pull-to-refresh and a failed delete reuse the same call.
        presenter.messageListAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isReady()) {
            return
        }

        binding.messageListHolder.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context)
        binding.messageListHolder.layoutManager = layoutManager

        // The first lambda forwards a message to show its details, the second forwards a badge
        // update.
        adapter = MessageListAdapter(
                { message -> presenter.showMessageDetails(message) },
                { badge -> presenter.updateBadge(badge) }
        )

        binding.messageListHolder.adapter = adapter

        // readAction and deleteAction receive an adapter position, while onItemMoveAction and
        // onItemReleaseAction turn pull-to-refresh off and back on.
        val swipeActionHelperCallback = SwipeActionHelperCallback(
                requireContext(),
                ::readAction,
                ::deleteAction,
                ::onItemMoveAction,
                ::onItemReleaseAction)

        itemTouchHelper = ItemTouchHelper(swipeActionHelperCallback)
        itemTouchHelper?.attachToRecyclerView(binding.messageListHolder)

        // Captured in a local so the observer lambda keeps updating this view's binding.
        val viewBinding = binding
        // The label and the list show opposite visibility: an empty adapter, for example right
        // after Loading sets an empty list, shows the label and hides the list.
        adapterDataObserver = adapter?.observeHasItems {
            viewBinding.noMessagesLabel.setVisible(!it)
            viewBinding.messageListHolder.setVisible(it)
        }

        binding.swipeRefresh.setOnRefreshListener {
            presenter.messageListAction()
        }
    }

    override fun onDestroyView() {
        hideLoading()

        // Unregistered before the adapter is dropped, since the observer holds the old binding.
        adapterDataObserver?.let {
            adapter?.unregisterAdapterDataObserver(it)
            adapterDataObserver = null
        }

        binding.swipeRefresh.isRefreshing = false
        binding.messageListHolder.adapter = null

        adapter = null

        super.onDestroyView()
    }

    /**
     * If getMessageIdAt gives null for the position, no delete request is sent.
     */
    private fun deleteAction(position: Int) {
        adapter?.getMessageIdAt(position)?.let { presenter.deleteMessageAction(it) }
    }

    /**
     * Keeps the refresh gesture off while an item is being moved; onItemReleaseAction turns it
     * back on.
     */
    private fun onItemMoveAction() {
        binding.swipeRefresh.isEnabled = false
    }

    private fun onItemReleaseAction() {
        binding.swipeRefresh.isEnabled = true
    }

    private fun readAction(position: Int) {
        adapter?.getMessageIdAt(position)?.let { presenter.readMessageAction(it) }
    }

    private fun render(model: MessageListPresenter.UiModel) {
        when (model) {
            // Clears the shown messages while loading, so the empty label appears until
            // MessageListLoaded fills the list.
            MessageListPresenter.UiModel.Loading -> {
                showLoading()
                binding.swipeRefresh.isRefreshing = true
                adapter?.setMessages(emptyList())
            }
            // Locks refresh and the list until MessageRead, MessageDeleted or the matching error
            // state re-enables them.
            MessageListPresenter.UiModel.LoadingReadMessage,
            MessageListPresenter.UiModel.LoadingDeleteMessage -> {
                binding.swipeRefresh.isEnabled = false
                binding.messageListHolder.isEnabled = false
            }
            is MessageListPresenter.UiModel.MessageListLoaded -> {
                hideLoading()
                binding.swipeRefresh.isRefreshing = false
                adapter?.setMessages(model.messageList)
            }
            is MessageListPresenter.UiModel.MessageRead -> {
                binding.swipeRefresh.isEnabled = true
                binding.messageListHolder.isEnabled = true
                adapter?.markAsRead(model.messageId)
            }
            is MessageListPresenter.UiModel.MessageDeleted -> {
                binding.swipeRefresh.isEnabled = true
                binding.messageListHolder.isEnabled = true
                adapter?.removeMessage(model.messageId)
            }
            // Resets spinner, enabled flags and list, then opens login only if the user confirms
            // the dialog.
            MessageListPresenter.UiModel.AuthenticationNeeded -> {
                hideLoading()
                binding.swipeRefresh.isRefreshing = false
                binding.swipeRefresh.isEnabled = true
                binding.messageListHolder.isEnabled = true
                adapter?.setMessages(emptyList())
                showConfirmDialog(requireContext(), {
                    presenter.openLogin()
                })
            }
            is MessageListPresenter.UiModel.Error -> {
                // A general error stops the spinner but leaves the current list and the enabled
                // flags as they were.
                hideLoading()
                binding.swipeRefresh.isRefreshing = false
                showError(requireContext().translateError(model.throwable))
            }
            // A failed read only unlocks the views; the row keeps its unread state.
            MessageListPresenter.UiModel.ErrorReadMessage -> {
                binding.swipeRefresh.isEnabled = true
                binding.messageListHolder.isEnabled = true
            }
            MessageListPresenter.UiModel.ErrorDeleteMessage -> {
                binding.swipeRefresh.isEnabled = true
                binding.messageListHolder.isEnabled = true
                // A failed delete instead reloads the whole list, which passes through Loading
                // again.
                presenter.messageListAction()
            }
        }
    }
}
