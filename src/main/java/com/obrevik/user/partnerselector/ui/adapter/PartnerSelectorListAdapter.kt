/*
 * Shows partners as RecyclerView rows of name and avatar, with the avatar's selected state marking
 * the current partner. The owner replaces the whole list through setPartners, which redraws every
 * row. Tapping a row highlights its avatar and hands that partner to the callback given at
 * construction.
 */
package com.obrevik.user.partnerselector.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.user.databinding.PartnerListItemBinding
import com.obrevik.user.domain.model.PartnerInfo

class PartnerSelectorListAdapter(
    private val partnerSelectedListener: (PartnerInfo) -> Unit
) : RecyclerView.Adapter<PartnerSelectorListAdapter.PartnerListItemViewHolder>() {

    /**
     * Starts empty, so no rows show until setPartners is called; the list is swapped as a whole
     * and never edited in place.
     */
    private var partners: List<PartnerInfo> = mutableListOf()

    override fun onBindViewHolder(
        holder: PartnerListItemViewHolder,
        position: Int
    ) =
        holder.bind(
            item = partners[position]
        )

    override fun getItemCount(): Int = partners.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PartnerListItemViewHolder = PartnerListItemViewHolder(
        binding = PartnerListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    @SuppressLint("NotifyDataSetChanged")
    fun setPartners(value: List<PartnerInfo>) {
        partners = value
        // Redraws every row, because no difference between the old and new lists is worked out.
        notifyDataSetChanged()
    }

    inner class PartnerListItemViewHolder(
        private val binding: PartnerListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PartnerInfo) =
            with(binding) {
                nameText.text = item.name
                avatarImage.isSelected = item.isCurrent

                // The listener is set again on each bind, so a recycled row always reports the
                // partner it now shows.
                itemLayout.setOnClickListener { onPartnerClick(binding, this@PartnerSelectorListAdapter, item, view = it) }
            }

        private fun onPartnerClick(
            binding: PartnerListItemBinding,
            adapter: PartnerSelectorListAdapter,
            item: PartnerInfo,
            view: View
        ) {
            // Highlights the tapped avatar at once; other rows keep their look until they are
            // bound again.
            binding.avatarImage.isSelected = true
            adapter.partnerSelectedListener.invoke(item)
        }
    }
}
