// Stand-in for the Google Places SDK prediction (see stubs/.../places/api/Places.java).
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

/**
 * matchStyle is ignored here and the text comes back unstyled; Places applies the style to the
 * parts matching the query.
 */
public final class AutocompletePrediction {
  private final String primaryText;

  public AutocompletePrediction(String primaryText) {
    this.primaryText = primaryText;
  }

  public SpannableString getPrimaryText(CharacterStyle matchStyle) {
    return new SpannableString(primaryText);
  }
}
