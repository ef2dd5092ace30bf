/*
 * Binds the views of one message list row, whose root is a ConstraintLayout. inflate() inflates
 * message_list_item and passes the root to bind(), which looks up five children by id in a fixed
 * order. The first child it cannot find makes bind() throw, naming that id, so a returned binding
 * always has every view set.
 */
package com.obrevik.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.messaging.R;

public final class MessageListItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView titleText;

  /**
   * Typed as ImageView, so bind() casts the lookup result and fails with ClassCastException if the
   * layout holds another kind of view under this id.
   */
  public final ImageView avatarImage;

  public final TextView timeText;

  public final TextView previewText;

  /**
   * Kept as a plain View, so the divider can be any view type and its lookup needs no cast.
   */
  public final View divider;

  private MessageListItemBinding(ConstraintLayout rootView,
      TextView titleText, ImageView avatarImage, TextView timeText,
      TextView previewText, View divider) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.timeText = timeText;
    this.previewText = previewText;
    this.divider = divider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MessageListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind() receives the row's own root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageListItemBinding bind(View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set to the id that returned null, skipping both
    // the later lookups and the return.
    missingId: {
      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.preview_text;
      TextView previewText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast here, so this lookup can fail only by returning null, never by type.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root cast throws ClassCastException when
      // bind() is handed a view that is not a ConstraintLayout.
      return new MessageListItemBinding((ConstraintLayout) rootView, titleText, avatarImage,
          timeText, previewText, divider);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
