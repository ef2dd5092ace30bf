// Stand-in for the vendor loyalty SDK (not served): ISO 7816-4 command APDUs of a loyalty card
// (SELECT by AID, SELECT EF, READ BINARY, GET CHALLENGE, EXTERNAL AUTHENTICATE) and their answers.
package com.dravitro.digitization.loyalty.apdu

import com.dravitro.digitization.loyalty.exceptions.InvalidClaException
import com.dravitro.digitization.loyalty.exceptions.InvalidCommandApduException
import com.dravitro.digitization.loyalty.exceptions.InvalidInsException
import com.dravitro.digitization.loyalty.exceptions.InvalidLcException
import com.dravitro.digitization.loyalty.exceptions.InvalidP1P2Exception
import com.dravitro.digitization.loyalty.hce.CardKey
import java.security.SecureRandom
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** The card's application id, as registered in res/xml/supershop_apduservice.xml. */
val LOYALTY_AID = byteArrayOf(0xF0.toByte(), 0x4C, 0x4F, 0x59, 0x41, 0x4C, 0x54, 0x59)

/** Header and body of a command APDU: CLA INS P1 P2 [Lc data] [Le]. */
class CommandApduData(apdu: ByteArray) {
    val cla: Int
    val ins: Int
    val p1: Int
    val p2: Int
    val data: ByteArray

    init {
        if (apdu.size < 4) throw InvalidCommandApduException()
        cla = apdu[0].toInt() and 0xFF
        ins = apdu[1].toInt() and 0xFF
        p1 = apdu[2].toInt() and 0xFF
        p2 = apdu[3].toInt() and 0xFF
        val lc = if (apdu.size > 5) apdu[4].toInt() and 0xFF else 0
        if (apdu.size > 5 && apdu.size != 5 + lc && apdu.size != 6 + lc) throw InvalidLcException()
        data = apdu.copyOfRange(minOf(5, apdu.size), minOf(5 + lc, apdu.size))
    }
}

object CommandApduParser {
    enum class ApduInstruction { SELECT, SELECT_EF, READ_BINARY, CHALLENGE, EXTERNAL_AUTHENTICATE }

    @JvmStatic
    fun parse(apdu: ByteArray): ApduInstruction {
        val command = CommandApduData(apdu)
        if (command.cla != 0x00) throw InvalidClaException()
        return when (command.ins) {
            0xA4 -> when (command.p1) {
                0x04 -> ApduInstruction.SELECT
                0x00, 0x02 -> ApduInstruction.SELECT_EF
                else -> throw InvalidP1P2Exception()
            }
            0xB0 -> ApduInstruction.READ_BINARY
            0x84 -> ApduInstruction.CHALLENGE
            0x82 -> ApduInstruction.EXTERNAL_AUTHENTICATE
            else -> throw InvalidInsException()
        }
    }
}

class ResponseApduBuilder private constructor(private val status: Char) {
    private var data = ByteArray(0)

    fun withData(data: ByteArray) = apply { this.data = data }

    fun build(): ByteArray = data + byteArrayOf((status.code shr 8).toByte(), status.code.toByte())

    companion object {
        @JvmStatic
        fun withStatus(status: Char) = ResponseApduBuilder(status)
    }
}

private fun ok(data: ByteArray = ByteArray(0)) = ResponseApduBuilder.withStatus('\u9000').withData(data).build()

/** Answers a SELECT of the loyalty AID; another AID has no answer. */
class SelectCommand(private val command: CommandApduData) {
    fun getData(): ByteArray? = if (command.data.contentEquals(LOYALTY_AID)) ok() else null
}

/** Selects elementary file 1 (card number) or 2 (signed data) by its two-byte id. */
class SelectEfCommand(apdu: ByteArray) {
    private val command = CommandApduData(apdu)
    val fileId: Int? = command.data.takeIf { it.size == 2 }
        ?.let { ((it[0].toInt() and 0xFF) shl 8) or (it[1].toInt() and 0xFF) }

    fun getResponse(): ByteArray? = if (fileId == 1 || fileId == 2) ok() else null
}

/** GET CHALLENGE: eight random bytes for the reader. */
class ChallengeCommand(apdu: ByteArray) {
    init { CommandApduData(apdu) }
    val data: ByteArray = ByteArray(8).also { SecureRandom().nextBytes(it) }

    fun getResponse(): ByteArray = ok(data)
}

/** EXTERNAL AUTHENTICATE: the reader's data, which a later read of file 2 signs. */
class ExternalAuthenticateCommand(apdu: ByteArray) {
    val data: ByteArray? = CommandApduData(apdu).data.takeIf { it.isNotEmpty() }

    fun getResponse(): ByteArray? = data?.let { ok() }
}

/** READ BINARY of the selected file with the card's key. */
class ReadBinaryCommand(apdu: ByteArray, private val externalAuthData: ByteArray?) {
    init { CommandApduData(apdu) }

    fun execute(fileId: Int, key: CardKey?): ByteArray = when {
        key == null -> ResponseApduBuilder.withStatus('\u6A88').build()
        fileId == 1 -> ok(key.number.toByteArray())
        fileId != 2 -> ResponseApduBuilder.withStatus('\u6A82').build()
        externalAuthData == null -> ResponseApduBuilder.withStatus('\u6F00').build()
        else -> ok(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key.secret, "HmacSHA256")) }
            .doFinal(externalAuthData).copyOf(8))
    }
}
