/*
 * Keys shared by the scheduler and the worker for the worker's input data, plus the channel id,
 * the work tag and the 15-minute reminder window.
 */
package com.obrevik.nmfrparking.notification

import java.util.concurrent.TimeUnit

const val PARKING_NOTIFICATION_CHANNEL_ID = "PARKING_NOTIFICATION_CHANNEL_ID"
const val PARKING_NOTIFICATION_WORK_TAG = "PARKING_NOTIFICATION_WORK_TAG"
const val PARKING_END = "PARKING_END"
const val PARKING_FEE = "PARKING_FEE"
const val PARKING_ID = "PARKING_ID"
const val PARKING_EXPIRES_LATER = "PARKING_EXPIRES_LATER"
val EXPIRY_WINDOW_MILLIS = TimeUnit.MINUTES.toMillis(15)
