package com.obrevik.places
