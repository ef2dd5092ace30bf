/*
 * Binds the ticket start screen: a ConstraintLayout root with a floating action button, a
 * horizontally scrolling group of three chips, a ViewPager2 and an included trademark layout.
 * inflate builds the tree from R.layout.fragment_ticket_start and passes it to bind. bind resolves
 * each child in a fixed order and wraps the include in its own NmfrTrademarkItemBinding from the
 * common module. A missing child stops bind with a NullPointerException naming that ID; otherwise
 * it builds the binding.
 */
package com.obrevik.nmfrticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrevik.nmfrcommon.databinding.NmfrTrademarkItemBinding;
import com.obrevik.nmfrticket.R;

public final class FragmentTicketStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipFirst;

  @NonNull
  public final Chip chipSecond;

  @NonNull
  public final Chip chipThird;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  /**
   * Holds a binding object rather than a view; the included layout's views are reached through it.
   */
  @NonNull
  public final NmfrTrademarkItemBinding trademarkItem;

  /**
   * Holds the view under chip_scroll_view, which bind finds before any of the chips.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentTicketStartBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chipFirst,
      @NonNull Chip chipSecond, @NonNull Chip chipThird, @NonNull ChipGroup chipGroup,
      @NonNull FloatingActionButton floatingActionButton,
      @NonNull NmfrTrademarkItemBinding trademarkItem, @NonNull HorizontalScrollView scrollView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.chipFirst = chipFirst;
    this.chipSecond = chipSecond;
    this.chipThird = chipThird;
    this.chipGroup = chipGroup;
    this.floatingActionButton = floatingActionButton;
    this.trademarkItem = trademarkItem;
    this.scrollView = scrollView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_ticket_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketStartBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its ID.
    int id;
    missingId: {
      // The button is checked first and the pager last, so a layout missing both the button and
      // view_pager reports floating_action_button.
      id = R.id.floating_action_button;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.chip_scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.chip_first;
      Chip chipFirst = ViewBindings.findChildViewById(rootView, id);
      if (chipFirst == null) {
        break missingId;
      }

      id = R.id.chip_second;
      Chip chipSecond = ViewBindings.findChildViewById(rootView, id);
      if (chipSecond == null) {
        break missingId;
      }

      id = R.id.chip_third;
      Chip chipThird = ViewBindings.findChildViewById(rootView, id);
      if (chipThird == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.trademark_item;
      // Found as a plain View, because the field stores the include's binding rather than a
      // widget.
      View trademarkItem = ViewBindings.findChildViewById(rootView, id);
      if (trademarkItem == null) {
        break missingId;
      }
      // The include is bound before view_pager is looked up, so whatever
      // NmfrTrademarkItemBinding.bind throws escapes this method before the pager is checked.
      NmfrTrademarkItemBinding binding_trademarkItem = NmfrTrademarkItemBinding.bind(trademarkItem);

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new FragmentTicketStartBinding((ConstraintLayout) rootView, chipFirst, chipSecond,
          chipThird, chipGroup, floatingActionButton, binding_trademarkItem, scrollView, viewPager);
    }
    // id still holds the last ID assigned, which is the ID of the view whose null check broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
