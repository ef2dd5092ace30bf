/*
 * Binds the article_dashboard_item layout to typed fields: inflate builds the view tree, and bind
 * finds each required child by ID, casts it, and fails fast when one is absent. The root must be a
 * ConstraintLayout, which is exposed both through getRoot() and as content.
 */
package com.obrevik.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.article.R;

public final class ArticleDashboardItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Group group;

  public final TextView title;

  public final TextView subtitle;

  public final ConstraintLayout content;

  public final RecyclerView list;

  private ArticleDashboardItemBinding(ConstraintLayout rootView, Group group,
      TextView title, TextView subtitle, ConstraintLayout content,
      RecyclerView list) {
    this.rootView = rootView;
    this.group = group;
    this.title = title;
    this.subtitle = subtitle;
    this.content = content;
    this.list = list;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ArticleDashboardItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent can still supply layout params while the
    // root stays detached; attaching is done explicitly afterwards, and that throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.article_dashboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArticleDashboardItemBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view for the error below.
    missingId: {
      id = R.id.group;
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.dashboardTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.dashboardSubtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root cast comes after the first three lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException only once group, title and subtitle have
      // been found.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ArticleDashboardItemBinding((ConstraintLayout) rootView, group, title, subtitle,
          content, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
