package com.obrevik.tabbedframe
