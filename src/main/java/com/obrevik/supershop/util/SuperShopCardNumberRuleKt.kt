package com.obrevik.supershop.util
