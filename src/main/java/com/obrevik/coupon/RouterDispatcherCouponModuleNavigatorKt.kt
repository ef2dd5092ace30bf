package com.obrevik.coupon
