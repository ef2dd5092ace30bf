/*
 * Binds survey list items to RecyclerView rows, showing each survey's name, an optional anonymity
 * chip and a click handler that reports the tapped item. The row data lives in one shared `items`
 * list that only `setItems` replaces, and every replacement redraws all rows. Until `setItems` is
 * first called the list is empty and no rows are shown.
 */
package com.obrevik.survey.list.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.setVisible
import com.obrevik.survey.R
import com.obrevik.survey.databinding.SurveyListItemBinding
import com.obrevik.survey.domain.model.SurveyAnonymityType
import com.obrevik.survey.list.domain.model.SurveyListItem

/**
 * `showAnonymousAndNamedChip` is fixed for the adapter's life and applies to every row alike.
 */
class SurveyListAdapter(
    val context: Context,
    private val showAnonymousAndNamedChip: Boolean,
    private val clickListener: (item: SurveyListItem) -> Unit
) : RecyclerView.Adapter<SurveyListAdapter.SurveyListItemViewHolder>() {

    private var items: List<SurveyListItem> = ArrayList()

    /**
     * Both labels are read from resources once, on first use, and then reused by every row bound
     * afterwards.
     */
    private val anonymousText by lazy { context.getString(R.string.survey_anonymous) }
    private val namedText by lazy { context.getString(R.string.survey_named) }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SurveyListItemViewHolder, position: Int) {
        holder.bind(items[position], clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyListItemViewHolder {
        return SurveyListItemViewHolder(
            SurveyListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(value: List<SurveyListItem>) {
        // The caller's list is kept as given, not copied, so rows only reflect changes made
        // through another `setItems` call.
        items = value
        // Redraws every row with no item diffing, which is why the lint warning is suppressed.
        notifyDataSetChanged()
    }

    inner class SurveyListItemViewHolder(private val binding: SurveyListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SurveyListItem, clickListener: (item: SurveyListItem) -> Unit) {
            with(binding) {
                titleText.text = item.name

                statusChip.setVisible(showAnonymousAndNamedChip)
                // Any anonymity type other than ANONYMOUS gets the named label, and the text is
                // set even while the chip is hidden.
                statusChip.text = when (item.anonymityType) {
                    SurveyAnonymityType.ANONYMOUS -> anonymousText
                    else -> namedText
                }

                // Listeners are set again on every bind so a recycled holder reports the item now
                // shown, not the one it held before.
                root.setOnClickListener { clickListener(item) }
                statusChip.setOnClickListener { clickListener(item) }
            }
        }
    }
}
