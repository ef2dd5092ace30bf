package com.obrevik.nmfrvignette.network
