package com.obrevik.report.network
