// Stand-in for the vendor loyalty SDK (not served): gives the key of a card for READ_BINARY.
package com.dravitro.digitization.loyalty.hce

interface CardKeyProvider {
    fun getKey(cardId: String): CardKey?
}

/** What a reader may read from a card: its number, and a secret that signs the reader's data. */
class CardKey(val number: String, val secret: ByteArray)
