package com.obrevik.smartcity.moduleconfig
