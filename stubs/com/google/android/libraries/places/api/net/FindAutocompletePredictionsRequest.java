// Stand-in for the Google Places SDK autocomplete request (see stubs/.../places/api/Places.java).
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.CancellationToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Only holds what the builder was given: the NoServerClient in these stubs returns no predictions
 * whatever the query or filters, unlike Places, which sends them to Google's autocomplete service.
 */
public final class FindAutocompletePredictionsRequest {
  private final String query;
  private final List<String> countries;
  private final List<String> typesFilter;
  private final CancellationToken cancellationToken;

  private FindAutocompletePredictionsRequest(String query, List<String> countries, List<String> typesFilter,
      CancellationToken cancellationToken) {
    this.query = query;
    this.countries = countries;
    this.typesFilter = typesFilter;
    this.cancellationToken = cancellationToken;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String getQuery() {
    return query;
  }

  public List<String> getCountries() {
    return countries;
  }

  public List<String> getTypesFilter() {
    return typesFilter;
  }

  /** The token given to the builder, or null. */
  public CancellationToken getCancellationToken() {
    return cancellationToken;
  }

  public static final class Builder {
    private String query;
    private List<String> countries = new ArrayList<>();
    private List<String> typesFilter = new ArrayList<>();
    private CancellationToken cancellationToken;

    public Builder setQuery(String query) {
      this.query = query;
      return this;
    }

    public Builder setCountries(String... countries) {
      this.countries = Arrays.asList(countries);
      return this;
    }

    public Builder setCountries(List<String> countries) {
      this.countries = countries;
      return this;
    }

    public Builder setTypesFilter(List<String> typesFilter) {
      this.typesFilter = typesFilter;
      return this;
    }

    public Builder setCancellationToken(CancellationToken cancellationToken) {
      this.cancellationToken = cancellationToken;
      return this;
    }

    public FindAutocompletePredictionsRequest build() {
      return new FindAutocompletePredictionsRequest(query, countries, typesFilter, cancellationToken);
    }
  }
}
