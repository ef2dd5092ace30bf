/*
 * Keeps pending purchase saga ids as preference keys, prefixed with saga_id_, each holding the
 * time it was added. The store is an encrypted SharedPreferences file when a keystore-backed
 * master key and the encrypted store can both be built. Otherwise it is a plain private file with
 * the same name. Reading the ids also deletes every entry added an hour or more ago, so ids expire
 * even when removePendingPurchase is never called.
 */
package com.obrevik.nmfrticket.domain

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.util.Date
import javax.inject.Inject

class PreferenceNmfrTicketPendingPurchaseRepository @Inject constructor(
	context: Context,
) : NmfrTicketPendingPurchaseRepository {

	/**
	 * The spec asks for a 256-bit AES-GCM key with no padding under this class's own alias. Any
	 * exception yields null, which leads to the plain file through the chain below.
	 */
	private val keySpec: KeyGenParameterSpec? = try {
		KeyGenParameterSpec.Builder(PREFERENCE_PENDING_PURCHASE_IDS_KEY_ALIAS, KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT).apply {
			setBlockModes(KeyProperties.BLOCK_MODE_GCM)
			setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
			setKeySize(256)
		}.build()
	} catch (exception: Exception) {
		null
	}
	private val masterKey: MasterKey? = keySpec?.let {
		try {
			MasterKey.Builder(context, PREFERENCE_PENDING_PURCHASE_IDS_KEY_ALIAS)
				.setKeyGenParameterSpec(it).build()
		} catch (exception: Exception) {
			null
		}
	}

	// Falls back to unencrypted preferences when the encrypted store cannot be created or written.
	private val preferences: SharedPreferences = masterKey?.let {
		try {
			EncryptedSharedPreferences.create(
				context,
				PREFERENCE_PENDING_PURCHASE_IDS_NAME,
				it,
				EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
				EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
			).also(::verifyPreferencesWritable)
		} catch (exception: Exception) {
			null
		}
	} ?: openFallbackPreferences(context)

	override fun removePendingPurchase(sagaId: String) {
		val key = "$PREFERENCE_PURCHASE_IDS_KEY$sagaId"
		val slice = preferences.edit()
		slice.remove(key)
		slice.apply()
	}

	override fun addPendingPurchase(sagaId: String) {
		val key = "$PREFERENCE_PURCHASE_IDS_KEY$sagaId"
		val time = Date().time
		val slice = preferences.edit()
		slice.putLong(key, time)
		slice.apply()
	}

	override fun getPendingPurchaseIds(): List<String> {
		val oneHourAgo = Date().time - (60 * 60 * 1000L)
		val keys = ArrayList<String>()
		val expiredKeys = ArrayList<String>()
		val allEntries = preferences.all
		allEntries.keys.forEach { key ->
			val time = try {
				allEntries[key] as Long
			} catch (exception: Exception) {
				0L
			}
			// For example, now 10000000 gives a cutoff of 6400000. A key saga_id_x added at
			// 7000000 returns x, while one added at 6400000 exactly is deleted.
			if (oneHourAgo < time) {
				keys.add(key.substring(PREFERENCE_PURCHASE_IDS_KEY.length))
			} else {
				expiredKeys.add(key)
			}
		}
		// Expired keys are gathered first and removed through one editor after the loop, so the
		// map being iterated is not changed during iteration.
		val slice = preferences.edit()
		expiredKeys.forEach(slice::remove)
		slice.apply()
		return keys
	}

	private fun openFallbackPreferences(context: Context): SharedPreferences {
		return context.getSharedPreferences(PREFERENCE_PENDING_PURCHASE_IDS_NAME, Context.MODE_PRIVATE)
	}

	/**
	 * The probe key is put and then removed through one editor, so no lasting entry remains. Only
	 * exceptions raised synchronously by edit, put or apply reach the caller's catch and select
	 * the plain file.
	 */
	private fun verifyPreferencesWritable(preferences: SharedPreferences) {
		val slice = preferences.edit()
		slice.putInt("test_key", 1)
		slice.apply()
		slice.remove("test_key")
		slice.apply()
	}

	companion object {
		private const val PREFERENCE_PENDING_PURCHASE_IDS_NAME = "nmfr_pending_saga_ids"
		private const val PREFERENCE_PENDING_PURCHASE_IDS_KEY_ALIAS = "nmfr_pending_saga_ids_key_alias"
		private const val PREFERENCE_PURCHASE_IDS_KEY = "saga_id_"
	}
}
