/*
 * Holds direct references to the views of the form_item_file_item layout so callers can reach them
 * without repeated lookups. inflate builds the layout, attaches it to the parent if asked, and
 * hands the root to bind. bind looks up ten child views by ID in a fixed order, stops at the first
 * absent one and throws with that ID's resource name, and otherwise passes them all to the private
 * constructor. Every field is final and set once, so a binding keeps pointing at the view tree it
 * was bound to.
 */
package com.obrevik.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.obrevik.survey.R;

public final class FormItemFileItemBinding implements ViewBinding {
  /**
   * The root is kept private and handed out only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View separator;

  @NonNull
  public final Chip statusChip;

  /**
   * Private so instances come only from bind, which has already checked that each view exists. The
   * parameters follow lookup order, not field order.
   */
  private FormItemFileItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Guideline guideline, @NonNull ImageView fileIcon, @NonNull View separator,
      @NonNull TextView fileName, @NonNull ImageView deleteIcon, @NonNull View divider,
      @NonNull TextView fileSize, @NonNull ProgressBar progressBar, @NonNull Chip statusChip) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.guideline = guideline;
    this.fileIcon = fileIcon;
    this.separator = separator;
    this.fileName = fileName;
    this.deleteIcon = deleteIcon;
    this.divider = divider;
    this.fileSize = fileSize;
    this.progressBar = progressBar;
    this.statusChip = statusChip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, because a true value
    // would make inflate return the parent instead of the layout root that bind needs. The parent
    // is still passed so it supplies layout parameters.
    View root = inflater.inflate(R.layout.form_item_file_item, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemFileItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing breaks out with its ID.
    int id;
    // The labeled block lets each failed lookup leave with break. That skips the return and falls
    // through to the throw with id still set to the failing lookup.
    missingId: {
      id = R.id.barrier;
      // Each cast throws ClassCastException if the view under this ID exists but has another type.
      // A missing view is not a cast error; it gives null, which leads to the break.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.file_icon;
      ImageView fileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.file_status_chip;
      Chip statusChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (statusChip == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast here throws ClassCastException if
      // the bound view is not a ConstraintLayout.
      return new FormItemFileItemBinding((ConstraintLayout) rootView, barrier, guideline, fileIcon,
          separator, fileName, deleteIcon, divider, fileSize, progressBar, statusChip);
    }
    // id still holds the lookup that failed, giving e.g. "Missing required view with ID:
    // com.obrevik.survey:id/progress_bar".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception rather than a null field, so every public @NonNull
    // field holds a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
