/*
 * Binds the views of the message details layout. inflate() inflates fragment_message_details and
 * passes its root to bind(), which looks up five child views by id and packs them, with the root,
 * into an immutable holder. A child that cannot be found makes bind() throw rather than return a
 * partial binding.
 */
package com.obrevik.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.messaging.R;

/**
 * Holds the views of fragment_message_details. getRoot() returns the NestedScrollView root.
 */
public final class FragmentMessageDetailsBinding implements ViewBinding {
  /**
   * The root is reachable only through getRoot(), while the child views are exposed as public
   * final fields.
   */
  private final NestedScrollView rootView;

  public final AppCompatButton actionButton;

  public final TextView subjectText;

  public final TextView bodyText;

  public final TextView dateText;

  public final TextView senderText;

  /**
   * Private, so instances come only from bind(), directly or through inflate(), and every field is
   * non-null.
   */
  private FragmentMessageDetailsBinding(NestedScrollView rootView,
      AppCompatButton actionButton, TextView subjectText,
      TextView bodyText, TextView dateText, TextView senderText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.subjectText = subjectText;
    this.bodyText = bodyText;
    this.dateText = dateText;
    this.senderText = senderText;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentMessageDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so inflate() gets the layout's own root
    // back rather than parent; attaching is a separate addView step. parent may be null only when
    // attachToParent is false, because otherwise addView is called on it.
    View root = inflater.inflate(R.layout.fragment_message_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMessageDetailsBinding bind(View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    // The labeled block serves as a jump target: break skips the remaining lookups and the return,
    // leaving id set to the lookup that failed, so the code after the block always knows which
    // view to name.
    missingId: {
      id = R.id.action_button;
      // findChildViewById searches the views below rootView, not rootView itself. The cast throws
      // ClassCastException if a view with this id exists but has another type.
      AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.subject_text;
      TextView subjectText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subjectText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.preview_text;
      TextView senderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (senderText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if bind()
      // is given a root that is not a NestedScrollView.
      return new FragmentMessageDetailsBinding((NestedScrollView) rootView, actionButton,
          subjectText, bodyText, dateText, senderText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message names the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
