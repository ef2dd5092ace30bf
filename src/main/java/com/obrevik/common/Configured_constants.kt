package com.obrevik.common
