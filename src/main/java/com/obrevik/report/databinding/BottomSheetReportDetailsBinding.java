/*
 * Wraps the bottom_sheet_report_details layout in one object that holds a typed reference to each
 * of its required views. inflate creates the layout and hands its root to bind, which looks up
 * every view by id in a fixed order. bind then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. The root must be a
 * NestedScrollView, and the nestedScrollView field points at that same root rather than at a
 * child.
 */
package com.obrevik.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.obrevik.common.MapViewInScrollView;
import com.obrevik.report.R;

public final class BottomSheetReportDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as nestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ChipGroup categoryChipGroup;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Not looked up by id: bind fills it by casting the root, so it always equals getRoot().
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MapViewInScrollView mapView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ChipGroup tagChipGroup;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final Chip firstChip;

  @NonNull
  public final Chip secondChip;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Group groupView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView countView;

  /**
   * Private, so bind is the only way to build a binding, and every looked-up view has passed its
   * null check before it gets here.
   */
  private BottomSheetReportDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ScrollView scrollView, @NonNull RecyclerView recyclerView, @NonNull View dividerView,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView descriptionView,
      @NonNull ChipGroup categoryChipGroup, @NonNull ConstraintLayout headerLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull MapViewInScrollView mapView,
      @NonNull LinearLayout contentLayout, @NonNull ChipGroup tagChipGroup,
      @NonNull TextView dateView, @NonNull Chip firstChip, @NonNull Chip secondChip,
      @NonNull ProgressBar progressBar, @NonNull Group groupView, @NonNull TextView statusView,
      @NonNull TextView countView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.dividerView = dividerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.categoryChipGroup = categoryChipGroup;
    this.headerLayout = headerLayout;
    this.nestedScrollView = nestedScrollView;
    this.mapView = mapView;
    this.contentLayout = contentLayout;
    this.tagChipGroup = tagChipGroup;
    this.dateView = dateView;
    this.firstChip = firstChip;
    this.secondChip = secondChip;
    this.progressBar = progressBar;
    this.groupView = groupView;
    this.statusView = statusView;
    this.countView = countView;
  }

  /**
   * Returns the stored root, which is the view to add to a container or hand to a host.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root instead of
    // parent; passing parent still lets it apply parent layout parameters. When attachToParent is
    // true the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_report_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReportDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labeled block: each step stores the id before its lookup, so a break leaves id set to the
    // view that was missing, and only the return leaves normally. For example, if
    // details_scroll_view and details_recycler_view are found but details_divider is not, id still
    // holds R.id.details_divider when control reaches the throw.
    missingId: {
      id = R.id.details_scroll_view;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.details_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.details_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.details_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.details_subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.details_description;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.details_category_chips;
      ChipGroup categoryChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (categoryChipGroup == null) {
        break missingId;
      }

      id = R.id.details_header;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The root itself is cast rather than found by id, so no id is set here; a root of another
      // type fails with ClassCastException instead of the missing-view message.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.details_map;
      MapViewInScrollView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.details_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.details_tag_chips;
      ChipGroup tagChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagChipGroup == null) {
        break missingId;
      }

      id = R.id.details_date;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.details_first_chip;
      Chip firstChip = ViewBindings.findChildViewById(rootView, id);
      if (firstChip == null) {
        break missingId;
      }

      id = R.id.details_second_chip;
      Chip secondChip = ViewBindings.findChildViewById(rootView, id);
      if (secondChip == null) {
        break missingId;
      }

      id = R.id.details_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.details_group;
      Group groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.details_status;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.details_count;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root is cast a second time for the
      // rootView field.
      return new BottomSheetReportDetailsBinding((NestedScrollView) rootView, scrollView,
          recyclerView, dividerView, titleView, subtitleView, descriptionView, categoryChipGroup,
          headerLayout, nestedScrollView, mapView, contentLayout, tagChipGroup, dateView, firstChip,
          secondChip, progressBar, groupView, statusView, countView);
    }
    // Converts the numeric id into its resource name in the package:id/entry form, so the message
    // names the layout id, for example one ending in id/details_divider.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that name after a fixed prefix, and no binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
