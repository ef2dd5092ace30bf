package com.obrevik.nmfrparking.parkinglist.ui

// Argument key for the page the parking list should open on
const val ARGUMENT_PRESELECTED_PARKING_PAGE = "ARGUMENT_PRESELECTED_PARKING_PAGE"
