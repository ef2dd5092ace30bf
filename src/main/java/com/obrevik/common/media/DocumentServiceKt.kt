package com.obrevik.common.media
