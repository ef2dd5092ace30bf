// Stand-in for the Google Places SDK (com.google.android.libraries.places:places): the served 6.x
// lacks the API the app calls (Places.initialize, TypeFilter, setTypeFilter, setCountry) and the
// autocomplete needs Google's servers, which this app's host cannot reach. Keeps the
// key it is initialized with and hands out a client that finds no predictions.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Locale;

public final class Places {
  private static String apiKey;

  private Places() {
  }

  public static synchronized void initializeWithNewPlacesApiEnabled(Context context, String apiKey) {
    Places.apiKey = apiKey;
  }

  public static synchronized void initializeWithNewPlacesApiEnabled(Context context, String apiKey, Locale locale) {
    initializeWithNewPlacesApiEnabled(context, apiKey);
  }

  public static synchronized boolean isInitialized() {
    return apiKey != null;
  }

  /** @throws IllegalStateException when Places has not been initialized */
  public static synchronized PlacesClient createClient(Context context) {
    if (apiKey == null) throw new IllegalStateException("Places must be initialized first.");
    return new PlacesClient.NoServerClient();
  }
}
