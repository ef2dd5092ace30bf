package com.obrevik.dashboard.dashboard.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.obrevik.common.DashboardItem
import com.obrevik.dashboard.dashboard.ui.adapter.DashboardShortcutAdapter
import com.obrevik.dashboard.databinding.DashboardShortcutWidgetBinding

/**
 * Takes the item list in its constructor, so it can only be created from code, not from XML.
 */
@SuppressLint("ViewConstructor")
class ShortcutDashboardView(
    context: Context,
    private val shortcutItemList: List<DashboardItem>
) : ConstraintLayout(context) {

    private var binding: DashboardShortcutWidgetBinding? = null
    private var adapter: DashboardShortcutAdapter? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Inflating with attachToParent true adds the widget layout as children of this view; the
        // previous attach's layout is removed first, so a reattach does not stack a second copy.
        removeAllViews()
        binding = DashboardShortcutWidgetBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.let {
            adapter = DashboardShortcutAdapter(context)
            it.recyclerView.adapter = adapter
            // Hands the adapter its own ArrayList copy instead of the list this view holds.
            adapter?.setItems(ArrayList(shortcutItemList))
        }
    }

    override fun onDetachedFromWindow() {
        // Detaching the adapter lets the RecyclerView release it before the references are
        // dropped.
        binding?.recyclerView?.adapter = null
        adapter = null
        binding = null

        super.onDetachedFromWindow()
    }
}
