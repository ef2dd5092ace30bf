package com.obrevik.smartcity.ui
