/*
 * Renders report categories as dropdown rows, each with an icon found by resource name, a title in
 * the device's primary language and a divider. getView reuses a recycled row through a holder kept
 * in the row's tag, then bindItem fills it. Rows and getItem both read the list given to the
 * constructor, which is also passed to ArrayAdapter.
 */
package com.obrevik.report.reporting.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat

import com.obrevik.common.hide
import com.obrevik.common.permissioncoroutine.primaryLanguage
import com.obrevik.common.show
import com.obrevik.report.R
import com.obrevik.report.databinding.CategoryDropdownItemBinding
import com.obrevik.report.domain.model.ReportCategory
import com.obrevik.report.domain.model.localizedTitleFor

/**
 *
 * Array adapter for the report category dropdown
 *
 */
class ReportCategoryDropdownAdapter(
    context: Context,
    private val reportCategoryList: ArrayList<ReportCategory>
) : ArrayAdapter<ReportCategory>(context, R.layout.report_category_dropdown_item, reportCategoryList) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = reportCategoryList[position]
        // A new row is inflated only when nothing is recycled, and its holder is stored in the
        // root tag so later calls can find it.
        val viewHolder = if (convertView === null) {
            CategoryDropdownItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let(::ReportCategoryDropdownItemViewHolder)
                .also { it.root.tag = it }
        } else {
            // The cast relies on every recycled view having been created by this getView.
            convertView.tag as ReportCategoryDropdownItemViewHolder
        }

        bindItem(parent.context, viewHolder.binding, item, position)

        return viewHolder.root
    }

    private fun bindItem(
        context: Context,
        binding: CategoryDropdownItemBinding,
        item: ReportCategory,
        position: Int
    ) {
        // getIdentifier returns 0 when the app package has no drawable with that name.
        val idIcon = context.resources.getIdentifier(item.iconName, "drawable", context.packageName)
        if (idIcon != 0) {
            binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, idIcon))
        } else {
            // Clearing the icon stops a recycled row from keeping the previous category's icon.
            binding.iconView.setImageDrawable(null)
        }
        binding.titleView.text = item.titles.localizedTitleFor(context.resources.configuration.primaryLanguage)

        // With 4 categories, position 3 hides the divider while positions 0 to 2 show it; show()
        // is still needed because a recycled row may have been hidden before.
        if (position == this.reportCategoryList.size - 1) {
            binding.dividerView.hide()
        } else {
            binding.dividerView.show()
        }
    }

    override fun getItem(position: Int): ReportCategory {
        return reportCategoryList[position]
    }

    /**
     * Keeps the binding and its root view together for reuse through the view tag.
     */
    class ReportCategoryDropdownItemViewHolder(val binding: CategoryDropdownItemBinding) {
        val root: View = binding.root
    }
}
