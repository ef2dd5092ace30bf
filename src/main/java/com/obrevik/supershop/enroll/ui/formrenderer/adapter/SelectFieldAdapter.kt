/*
 * Drives a dropdown of form options where an option whose value is "-" is drawn as a header row
 * and every other option as an item row. The options are held in the adapter's own list, which
 * setOptions replaces and then announces; getCount, getItem, getItemViewType and isEnabled all
 * read that list, not ArrayAdapter's internal storage. getView picks a binder by view type. Each
 * binder reuses a recycled row only when its tag holds the matching holder type, and otherwise
 * inflates a new binding. Disabled options get the disabled text color, and the rest get back the
 * color saved when their holder was made.
 */
package com.obrevik.supershop.enroll.ui.formrenderer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.obrevik.common.getColor
import com.obrevik.supershop.R
import com.obrevik.supershop.databinding.FormItemSelectListHeaderBinding
import com.obrevik.supershop.databinding.FormItemSelectListItemBinding
import com.obrevik.supershop.domain.model.SuperShopFormOption

class SelectFieldAdapter(context: Context) : ArrayAdapter<SuperShopFormOption>(context, R.layout.form_item_select_list_item) {

  /**
   * Backing list for every positional override, replaced whole by setOptions rather than added to
   * ArrayAdapter's own list.
   */
  private var options = emptyList<SuperShopFormOption>()

  override fun getItem(position: Int) = options[position]

  /**
   * Uses equality of SuperShopFormOption and returns -1 when no option matches.
   */
  fun indexOfOption(item: SuperShopFormOption) = options.indexOf(item)

  fun setOptions(value: List<SuperShopFormOption>) {
    options = value
    notifyDataSetChanged()
  }

  private fun bindHeaderView(option: SuperShopFormOption, convertView: View?, parent: ViewGroup): View {
    val holder: FormItemSelectListHeaderHolder

    // The tag check matters because a recycled row may be an item row, and binding it as a header
    // would use the wrong layout.
    if (convertView != null && convertView.tag is FormItemSelectListHeaderHolder) {
      holder = convertView.tag as FormItemSelectListHeaderHolder
    } else {
      val binding = FormItemSelectListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      holder = FormItemSelectListHeaderHolder(binding)
      holder.root.tag = holder
    }

    holder.binding.titleText.text = option.name

    if (option.isDisabled){
      holder.binding.titleText.setTextColor(context.getColor(R.color.supershop_text_disabled))
    } else {
      // Restoring the saved colors is needed because a recycled row may still have the disabled
      // color from the option it last showed.
      holder.binding.titleText.setTextColor(holder.defaultTextColors)
    }

    return holder.root
  }

  private fun bindItemView(option: SuperShopFormOption, convertView: View?, parent: ViewGroup): View {
    val holder: FormItemSelectListItemHolder

    if (convertView != null && convertView.tag is FormItemSelectListItemHolder) {
      holder = convertView.tag as FormItemSelectListItemHolder
    } else {
      val binding = FormItemSelectListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      holder = FormItemSelectListItemHolder(binding)
      holder.root.tag = holder
    }

    holder.binding.titleText.text = option.name

    if (option.isDisabled){
      holder.binding.titleText.setTextColor(context.getColor(R.color.supershop_text_disabled))
    } else {
      holder.binding.titleText.setTextColor(holder.defaultTextColors)
    }

    return holder.root
  }

  // Options whose value is "-" are headers and cannot be selected
  override fun isEnabled(position: Int) = options[position].value != "-" && !options[position].isDisabled

  /**
   * The id is only the position, so after setOptions the same id can stand for a different option.
   */
  override fun getItemId(position: Int) = position.toLong()

  /**
   * Header rows are type 2 and item rows are type 1; getView branches on exactly these values.
   */
  override fun getItemViewType(position: Int) = if (options[position].value == "-") 2 else 1

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    val option = options[position]

    return when (getItemViewType(position)) {
      // Any type other than 1 falls through to the header binder.
      1 -> bindItemView(option, convertView, parent)
      else -> bindHeaderView(option, convertView, parent)
    }
  }

  override fun getCount() = options.size

  class FormItemSelectListHeaderHolder(val binding: FormItemSelectListHeaderBinding) {
    val root: View = binding.root
    /**
     * Read once, when the holder is created and before any color is set, so it keeps the layout's
     * own colors.
     */
    val defaultTextColors = binding.titleText.textColors
  }

  class FormItemSelectListItemHolder(val binding: FormItemSelectListItemBinding) {
    val root: View = binding.root
    val defaultTextColors = binding.titleText.textColors
  }
}
