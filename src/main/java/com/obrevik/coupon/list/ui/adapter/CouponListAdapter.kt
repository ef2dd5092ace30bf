/*
 * Shows coupons in a RecyclerView, one card per coupon. Assigning `coupons` redraws every row.
 * `onCreateViewHolder` inflates a card binding, and `onBindViewHolder` passes the coupon and the
 * two click callbacks to the holder's `bind`, which fills each view from that coupon. Holders are
 * recycled, so `bind` sets the click listeners, badge, image tint, points views, acceptance point
 * and favorite icon on every call, and does not rely on what an earlier coupon left behind.
 */
package com.obrevik.coupon.list.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obrevik.common.RoundedTopViewOutlineProvider
import com.obrevik.common.emptyToNull
import com.obrevik.common.formatDate
import com.obrevik.common.getDrawable
import com.obrevik.common.hide
import com.obrevik.common.disable
import com.obrevik.common.enable
import com.obrevik.common.setGrayscale
import com.obrevik.common.show
import com.obrevik.common.media.MediaService
import com.obrevik.coupon.R
import com.obrevik.coupon.databinding.CouponListItemBinding
import com.obrevik.coupon.domain.model.Coupon
import com.obrevik.coupon.domain.model.CouponRequestStatus
import com.obrevik.coupon.domain.model.isUsable
import com.obrevik.coupon.util.isStep2StopPointCoupon
import java.util.ArrayList

internal class CouponListAdapter(
    private val context: Context,
    private val mediaService: MediaService,
    private val couponSelectedListener: (Coupon) -> Unit,
    private val favoriteToggledListener: (Coupon) -> Unit
) : RecyclerView.Adapter<CouponListAdapter.CouponListItemViewHolder>() {

    /**
     * Only assigning a new list notifies the adapter; changing the current list in place does not
     * redraw anything.
     */
    var coupons: List<Coupon> = ArrayList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Every row is rebound without item animations, which is why the lint warning is
            // suppressed on this setter.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = coupons.size

    override fun onBindViewHolder(holder: CouponListItemViewHolder, position: Int) {
        val item = coupons[position]
        holder.bind(item, couponSelectedListener, favoriteToggledListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponListItemViewHolder {
        val binding = CouponListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CouponListItemViewHolder(binding, mediaService)
    }

    /**
     * Declared inner so that `bind` can use the adapter's `context` for strings, drawables,
     * dimensions and Glide.
     */
    internal inner class CouponListItemViewHolder(
        private val binding: CouponListItemBinding,
        private val mediaService: MediaService
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            coupon: Coupon,
            couponSelectedListener: (Coupon) -> Unit,
            favoriteToggledListener: (Coupon) -> Unit
        ) {
            // The lambda captures the coupon of this bind, and each rebind replaces it, so a
            // recycled card reports only its current coupon.
            binding.root.setOnClickListener { couponSelectedListener(coupon) }

            binding.discount.text = coupon.title
            binding.expiry.text = coupon.discount

            // The badge appears only for a count of two or more; for example, 3 shows the
            // count-badge string with 3, while 1 or 0 hides it.
            if (coupon.displayCount > 1) {
                binding.badgeView.show()
                binding.badgeView.text = context.getString(R.string.couponCountBadge, coupon.displayCount)
            } else {
                binding.badgeView.hide()
            }

            // A blank URL skips the Glide request entirely, so no placeholder is loaded for it.
            if (coupon.imageUrl.isNotBlank()) {
                Glide.with(context)
                    .load(mediaService.cacheImage(coupon.imageUrl.emptyToNull()))
                    .placeholder(R.drawable.ic_coupon_image_default)
                    .centerCrop()
                    .into(
                        binding.couponImage
                    )
            }

            // Clears any grayscale filter left by the coupon previously bound to this holder
            // before it is decided again below.
            binding.couponImage.colorFilter = null

            // The image is grayed only when the coupon is neither requestable nor usable; either
            // condition alone keeps it in color.
            if (!coupon.isRequestable && !coupon.isUsable()) {
                binding.couponImage.setGrayscale()
            }
            if (coupon.isStep2StopPointCoupon()) {
                binding.step2StopPoints.show()
                binding.step2StopLogoView.show()
                // The plural form is chosen from the value converted to Int, while the Long is the
                // format argument; a missing price config or point value shows as 0.
                binding.step2StopPoints.text =
                    context.resources.getQuantityString(
                        R.plurals.step2StopPoints,
                        coupon.priceConfig?.step2StopPoint?.toInt() ?: 0,
                        coupon.priceConfig?.step2StopPoint ?: 0L
                    )
                // Requestable enables the logo and points; purchased hides only the points and
                // leaves the logo visible; any other non-requestable status shows both disabled.
                if (coupon.isRequestable) {
                    binding.step2StopLogoView.enable()
                    binding.step2StopPoints.enable()
                } else {
                    if (coupon.requestStatus == CouponRequestStatus.PURCHASED) {
                        binding.step2StopPoints.hide()
                    } else {
                        binding.step2StopLogoView.disable()
                        binding.step2StopPoints.disable()
                    }
                }
            } else {
                binding.step2StopPoints.hide()
                binding.step2StopLogoView.hide()
            }

            // A new rounded-top outline is set on each bind, and `clipToOutline` is what actually
            // clips the image to it.
            binding.couponImage.outlineProvider =
                RoundedTopViewOutlineProvider(context.resources.getDimension(R.dimen.coupon_image_corner_radius))
            binding.couponImage.clipToOutline = true

            // Only the first acceptance point is shown; for a null or empty list, INVISIBLE keeps
            // the views' space so the card layout does not shift.
            val poi = coupon.acceptancePoints?.firstOrNull()
            if (poi != null) {
                binding.acceptancePointTextView.show()
                binding.acceptancePointImageView.show()
                binding.acceptancePointTextView.text = poi
            } else {
                binding.acceptancePointTextView.visibility = View.INVISIBLE
                binding.acceptancePointImageView.visibility = View.INVISIBLE
            }

            val date = coupon.validUntil.time
            binding.date.text = date.formatDate()

            // The if/else is an expression, and the chosen filled or outline drawable is handed to
            // `let`.
            if (coupon.isFavorite) {
                context.getDrawable(R.drawable.ic_favorite_filled)
            } else {
                context.getDrawable(R.drawable.ic_favorite_outline)
            }.let {
                binding.checkImage.setImageDrawable(it)
            }

            // A tap only reports the coupon; the icon changes only after `coupons` is reassigned
            // with an updated `isFavorite`.
            binding.checkImage.setOnClickListener {
                favoriteToggledListener(coupon)
            }
        }
    }
}
