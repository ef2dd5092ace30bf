package com.obrevik.nmfrparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.obrevik.nmfrcommon.databinding.NmfrTrademarkItemBinding;
import com.obrevik.nmfrparking.R;

/**
 * contentLayout is the root itself, not a separate child, because bind passes the same
 * ConstraintLayout for both.
 */
public final class FragmentNmfrParkingStartBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   public final Chip chipGarage;

   public final ChipGroup chipGroup;

   public final HorizontalScrollView chipScrollView;

   public final Chip chipStreet;

   public final ConstraintLayout contentLayout;

   public final TextView label;

   public final View label1;

   public final NmfrTrademarkItemBinding trademarkBinding;

   public final ViewPager2 viewPager;

   private FragmentNmfrParkingStartBinding(ConstraintLayout rootView, TextView label, Chip chipGarage,
       HorizontalScrollView chipScrollView, Chip chipStreet, ChipGroup chipGroup, View label1,
       ConstraintLayout contentLayout, NmfrTrademarkItemBinding trademarkBinding, ViewPager2 viewPager) {
     this.rootView = rootView;
     this.label = label;
     this.chipGarage = chipGarage;
     this.chipScrollView = chipScrollView;
     this.chipStreet = chipStreet;
     this.chipGroup = chipGroup;
     this.label1 = label1;
     this.contentLayout = contentLayout;
     this.trademarkBinding = trademarkBinding;
     this.viewPager = viewPager;
   }

   @Override
   public ConstraintLayout getRoot() {
     return rootView;
   }

   public static FragmentNmfrParkingStartBinding bind(View view) {
     int id;
     missingId: {
       id = R.ViewIds.start_label;
       TextView label = ViewBindings.findChildViewById(view, id);
       if (label != null) {
         id = R.ViewIds.chip_garage;
         Chip chipGarage = ViewBindings.findChildViewById(view, id);
         if (chipGarage != null) {
           id = R.ViewIds.chip_scroll_view;
           HorizontalScrollView chipScrollView = ViewBindings.findChildViewById(view, id);
           if (chipScrollView != null) {
             id = R.ViewIds.chip_street;
             Chip chipStreet = ViewBindings.findChildViewById(view, id);
             if (chipStreet != null) {
               id = R.ViewIds.chip_group;
               ChipGroup chipGroup = ViewBindings.findChildViewById(view, id);
               if (chipGroup != null) {
                 // label1 is kept as a plain View, so any view type with the label_view ID
                 // satisfies it.
                 id = R.ViewIds.label_view;
                 View label1 = ViewBindings.findChildViewById(view, id);
                 if (label1 != null) {
                   // The root is cast before the trademark and pager lookups. A root of the wrong
                   // type therefore fails with ClassCastException even if a later view is also
                   // missing.
                   ConstraintLayout rootView = (ConstraintLayout) view;
                   id = R.ViewIds.trademark;
                   View trademarkBinding = ViewBindings.findChildViewById(view, id);
                   if (trademarkBinding != null) {
                     // The nested bind can throw by itself, naming an ID inside the trademark
                     // item.
                     NmfrTrademarkItemBinding binding_trademarkBinding = NmfrTrademarkItemBinding.bind(trademarkBinding);
                     id = R.ViewIds.view_pager;
                     ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
                     if (viewPager != null) {
                       return new FragmentNmfrParkingStartBinding(rootView, label, chipGarage,
                           chipScrollView, chipStreet, chipGroup, label1, rootView,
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
     String missingId = view.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Inflated unattached and added by hand, so the inflated root is returned rather than the
    * parent. bind runs after addView.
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
