/*
 * Compound view that inflates its layout into itself and exposes setters for the title text and
 * the progress stroke width; setViewType only stores the type.
 */
package com.obrevik.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.obrevik.common.databinding.ArcProgressViewBinding

class ArcProgressView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private var binding: ArcProgressViewBinding = ArcProgressViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var viewType: StatisticsViewType? = null

    fun setBottomText(resId: Int) {
        binding.title.setText(resId)
    }

    /**
     * Takes a dimension resource id, resolves it to whole pixels for the current display, then
     * applies it as a float stroke width.
     */
    fun setLineWidth(value: Int) {
        setLineWidth(context.resources.getDimensionPixelSize(value).toFloat())
    }

    fun setViewType(viewType: StatisticsViewType) {
        this.viewType = viewType
    }

    private fun setLineWidth(progressWidth: Float) {
        binding.progress.strokeWidth = progressWidth
    }
}
