package com.obrevik.wallet
