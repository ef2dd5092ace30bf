/*
 * Shows each ChoicePair's label as a row in a dropdown list. Rows are inflated once and then
 * reused: a holder kept in the row view's tag carries the binding. The divider is hidden under the
 * final row.
 */
package com.obrevik.survey.questions.ui.stepper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.formrenderer.ChoicePair
import com.obrevik.survey.R
import com.obrevik.survey.databinding.FormItemDropdownItemBinding

class DropdownChoiceAdapter(
    context: Context,
    private val choices: ArrayList<ChoicePair>
) : ArrayAdapter<ChoicePair>(context, R.layout.form_item_dropdown_item, choices) {

    /**
     * Keeps the binding so a recycled row can be rebound without inflating again. It is stored in
     * the root view's tag.
     */
    class FormItemDropdownItemViewHolder(val binding: FormItemDropdownItemBinding) {
        val root: View = binding.root
    }

    override fun getItem(position: Int) : ChoicePair = choices[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val choice = choices[position]
        val holder: FormItemDropdownItemViewHolder

        /*
         * Using ViewHolder pattern to speedup list rendering
         */
        if (convertView == null) {
            val binding = FormItemDropdownItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            holder = FormItemDropdownItemViewHolder(binding)
            holder.root.tag = holder
        } else {
            // A non-null convertView is a row this method built earlier, so its tag already holds
            // a holder.
            holder = convertView.tag as FormItemDropdownItemViewHolder
        }

        bindRow(holder.binding, choice, position)

        return holder.root
    }

    private fun bindRow(binding: FormItemDropdownItemBinding, choice: ChoicePair, position: Int) {
        binding.label.text = choice.choice.label

        // Both branches are needed because a reused row may keep an earlier divider state. For
        // example, with 3 choices, rows 0 and 1 show the divider and row 2 hides it.
        if (position == choices.size - 1) {
            binding.divider.hide()
        } else {
            binding.divider.show()
        }
    }
}
