/*
 * Supplies the rows of a selector list from an ArrayList of SelectorItem. getView inflates a row
 * only when no recycled view is given and keeps its holder in the view's tag. Later calls cast
 * that tag back and rebind. bindItem picks the title view by length and marks the row whose id
 * equals selectedItemId.
 */
package com.obrevik.nmfrcommon.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.obrevik.common.emptyToNull
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.nmfrcommon.R
import com.obrevik.nmfrcommon.databinding.SelectorListItemBinding
import com.obrevik.nmfrcommon.domain.model.SelectorItem

internal class SelectorAdapter(
  context: Context,
  private val list: ArrayList<SelectorItem>,
  private var selectedItemId: String?,
) : ArrayAdapter<SelectorItem>(context, R.layout.selector_list_item, list) {

  override fun getItem(position: Int): SelectorItem = list[position]

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    val item: SelectorItem = list[position]
    val itemHolder: SelectorAdapterItemViewHolder?
    if (convertView === null) {
      val inflater: LayoutInflater = LayoutInflater.from(parent.context)
      val binding = SelectorListItemBinding.inflate(inflater, parent, false)
      itemHolder = SelectorAdapterItemViewHolder(binding)
      // Storing the holder in the tag is what lets the cast in the else branch work on a recycled
      // row.
      itemHolder.root.tag = itemHolder
    } else {
      itemHolder = convertView.tag as SelectorAdapterItemViewHolder
    }
    bindItem(itemHolder.binding, item)
    return itemHolder.root
  }

  private fun bindItem(binding: SelectorListItemBinding, item: SelectorItem) {
    // Long titles are shown in the alternate title view
    if (item.title.length < 15) {
      binding.title.show()
      binding.alternateTitle.hide()
      binding.title.text = item.title
    } else {
      binding.title.hide()
      binding.alternateTitle.show()
      binding.alternateTitle.text = item.title
    }
    // A null or empty subtitle clears the text.
    binding.subtitle.text = item.subtitle?.emptyToNull()
    binding.leadingIcon.setImageResource(item.icon)
    // The trailing icon's selected state is set on every bind, so a recycled row never keeps an
    // old mark.
    binding.trailingIcon.isSelected = item.id == selectedItemId
  }

  internal class SelectorAdapterItemViewHolder(val binding: SelectorListItemBinding) {
    /**
     * Kept so getView returns the same view whose tag holds this holder.
     */
    val root: View = binding.root
  }
}
