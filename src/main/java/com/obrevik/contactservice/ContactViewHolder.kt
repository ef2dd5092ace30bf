/*
 * Base class for every contact row. bind fills the views through bindContent, then connects tap
 * and long press to onItemClick and onItemLongClick for that same item. Subclasses supply the
 * content and the tap action, and a long press copies the value unless a subclass overrides it.
 */
package com.obrevik.contactservice

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.obrevik.common.copyToClipboard
import com.obrevik.contactservice.domain.model.ContactDetailListItem

internal abstract class ContactViewHolder(val context: Context, binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bindContent(item: ContactDetailListItem)

    abstract fun onItemClick(item: ContactDetailListItem)

    /**
     * Default long-press action, which passes the raw, untrimmed value to copyToClipboard with the
     * contact clipboard label.
     */
    open fun onItemLongClick(item: ContactDetailListItem) {
        context.copyToClipboard(item.value, context.getString(R.string.contact_clipboard_label))
    }

    fun bind(item: ContactDetailListItem) {
        bindContent(item)
        // Listeners are set again on every bind, so a recycled view acts on its new item and not
        // on the one it showed before.
        itemView.setOnClickListener { handleClick(item, it) }
        itemView.setOnLongClickListener { handleLongClick(item, it) }
    }

    private fun handleClick(item: ContactDetailListItem, @Suppress("UNUSED_PARAMETER") view: View) {
        onItemClick(item)
    }

    private fun handleLongClick(item: ContactDetailListItem, @Suppress("UNUSED_PARAMETER") view: View): Boolean {
        onItemLongClick(item)
        // Returning true consumes the long press, so the tap listener does not also fire.
        return true
    }
}
