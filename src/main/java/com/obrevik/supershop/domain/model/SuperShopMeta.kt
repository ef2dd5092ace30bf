/*
 * Carries a status code and a message, and two instances are equal when both match. The hash
 * starts from the raw status, so status 200 hashes as 6200 + msg.hashCode().
 */
package com.obrevik.supershop.domain.model

class SuperShopMeta(val status: Int, val msg: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuperShopMeta) return false
        if (status != other.status) return false
        if (msg != other.msg) return false
        return true
    }

    override fun hashCode(): Int {
        var result = status
        result = 31 * result + msg.hashCode()
        return result
    }

    override fun toString(): String {
        return "SuperShopMeta(status=$status, msg=$msg)"
    }
}
