package com.obrevik.report
