package com.obrevik.nmfrparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.nmfrparking.R;

/**
 * Holds every id'd view of this layout, including three Guidelines. They are required like the
 * rest, so a layout without one of them makes bind throw. All fields are non-null once built.
 */
public final class FragmentPaymentFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final ExpirationTimerBinding expirationTimer;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final TextView tenthText;

  @NonNull
  public final TextView eleventhText;

  @NonNull
  public final Guideline thirdGuideline;

  @NonNull
  public final TextView twelfthText;

  /**
   * Argument order matches the field order and the lookup order in bind. Many neighbouring
   * parameters share a type, so a swap in the call at the end of bind would compile and bind the
   * wrong view.
   */
  private FragmentPaymentFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline firstGuideline, @NonNull ExpirationTimerBinding expirationTimer,
      @NonNull TextView firstText, @NonNull Guideline secondGuideline,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull AppCompatButton actionButton, @NonNull ImageView iconImage,
      @NonNull NestedScrollView scrollView, @NonNull TextView seventhText,
      @NonNull TextView eighthText, @NonNull TextView ninthText, @NonNull TextView tenthText,
      @NonNull TextView eleventhText, @NonNull Guideline thirdGuideline,
      @NonNull TextView twelfthText) {
    this.rootView = rootView;
    this.firstGuideline = firstGuideline;
    this.expirationTimer = expirationTimer;
    this.firstText = firstText;
    this.secondGuideline = secondGuideline;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.scrollView = scrollView;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.thirdGuideline = thirdGuideline;
    this.twelfthText = twelfthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentFailedBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.l;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      // Only the included timer view is checked; its inner views are bound by
      // ExpirationTimerBinding.bind relative to it.
      id = R.id.H;
      View expirationTimerView = ViewBindings.findChildViewById(rootView, id);
      if (expirationTimerView == null) {
        break missingId;
      }
      ExpirationTimerBinding expirationTimer = ExpirationTimerBinding.bind(expirationTimerView);

      id = R.id.O;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.Q;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.R;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.S;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.n0;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.o0;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.w0;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.E0;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.L0;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // This id is looked up in another layout as well; each search is limited to this rootView,
      // so the reuse causes no clash.
      id = R.id.V0;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.g1;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.h1;
      TextView eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.j1;
      TextView ninthText = ViewBindings.findChildViewById(rootView, id);
      if (ninthText == null) {
        break missingId;
      }

      id = R.id.k1;
      TextView tenthText = ViewBindings.findChildViewById(rootView, id);
      if (tenthText == null) {
        break missingId;
      }

      id = R.id.q1;
      TextView eleventhText = ViewBindings.findChildViewById(rootView, id);
      if (eleventhText == null) {
        break missingId;
      }

      id = R.id.t1;
      Guideline thirdGuideline = ViewBindings.findChildViewById(rootView, id);
      if (thirdGuideline == null) {
        break missingId;
      }

      id = R.id.v1;
      TextView twelfthText = ViewBindings.findChildViewById(rootView, id);
      if (twelfthText == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has succeeded.
      return new FragmentPaymentFailedBinding((ConstraintLayout) rootView, firstGuideline,
          expirationTimer, firstText, secondGuideline, secondText, thirdText, fourthText,
          fifthText, sixthText, actionButton, iconImage, scrollView, seventhText, eighthText,
          ninthText, tenthText, eleventhText, thirdGuideline, twelfthText);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into the
    // "package:type/entry" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
