package com.obrevik.nmfrparking.util
