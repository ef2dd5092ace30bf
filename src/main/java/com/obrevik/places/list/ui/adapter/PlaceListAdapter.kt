/*
 * Shows paged places in a RecyclerView, each row filled from one PlaceListItem with name,
 * distance, image, rating, open label and a strip of contact action chips. The adapter creates
 * view holders and, on each bind, hands the item and the three callbacks to the holder. The holder
 * sets every view and listener again each time because rows are recycled. Row clicks, the coupon
 * chip and the booking button report the item back through the callbacks, while the email, web,
 * phone and directions chips call helper functions directly. The companion diff callback lets
 * paging updates match rows by guid.
 */
package com.obrevik.places.list.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obrevik.common.MediaTypes
import com.obrevik.common.dialPhone
import com.obrevik.common.getDrawable
import com.obrevik.common.hide
import com.obrevik.common.navigateToAddress
import com.obrevik.common.sendEmail
import com.obrevik.common.show
import com.obrevik.common.gallery.MediaItem
import com.obrevik.contactservice.util.openWebsite
import com.obrevik.common.media.MediaService
import com.obrevik.places.R
import com.obrevik.places.databinding.PlaceListItemBinding
import com.obrevik.places.list.domain.models.PlaceListItem
import com.obrevik.places.list.domain.models.flattenContacts
import com.obrevik.places.util.findPlaceIcon

class PlaceListAdapter(
  private val context: Context,
  private val mediaService: MediaService,
  private val itemClickListener: (PlaceListItem) -> Unit,
  private val couponClickListener: (PlaceListItem) -> Unit,
  private val navigateToServiceList: (PlaceListItem) -> Unit
) : PagingDataAdapter<PlaceListItem, PlaceListAdapter.PlaceListItemViewHolder>(diffCallback) {

    /**
     * getItem returns null for a placeholder position when paging placeholders are enabled; the !!
     * assumes a loaded item at every bound position and throws otherwise.
     */
    override fun onBindViewHolder(holder: PlaceListItemViewHolder, position: Int) {
        val item = getItem(position)!!
        holder.bind(item, itemClickListener, couponClickListener, navigateToServiceList)
    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the row itself; the adapter's
     * mediaService is shared by every holder for preview image links.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceListItemViewHolder {
        return PlaceListItemViewHolder(
            PlaceListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            mediaService
        )
    }

    /**
     * Inner so it can use the adapter's context for strings, drawables, Glide and the action
     * helpers.
     */
    inner class PlaceListItemViewHolder(
        private val binding: PlaceListItemBinding,
        private val mediaService: MediaService
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: PlaceListItem,
            itemClickListener: (PlaceListItem) -> Unit,
            couponClickListener: (PlaceListItem) -> Unit,
            navigateToServiceList: (PlaceListItem) -> Unit
        ) {
            binding.thirdTextView.text = item.name
            binding.root.setOnClickListener { itemClickListener(item) }
            // A null distance clears the text, so a recycled row never keeps the previous place's
            // distance; the formatted string is trimmed of surrounding whitespace.
            item.distanceInKm?.let {
                binding.firstTextView.text =
                    context.getString(R.string.places_distance_format, it).trim()
            } ?: binding.firstTextView.setText(null)
            bindImage(item.media, item.services)
            bindActions(item, couponClickListener)
            bindOpenLabel(item)
            bindRating(item.ratings?.allTime)
            if (item.bookable) {
                binding.actionBooking.setOnClickListener {
                    navigateToServiceList(item)
                }
                binding.actionBooking.show()
            } else {
                binding.actionBooking.hide()
            }
        }

        private fun bindActions(item: PlaceListItem, couponClickListener: (PlaceListItem) -> Unit) {
            // Flattened once so every chip below searches the same list; only the first contact of
            // each type is used.
            val contacts = item.flattenContacts()
            // Set by any chip that becomes visible, and read at the end to decide whether the chip
            // scroller is shown at all.
            var showScrollView = false

            if (item.hasACoupon) {
                binding.actionCoupon.setOnClickListener {
                    couponClickListener(item)
                }
                binding.actionCoupon.show()
                showScrollView = true
            } else {
                binding.actionCoupon.hide()
                // Clearing the listener matters on recycled rows, so the chip no longer carries
                // the previous place's handler.
                binding.actionCoupon.setOnClickListener(null)
            }

            // Contact types are matched by exact string; the email and phone chips pass the
            // contact's value, while the web chip passes the whole contact.
            contacts.firstOrNull { it.type == "email" }?.let {
                binding.actionEmail.setOnClickListener { view ->
                    sendEmail(context, it.value)
                }
                binding.actionEmail.show()
                showScrollView = true
            } ?: run {
                binding.actionEmail.hide()
                binding.actionEmail.setOnClickListener(null)
            }

            contacts.firstOrNull { it.type == "url" }?.let {
                binding.actionWeb.setOnClickListener { view ->
                    openWebsite(context, it)
                }
                binding.actionWeb.show()
                showScrollView = true
            } ?: run {
                binding.actionWeb.hide()
                binding.actionWeb.setOnClickListener(null)
            }

            contacts.firstOrNull { it.type == "tel" }?.let {
                binding.actionPhone.setOnClickListener { view ->
                    dialPhone(context, it.value)
                }
                binding.actionPhone.show()
                showScrollView = true
            } ?: run {
                binding.actionPhone.hide()
                binding.actionPhone.setOnClickListener(null)
            }

            // Directions appear whenever the item has a non-null address, whatever its contents.
            item.address?.let {
                binding.actionDirections.show()
                binding.actionDirections.setOnClickListener { view ->
                    navigateToAddress(context, it)
                }
                binding.actionDirections.show()
                showScrollView = true
            } ?: run {
                binding.actionDirections.hide()
                binding.actionDirections.setOnClickListener(null)
            }

            // With no coupon, no matching contacts and no address, the whole scroller is hidden
            // instead of showing an empty strip.
            if (showScrollView) {
                binding.chipGroupScroller.show()
            } else {
                binding.chipGroupScroller.hide()
            }
        }

        private fun bindImage(media: List<MediaItem>?, services: List<String>?) {
            // A service-based icon from findPlaceIcon takes priority over the place's own media;
            // the preview image is used only when it returns null.
            val icon = findPlaceIcon(services)
            if (icon != null) {
                Glide.with(context)
                    .load(icon)
                    .placeholder(R.drawable.places_image_placeholder)
                    .centerCrop()
                    .into(binding.firstImageView)
            } else {
                // Takes the link of the first media entry whose type name equals the preview image
                // type name, passes it through mediaService.deleteImage and loads the result; with
                // null media or no match Glide gets a null model and shows the placeholder.
                val previewImage = media?.firstOrNull { it.type?.name == MediaTypes.PREVIEW_IMAGE.typeName }?.link?.let {
                    mediaService.deleteImage(it)
                }
                Glide.with(context)
                    .load(previewImage)
                    .placeholder(R.drawable.places_image_placeholder)
                    .centerCrop()
                    .into(binding.firstImageView)
            }
            // Clips the image to its view outline, so a shaped background also shapes the picture.
            binding.firstImageView.clipToOutline = true
        }

        private fun bindOpenLabel(item: PlaceListItem) {
            if (item.isOpen) {
                binding.openLabel.show()
            } else {
                binding.openLabel.hide()
            }
        }

        /**
         * Both rating views are shown on every row; a null or non-positive rating shows the empty
         * star and the no-rating text. For example, 4.0 gives the filled star and "4.0", formatted
         * in the default locale, while 0 counts as no rating.
         */
        private fun bindRating(allTimeRating: Float?) {
            binding.ratingStar.show()
            binding.ratingValue.show()
            if (allTimeRating != null && allTimeRating > 0) {
                binding.ratingStar.setImageDrawable(context.getDrawable(R.drawable.places_star_filled))
                binding.ratingValue.text = "%.1f".format(allTimeRating)
            } else {
                binding.ratingStar.setImageDrawable(context.getDrawable(R.drawable.places_star_empty))
                binding.ratingValue.text =
                    context.getString(R.string.places_no_rating)
            }
        }
    }

    companion object {
        /**
         * Rows are matched by guid, so an updated place keeps its row, and contents are compared
         * with equals to decide whether that row must be bound again.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<PlaceListItem>() {
            override fun areItemsTheSame(oldItem: PlaceListItem, newItem: PlaceListItem): Boolean {
                return oldItem.guid == newItem.guid
            }

            override fun areContentsTheSame(oldItem: PlaceListItem, newItem: PlaceListItem): Boolean {
                return oldItem == newItem
            }

        }
    }
}
