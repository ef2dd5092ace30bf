package com.obrevik.user.util
