package com.obrevik.nmfrticket.ticketlist.ui.adapter

/**
 * Calling this object runs the wrapped lambda callback, once per invocation.
 */
internal class CountDownFinishCallback(private val callback: () -> Unit) : () -> Unit {

    fun invokeCallback() {
        callback()
    }

    override fun invoke() {
        invokeCallback()
    }
}
