/*
 * Binds the arc_progress_view layout. inflate() creates the view tree, and bind() looks up the
 * curr, progress and title children under the root. It returns a binding holding them, or throws
 * if any is absent.
 */
package com.obrevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.futured.donut.DonutProgressView;

import com.obrevik.common.R;

public final class ArcProgressViewBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public TextView curr;

  @NonNull
  public DonutProgressView progress;

  @NonNull
  public TextView title;

  private ArcProgressViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView curr,
      @NonNull DonutProgressView progress, @NonNull TextView title) {
    this.rootView = rootView;
    this.curr = curr;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root manually. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.arc_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcProgressViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first child not found. For
    // example, with progress and title both absent, the error names R.id.progress.
    missingId: {
      id = R.id.curr;
      TextView curr = ViewBindings.findChildViewById(rootView, id);
      if (curr == null) {
        break missingId;
      }

      id = R.id.progress;
      DonutProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new ArcProgressViewBinding((ConstraintLayout) rootView, curr, progress, title);
    }
    // getResourceName turns the numeric id left by the failed lookup into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
