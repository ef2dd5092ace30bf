/*
 * ArrayAdapter that renders each Country's displayName in a default_dropdown_item row. On first
 * inflation it stores a holder in the row's tag, and recycled views read that holder back instead
 * of inflating again.
 */
package com.obrevik.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.obrevik.common.CountryCodeHelper.Country
import com.obrevik.common.databinding.DefaultDropdownItemBinding

internal class CountryDropdownAdapter(
  context: Context,
  private val countryList: ArrayList<Country>,
) : ArrayAdapter<Country>(
  context,
  R.layout.default_dropdown_item,
  countryList,
) {

  /**
   * Reads the constructor list directly, so callers' changes to that list are seen here.
   */
  override fun getItem(position: Int): Country =
    countryList[position]

  override fun getView(
    position: Int,
    convertView: View?,
    parent: ViewGroup,
  ): View {
    val country = countryList[position]
    val holder =
      if (convertView == null) {
        val binding = DefaultDropdownItemBinding.inflate(LayoutInflater.from(parent.context))
        CountryDropdownItemViewHolder(binding)
          .also {
            // The tag is the only link from a recycled view back to its binding. The else branch
            // casts it back.
            it.root.tag = it
          }
      } else {
        convertView.tag as CountryDropdownItemViewHolder
      }

    holder.binding.text.setText(country.displayName)

    return holder.root
  }

  class CountryDropdownItemViewHolder(
    val binding: DefaultDropdownItemBinding,
  ) {
    val root: View = binding.root
  }

}
