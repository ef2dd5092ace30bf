package com.obrevik.couponvalidator
