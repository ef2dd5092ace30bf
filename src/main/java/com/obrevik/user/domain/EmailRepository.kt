package com.obrevik.user.domain

import com.gojuno.koptional.Optional

/**
 * Keeps two e-mail addresses: the one last used to log in (forLogin) and the one handed between
 * screens (forgotten password, registration, activation and reset links).
 */
interface EmailRepository {
    fun getEmail(forLogin: Boolean = false): Optional<String>
    fun saveEmail(email: String, forLogin: Boolean = false)
    fun clearEmail(forLogin: Boolean = false)
}
