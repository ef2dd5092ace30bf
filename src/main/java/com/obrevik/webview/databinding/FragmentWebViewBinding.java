/*
 * Inflates or wraps the fragment_web_view layout and looks up its WebView once, giving callers
 * typed references. inflate adds the view to the parent itself when asked, then hands the root to
 * bind. bind fails fast if the WebView id is absent.
 */
package com.obrevik.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.webview.R;

/**
 * Binding for fragment_web_view; getRoot() returns the ConstraintLayout root and webView is the only
 * bound child.
 */
public final class FragmentWebViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final WebView webView;

  private FragmentWebViewBinding(ConstraintLayout rootView, WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false still uses parent for layout params; attaching by hand afterwards lets
    // bind run on the same root view in both cases.
    Object root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView((View) root);
    }
    return bind((View)root);
  }

  public static FragmentWebViewBinding bind(View rootView) {
    int id;
    // The labeled block lets a missing view fall through to the error below. The message carries
    // the full resource name of the missing id, such as that of R.id.webView.
    missingId: {
      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new FragmentWebViewBinding((ConstraintLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
