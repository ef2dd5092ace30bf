/*
 * Binds the account status step of the enrollment flow, a scrolling layout with a header, four
 * step markers, four icons, four constraint groups and eight labels. inflate builds the tree and
 * calls bind, which resolves all twenty-one children by id in a fixed order. Only when each one is
 * present does it cast the root to NestedScrollView and build a holder with one final field per
 * view. A single absent id stops the search and throws with that id's resource name, so a holder
 * never has a null field.
 */
package com.obrevik.supershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.supershop.R;

public final class StepEnrollSupershopAccountStatusBinding implements ViewBinding {
  /**
   * The root is the scroll container returned by getRoot; it is not looked up by id but cast from
   * the inflated view in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final View step1Marker;

  @NonNull
  public final View step2Marker;

  @NonNull
  public final View step3Marker;

  @NonNull
  public final View step4Marker;

  /**
   * A Group is a ConstraintLayout helper that applies visibility and elevation changes to the
   * views it references, so changing this one affects several views at once.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final Group group3;

  @NonNull
  public final Group group4;

  @NonNull
  public final TextView label1Text;

  @NonNull
  public final TextView label2Text;

  @NonNull
  public final TextView label3Text;

  @NonNull
  public final TextView label4Text;

  @NonNull
  public final TextView label5Text;

  @NonNull
  public final TextView label6Text;

  @NonNull
  public final TextView label7Text;

  @NonNull
  public final TextView label8Text;

  /**
   * Argument order here must match the call at the end of bind; groups 1 and 2 come before the
   * icons and groups 3 and 4 after them, so a reordering that keeps types aligned would still
   * compile but mix up the fields.
   */
  private StepEnrollSupershopAccountStatusBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView headerText, @NonNull View step1Marker, @NonNull View step2Marker,
      @NonNull View step3Marker, @NonNull View step4Marker, @NonNull Group group1,
      @NonNull Group group2, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull Group group3,
      @NonNull Group group4, @NonNull TextView label1Text, @NonNull TextView label2Text,
      @NonNull TextView label3Text, @NonNull TextView label4Text, @NonNull TextView label5Text,
      @NonNull TextView label6Text, @NonNull TextView label7Text, @NonNull TextView label8Text) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.step1Marker = step1Marker;
    this.step2Marker = step2Marker;
    this.step3Marker = step3Marker;
    this.step4Marker = step4Marker;
    this.group1 = group1;
    this.group2 = group2;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.group3 = group3;
    this.group4 = group4;
    this.label1Text = label1Text;
    this.label2Text = label2Text;
    this.label3Text = label3Text;
    this.label4Text = label4Text;
    this.label5Text = label5Text;
    this.label6Text = label6Text;
    this.label7Text = label7Text;
    this.label8Text = label8Text;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StepEnrollSupershopAccountStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens through addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.step_enroll_account_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepEnrollSupershopAccountStatusBinding bind(@NonNull View rootView) {
    int id;
    // Every block assigns id before its search, so leaving through break keeps the id of the
    // missing view for the message below; with several views absent, the earliest in this order is
    // reported, starting with the header text.
    missingId: {
      id = R.id.account_status_header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The four markers are fetched as plain View, so any view type under these ids is accepted.
      id = R.id.step1_marker;
      View step1Marker = ViewBindings.findChildViewById(rootView, id);
      if (step1Marker == null) {
        break missingId;
      }

      id = R.id.step2_marker;
      View step2Marker = ViewBindings.findChildViewById(rootView, id);
      if (step2Marker == null) {
        break missingId;
      }

      id = R.id.step3_marker;
      View step3Marker = ViewBindings.findChildViewById(rootView, id);
      if (step3Marker == null) {
        break missingId;
      }

      id = R.id.step4_marker;
      View step4Marker = ViewBindings.findChildViewById(rootView, id);
      if (step4Marker == null) {
        break missingId;
      }

      // Groups are looked up by id like any other child; the checks interleave with the icons in
      // the same order as the constructor parameters.
      id = R.id.status_group1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.status_group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.status_icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.status_icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.status_icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.status_icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.status_group3;
      Group group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.status_group4;
      Group group4 = ViewBindings.findChildViewById(rootView, id);
      if (group4 == null) {
        break missingId;
      }

      // The eight labels follow; if the layout drops any of them, bind throws for it even though
      // the earlier views were found.
      id = R.id.status_label1_text;
      TextView label1Text = ViewBindings.findChildViewById(rootView, id);
      if (label1Text == null) {
        break missingId;
      }

      id = R.id.status_label2_text;
      TextView label2Text = ViewBindings.findChildViewById(rootView, id);
      if (label2Text == null) {
        break missingId;
      }

      id = R.id.status_label3_text;
      TextView label3Text = ViewBindings.findChildViewById(rootView, id);
      if (label3Text == null) {
        break missingId;
      }

      id = R.id.status_label4_text;
      TextView label4Text = ViewBindings.findChildViewById(rootView, id);
      if (label4Text == null) {
        break missingId;
      }

      id = R.id.status_label5_text;
      TextView label5Text = ViewBindings.findChildViewById(rootView, id);
      if (label5Text == null) {
        break missingId;
      }

      id = R.id.status_label6_text;
      TextView label6Text = ViewBindings.findChildViewById(rootView, id);
      if (label6Text == null) {
        break missingId;
      }

      id = R.id.status_label7_text;
      TextView label7Text = ViewBindings.findChildViewById(rootView, id);
      if (label7Text == null) {
        break missingId;
      }

      id = R.id.status_label8_text;
      TextView label8Text = ViewBindings.findChildViewById(rootView, id);
      if (label8Text == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the cast throws ClassCastException if
      // the root is not a NestedScrollView.
      return new StepEnrollSupershopAccountStatusBinding((NestedScrollView) rootView, headerText,
          step1Marker, step2Marker, step3Marker, step4Marker, group1, group2, icon1, icon2, icon3,
          icon4, group3, group4, label1Text, label2Text, label3Text, label4Text, label5Text,
          label6Text, label7Text, label8Text);
    }
    // getResourceName turns the saved numeric id into its full resource name for the message; the
    // local variable reuses the block label's name, which Java allows because labels and variables
    // live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
