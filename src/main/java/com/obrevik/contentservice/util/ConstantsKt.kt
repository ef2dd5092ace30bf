package com.obrevik.contentservice.util
