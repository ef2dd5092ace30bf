/*
 * Holds a list of message items for a RecyclerView and binds each to a row showing title, preview,
 * formatted date and an avatar that is visible only while the item is unread. Every change
 * replaces the list with a new one, notifies the RecyclerView and then reports the recomputed
 * unread count through displayUnreadCount. Rows are found by message id, and getMessageIdAt turns
 * a row position back into an id.
 */
package com.obrevik.messaging.list.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.formatDate
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.messaging.databinding.MessageListItemBinding
import com.obrevik.messaging.domain.model.MessageItem

class MessageListAdapter(
    private val messageSelectedListener: (MessageItem) -> Unit,
    private val displayUnreadCount: (Int) -> Unit
) : RecyclerView.Adapter<MessageListAdapter.MessageListItemViewHolder>() {

    /**
     * Reassigned rather than mutated; removeMessage and markAsRead copy it with toMutableList
     * first, so a list passed to setMessages is not altered by this adapter.
     */
    private var messages = listOf<MessageItem>()

    /**
     * Returns -1 when no item matches and the first match when ids repeat; callers treat -1 as a
     * no-op through the indices check.
     */
    private fun indexOfMessage(messageId: String): Int =
        messages.indexOfFirst { it.id == messageId }

    private fun countUnreadMessages(): Int =
        messages.filterNot { it.isRead }.size

    @SuppressLint("NotifyDataSetChanged")
    fun setMessages(messageList: List<MessageItem>) {
        messages = messageList
        notifyDataSetChanged()
        displayUnreadCount(countUnreadMessages())
    }

    fun removeMessage(messageId: String) {
        val index = indexOfMessage(messageId)
        if (index in messages.indices) {
            messages = messages.toMutableList().apply {
                removeAt(index)
            }
            notifyItemRemoved(index)
            displayUnreadCount(countUnreadMessages())
        }
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * Returns null for any position outside the list, such as RecyclerView.NO_POSITION (-1).
     */
    fun getMessageIdAt(position: Int) =
        messages.getOrNull(position)?.id

    override fun onBindViewHolder(holder: MessageListItemViewHolder, position: Int) {
        holder.bind(messages[position], messageSelectedListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageListItemViewHolder {
        val binding = MessageListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MessageListItemViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun markAsRead(messageId: String) {
        // Example: with three items of which two are unread, marking one of the unread ones leads
        // to displayUnreadCount(1).
        val index = indexOfMessage(messageId)
        if (index in messages.indices) {
            messages = messages.toMutableList().apply {
                set(index, get(index).copy(isRead = true))
            }
            notifyDataSetChanged()
            displayUnreadCount(countUnreadMessages())
        }
    }

    inner class MessageListItemViewHolder(
        private val binding: MessageListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: MessageItem,
            messageSelectedListener: (MessageItem) -> Unit
        ) = binding.run {
            titleText.text = item.title
            previewText.text = item.message
            timeText.text = item.date.formatDate()
            if (item.isRead)
                avatarImage.hide() else avatarImage.show()

            // Reassigned on every bind, so a recycled row reports the item it now shows.
            root.setOnClickListener {
                messageSelectedListener(item)
            }
        }
    }
}
