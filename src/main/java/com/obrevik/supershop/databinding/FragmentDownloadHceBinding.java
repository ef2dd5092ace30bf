/*
 * Binds the download form layout with its email and SMS code inputs, their wrapper layouts and a
 * submit button. inflate builds the view tree from the layout and passes its root to bind. bind
 * resolves the five children by id one after another and either returns a holder whose fields
 * point at those views or throws with the name of the first id it could not find. The fields are
 * final, so a holder keeps referring to the views found at bind time.
 */
package com.obrevik.supershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.obrevik.supershop.R;

/**
 * View binding of R.layout.fragment_download_hce, written by hand like the generated ones.
 */
public final class FragmentDownloadHceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextInputLayout downloadHceEmailWrapper;

  public final TextInputEditText downloadHceEmail;

  public final TextInputLayout downloadHceSmsCodeWrapper;

  public final TextInputEditText downloadHceSmsCode;

  public final Button downloadHceButton;

  /**
   * Takes the views already found by bind; the constructor is private, so instances come only from
   * bind or inflate.
   */
  private FragmentDownloadHceBinding(LinearLayout rootView, TextInputLayout downloadHceEmailWrapper, TextInputEditText downloadHceEmail, TextInputLayout downloadHceSmsCodeWrapper, TextInputEditText downloadHceSmsCode, Button downloadHceButton) {
    this.rootView = rootView;
    this.downloadHceEmailWrapper = downloadHceEmailWrapper;
    this.downloadHceEmail = downloadHceEmail;
    this.downloadHceSmsCodeWrapper = downloadHceSmsCodeWrapper;
    this.downloadHceSmsCode = downloadHceSmsCode;
    this.downloadHceButton = downloadHceButton;
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  public static FragmentDownloadHceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With false as the last argument, the parent only supplies layout parameters; attachment, if
    // asked for, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_download_hce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDownloadHceBinding bind(View rootView) {
    int id;
    // Leaving this labeled block through break skips the constructor call and falls through to the
    // error below.
    missingId: {
      id = R.id.download_hce_email_wrapper;
      TextInputLayout downloadHceEmailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (downloadHceEmailWrapper == null) {
        break missingId;
      }

      id = R.id.download_hce_email;
      TextInputEditText downloadHceEmail = ViewBindings.findChildViewById(rootView, id);
      if (downloadHceEmail == null) {
        break missingId;
      }

      id = R.id.download_hce_sms_code_wrapper;
      TextInputLayout downloadHceSmsCodeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (downloadHceSmsCodeWrapper == null) {
        break missingId;
      }

      id = R.id.download_hce_sms_code;
      TextInputEditText downloadHceSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (downloadHceSmsCode == null) {
        break missingId;
      }

      id = R.id.download_hce_button;
      Button downloadHceButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadHceButton == null) {
        break missingId;
      }

      return new FragmentDownloadHceBinding((LinearLayout) rootView, downloadHceEmailWrapper, downloadHceEmail, downloadHceSmsCodeWrapper, downloadHceSmsCode, downloadHceButton);
    }
    // getResourceName turns the numeric id into its package, type and entry name so the message
    // points at the layout entry; the exception thrown is a NullPointerException, not a resource
    // error.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
