/*
 * Inflates or binds the garage parking screen, a NestedScrollView with a label, a ticket-number
 * edit text and its TextInputLayout, a button, a progress bar and two dropdown selectors. inflate
 * builds the layout and delegates to bind. bind resolves each child ID in order and binds both
 * selectors to nested SelectorWithDropdownBinding objects. It throws on the first ID it cannot
 * find. The root is cast only after every lookup has succeeded.
 */
package com.obrevik.nmfrparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obrevik.nmfrcommon.databinding.SelectorWithDropdownBinding;
import com.obrevik.nmfrparking.R;

public final class FragmentNmfrParkingGarageBinding implements ViewBinding {
   private final NestedScrollView rootView;

   public final AppCompatButton prepareParkingButton;

   /**
    * Bound to input_field and looked up before input_layout, so a missing edit text is reported
    * even if its layout wrapper is also absent.
    */
   public final TextInputEditText ticketNumber;

   public final TextInputLayout inputLayout;

   public final TextView label;

   public final SelectorWithDropdownBinding zoneSelector;

   /**
    * Bound to progress_bar, which is searched between the two selectors.
    */
   public final ProgressBar vehicleSelectorProgressBar;

   public final SelectorWithDropdownBinding vehicleSelector;

   private FragmentNmfrParkingGarageBinding(NestedScrollView rootView, TextView label,
       AppCompatButton prepareParkingButton, TextInputEditText ticketNumber, TextInputLayout inputLayout,
       SelectorWithDropdownBinding zoneSelector, ProgressBar vehicleSelectorProgressBar,
       SelectorWithDropdownBinding vehicleSelector) {
     this.rootView = rootView;
     this.label = label;
     this.prepareParkingButton = prepareParkingButton;
     this.ticketNumber = ticketNumber;
     this.inputLayout = inputLayout;
     this.zoneSelector = zoneSelector;
     this.vehicleSelectorProgressBar = vehicleSelectorProgressBar;
     this.vehicleSelector = vehicleSelector;
   }

   @Override
   public NestedScrollView getRoot() {
     return rootView;
   }

   /**
    * Lookup order is garage_label, action_button, input_field, input_layout, second_selector,
    * progress_bar, third_selector; id is set before each search, so the throw after the block
    * names the first one that returned null.
    */
   public static FragmentNmfrParkingGarageBinding bind(View view) {
     int id;
     missingId: {
       id = R.id.garage_label;
       TextView label = ViewBindings.findChildViewById(view, id);
       if (label != null) {
         id = R.id.action_button;
         AppCompatButton prepareParkingButton = ViewBindings.findChildViewById(view, id);
         if (prepareParkingButton != null) {
           id = R.id.input_field;
           TextInputEditText ticketNumber = ViewBindings.findChildViewById(view, id);
           if (ticketNumber != null) {
             id = R.id.input_layout;
             TextInputLayout inputLayout = ViewBindings.findChildViewById(view, id);
             if (inputLayout != null) {
               // zoneSelector is bound from the second_selector ID and vehicleSelector from
               // third_selector. This layout has no first_selector lookup.
               id = R.id.second_selector;
               View zoneSelector = ViewBindings.findChildViewById(view, id);
               if (zoneSelector != null) {
                 SelectorWithDropdownBinding binding_firstSelector = SelectorWithDropdownBinding.bind(zoneSelector);
                 id = R.id.progress_bar;
                 ProgressBar vehicleSelectorProgressBar = ViewBindings.findChildViewById(view, id);
                 if (vehicleSelectorProgressBar != null) {
                   id = R.id.third_selector;
                   View vehicleSelector = ViewBindings.findChildViewById(view, id);
                   if (vehicleSelector != null) {
                     SelectorWithDropdownBinding binding_secondSelector = SelectorWithDropdownBinding.bind(vehicleSelector);
                     // The root cast happens here, after all seven lookups; a root of another type
                     // gives ClassCastException rather than the missing-ID message.
                     return new FragmentNmfrParkingGarageBinding((NestedScrollView) view, label,
                         prepareParkingButton, ticketNumber, inputLayout, binding_firstSelector, vehicleSelectorProgressBar,
                         binding_secondSelector);
                   }
                 }
               }
             }
           }
         }
       }
     }
     // Example: a layout lacking input_layout passes the first three lookups, leaves id at
     // R.id.input_layout, and fails before second_selector is bound.
     String missingId = view.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Inflates with attachToParent false and then adds the root by hand, so the parent still
    * supplies layout parameters during inflation and bind receives the layout root. With
    * attachToParent true and a null parent, parent.addView throws NullPointerException.
    */
   public static FragmentNmfrParkingGarageBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.fragment_nmfr_parking_garage, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }
}
