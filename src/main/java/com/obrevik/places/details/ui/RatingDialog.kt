/*
 * Builds and shows a star-rating dialog as soon as it is constructed. The init block inflates the
 * layout, shows the user's avatar or monogram, presets the stars to the given score and shows an
 * AlertDialog. The positive button starts disabled and is enabled once the bar reaches at least
 * one star. Each change stores the truncated rating in selectedScore, which the button passes to
 * the callback only when it lies in 1..5.
 */
package com.obrevik.places.details.ui

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.obrevik.common.MonogramUtil
import com.obrevik.common.getColor
import com.obrevik.common.getDrawable
import com.obrevik.common.setVisible
import com.obrevik.common.user.domain.model.Profile
import com.obrevik.places.R
import com.obrevik.places.databinding.RatingDialogBinding
import com.bumptech.glide.load.model.GlideUrl

class RatingDialog(
    context: Context,
    score: Int,
    avatarUrl: GlideUrl?,
    profile: Profile,
    positiveButtonFunction: (score: Int) -> Unit
) {

    private var binding: RatingDialogBinding? = RatingDialogBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays 0 until the rating bar changes, so a preset score alone never reaches the callback.
     */
    private var selectedScore: Int = 0

    init {
        binding?.let {
            // The monogram shows only when there is no avatar URL; Glide then falls back to the
            // placeholder drawable.
            it.textView.setVisible(avatarUrl == null)
            it.textView.text = MonogramUtil.getMonogram(context.resources, profile)
            Glide.with(context)
                .load(avatarUrl)
                .placeholder(context.getDrawable(R.drawable.default_avatar))
                .circleCrop()
                .into(it.imageView)
            it.ratingBar.rating = score.toFloat()

            val dialog = AlertDialog.Builder(context)
                .setView(it.root)
                .setPositiveButton(context.getString(R.string.rating_dialog_positive_button)) { _, _ ->
                    if (selectedScore in 1..5)
                        positiveButtonFunction(selectedScore)
                }
                .create()
            // getButton returns the button only after show(), so it can be disabled only after
            // this call.
            dialog.show()
            val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            disableButton(button)

            it.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
                if (rating >= 1.0f)
                    enableButton(context, button)
                else
                    disableButton(button)
                // toInt truncates, so a half-star rating of 3.5 is stored as 3.
                selectedScore = rating.toInt()
            }
        }
    }

    private fun disableButton(button: Button) {
        button.isEnabled = false
        button.setTextColor(Color.GRAY)
    }

    private fun enableButton(context: Context, button: Button) {
        button.isEnabled = true
        button.setTextColor(context.getColor(R.color.button_enabled_text))
    }
}
