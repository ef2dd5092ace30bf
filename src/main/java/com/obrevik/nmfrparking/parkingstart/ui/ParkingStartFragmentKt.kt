/*
 * Holds the argument key ParkingStartFragment reads to preselect the pager page.
 */
package com.obrevik.nmfrparking.parkingstart.ui

const val ARGUMENT_PRESELECTED_PARKING_PAGE = "ARGUMENT_PRESELECTED_PARKING_PAGE"
