package com.obrevik.coupon.util
