/*
 * Binds a ConstraintLayout holding two TextViews and exposes them as expirationTime and
 * valueText2. bind looks up value_text_1 and then value_text_2, and it throws NullPointerException
 * naming the first ID it does not find. The class only binds, so the caller must pass an already
 * inflated view.
 */
package com.obrevik.nmfrparking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrevik.nmfrparking.R;

public final class ExpirationTimerBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   public final TextView expirationTime;

   public final TextView valueText2;

   private ExpirationTimerBinding(ConstraintLayout rootView, TextView expirationTime,
       TextView valueText2) {
     this.rootView = rootView;
     this.expirationTime = expirationTime;
     this.valueText2 = valueText2;
   }

   @Override
   public ConstraintLayout getRoot() {
     return rootView;
   }

   public static ExpirationTimerBinding bind(View view) {
     int id;
     missingId: {
       id = R.id.value_text_1;
       TextView expirationTime = ViewBindings.findChildViewById(view, id);
       if (expirationTime != null) {
         id = R.id.value_text_2;
         TextView valueText2 = ViewBindings.findChildViewById(view, id);
         if (valueText2 != null) {
           // The root cast comes after both lookups; if value_text_1 is absent, value_text_2 is
           // not searched and the message names value_text_1.
           return new ExpirationTimerBinding((ConstraintLayout) view, expirationTime, valueText2);
         }
       }
     }
     String missingId = view.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
