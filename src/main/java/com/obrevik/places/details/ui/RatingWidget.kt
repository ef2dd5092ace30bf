/*
 * A ConstraintLayout view that shows a place's average score and the current user's own rating.
 * Callers push state through properties: currentScore switches between the footer text and the
 * score group, myScore switches between the rate button and the user's rating group, and avatarUrl
 * loads the avatar through Glide. Every setter and method goes through binding?.let, so after the
 * view is detached they all do nothing.
 */
package com.obrevik.places.details.ui

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.obrevik.common.MonogramUtil
import com.obrevik.common.getDrawable
import com.obrevik.common.setOnClickListenerForReferencedViews
import com.obrevik.common.setReferencedViewsEnabled
import com.obrevik.common.setVisible
import com.obrevik.common.user.domain.model.Profile
import com.obrevik.places.R
import com.obrevik.places.databinding.RatingWidgetBinding
import com.bumptech.glide.load.model.GlideUrl

class RatingWidget constructor (context: Context, attrSet: AttributeSet): ConstraintLayout(context, attrSet) {

    private var binding: RatingWidgetBinding? = RatingWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    var currentScore: Float? = null
        set(value) {
            field = value
            binding?.let {
                it.ratingFooterText.setVisible(value == null)
                it.ratingGroup.setVisible(value != null)
                value?.let { score ->
                    it.ratingTitle.text = String.format("%.1f", score)
                }
            }
        }

    var myScore: Int? = null
        set(value) {
            field = value
            binding?.let {
                // Both null and 0 count as not rated and show the rate button; a null value also
                // leaves the bar's previous stars untouched.
                val showRateButton = value == null || value == 0
                value?.let { rating ->
                    it.ratingBar.rating = rating.toFloat()
                }
                it.ratingExtraGroup.setVisible(!showRateButton)
                it.ratingButton.setVisible(showRateButton)
            }
        }

    var avatarUrl: GlideUrl? = null
        set(value) {
            field = value
            binding?.let {
                Glide.with(context)
                    .load(value)
                    .placeholder(context.getDrawable(R.drawable.default_avatar))
                    .circleCrop()
                    .into(it.ratingIcon)
            }
        }

    fun disable() {
        this.setEnabled(false)
    }

    fun enable() {
        this.setEnabled(true)
    }

    /**
     * Toggles only the rate button and the views referenced by ratingExtraGroup.
     */
    override fun setEnabled(enabled: Boolean) {
        binding?.let {
            it.ratingButton.isEnabled = enabled
            it.ratingExtraGroup.setReferencedViewsEnabled(enabled)
        }
    }

    var rateButtonOnClickListener: ((View) -> Unit)? = null
        set(value) {
            binding?.let {
                // The same listener is attached to every view referenced by ratingExtraGroup as
                // well as to the rate button.
                it.ratingExtraGroup.setOnClickListenerForReferencedViews(value!!)
                it.ratingButton.setOnClickListener(value)
            }
        }

    fun showMonogram(resources: Resources, profile: Profile) {
        binding?.let {
            // Visibility depends on avatarUrl at the time of the call, so avatarUrl should be set
            // before this is called.
            it.ratingCountText.setVisible(avatarUrl == null)
            it.ratingCountText.text = MonogramUtil.getMonogram(resources, profile)
        }
    }


    override fun onDetachedFromWindow() {
        // Clearing the binding makes later property sets on this view do nothing.
        binding = null
        super.onDetachedFromWindow()
    }

}
