package com.obrevik.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.obrevik.coupon.R;

/**
 * Binds R.layout.e, which has thirty-three required children. If any one is absent, bind throws
 * and no binding is returned.
 */
public final class FragmentCouponDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton actionButton;

  public final TextView amountText;

  public final TextView codeLabel;

  public final TextView codeText;

  public final Chip filterChipActive;

  public final Chip filterChipAll;

  public final Chip filterChipUsed;

  public final ChipGroup chipGroup;

  public final FrameLayout qrContainer;

  public final ImageView qrImage;

  public final TextView expiryText;

  public final ImageView image;

  public final TextView price;

  public final ImageView logo;

  public final TextView noteText;

  public final ImageView noteIcon;

  public final Barrier bottomBarrier;

  public final ScrollView scrollView;

  public final Guideline guideline;

  public final ImageView divider;

  public final View separator;

  public final TextView ruleText;

  public final ImageView ruleIcon;

  public final ImageView shareIcon;

  public final TextView subtitle;

  public final TextView statusText;

  public final TextView termsText;

  public final ImageView termsIcon;

  public final TextView title;

  public final TextView usageText;

  public final TextView validity;

  public final Barrier topBarrier;

  public final RecyclerView termsList;

  /**
   * Parameters are ordered by name, not by lookup order. Many share TextView or ImageView types,
   * so swapping two arguments still compiles and silently binds the wrong view.
   */
  private FragmentCouponDetailBinding(ConstraintLayout rootView, AppCompatButton actionButton,
      TextView amountText, TextView codeLabel, TextView codeText, Chip filterChipActive,
      Chip filterChipAll, Chip filterChipUsed, ChipGroup chipGroup, FrameLayout qrContainer,
      ImageView qrImage, TextView expiryText, ImageView image, TextView price, ImageView logo,
      TextView noteText, ImageView noteIcon, Barrier bottomBarrier, ScrollView scrollView,
      Guideline guideline, ImageView divider, View separator, TextView ruleText, ImageView ruleIcon,
      ImageView shareIcon, TextView subtitle, TextView statusText, TextView termsText,
      ImageView termsIcon, TextView title, TextView usageText, TextView validity,
      Barrier topBarrier, RecyclerView termsList) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.amountText = amountText;
    this.codeLabel = codeLabel;
    this.codeText = codeText;
    this.filterChipActive = filterChipActive;
    this.filterChipAll = filterChipAll;
    this.filterChipUsed = filterChipUsed;
    this.chipGroup = chipGroup;
    this.qrContainer = qrContainer;
    this.qrImage = qrImage;
    this.expiryText = expiryText;
    this.image = image;
    this.price = price;
    this.logo = logo;
    this.noteText = noteText;
    this.noteIcon = noteIcon;
    this.bottomBarrier = bottomBarrier;
    this.scrollView = scrollView;
    this.guideline = guideline;
    this.divider = divider;
    this.separator = separator;
    this.ruleText = ruleText;
    this.ruleIcon = ruleIcon;
    this.shareIcon = shareIcon;
    this.subtitle = subtitle;
    this.statusText = statusText;
    this.termsText = termsText;
    this.termsIcon = termsIcon;
    this.title = title;
    this.usageText = usageText;
    this.validity = validity;
    this.topBarrier = topBarrier;
    this.termsList = termsList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  /**
   * Checks run from R.id.g to R.id.D0 in this order. Only the first missing child is reported, so
   * fixing one can reveal the next.
   */
  public static FragmentCouponDetailBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.g;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title != null) {
        id = R.id.h;
        ImageView image = ViewBindings.findChildViewById(view, id);
        if (image != null) {
          id = R.id.i;
          TextView subtitle = ViewBindings.findChildViewById(view, id);
          if (subtitle != null) {
            id = R.id.j;
            TextView price = ViewBindings.findChildViewById(view, id);
            if (price != null) {
              id = R.id.k;
              ImageView logo = ViewBindings.findChildViewById(view, id);
              if (logo != null) {
                id = R.id.l;
                ChipGroup chipGroup = ViewBindings.findChildViewById(view, id);
                if (chipGroup != null) {
                  id = R.id.m;
                  // The three chips are required as independent lookups. The binding keeps no link
                  // between them and chipGroup.
                  Chip filterChipAll = ViewBindings.findChildViewById(view, id);
                  if (filterChipAll != null) {
                    id = R.id.n;
                    Chip filterChipActive = ViewBindings.findChildViewById(view, id);
                    if (filterChipActive != null) {
                      id = R.id.o;
                      Chip filterChipUsed = ViewBindings.findChildViewById(view, id);
                      if (filterChipUsed != null) {
                        id = R.id.p;
                        // Barriers and the Guideline at R.id.I draw nothing but are still
                        // required. Removing one from the layout makes bind throw.
                        Barrier topBarrier = ViewBindings.findChildViewById(view, id);
                        if (topBarrier != null) {
                          id = R.id.q;
                          Barrier bottomBarrier = ViewBindings.findChildViewById(view, id);
                          if (bottomBarrier != null) {
                            id = R.id.s;
                            TextView validity = ViewBindings.findChildViewById(view, id);
                            if (validity != null) {
                              id = R.id.u;
                              TextView codeText = ViewBindings.findChildViewById(view, id);
                              if (codeText != null) {
                                id = R.id.v;
                                // R.id.v names qrImage here and other views in other layouts.
                                // Lookups are scoped to this root, so the reuse does not clash.
                                ImageView qrImage = ViewBindings.findChildViewById(view, id);
                                if (qrImage != null) {
                                  id = R.id.w;
                                  FrameLayout qrContainer = ViewBindings.findChildViewById(view, id);
                                  if (qrContainer != null) {
                                    id = R.id.y;
                                    ImageView termsIcon = ViewBindings.findChildViewById(view, id);
                                    if (termsIcon != null) {
                                      id = R.id.z;
                                      TextView termsText = ViewBindings.findChildViewById(view, id);
                                      if (termsText != null) {
                                        id = R.id.I;
                                        Guideline guideline = ViewBindings.findChildViewById(view, id);
                                        if (guideline != null) {
                                          id = R.id.N;
                                          RecyclerView termsList = ViewBindings.findChildViewById(view, id);
                                          if (termsList != null) {
                                            id = R.id.O;
                                            ScrollView scrollView = ViewBindings.findChildViewById(view, id);
                                            if (scrollView != null) {
                                              id = R.id.P;
                                              // The view must be an AppCompatButton. A view of
                                              // another class with this id fails the unchecked
                                              // cast with ClassCastException rather than the
                                              // missing-view message.
                                              AppCompatButton actionButton = ViewBindings.findChildViewById(view, id);
                                              if (actionButton != null) {
                                                id = R.id.R;
                                                ImageView shareIcon = ViewBindings.findChildViewById(view, id);
                                                if (shareIcon != null) {
                                                  id = R.id.S;
                                                  TextView expiryText = ViewBindings.findChildViewById(view, id);
                                                  if (expiryText != null) {
                                                    id = R.id.U;
                                                    TextView amountText = ViewBindings.findChildViewById(view, id);
                                                    if (amountText != null) {
                                                      id = R.id.V;
                                                      TextView statusText = ViewBindings.findChildViewById(view, id);
                                                      if (statusText != null) {
                                                        id = R.id.W;
                                                        ImageView divider = ViewBindings.findChildViewById(view, id);
                                                        if (divider != null) {
                                                          id = R.id.X;
                                                          // separator is typed as plain View, so any view
                                                          // class with this id passes.
                                                          View separator = ViewBindings.findChildViewById(view, id);
                                                          if (separator != null) {
                                                            id = R.id.a0;
                                                            TextView ruleText = ViewBindings.findChildViewById(view, id);
                                                            if (ruleText != null) {
                                                              id = R.id.e0;
                                                              ImageView ruleIcon = ViewBindings.findChildViewById(view, id);
                                                              if (ruleIcon != null) {
                                                                id = R.id.f0;
                                                                TextView noteText = ViewBindings.findChildViewById(view, id);
                                                                if (noteText != null) {
                                                                  id = R.id.B0;
                                                                  ImageView noteIcon = ViewBindings.findChildViewById(view, id);
                                                                  if (noteIcon != null) {
                                                                    id = R.id.C0;
                                                                    TextView usageText = ViewBindings.findChildViewById(view, id);
                                                                    if (usageText != null) {
                                                                      id = R.id.D0;
                                                                      TextView codeLabel = ViewBindings.findChildViewById(view, id);
                                                                      if (codeLabel != null) {
                                                                        // The root is never searched for an id. It only has
                                                                        // to be a ConstraintLayout for this cast.
                                                                        return new FragmentCouponDetailBinding((ConstraintLayout) view, actionButton, amountText, codeLabel, codeText, filterChipActive, filterChipAll, filterChipUsed, chipGroup, qrContainer, qrImage, expiryText, image, price, logo, noteText, noteIcon, bottomBarrier, scrollView, guideline, divider, separator, ruleText, ruleIcon, shareIcon, subtitle, statusText, termsText, termsIcon, title, usageText, validity, topBarrier, termsList);
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName returns the full package:type/entry form of the id.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentCouponDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so the returned view is the fragment root rather than parent. Passing
    // parent still applies its layout params.
    View root = inflater.inflate(R.layout.e, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind throws the view stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }
}
