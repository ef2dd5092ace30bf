/*
 * Inflates or binds the parking start screen, a ConstraintLayout holding a label, two chips, a
 * ChipGroup, a HorizontalScrollView, a generic label view, a trademark sub-layout and a
 * ViewPager2. inflate delegates to bind. bind looks up each child ID in order and binds the
 * trademark view to an NmfrTrademarkItemBinding. It throws NullPointerException on the first
 * missing ID. The root view itself fills both rootView and contentLayout.
 */
package com.obrevik.nmfrparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.obrevik.nmfrcommon.databinding.NmfrTrademarkItemBinding;
import com.obrevik.nmfrparking.R;

public final class FragmentNmfrParkingStartBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   public final Chip secondChip;

   public final ChipGroup chipGroup;

   public final HorizontalScrollView chipScrollView;

   public final Chip firstChip;

   /**
    * Not looked up by ID: bind passes the root view here, so contentLayout and getRoot return the
    * same object.
    */
   public final ConstraintLayout contentLayout;

   /**
    * Bound to start_label, the first lookup in bind.
    */
   public final TextView activeParkingIndicator;

   /**
    * Typed as plain View and bound to label_view, so any view class under that ID is accepted.
    */
   public final View label1;

   public final NmfrTrademarkItemBinding trademarkItem;

   public final ViewPager2 viewPager;

   private FragmentNmfrParkingStartBinding(ConstraintLayout rootView, TextView activeParkingIndicator, Chip secondChip,
       HorizontalScrollView chipScrollView, Chip firstChip, ChipGroup chipGroup, View label1,
       ConstraintLayout contentLayout, NmfrTrademarkItemBinding trademarkItem, ViewPager2 viewPager) {
     this.rootView = rootView;
     this.activeParkingIndicator = activeParkingIndicator;
     this.secondChip = secondChip;
     this.chipScrollView = chipScrollView;
     this.firstChip = firstChip;
     this.chipGroup = chipGroup;
     this.label1 = label1;
     this.contentLayout = contentLayout;
     this.trademarkItem = trademarkItem;
     this.viewPager = viewPager;
   }

   @Override
   public ConstraintLayout getRoot() {
     return rootView;
   }

   /**
    * Lookup order is start_label, second_chip, chip_scroll_view, first_chip, chip_group,
    * label_view, trademark, view_pager; id is updated before each search, so the throw names the
    * first one that is absent.
    */
   public static FragmentNmfrParkingStartBinding bind(View view) {
     int id;
     missingId: {
       id = R.id.start_label;
       TextView activeParkingIndicator = ViewBindings.findChildViewById(view, id);
       if (activeParkingIndicator != null) {
         id = R.id.second_chip;
         Chip secondChip = ViewBindings.findChildViewById(view, id);
         if (secondChip != null) {
           id = R.id.chip_scroll_view;
           HorizontalScrollView chipScrollView = ViewBindings.findChildViewById(view, id);
           if (chipScrollView != null) {
             id = R.id.first_chip;
             Chip firstChip = ViewBindings.findChildViewById(view, id);
             if (firstChip != null) {
               id = R.id.chip_group;
               ChipGroup chipGroup = ViewBindings.findChildViewById(view, id);
               if (chipGroup != null) {
                 id = R.id.label_view;
                 View label1 = ViewBindings.findChildViewById(view, id);
                 if (label1 != null) {
                   // The root is cast before the last two lookups, so a root that is not a
                   // ConstraintLayout raises ClassCastException once the first six lookups
                   // succeed, even when trademark or view_pager is also missing.
                   ConstraintLayout rootView = (ConstraintLayout) view;
                   id = R.id.trademark;
                   View trademarkItem = ViewBindings.findChildViewById(view, id);
                   if (trademarkItem != null) {
                     NmfrTrademarkItemBinding binding_trademarkBinding = NmfrTrademarkItemBinding.bind(trademarkItem);
                     id = R.id.view_pager;
                     ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
                     if (viewPager != null) {
                       return new FragmentNmfrParkingStartBinding(rootView, activeParkingIndicator, secondChip,
                           chipScrollView, firstChip, chipGroup, label1, rootView,
                           binding_trademarkBinding, viewPager);
                     }
                   }
                 }
               }
             }
           }
         }
       }
     }
     // Example: if first_chip is absent, the three earlier lookups succeed, id is left at
     // R.id.first_chip, and chip_group is never searched.
     String missingId = view.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Inflates without attaching, adds the root to parent only when asked, then binds it;
    * attachToParent true with a null parent fails at addView.
    */
   public static FragmentNmfrParkingStartBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.fragment_nmfr_parking_start, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }
}
