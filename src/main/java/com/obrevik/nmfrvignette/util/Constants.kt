package com.obrevik.nmfrvignette.util
