// Stand-in for the Google Places SDK place types (see stubs/.../places/api/Places.java).
package com.google.android.libraries.places.api.model;

public final class PlaceTypes {
  public static final String ADDRESS = "address";

  private PlaceTypes() {
  }
}
