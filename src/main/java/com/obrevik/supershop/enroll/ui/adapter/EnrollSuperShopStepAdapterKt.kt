package com.obrevik.supershop.enroll.ui.adapter
