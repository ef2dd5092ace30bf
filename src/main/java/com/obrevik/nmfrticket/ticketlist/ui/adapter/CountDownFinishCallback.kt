package com.obrevik.nmfrticket.ticketlist.ui.adapter

/**
 * Calling this object runs the wrapped lambda r, once per invocation.
 */
internal class CountDownFinishCallback(private val r: () -> Unit) : () -> Unit {

    fun invokeCallback() {
        r()
    }

    override fun invoke() {
        invokeCallback()
    }
}
