/*
 * Inflates the vignette start layout and exposes two chips, the chip group, an included trademark
 * item and a ViewPager2. bind looks the children up by id in order, wraps the trademark item's
 * view in NmfrTrademarkItemBinding and casts the root to ConstraintLayout. The first absent child
 * ends the lookup with an error naming its id.
 */
package com.obrevik.nmfrvignette.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.obrevik.nmfrcommon.databinding.NmfrTrademarkItemBinding;
import com.obrevik.nmfrvignette.R;

public final class FragmentNmfrVignetteStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip firstChip;

  @NonNull
  public final Chip secondChip;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * Stored as the included layout's binding, not as a View, built from the view with id
   * trademark_item.
   */
  @NonNull
  public final NmfrTrademarkItemBinding trademarkItem;

  @NonNull
  public final ViewPager2 pager;

  private FragmentNmfrVignetteStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip firstChip, @NonNull Chip secondChip, @NonNull ChipGroup chipGroup,
      @NonNull NmfrTrademarkItemBinding trademarkItem, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.firstChip = firstChip;
    this.secondChip = secondChip;
    this.chipGroup = chipGroup;
    this.trademarkItem = trademarkItem;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNmfrVignetteStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nmfr_vignette_start, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNmfrVignetteStartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which names its id.
    int id;
    // Order: first_chip, second_chip, chip_group, trademark_item, pager; with both chips missing,
    // the error names first_chip.
    missingId: {
      id = R.id.first_chip;
      Chip firstChip = ViewBindings.findChildViewById(rootView, id);
      if (firstChip == null) {
        break missingId;
      }

      id = R.id.second_chip;
      Chip secondChip = ViewBindings.findChildViewById(rootView, id);
      if (secondChip == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.trademark_item;
      // Fetched as a plain View because it is only passed on to the nested binding.
      View trademarkItem = ViewBindings.findChildViewById(rootView, id);
      if (trademarkItem == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate out of this method before pager is looked up.
      NmfrTrademarkItemBinding binding_trademarkItem = NmfrTrademarkItemBinding.bind(trademarkItem);

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a missing child is reported before a wrong
      // root type.
      return new FragmentNmfrVignetteStartBinding((ConstraintLayout) rootView, firstChip, secondChip,
          chipGroup, binding_trademarkItem, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
