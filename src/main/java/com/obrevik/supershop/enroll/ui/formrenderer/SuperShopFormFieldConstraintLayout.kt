/*
 * Base view for one enrollment form field. It inflates the field layout when attached to a window
 * and drops the binding when detached. render fills the title, prefix and suffix from the
 * SuperShopFormField descriptor. Because render returns early while binding is null, it only has
 * an effect after onAttachedToWindow. Prefix and suffix text go through bbCodeToHtml and
 * HtmlCompat, with LinkMovementMethod so links in them respond to taps.
 */
package com.obrevik.supershop.enroll.ui.formrenderer

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat

import com.obrevik.common.getColorCompat
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.supershop.R
import com.obrevik.supershop.databinding.FormFieldBinding
import com.obrevik.supershop.domain.model.SuperShopFormField

@SuppressLint("ViewConstructor")
open class SuperShopFormFieldConstraintLayout(
    context: Context,
    open val fieldDescriptor: SuperShopFormField,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set in onAttachedToWindow and cleared in onDetachedFromWindow, so it is non-null only while
     * the view is attached.
     */
    var binding: FormFieldBinding? = null

    /**
     * Appends an asterisk to the title to mark a required field.
     *
     * Creates a [SpannableString] and sets a [ForegroundColorSpan]
     * on the appended asterisk.
     *
     * @param title The title of the form field
     * @return A [SpannableString] representing the corresponding title with a colored asterisk appended.
     */
    private fun appendRequiredMark(title: String): SpannableString {
        // The asterisk is always the last character. For "Email", writtenTitle is "Email *" with
        // length 7, so the span covers 6..7 and colours only the "*".
        val writtenTitle = "$title *"
        val spannableString = SpannableString(writtenTitle)
        val red = context.getColorCompat(R.color.supershop_required_mark)
        spannableString.setSpan(
            ForegroundColorSpan(red),
            writtenTitle.length - 1,
            writtenTitle.length,
            0
        )
        return spannableString
    }

    fun render() {
        val currentBinding = binding ?: return
        val fieldName = fieldDescriptor.name

        // The "cardnumber" and "password" fields take their title from string resources, and every
        // other field uses the descriptor's label.
        val title = if (fieldName == "cardnumber") context.getString(R.string.supershop_form_card_number_label)
        else if (fieldName == "password") context.getString(R.string.supershop_form_password_label)
        else fieldDescriptor.label

        currentBinding.titleText.text =
            if (fieldDescriptor.isRequired) appendRequiredMark(title = title)
            else title

        // A null tooltip becomes empty so the concatenation below never inserts the text "null".
        val tooltip = fieldDescriptor.tooltip.orEmpty()

        // The prefix view is only shown and filled when prefixText is non-null; otherwise it keeps
        // the visibility set in the layout.
        fieldDescriptor.prefixText?.let { label ->
            with(currentBinding.formItemPrefix) {
                show()
                text = HtmlCompat.fromHtml(bbCodeToHtml(label), HtmlCompat.FROM_HTML_MODE_LEGACY)
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
        // A password field always gets the hint string, even when suffixText is null. For other
        // fields a null suffixText skips the suffix block, which also means the tooltip is not
        // shown.
        val error = if (fieldDescriptor.name == "password") context.getString(R.string.supershop_form_password_hint) else fieldDescriptor.suffixText
        error?.let { label ->
            val text = if (tooltip.isNotEmpty()) "$tooltip<br />$label"
            else "$tooltip$label"

            with(currentBinding.formItemSuffix) {
                show()
                this.text = HtmlCompat.fromHtml(bbCodeToHtml(text), HtmlCompat.FROM_HTML_MODE_LEGACY)
                movementMethod = LinkMovementMethod.getInstance()
            }
        }

        // Hides this whole field view, not only its inflated children.
        if (!fieldDescriptor.isVisible) {
            hide()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Passing true attaches the inflated layout as a child of this view.
        binding = FormFieldBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onDetachedFromWindow() {
        binding = null
        super.onDetachedFromWindow()
    }
}
