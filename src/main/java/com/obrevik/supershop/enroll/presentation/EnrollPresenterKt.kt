package com.obrevik.supershop.enroll.presentation
