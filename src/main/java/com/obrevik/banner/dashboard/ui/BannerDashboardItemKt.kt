package com.obrevik.banner.dashboard.ui
