package com.obrevik.nmfrticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import b4.a_2;
import b4.b_2;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.obrevik.nmfrticket.R;

/**
 * Typed references to the children of the fragment_purchase_prepare layout. bind sets every field
 * once, and none is null.
 */
public final class FragmentPurchasePrepareBinding implements a_2 {
  /**
   * The root is kept private and returned only through a(), as the layout's outermost ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText amountEdit;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final MaterialAutoCompleteTextView amountDropdown;

  @NonNull
  public final TextInputLayout periodLayout;

  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final MaterialAutoCompleteTextView typeDropdown;

  @NonNull
  public final TextInputLayout typeLayout;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView priceText;

  /**
   * The quantity id is bound here as a NumberPicker. The summary layout uses the same id name for
   * a TextView.
   */
  @NonNull
  public final NumberPicker quantityPicker;

  /**
   * Nested binding for the included header, built from that include's root view during bind.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final EditText noteEdit;

  @NonNull
  public final TextView footerLabel;

  private FragmentPurchasePrepareBinding(@NonNull ScrollView rootView,
      @NonNull EditText amountEdit, @NonNull TextInputLayout amountLayout,
      @NonNull MaterialAutoCompleteTextView amountDropdown,
      @NonNull TextInputLayout periodLayout, @NonNull TextInputLayout dateLayout,
      @NonNull ImageView infoIcon, @NonNull MaterialAutoCompleteTextView typeDropdown,
      @NonNull TextInputLayout typeLayout, @NonNull AppCompatButton submitButton,
      @NonNull TextView infoText, @NonNull TextView nameText, @NonNull TextView noticeText,
      @NonNull TextView priceText, @NonNull NumberPicker quantityPicker,
      @NonNull HeaderBinding header, @NonNull EditText noteEdit, @NonNull TextView footerLabel) {
    this.rootView = rootView;
    this.amountEdit = amountEdit;
    this.amountLayout = amountLayout;
    this.amountDropdown = amountDropdown;
    this.periodLayout = periodLayout;
    this.dateLayout = dateLayout;
    this.infoIcon = infoIcon;
    this.typeDropdown = typeDropdown;
    this.typeLayout = typeLayout;
    this.submitButton = submitButton;
    this.infoText = infoText;
    this.nameText = nameText;
    this.noticeText = noticeText;
    this.priceText = priceText;
    this.quantityPicker = quantityPicker;
    this.header = header;
    this.noteEdit = noteEdit;
    this.footerLabel = footerLabel;
  }

  @Override
  @NonNull
  public ScrollView a() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchasePrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view. bind then always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_purchase_prepare, parent, false);
    // When attachToParent is true, parent must be non-null despite its annotation, or the addView
    // call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchasePrepareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // id always holds the last id tried, so a break out of this block lets the throw below name
    // the first child not found. Later children are not checked.
    missingId: {
      id = R.id.amount_edit;
      EditText amountEdit = b_2.a(rootView, id);
      if (amountEdit == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      TextInputLayout amountLayout = b_2.a(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amount_dropdown;
      MaterialAutoCompleteTextView amountDropdown = b_2.a(rootView, id);
      if (amountDropdown == null) {
        break missingId;
      }

      id = R.id.period_layout;
      TextInputLayout periodLayout = b_2.a(rootView, id);
      if (periodLayout == null) {
        break missingId;
      }

      id = R.id.date_layout;
      TextInputLayout dateLayout = b_2.a(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = b_2.a(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.type_dropdown;
      MaterialAutoCompleteTextView typeDropdown = b_2.a(rootView, id);
      if (typeDropdown == null) {
        break missingId;
      }

      id = R.id.type_layout;
      TextInputLayout typeLayout = b_2.a(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = b_2.a(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = b_2.a(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = b_2.a(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.notice_text;
      TextView noticeText = b_2.a(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = b_2.a(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.quantity;
      NumberPicker quantityPicker = b_2.a(rootView, id);
      if (quantityPicker == null) {
        break missingId;
      }

      // The header is looked up as a plain View and only then handed to HeaderBinding, so a
      // missing include is reported under this id.
      id = R.id.prepare_header;
      View headerView = b_2.a(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      HeaderBinding header = HeaderBinding.bind(headerView);

      id = R.id.note_edit;
      EditText noteEdit = b_2.a(rootView, id);
      if (noteEdit == null) {
        break missingId;
      }

      id = R.id.footer_label;
      TextView footerLabel = b_2.a(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      // The cast runs only after every child is found. A root that is not a ScrollView fails here
      // with ClassCastException instead of the missing-view message.
      return new FragmentPurchasePrepareBinding((ScrollView) rootView, amountEdit, amountLayout,
          amountDropdown, periodLayout, dateLayout, infoIcon, typeDropdown, typeLayout,
          submitButton, infoText, nameText, noticeText, priceText, quantityPicker, header, noteEdit,
          footerLabel);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never see a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
