package com.obrevik.report.list.ui
