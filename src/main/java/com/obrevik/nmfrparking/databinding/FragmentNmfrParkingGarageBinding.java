package com.obrevik.nmfrparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obrevik.nmfrcommon.databinding.SelectorWithDropdownBinding;
import com.obrevik.nmfrparking.R;

public final class FragmentNmfrParkingGarageBinding implements ViewBinding {
   private final NestedScrollView rootView;

   public final AppCompatButton actionButton;

   public final TextInputEditText inputField;

   public final TextInputLayout inputLayout;

   public final TextView label;

   public final SelectorWithDropdownBinding firstSelector;

   public final ProgressBar progressBar;

   public final SelectorWithDropdownBinding secondSelector;

   private FragmentNmfrParkingGarageBinding(NestedScrollView rootView, TextView label,
       AppCompatButton actionButton, TextInputEditText inputField, TextInputLayout inputLayout,
       SelectorWithDropdownBinding firstSelector, ProgressBar progressBar,
       SelectorWithDropdownBinding secondSelector) {
     this.rootView = rootView;
     this.label = label;
     this.actionButton = actionButton;
     this.inputField = inputField;
     this.inputLayout = inputLayout;
     this.firstSelector = firstSelector;
     this.progressBar = progressBar;
     this.secondSelector = secondSelector;
   }

   @Override
   public NestedScrollView getRoot() {
     return rootView;
   }

   /**
    * Lookup order is label, button, input field, input layout, first selector, progress bar,
    * second selector. The first missing view is the one reported.
    */
   public static FragmentNmfrParkingGarageBinding bind(View view) {
     int id;
     missingId: {
       id = R.ViewIds.garage_label;
       TextView label = ViewBindings.findChildViewById(view, id);
       if (label != null) {
         id = R.ViewIds.action_button;
         AppCompatButton actionButton = ViewBindings.findChildViewById(view, id);
         if (actionButton != null) {
           id = R.ViewIds.input_field;
           TextInputEditText inputField = ViewBindings.findChildViewById(view, id);
           if (inputField != null) {
             id = R.ViewIds.input_layout;
             TextInputLayout inputLayout = ViewBindings.findChildViewById(view, id);
             if (inputLayout != null) {
               // firstSelector is bound from the second_selector ID and secondSelector from
               // third_selector. This layout has no first_selector lookup.
               id = R.ViewIds.second_selector;
               View firstSelector = ViewBindings.findChildViewById(view, id);
               if (firstSelector != null) {
                 SelectorWithDropdownBinding binding_firstSelector = SelectorWithDropdownBinding.bind(firstSelector);
                 id = R.ViewIds.progress_bar;
                 ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                 if (progressBar != null) {
                   id = R.ViewIds.third_selector;
                   View secondSelector = ViewBindings.findChildViewById(view, id);
                   if (secondSelector != null) {
                     SelectorWithDropdownBinding binding_secondSelector = SelectorWithDropdownBinding.bind(secondSelector);
                     return new FragmentNmfrParkingGarageBinding((NestedScrollView) view, label,
                         actionButton, inputField, inputLayout, binding_firstSelector, progressBar,
                         binding_secondSelector);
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
    * Inflates without attaching so the parent's layout params are applied, yet the inflated root
    * is returned instead of the parent. It is added to the parent by hand when asked. parent must
    * be non-null when attachToParent is true.
    */
   public static FragmentNmfrParkingGarageBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.fragment_nmfr_parking_garage, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     // addView has already run, so if bind throws, the root stays attached to parent.
     return bind(root);
   }
}
