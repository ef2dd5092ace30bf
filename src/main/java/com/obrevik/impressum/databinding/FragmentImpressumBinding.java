/*
 * Turns the impressum layout into a typed holder of its views. inflate builds the view tree from
 * the layout resource, optionally adds it to the parent, and passes the tree's root to bind. bind
 * finds each required child by id and either builds the holder or throws. The layout's root must
 * be a NestedScrollView, because bind casts it to that type. Callers then read the public view
 * fields directly and use getRoot as the content view.
 */
package com.obrevik.impressum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.impressum.R;

/**
 * Holds the fourteen text views of the impressum layout, the publisher block and the contact text,
 * with a NestedScrollView as root.
 */
public final class FragmentImpressumBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its NestedScrollView
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The numbered views have no distinct roles in this code; each field simply holds the view whose
   * layout id has the same name.
   */
  @NonNull
  public final TextView impressumText1;

  @NonNull
  public final TextView impressumText10;

  @NonNull
  public final TextView impressumText11;

  @NonNull
  public final TextView impressumText12;

  @NonNull
  public final TextView impressumText13;

  @NonNull
  public final TextView impressumText14;

  @NonNull
  public final TextView impressumText2;

  @NonNull
  public final TextView impressumText3;

  @NonNull
  public final TextView impressumText4;

  @NonNull
  public final TextView impressumText5;

  @NonNull
  public final TextView impressumText6;

  @NonNull
  public final TextView impressumText7;

  @NonNull
  public final TextView impressumText8;

  @NonNull
  public final TextView impressumText9;

  /**
   * Declared as plain View, so bind only needs some view with this id, and no TextView cast
   * applies to it.
   */
  @NonNull
  public final View newsPartnerInfo;

  @NonNull
  public final TextView appContactTextView;

  /**
   * Private, so instances come only from bind, which has checked every argument for null. The
   * parameters run 1, 10 to 14, then 2 to 9, matching bind's lookup order rather than numeric
   * order.
   */
  private FragmentImpressumBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView impressumText1, @NonNull TextView impressumText10,
      @NonNull TextView impressumText11, @NonNull TextView impressumText12,
      @NonNull TextView impressumText13, @NonNull TextView impressumText14,
      @NonNull TextView impressumText2, @NonNull TextView impressumText3,
      @NonNull TextView impressumText4, @NonNull TextView impressumText5,
      @NonNull TextView impressumText6, @NonNull TextView impressumText7,
      @NonNull TextView impressumText8, @NonNull TextView impressumText9,
      @NonNull View newsPartnerInfo, @NonNull TextView appContactTextView) {
    this.rootView = rootView;
    this.impressumText1 = impressumText1;
    this.impressumText10 = impressumText10;
    this.impressumText11 = impressumText11;
    this.impressumText12 = impressumText12;
    this.impressumText13 = impressumText13;
    this.impressumText14 = impressumText14;
    this.impressumText2 = impressumText2;
    this.impressumText3 = impressumText3;
    this.impressumText4 = impressumText4;
    this.impressumText5 = impressumText5;
    this.impressumText6 = impressumText6;
    this.impressumText7 = impressumText7;
    this.impressumText8 = impressumText8;
    this.impressumText9 = impressumText9;
    this.newsPartnerInfo = newsPartnerInfo;
    this.appContactTextView = appContactTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns exactly the root given to bind, so after inflate this is the freshly inflated tree,
    // not the parent.
    return rootView;
  }

  @NonNull
  public static FragmentImpressumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot, so the inflater uses parent only for layout params and
    // returns the layout's own root; with true it would return the parent, and bind would then
    // search from the wrong root.
    View root = inflater.inflate(R.layout.fragment_impressum, parent, false);
    // The root is added to the parent before bind runs, so the parent already holds it when the
    // lookups start.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in the order 1, 10 to 14, 2 to 9, then the publisher block and the contact
   * text. The first one that is absent ends the binding with an exception.
   */
  @NonNull
  public static FragmentImpressumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so on any break the variable id names exactly the
    // view that failed. The return at the end of the block means the code after the block runs
    // only on failure.
    missingId: {
      id = R.id.impressumText1;
      // findChildViewById searches the descendants of the root, not the root itself. A view that
      // exists but is not a TextView fails with a ClassCastException at this assignment, not at
      // the null check.
      TextView impressumText1 = ViewBindings.findChildViewById(rootView, id);
      if (impressumText1 == null) {
        break missingId;
      }

      id = R.id.impressumText10;
      TextView impressumText10 = ViewBindings.findChildViewById(rootView, id);
      if (impressumText10 == null) {
        break missingId;
      }

      id = R.id.impressumText11;
      TextView impressumText11 = ViewBindings.findChildViewById(rootView, id);
      if (impressumText11 == null) {
        break missingId;
      }

      id = R.id.impressumText12;
      TextView impressumText12 = ViewBindings.findChildViewById(rootView, id);
      if (impressumText12 == null) {
        break missingId;
      }

      id = R.id.impressumText13;
      TextView impressumText13 = ViewBindings.findChildViewById(rootView, id);
      if (impressumText13 == null) {
        break missingId;
      }

      id = R.id.impressumText14;
      TextView impressumText14 = ViewBindings.findChildViewById(rootView, id);
      if (impressumText14 == null) {
        break missingId;
      }

      id = R.id.impressumText2;
      TextView impressumText2 = ViewBindings.findChildViewById(rootView, id);
      if (impressumText2 == null) {
        break missingId;
      }

      id = R.id.impressumText3;
      TextView impressumText3 = ViewBindings.findChildViewById(rootView, id);
      if (impressumText3 == null) {
        break missingId;
      }

      id = R.id.impressumText4;
      TextView impressumText4 = ViewBindings.findChildViewById(rootView, id);
      if (impressumText4 == null) {
        break missingId;
      }

      id = R.id.impressumText5;
      TextView impressumText5 = ViewBindings.findChildViewById(rootView, id);
      if (impressumText5 == null) {
        break missingId;
      }

      id = R.id.impressumText6;
      TextView impressumText6 = ViewBindings.findChildViewById(rootView, id);
      if (impressumText6 == null) {
        break missingId;
      }

      id = R.id.impressumText7;
      TextView impressumText7 = ViewBindings.findChildViewById(rootView, id);
      if (impressumText7 == null) {
        break missingId;
      }

      id = R.id.impressumText8;
      TextView impressumText8 = ViewBindings.findChildViewById(rootView, id);
      if (impressumText8 == null) {
        break missingId;
      }

      id = R.id.impressumText9;
      TextView impressumText9 = ViewBindings.findChildViewById(rootView, id);
      if (impressumText9 == null) {
        break missingId;
      }

      // Only existence is checked here; any view type is accepted for this id.
      id = R.id.newsPartnerInfo;
      View newsPartnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (newsPartnerInfo == null) {
        break missingId;
      }

      id = R.id.appContactTextView;
      TextView appContactTextView = ViewBindings.findChildViewById(rootView, id);
      if (appContactTextView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // layout root is any other kind of view.
      return new FragmentImpressumBinding((NestedScrollView) rootView, impressumText1,
          impressumText10, impressumText11, impressumText12, impressumText13, impressumText14,
          impressumText2, impressumText3, impressumText4, impressumText5, impressumText6,
          impressumText7, impressumText8, impressumText9, newsPartnerInfo, appContactTextView);
    }
    // getResourceName turns the numeric id into a package:type/entry name, for example
    // com.obrevik.impressum:id/impressumText5 if that lookup failed, so the message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
