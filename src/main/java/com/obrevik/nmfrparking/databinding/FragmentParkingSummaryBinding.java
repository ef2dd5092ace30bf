package com.obrevik.nmfrparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.obrevik.nmfrparking.R;

/**
 * Holds every view of this layout that has an id, each looked up once when the binding is built.
 * The constructor is private, so instances come only from bind or inflate, and every field is
 * non-null for the life of the binding.
 */
public final class FragmentParkingSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final MaterialAutoCompleteTextView dropdown;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ExpirationTimerBinding expirationTimer;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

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
  public final TextView twelfthText;

  @NonNull
  public final TextView thirteenthText;

  @NonNull
  public final TextView fourteenthText;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView fifteenthText;

  @NonNull
  public final TextView sixteenthText;

  @NonNull
  public final TextView seventeenthText;

  @NonNull
  public final TextView eighteenthText;

  /**
   * Only bind calls this, after rejecting null for each view, so the arguments are stored without
   * checks. Ten of them are TextViews, so a swapped pair in the call would still compile.
   */
  private FragmentParkingSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull MaterialAutoCompleteTextView dropdown,
      @NonNull Barrier barrier, @NonNull TextView firstText, @NonNull TextInputLayout inputLayout,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull AppCompatButton button,
      @NonNull ExpirationTimerBinding expirationTimer, @NonNull TextView fourthText,
      @NonNull TextView fifthText, @NonNull TextView sixthText, @NonNull TextView seventhText,
      @NonNull TextView eighthText, @NonNull TextView ninthText, @NonNull TextView tenthText,
      @NonNull TextView eleventhText, @NonNull TextView twelfthText,
      @NonNull TextView thirteenthText, @NonNull TextView fourteenthText,
      @NonNull ConstraintLayout textLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView fifteenthText, @NonNull TextView sixteenthText,
      @NonNull TextView seventeenthText, @NonNull TextView eighteenthText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.dropdown = dropdown;
    this.barrier = barrier;
    this.firstText = firstText;
    this.inputLayout = inputLayout;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.button = button;
    this.expirationTimer = expirationTimer;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.textLayout = textLayout;
    this.scrollView = scrollView;
    this.fifteenthText = fifteenthText;
    this.sixteenthText = sixteenthText;
    this.seventeenthText = seventeenthText;
    this.eighteenthText = eighteenthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the very view handed to bind, cast to ConstraintLayout, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static FragmentParkingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root instead of
    // parent. When parent is non-null it still supplies the layout params the root is built with.
    View root = inflater.inflate(R.layout.l, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingSummaryBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Every successful path returns from inside this block, so the code after it runs only after a
    // break, with id naming the lookup that failed.
    missingId: {
      id = R.id.b;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.c;
      MaterialAutoCompleteTextView dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.d;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.e;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.f;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.u;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.v;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.y;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Only the included view itself is checked here; the views inside it are left to
      // ExpirationTimerBinding.bind, which takes this view as its root. The same id is looked up
      // in other layouts too, but each search is limited to this rootView.
      id = R.id.H;
      View expirationTimerView = ViewBindings.findChildViewById(rootView, id);
      if (expirationTimerView == null) {
        break missingId;
      }
      ExpirationTimerBinding expirationTimer = ExpirationTimerBinding.bind(expirationTimerView);

      id = R.id.M;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.N;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.P;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.h0;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.k0;
      TextView eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.r0;
      TextView ninthText = ViewBindings.findChildViewById(rootView, id);
      if (ninthText == null) {
        break missingId;
      }

      id = R.id.s0;
      TextView tenthText = ViewBindings.findChildViewById(rootView, id);
      if (tenthText == null) {
        break missingId;
      }

      id = R.id.t0;
      TextView eleventhText = ViewBindings.findChildViewById(rootView, id);
      if (eleventhText == null) {
        break missingId;
      }

      id = R.id.u0;
      TextView twelfthText = ViewBindings.findChildViewById(rootView, id);
      if (twelfthText == null) {
        break missingId;
      }

      id = R.id.G0;
      TextView thirteenthText = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthText == null) {
        break missingId;
      }

      id = R.id.H0;
      TextView fourteenthText = ViewBindings.findChildViewById(rootView, id);
      if (fourteenthText == null) {
        break missingId;
      }

      id = R.id.U0;
      ConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.V0;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.b1;
      TextView fifteenthText = ViewBindings.findChildViewById(rootView, id);
      if (fifteenthText == null) {
        break missingId;
      }

      id = R.id.c1;
      TextView sixteenthText = ViewBindings.findChildViewById(rootView, id);
      if (sixteenthText == null) {
        break missingId;
      }

      id = R.id.z1;
      TextView seventeenthText = ViewBindings.findChildViewById(rootView, id);
      if (seventeenthText == null) {
        break missingId;
      }

      id = R.id.A1;
      TextView eighteenthText = ViewBindings.findChildViewById(rootView, id);
      if (eighteenthText == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of another class surfaces as
      // ClassCastException only once every child has been found.
      return new FragmentParkingSummaryBinding((ConstraintLayout) rootView, actionButton, dropdown,
          barrier, firstText, inputLayout, secondText, thirdText, button, expirationTimer,
          fourthText, fifthText, sixthText, seventhText, eighthText, ninthText, tenthText,
          eleventhText, twelfthText, thirteenthText, fourteenthText, textLayout, scrollView,
          fifteenthText, sixteenthText, seventeenthText, eighteenthText);
    }
    // getResourceName renders the id in its full "package:type/entry" form, so the message shows
    // the package as well as the entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
