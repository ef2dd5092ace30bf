package com.obrevik.supershop.network
