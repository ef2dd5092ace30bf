/*
 * Binds the fragment_article_details layout to twelve public fields for the article detail screen:
 * a web view; title, date, author, body, subtitle and lead texts; a cover image; and the
 * coordinator, scroll view and header containers. inflate creates the view tree and hands the root
 * to bind, which resolves every child and returns a binding only when none is missing. getRoot()
 * and content return the same ConstraintLayout.
 */
package com.obrevik.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.article.R;

public final class FragmentArticleDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot(); this is the same object as content.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout content;

  public final WebView webView;

  public final TextView title;

  public final TextView date;

  public final CoordinatorLayout coordinator;

  public final NestedScrollView scrollView;

  public final ConstraintLayout header;

  public final TextView author;

  public final ImageView coverImage;

  public final TextView body;

  public final TextView subTitleTextView;

  public final TextView leadTextView;

  private FragmentArticleDetailsBinding(ConstraintLayout rootView,
      ConstraintLayout content, WebView webView, TextView title,
      TextView date, CoordinatorLayout coordinator,
      NestedScrollView scrollView, ConstraintLayout header,
      TextView author, ImageView coverImage, TextView body, TextView subTitleTextView,
      TextView leadTextView) {
    this.rootView = rootView;
    this.content = content;
    this.webView = webView;
    this.title = title;
    this.date = date;
    this.coordinator = coordinator;
    this.scrollView = scrollView;
    this.header = header;
    this.author = author;
    this.coverImage = coverImage;
    this.body = body;
    this.subTitleTextView = subTitleTextView;
    this.leadTextView = leadTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentArticleDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; when attachToParent
    // is true the root is added afterwards, and a null parent then makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_article_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Content is the root cast to ConstraintLayout, so a wrong root type fails here before any
   * lookup. The eleven views are checked in order, and the first missing one is named in the
   * NullPointerException. Every lookup starts at rootView, so how coordinator, scrollView and
   * header nest is not checked.
   */
  public static FragmentArticleDetailsBinding bind(View rootView) {
    // Declared outside the labeled block so the error path after it can read the last ID tried.
    int id;
    missingId: {
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The title field is bound from the detailsTitle ID, not from an ID named title, so renaming
      // either side must keep the two matched.
      id = R.id.detailsTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.coordinator;
      // A view that exists under this ID but is not a CoordinatorLayout throws ClassCastException
      // rather than the missing-view error; the same holds for every typed lookup here.
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.leadTextView;
      TextView leadTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leadTextView == null) {
        break missingId;
      }

      // rootView is cast a second time here; this cannot fail, because the same cast already
      // succeeded for content.
      return new FragmentArticleDetailsBinding((ConstraintLayout) rootView, content, webView, title,
          date, coordinator, scrollView, header, author, coverImage, body, subTitleTextView,
          leadTextView);
    }
    // Reached only through a break, so id is the ID of the first view found missing, for example
    // R.id.author when every view before it resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
