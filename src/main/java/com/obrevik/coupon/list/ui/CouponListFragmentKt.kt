package com.obrevik.coupon.list.ui
