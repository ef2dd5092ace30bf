package com.obrevik.common

import androidx.recyclerview.widget.RecyclerView

/**
 * Tells [onChange] now and after every change whether the adapter holds items. The returned
 * observer is for unregisterAdapterDataObserver.
 */
fun RecyclerView.Adapter<*>.observeHasItems(onChange: (Boolean) -> Unit): RecyclerView.AdapterDataObserver {
    val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = onChange(itemCount > 0)
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
    }
    registerAdapterDataObserver(observer)
    onChange(itemCount > 0)
    return observer
}
