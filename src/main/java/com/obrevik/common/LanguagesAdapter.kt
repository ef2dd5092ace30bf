/*
 * Backs the language ListView with every AvailableLanguages entry, in enum order. Each row shows
 * the entry's name string resource and passes its languageTag to onLanguageSelected when clicked.
 */
package com.obrevik.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

class LanguagesAdapter(private val context: Context, private val onLanguageSelected: (languageTag: String)-> Unit) : BaseAdapter() {

    private val languages: Array<AvailableLanguages> = AvailableLanguages.values()

    /**
     * Reassigned on every getView call, so it only ever points at the most recently built row's
     * label.
     */
    private lateinit var languageName: TextView

    override fun getItem(position: Int): AvailableLanguages {
        return languages[position]
    }

    override fun getCount(): Int {
        return languages.size
    }

    override fun getItemId(position: Int): Long {
        // The id is the enum constant's hashCode widened to Long.
        return languages[position].hashCode().toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val language = languages[position]

        // Inflate the layout for this list item
        val languageView = LayoutInflater.from(context).inflate(R.layout.language_item, parent, false)
        languageName = languageView.findViewById(R.id.languageName)

        languageName.text = context.getString(language.languageName)

        languageView.setOnClickListener {
            onLanguageSelected(language.languageTag)
        }

        return languageView
    }
}
