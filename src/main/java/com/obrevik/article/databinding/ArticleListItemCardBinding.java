/*
 * Binds the article_list_item_card layout, a ConstraintLayout root holding a chip group, an image,
 * a title and a subtitle, to typed fields. inflate creates the tree and bind resolves and checks
 * each child, so a returned binding has no null field.
 */
package com.obrevik.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.obrevik.article.R;

public final class ArticleListItemCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout content;

  public final ChipGroup tagGroup;

  public final ImageView image;

  public final TextView title;

  public final TextView subtitle;

  private ArticleListItemCardBinding(ConstraintLayout rootView,
      ConstraintLayout content, ChipGroup tagGroup, ImageView image,
      TextView title, TextView subtitle) {
    this.rootView = rootView;
    this.content = content;
    this.tagGroup = tagGroup;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ArticleListItemCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the parent's layout params while letting
    // attachToParent decide on attachment.
    View root = inflater.inflate(R.layout.article_list_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArticleListItemCardBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type fails with ClassCastException
      // before any ID is checked; content and rootView are the same object.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // Lookups run in field order; the first null leaves id at that view's ID and jumps to the
      // error path.
      id = R.id.tagGroup;
      ChipGroup tagGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new ArticleListItemCardBinding((ConstraintLayout) rootView, content, tagGroup, image,
          title, subtitle);
    }
    // getResourceName turns the numeric ID back into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
