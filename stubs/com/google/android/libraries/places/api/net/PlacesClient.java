// Stand-in for the Google Places SDK client (see stubs/.../places/api/Places.java): without
// Google's servers every autocomplete lookup succeeds with no predictions.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public interface PlacesClient {
  Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

  final class NoServerClient implements PlacesClient {
    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
      return Tasks.forResult(new FindAutocompletePredictionsResponse(Collections.emptyList()));
    }
  }
}
