/*
 * Binds the fragment_survey_list layout. Its root is a SwipeRefreshLayout containing a
 * CoordinatorLayout, the survey RecyclerView, and an empty-state view with its text. inflate
 * builds the layout, attaches it if asked, then calls bind. bind checks four child IDs in order
 * and fails with the first missing one's resource name. refreshLayout is taken from the root
 * itself, so refreshLayout and getRoot are the same view.
 */
package com.obrevik.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.obrevik.survey.R;

public final class FragmentSurveyListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Plain View type, so any view class may carry empty_view.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView surveyList;

  private FragmentSurveyListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView emptyText, @NonNull View emptyView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView surveyList,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.coordinatorLayout = coordinatorLayout;
    this.surveyList = surveyList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind casts to
    // SwipeRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_survey_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing breaks out with its ID.
    int id;
    missingId: {
      id = R.id.empty_text;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.survey_list;
      RecyclerView surveyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (surveyList == null) {
        break missingId;
      }

      // This root cast comes after all child lookups. Missing children are reported first, and a
      // root that is not a SwipeRefreshLayout throws ClassCastException here.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentSurveyListBinding((SwipeRefreshLayout) rootView, emptyText, emptyView,
          coordinatorLayout, surveyList, refreshLayout);
    }
    // For example, with empty_text and empty_view present but coordinator_layout absent, id names
    // coordinator_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
