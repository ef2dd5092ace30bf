package com.obrevik.nmfrparking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

import com.obrevik.nmfrparking.R;

public final class ExpirationTimerBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   public final TextView valueText1;

   public final TextView valueText2;

   private ExpirationTimerBinding(ConstraintLayout rootView, TextView valueText1,
       TextView valueText2) {
     this.rootView = rootView;
     this.valueText1 = valueText1;
     this.valueText2 = valueText2;
   }

   @Override
   public ConstraintLayout getRoot() {
     return rootView;
   }

   /**
    * Both value texts are required. id is set before each lookup, so the first missing one is
    * named in the exception. The root must be a ConstraintLayout.
    */
   public static ExpirationTimerBinding bind(View view) {
     int id;
     missingId: {
       id = R.ViewIds.value_text_1;
       TextView valueText1 = ViewBindings.findChildViewById(view, id);
       if (valueText1 != null) {
         id = R.ViewIds.value_text_2;
         TextView valueText2 = ViewBindings.findChildViewById(view, id);
         if (valueText2 != null) {
           return new ExpirationTimerBinding((ConstraintLayout) view, valueText1, valueText2);
         }
       }
     }
     String missingId = view.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
