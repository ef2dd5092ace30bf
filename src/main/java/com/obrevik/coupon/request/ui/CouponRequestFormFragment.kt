package com.obrevik.coupon.request.ui
