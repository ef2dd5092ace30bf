package com.obrevik.nmfrticket.purchaseprepare.ui
