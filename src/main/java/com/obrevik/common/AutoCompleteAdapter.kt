/*
 * Supplies address suggestions to a text field from the Places autocomplete service as the user
 * types. Each filtering pass cancels any pending request and builds a new one limited to the
 * country and prefixed with cityProvider's text. It returns empty results at once. When the
 * response arrives, its primary texts replace items and publishResults is called directly.
 */
package com.obrevik.common

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.gms.tasks.CancellationTokenSource
import timber.log.Timber
import java.util.Locale

class AutoCompleteAdapter(
    context: Context,
    textViewResourceId: Int,
    val cityProvider: () -> String,
    private val language: String,
    val country: String
) :
    ArrayAdapter<String?>(
        context,
        textViewResourceId
    ), Filterable {
    /**
     * If Places.createClient throws IllegalStateException, the error is logged and null is kept,
     * so every filtering pass then returns empty results.
     */
    val placesClient by lazy {
        try {
            Places.createClient(context)
        } catch (e: IllegalStateException) {
            Timber.e(e)
            null
        }
    }
    private var items: MutableList<String?> = ArrayList()
    var currentRequest: FindAutocompletePredictionsRequest? = null
    private var currentCancellation: CancellationTokenSource? = null

    override fun getItem(position: Int): String? {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Runs in the constructor, before any filtering, so a client created later uses the Locale
     * built from language.
     */
    init {
        Places.initializeWithNewPlacesApiEnabled(
            context,
            unmaskValue("65|80|136|118|111|156|107|121|153|179|177|196|199|148|183|219|168|176|234|218|208|223|209|231|272|224|250|295|299|285|325|318|289|288|346|367|319|304|369"),
            Locale(language)
        )
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                if (placesClient == null) {
                    return FilterResults()
                }
                // A newer query replaces any pending one: cancelling its token makes the success
                // listener below ignore a late response.
                if (currentRequest != null) {
                    currentCancellation?.cancel()
                    currentRequest = null
                }
                val filterResults: FilterResults = FilterResults()
                // Old suggestions are dropped on the main thread, including when constraint is null.
                if (constraint != null) {
                    val cancellation = CancellationTokenSource()
                    // The query is the city, a space, then the typed text. For example, city
                    // "Bergen" and input "Kar" give "Bergen Kar".
                    val request = FindAutocompletePredictionsRequest.builder()
                        .setTypesFilter(listOf(PlaceTypes.ADDRESS))
                        .setCountries(country)
                        .setQuery(cityProvider() + " " + constraint)
                        .setCancellationToken(cancellation.token)
                        .build()
                    currentRequest = request
                    currentCancellation = cancellation
                    // The complete listener clears currentRequest only while it still points to
                    // this request, so an older request finishing late does not wipe a newer one's
                    // marker.
                    placesClient!!
                        .findAutocompletePredictions(request)
                        .addOnCompleteListener { if (currentRequest === request) currentRequest = null }
                        .addOnSuccessListener { response ->
                            if (cancellation.token.isCancellationRequested) return@addOnSuccessListener
                            items.clear()
                            items.addAll(response.autocompletePredictions.map { it.getPrimaryText(null).toString() }
                                .toList())
                            filterResults.values = items
                            filterResults.count = items.size
                            publishResults(constraint, filterResults)
                        }
                }
                // This object is still empty when returned, so the framework publishes no results
                // now; the success listener publishes it again once items is filled.
                return filterResults
            }

            override fun publishResults(sequence: CharSequence?, results: FilterResults?) {
                // Null or empty results clear the list and invalidate it. Otherwise items already
                // holds the new suggestions, so a change notification is enough.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged()
                } else {
                    items.clear()
                    notifyDataSetInvalidated()
                }
            }
        }
    }
}
