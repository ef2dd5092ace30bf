/*
 * Shows a fixed list of coupon places, one row each, with the place name and, when the place has
 * an address, a formatted address line that opens a map when the row is tapped. The constructor
 * list is set once through init and updatePlaces, which replaces the list and redraws every row.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder passes the place at each
 * position to the holder's bind.
 */
package com.obrevik.coupon.detail.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.coupon.R
import com.obrevik.coupon.databinding.CouponPlaceListItemBinding
import com.obrevik.coupon.domain.model.CouponPlace
import com.obrevik.coupon.util.navigateToAddress

internal class CouponPlaceListAdapter(couponPlaceList: List<CouponPlace>) : RecyclerView.Adapter<CouponPlaceListAdapter.CouponPlaceListViewHolder>() {

    private var places: List<CouponPlace> = mutableListOf()

    /**
     * Replaces the whole list and asks for a full redraw, because no per-item change is tracked.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updatePlaces(value: List<CouponPlace>) {
        places = value

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CouponPlaceListViewHolder, position: Int) {
        // The position is always below getItemCount, which counts the same places list.
        holder.bind(places[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponPlaceListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CouponPlaceListItemBinding.inflate(inflater, parent, false)

        return CouponPlaceListViewHolder(parent.context, binding)
    }

    override fun getItemCount(): Int = places.count()

    /**
     * This block runs after the places initializer above it, so the constructor list takes the
     * place of the empty default. Putting it earlier would let the initializer reset the list to
     * empty.
     */
    init {
        updatePlaces(couponPlaceList)
    }

    class CouponPlaceListViewHolder(private val context: Context, private val binding: CouponPlaceListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CouponPlace) {
            binding.name.text = item.name
            // Holders are recycled, so a row without an address would otherwise keep the click
            // handler of a place bound before it.
            binding.container.setOnClickListener(null)
            if (item.address != null) {
                binding.address.show()

                // Fills the string resource in the order zip code, city, street, house number.
                val addressString = context.getString(
                    R.string.coupon_place_address,
                    item.address.zipCode,
                    item.address.city,
                    item.address.street,
                    item.address.houseNumber
                )

                binding.address.text = addressString
                binding.container.setOnClickListener {
                    openAddressMap(this, addressString, item, it)
                }
            } else {
                // With no address, the row shows only the name and does nothing when tapped.
                binding.address.hide()
            }
        }

        companion object {

            private fun openAddressMap(holder: CouponPlaceListViewHolder, addressString: String, item: CouponPlace, view: View) {
                // Takes the context from the row's root view and passes the formatted address and
                // the place name to navigateToAddress.
                val context = holder.binding.root.context
                navigateToAddress(context, addressString, item.name)
            }
        }
    }
}
