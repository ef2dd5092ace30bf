package com.obrevik.billing.billingdetails.ui
