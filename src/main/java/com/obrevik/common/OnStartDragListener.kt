/*
 * Callback asked to begin dragging a RecyclerView row; the holder may be null.
 */
package com.obrevik.common

import androidx.recyclerview.widget.RecyclerView

interface OnStartDragListener {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder?)
}
