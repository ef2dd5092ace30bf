package com.obrevik.push.network

import com.obrevik.push.network.dto.DeviceInfoDto
import io.reactivex.rxjava3.core.Completable

/**
 * Registers this device's push token for the signed-in user.
 */
interface PushService {
    fun postDeviceInfo(deviceInfoDto: DeviceInfoDto): Completable
}
