package com.obrevik.nmfrparking.parkingstart.ui
