/*
 * Fills a RecyclerView with file-upload rows, each pairing a Choice with an optional FileChoice. A
 * row whose guid equals selectedGuid shows only a progress bar. A row with a file shows a
 * thumbnail, rendered from PDF data or loaded by Glide. Any other row shows a status chip.
 * Assigning choices or selectedGuid triggers a redraw, but assigning errorGuids does not, so it
 * only takes effect on the next bind. Clicks reach clickListener with the choice guid and whether
 * a file exists, and only while selectedGuid is null.
 */
package com.obrevik.survey.questions.ui.stepper

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obrevik.common.displayMetrics
import com.obrevik.common.getDrawable
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.common.pdfrenderer.PdfRenderHelper
import com.obrevik.formrenderer.Choice
import com.obrevik.formrenderer.FileChoice
import com.obrevik.survey.databinding.FormItemFileItemBinding

class FileChoiceAdapter(
    private val context: Context,
    private val clickListener: (questionGuid: String, isFileUploaded: Boolean) -> Unit
) : RecyclerView.Adapter<FileChoiceAdapter.FileChoiceViewHolder>() {

    /**
     * Declared inner so bind can read the adapter's selectedGuid, errorGuids and context.
     */
    inner class FileChoiceViewHolder(private val binding: FormItemFileItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(
            questionChoice: Choice,
            choice: FileChoice?,
            clickListener: (questionGuid: String, isFileUploaded: Boolean) -> Unit
        ) {
            val questionGuid = questionChoice.choiceGuid.guid

            binding.fileSize.text = if (questionChoice.isMandatory) {
                buildHintText(questionChoice.label)
            } else {
                questionChoice.label
            }

            // This is the busy row: every other element is hidden so that only the progress bar
            // remains.
            if (selectedGuid == questionGuid) {
                binding.statusChip.hide()
                binding.separator.hide()
                binding.divider.hide()
                binding.fileName.hide()
                binding.progressBar.show()
            } else {
                binding.progressBar.hide()
                // chip stays null unless the file branch below runs. That lets the status-chip
                // fallback handle only rows without a FileChoice.
                var chip : Unit? = null

                choice?.let {
                    binding.statusChip.hide()

                    // For PDFs, a bitmap is rendered from choice.data, using the display width as
                    // the size.
                    if (choice.mimeType == "application/pdf") {
                        val bitmap = PdfRenderHelper.renderPageToBitmap(choice.data, displayMetrics.widthPixels)

                        binding.fileIcon.setImageBitmap(bitmap)
                        binding.separator.hide()
                        binding.divider.show()

                        binding.fileIcon.clipToOutline = true
                        binding.fileIcon.setOnClickListener {
                            // Clicks are dropped while any row is selected. The value true tells
                            // the listener that a file already exists.
                            if (selectedGuid == null) {
                                clickListener.invoke(questionGuid, true)
                            }
                        }
                    } else {
                        // This is non-null only when publicUrl exists, because Glide runs only
                        // then. Otherwise the placeholder is set directly, so a recycled view
                        // never keeps another row's image.
                        val requestManager = choice.publicUrl?.let { imageUrl ->
                            Glide.with(context)
                                .load(imageUrl)
                                .placeholder(com.obrevik.survey.R.drawable.survey_file_placeholder)
                                .centerCrop()
                                .into(binding.deleteIcon)
                        }

                        if (requestManager == null) {
                            binding.deleteIcon.setImageDrawable(context.getDrawable(com.obrevik.survey.R.drawable.survey_file_placeholder))
                        }

                        binding.divider.hide()
                        binding.separator.show()


                        binding.deleteIcon.clipToOutline = true
                        binding.deleteIcon.setOnClickListener {
                            if (selectedGuid == null) {
                                clickListener.invoke(questionGuid, true)
                            }
                        }
                    }

                    chip = Unit
                }

                chip ?: run {
                    binding.separator.hide()
                    binding.divider.hide()
                    binding.statusChip.show()
                    binding.statusChip.setOnClickListener {
                        if (selectedGuid == null) {
                            // The value false tells the listener that no file exists yet.
                            clickListener.invoke(questionGuid, false)
                        }
                    }
                }

                // errorGuids is read only here, during binding.
                if (errorGuids.contains(questionGuid)) {
                    binding.fileName.show()
                } else {
                    binding.fileName.hide()
                }
            }
        }
    }

    /**
     * Resolved once, on the first mandatory label.
     */
    private val hintColor by lazy {
        context.getColor(com.obrevik.survey.R.color.survey_hint_text)
    }

    private val asteriskColor by lazy {
        context.getColor(com.obrevik.survey.R.color.survey_required_mark)
    }

    /*
     * Colors the hint text and appends a colored asterisk
     */
    private fun buildHintText(hintText: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()

        val label = SpannableString(hintText)
        val star = SpannableString(" *")

        // For example, "Receipt" gets hint color over characters 0 to 7, and the result reads
        // "Receipt *".
        label.setSpan(
            ForegroundColorSpan(hintColor),
            0,
            hintText.length,
            0
        )

        // The span covers both characters of " *": the space and the asterisk.
        star.setSpan(
            ForegroundColorSpan(asteriskColor),
            0,
            2,
            0
        )

        spannableStringBuilder.apply {
            append(label)
            append(star)
        }

        return spannableStringBuilder
    }

    var errorGuids = listOf<String>()
    var selectedGuid : String? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value

            // A null value triggers no notification here. A guid found in choices redraws only
            // that row. An unknown guid redraws every row.
            value?.let {
                // For example, if the guid matches the third pair, index is 2 and only
                // notifyItemChanged(2) runs.
                val index = choices.indexOfFirst { it.first.choiceGuid.guid == value }
                if (index > -1) {
                    notifyItemChanged(index)
                    return@let
                }

                notifyDataSetChanged()
            }
        }

    /**
     * Replacing the list redraws all rows. selectedGuid and errorGuids are kept as they are.
     */
    var choices: List<Pair<Choice, FileChoice?>> = ArrayList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return choices.size
    }

    override fun onBindViewHolder(holder: FileChoiceViewHolder, position: Int) {
        // An out-of-range position binds nothing, so the holder keeps its previous content.
        choices.getOrNull(position)?.let {
            holder.bind(it.first, it.second, clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileChoiceViewHolder {
        val binding = FormItemFileItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return FileChoiceViewHolder(binding)
    }

    /**
     * Returns null instead of -1 when no Choice has this guid.
     */
    fun indexOfChoice(questionChoiceGuid: String): Int? = choices.indexOfFirst { (choice, _) -> choice.choiceGuid.guid == questionChoiceGuid }.let {
        if (it > -1) {
            it
        } else {
            null
        }
    }
}
