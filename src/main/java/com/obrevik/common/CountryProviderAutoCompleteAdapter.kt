/*
 * Address-suggestion adapter backed by Google Places autocomplete. Each filter pass cancels the
 * pending request and clears shown predictions on the main thread. It then sends a new
 * address-type request limited to one country, whose query is queryFlow's text plus the typed
 * constraint. Results arrive asynchronously: primary texts are appended to predictions and
 * published from the success listener, not from the value performFiltering returns. request,
 * cancellationTokenSource and predictions are shared between passes.
 */
package com.obrevik.common

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import timber.log.Timber

class CountryProviderAutoCompleteAdapter(
  context: Context,
  val queryFlow: () -> String?,
  val defaultCountry: String,
  val countryFlow: () -> String?,
) : ArrayAdapter<String>(context, 0), Filterable {

  /**
   * The request still in flight. The completion listener clears it only if it is still that same
   * request.
   */
  var request: FindAutocompletePredictionsRequest? = null

  private var cancellationTokenSource: CancellationTokenSource? = null

  // Null when the Places SDK has not been initialized.
  val placesClient: PlacesClient? by lazy {
    try {
      Places.createClient(context)
    } catch (ex: IllegalStateException) {
      Timber.e(ex)
      null
    }
  }

  /**
   * Backing list for getItem and getCount; the ArrayAdapter's own storage stays empty.
   */
  private var predictions: MutableList<String> = ArrayList()

  override fun getItem(index: Int): String? {
    return predictions[index]
  }

  override fun getCount(): Int {
    return predictions.size
  }

  override fun getFilter(): Filter? {
    return object : Filter() {

      override fun publishResults(sequence: CharSequence?, filterResults: FilterResults?) {
        // A count above zero refreshes the list, while zero tells the view the data is no longer
        // valid.
        if (filterResults != null && filterResults.count > 0) {
          notifyDataSetChanged()
        } else {
          notifyDataSetInvalidated()
        }
      }

      override fun performFiltering(constraint: CharSequence?): FilterResults? {
        // Without a Places client, filtering yields empty results and no request is made.
        if (placesClient == null) {
          return FilterResults()
        }
        var filterResults = FilterResults()
        // Cancelling the previous token makes its success handler skip adding stale predictions.
        if (request != null) {
          cancellationTokenSource?.cancel()
          request = null
        }
        // Filter runs performFiltering on a worker thread, so the clear is posted to the main
        // thread where adapter changes belong.
        Handler(Looper.getMainLooper()).post {
          predictions.clear()
          notifyDataSetChanged()
        }
        if (constraint != null) {
          // A country from countryFlow is lower-cased. defaultCountry is used exactly as given.
          val country = countryFlow()?.lowercase() ?: defaultCountry
          val newRequest =
            FindAutocompletePredictionsRequest.builder().setTypesFilter(listOf(PlaceTypes.ADDRESS))
              .setCountries(country)
              .setQuery((queryFlow()?.let { "$it " } ?: "") + constraint)
              .setCancellationToken(CancellationTokenSource().also { cancellationTokenSource = it }.token)
              .build().apply {
                request = this
              }
          // Task listeners run on the main thread by default, so predictions is changed there.
          placesClient!!.findAutocompletePredictions(newRequest).addOnCompleteListener {
            // Runs on both success and failure; a newer request stored since stays.
            if (request === newRequest) request = null
          }.addOnSuccessListener { response ->
            if (newRequest.cancellationToken?.isCancellationRequested == true) return@addOnSuccessListener
            predictions.addAll((response.autocompletePredictions.map {
              it.getPrimaryText(
                null
              ).toString()
            }))
            // Fills the same FilterResults object performFiltering already returned.
            filterResults.let {
              it.values = predictions
              it.count = predictions.size
            }
            publishResults(constraint, filterResults)
          }
        }
        // This returns before the Places call finishes, so the framework usually publishes a count
        // of 0 and invalidates. The real update comes from the success listener.
        return filterResults
      }

    }
  }

}
