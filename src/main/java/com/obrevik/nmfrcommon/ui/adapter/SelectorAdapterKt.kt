package com.obrevik.nmfrcommon.ui.adapter
