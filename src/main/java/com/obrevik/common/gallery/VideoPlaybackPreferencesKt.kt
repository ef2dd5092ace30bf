package com.obrevik.common.gallery
