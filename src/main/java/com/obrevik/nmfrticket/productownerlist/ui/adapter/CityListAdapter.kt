/*
 * Shows a flat list of RowItem rows in a RecyclerView, mixing header rows with selectable city
 * rows. A row whose rowType is HEADER_ITEM gets the header layout and must be a HeaderRowItem.
 * Every other row gets the city layout and must be a ProductCity, because both bind methods cast
 * without checking. The adapter and its view holders share selectedCityId. A tap on a city row
 * updates that id, redraws the rows of the previously selected city and then reports the city to
 * citySelectedListener.
 */
package com.obrevik.nmfrticket.productownerlist.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.obrevik.common.domain.model.HeaderRowItem
import com.obrevik.common.domain.model.RowItem
import com.obrevik.common.domain.model.RowType
import com.obrevik.nmfrticket.databinding.ProductOwnerHeaderItemBinding
import com.obrevik.nmfrticket.databinding.ProductOwnerListItemBinding
import com.obrevik.nmfrticket.domain.model.ProductCity

internal class CityListAdapter(
    private val context: Context,
    private val citySelectedListener: (ProductCity) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty and is only ever replaced as a whole by setItems, never changed in place.
     */
    private var items: List<RowItem> = ArrayList()

    /**
     * These two view-type codes only need to differ from each other; getItemViewType produces them
     * and onCreateViewHolder reads them back.
     */
    private val HEADER_TYPE = 1
    private val LIST_TYPE = 2

    /**
     * Null means no city is selected. The value is public, so the owner can set it before rows are
     * bound, and every city bind compares against it.
     */
    var selectedCityId: String? = null


    /**
     * No diff is computed, so the whole list is redrawn; callers pass a complete new list each
     * time.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(value: List<RowItem>) {
        items = value
        notifyDataSetChanged()
    }

    /**
     * For example, a row with rowType HEADER_ITEM gives 1, and any other rowType gives 2,
     * including types added later.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].rowType) {
            RowType.HEADER_ITEM -> HEADER_TYPE
            else -> LIST_TYPE
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch goes by the holder's class rather than by the view type, so a holder of any
        // other class is left unbound.
        when (holder) {
            is CityHeaderItemViewHolder -> holder.bind(items[position])
            is CityListItemViewHolder -> holder.bind(
                item = items[position],
                citySelectedListener = citySelectedListener
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_TYPE -> {
                // attachToRoot is false because RecyclerView attaches the row view itself; the
                // parent is passed only so the layout params are resolved.
                val binding = ProductOwnerHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CityHeaderItemViewHolder(binding)
            }
            else -> {
                val binding = ProductOwnerListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CityListItemViewHolder(binding)
            }
        }
    }

    inner class CityListItemViewHolder(
        private val binding: ProductOwnerListItemBinding
    ) : ViewHolder(binding.root) {

        private fun onItemClicked(
            binding: ProductOwnerListItemBinding,
            adapter: CityListAdapter,
            item: RowItem,
            citySelectedListener: (ProductCity) -> Unit,
            view: View
        ) {
            // The tapped row's icon changes here, and the previously selected city's rows (a
            // highlighted city has two) are rebound so they pick up the new selectedCityId.
            val previousCityId = adapter.selectedCityId
            // The tapped row is updated directly instead of being rebound, so it changes at once
            // without a notify.
            binding.iconImage.isSelected = true
            // The new id must be stored before the rows are notified, because rebinding the old
            // city's rows compares them against this value.
            adapter.selectedCityId = (item as ProductCity).cityId
            // The step is skipped when nothing was selected before or when the same city is tapped
            // again. For example, going from city "A" to "B" notifies every row with cityId "A".
            if (previousCityId != null && previousCityId != item.cityId) {
                adapter.items.forEachIndexed { index, row ->
                    if (row is ProductCity && row.cityId == previousCityId) adapter.notifyItemChanged(index)
                }
            }
            // The listener runs last, so any code it triggers already sees the new selectedCityId.
            citySelectedListener.invoke(item)
        }

        fun bind(
            item: RowItem,
            citySelectedListener: (ProductCity) -> Unit
        ) {
            val adapter = this@CityListAdapter
            val city = item as ProductCity
            binding.nameText.text = city.cityName
            // The second line shows the name of the first product owner; for a city with no owners
            // the text is set to null.
            binding.priceText.text = city.productOwners.firstOrNull()?.ownerName
            // The click handler is replaced on every bind, so a recycled holder always reports the
            // row it currently shows.
            binding.contentLayout.setOnClickListener { view: View ->
                onItemClicked(
                    binding,
                    adapter,
                    item,
                    citySelectedListener,
                    view
                )
            }
            // Set on every bind, so a recycled view does not keep the selected state of the row it
            // showed before.
            binding.iconImage.isSelected = adapter.selectedCityId == city.cityId
        }
    }

    inner class CityHeaderItemViewHolder(private val binding: ProductOwnerHeaderItemBinding) :
        ViewHolder(binding.root) {

        fun bind(item: RowItem) {
            val headerItem = item as HeaderRowItem
            binding.titleText.text = headerItem.title
        }
    }

}
