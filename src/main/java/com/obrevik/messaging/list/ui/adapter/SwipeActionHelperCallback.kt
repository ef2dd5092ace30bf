/*
 * Handles swipe gestures on message rows through ItemTouchHelper. A left swipe deletes the row. A
 * right swipe that is released past 30% of the row width marks the message read and lets the row
 * settle back instead of leaving the list. While a swipe is drawn, a touch listener on the
 * RecyclerView records in buttonsState which background to paint and reports move and release
 * events to the caller. On release after a right swipe it sets skipNextDirection, which the next
 * convertToAbsoluteDirection call consumes by returning no direction; dragging is disabled.
 */
package com.obrevik.messaging.list.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.MotionEvent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.getDrawable
import com.obrevik.messaging.R
import kotlin.math.abs

class SwipeActionHelperCallback(
    private val context: Context,
    private val readAction: (position: Int) -> Unit,
    private val deleteAction: (position: Int) -> Unit,
    private val onItemMoveAction: () -> Unit,
    private val onItemReleaseAction: () -> Unit
) : ItemTouchHelper.Callback() {

    enum class ButtonsState {
        GONE,
        LEFT_VISIBLE,
        RIGHT_VISIBLE
    }

    /**
     * Set on a release after a right swipe and cleared by the next convertToAbsoluteDirection
     * call, whatever that call returns.
     */
    private var skipNextDirection: Boolean = false

    private var buttonsState = ButtonsState.GONE

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false


    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int
    ) { if (direction == ItemTouchHelper.LEFT) {
        // The holder may already be detached from the adapter, in which case there is no row to
        // delete.
        if (viewHolder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
            deleteAction(viewHolder.absoluteAdapterPosition)
            buttonsState = ButtonsState.GONE
        }
    } }

    /**
     * Example: with skipNextDirection true, takeIf yields null, also clears the flag and the elvis
     * returns 0; otherwise the parent's flags pass through unchanged.
     */
    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int =
        super.convertToAbsoluteDirection(flags, layoutDirection).takeIf {
            !skipNextDirection
        }.also {
            skipNextDirection = false
        } ?: 0

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val dragFlags = 0
        val swipeFlags = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE)
            attachTouchListener(recyclerView, viewHolder, dX)

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        drawButtons(c, viewHolder)
    }

    private fun drawButtons(canvas: Canvas, viewHolder: RecyclerView.ViewHolder) {
        val itemView = viewHolder.itemView

        if (buttonsState == ButtonsState.GONE)
            return

        val buttonWidthHeight =
            if (buttonsState == ButtonsState.LEFT_VISIBLE) R.drawable.bg_swipe_read else R.drawable.bg_swipe_delete
        context.getDrawable(buttonWidthHeight)?.let { drawable ->
            drawable.setBounds(0, 0, itemView.width, itemView.height)
            // Moves the canvas down to the row's top so that the drawable, bounded from 0,0 to the
            // row's size, covers that row.
            canvas.translate(0f, itemView.top.toFloat())
            drawable.draw(canvas)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun attachTouchListener(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float
    ) {
        // True while the row is displaced to the right.
        val isEnded = dX > 0
        // Replaced on every swipe frame, so the listener works with the dX of the latest frame;
        // returning false leaves the event to the RecyclerView.
        recyclerView.setOnTouchListener { _, event ->
            buttonsState = if (dX < 0) ButtonsState.RIGHT_VISIBLE
            else if (dX > 0) ButtonsState.LEFT_VISIBLE else ButtonsState.GONE
            if (event.action == MotionEvent.ACTION_CANCEL ||
                event.action == MotionEvent.ACTION_UP
            ) onItemReleaseAction() else if (event.action == MotionEvent.ACTION_MOVE)
                onItemMoveAction()
            skipNextDirection = isEnded && (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP)
            // A release after swiping right past 30% of the row width marks the message as read
            if (skipNextDirection &&
                abs(dX) > viewHolder.itemView.width * 0.3 &&
                viewHolder.absoluteAdapterPosition != RecyclerView.NO_POSITION
            ) {
                readAction(viewHolder.absoluteAdapterPosition)
                buttonsState = ButtonsState.GONE
            }
            false
        }
    }
}
