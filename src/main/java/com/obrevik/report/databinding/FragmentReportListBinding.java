/*
 * Binds the fragment_report_list layout, whose root is a CoordinatorLayout, to typed fields.
 * inflate creates the layout detached and passes its root to bind. bind resolves thirteen views by
 * id in a fixed order, among them a second CoordinatorLayout, a map view, chips and a refresh
 * layout. It either constructs the binding or throws NullPointerException naming the first missing
 * id. The overlayLayout field is the root itself, so it and getRoot() always return the same
 * object.
 */
package com.obrevik.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrevik.report.R;

public final class FragmentReportListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Looked up by id under the root, unlike overlayLayout, which is the root itself.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ChipGroup filterChipGroup;

  @NonNull
  public final Chip firstChip;

  @NonNull
  public final Chip secondChip;

  /**
   * Not looked up; bind assigns the root here, so this duplicates rootView.
   */
  @NonNull
  public final CoordinatorLayout overlayLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentReportListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View dividerView,
      @NonNull FloatingActionButton addButton, @NonNull TextView emptyView,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout headerLayout, @NonNull ChipGroup filterChipGroup,
      @NonNull Chip firstChip, @NonNull Chip secondChip, @NonNull CoordinatorLayout overlayLayout,
      @NonNull MapView mapView, @NonNull ConstraintLayout footerLayout,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.dividerView = dividerView;
    this.addButton = addButton;
    this.emptyView = emptyView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.headerLayout = headerLayout;
    this.filterChipGroup = filterChipGroup;
    this.firstChip = firstChip;
    this.secondChip = secondChip;
    this.overlayLayout = overlayLayout;
    this.mapView = mapView;
    this.footerLayout = footerLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent;
    // attachToParent true adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so breaking out leaves it on the failed view; for
    // example, with every view present except list_footer, id is R.id.list_footer at the throw and
    // the message ends with id/list_footer.
    missingId: {
      id = R.id.list_coordinator;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The divider id is also used by the category dropdown item layout, but the search covers
      // only views under this root, so it finds this layout's divider.
      id = R.id.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.add_button;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list_frame;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.list_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.list_header;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.list_filter_chips;
      ChipGroup filterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }

      id = R.id.list_first_chip;
      Chip firstChip = ViewBindings.findChildViewById(rootView, id);
      if (firstChip == null) {
        break missingId;
      }

      id = R.id.list_second_chip;
      Chip secondChip = ViewBindings.findChildViewById(rootView, id);
      if (secondChip == null) {
        break missingId;
      }

      // Cast without an id check, so no id is recorded; a root of another type fails here with
      // ClassCastException, not with the missing-view message.
      CoordinatorLayout overlayLayout = (CoordinatorLayout) rootView;

      id = R.id.list_map;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.list_footer;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.list_refresh;
      // Checked last, so a missing refresh layout is reported only when every earlier view exists.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; rootView and overlayLayout receive the
      // same root.
      return new FragmentReportListBinding((CoordinatorLayout) rootView, coordinatorLayout,
          dividerView, addButton, emptyView, frameLayout, recyclerView, headerLayout,
          filterChipGroup, firstChip, secondChip, overlayLayout, mapView, footerLayout,
          refreshLayout);
    }
    // getResourceName gives the package:id/entry form of the id, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
