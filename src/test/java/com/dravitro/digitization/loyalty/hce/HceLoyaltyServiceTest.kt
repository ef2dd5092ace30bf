/*
 * Runs the card emulation service under Robolectric the way the NFC stack would: command bytes go
 * to its bound Messenger, its answers come back on a second Messenger and are kept as hex strings,
 * and transaction outcomes are caught from local broadcasts. Each test first activates a card
 * through the runtime and picks when the card may answer. It then sends a sequence of commands and
 * link losses and checks the answers and the outcome list. Every send idles the main looper, so
 * the service has handled the message and replied before the next step.
 */
package com.dravitro.digitization.loyalty.hce

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.cardemulation.HostApduService
import android.os.Bundle
import android.os.IMessenger
import android.os.Looper
import android.os.Message
import android.os.Messenger
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.dravitro.digitization.loyalty.HceOutcome
import com.dravitro.digitization.loyalty.LoyaltyCard
import com.dravitro.digitization.loyalty.LoyaltyConfig
import com.dravitro.digitization.loyalty.LoyaltyRuntime
import com.dravitro.digitization.loyalty.LoyaltyTokenListener
import com.dravitro.digitization.loyalty.RegisterDeviceListener
import com.dravitro.digitization.loyalty.TokenError
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

private const val SELECT_AID = "00A4040008F04C4F59414C5459"

/** Drives the service as the NFC stack does: command messages to its binder, answers back. */
@RunWith(RobolectricTestRunner::class)
class HceLoyaltyServiceTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Answers are kept in arrival order, and send takes the oldest one off.
     */
    private val answers = mutableListOf<String>()
    private val outcomes = mutableListOf<HceOutcome>()
    // The NFC stack lives in another process, so each answer reaches it as its own message.
    private val reader = Messenger(object : IMessenger.Stub() {
        override fun send(msg: Message) {
            // Each answer is turned into lowercase hex, so expected status words must be written
            // in lowercase, as 6f00 below.
            answers += msg.data.getByteArray("data")!!.hex()
        }
    })
    private lateinit var service: Messenger

    @Before
    fun start() {
        // The runtime is initialized and cleared before each test so a card activated by an
        // earlier test cannot answer. The refusal test depends on clear leaving no card.
        LoyaltyRuntime.initialize(context, "PARTNER")
        LoyaltyRuntime.getInstance().clear()
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                @Suppress("DEPRECATION")
                outcomes += intent.getSerializableExtra("digitization-loyalty-hce-outcome") as HceOutcome
            }
        }, IntentFilter("digitization-loyalty-hce-transaction-status"))
        val hce = Robolectric.buildService(HceLoyaltyService::class.java).create().get()
        // onBind with the HostApduService interface action gives the binder the NFC stack would
        // use, and wrapping it in a Messenger lets the test post messages to it.
        service = Messenger(hce.onBind(Intent(HostApduService.SERVICE_INTERFACE)))
    }

    /**
     * Returns the card only if activateCard calls onSuccess before it returns. Otherwise card!!
     * throws, so the test expects the runtime to answer synchronously here.
     */
    private fun activateCard(): LoyaltyCard {
        val runtime = LoyaltyRuntime.getInstance()
        runtime.registerDevice("fcm-token", object : RegisterDeviceListener {
            override fun onSuccess() {}
            override fun onError() {}
        })
        var card: LoyaltyCard? = null
        runtime.activateCard("a@b.hu", "1234", "5678", object : LoyaltyTokenListener {
            override fun onSuccess(loyaltyToken: LoyaltyCard) { card = loyaltyToken }
            override fun onError(tokenError: TokenError) {}
        })
        return card!!
    }

    private fun send(apdu: String): String {
        service.send(Message.obtain(null, 0).apply {
            // The hex text is split into pairs and each pair is parsed base 16, so 9000 becomes
            // the two bytes 0x90 and 0x00.
            data = Bundle().apply { putByteArray("data", apdu.chunked(2).map { it.toInt(16).toByte() }.toByteArray()) }
            replyTo = reader
        })
        shadowOf(Looper.getMainLooper()).idle()
        // removeAt(0) throws if the service sent no answer during the idle, which fails the test.
        return answers.removeAt(0)
    }

    private fun linkLoss() {
        // A message with what 2 and DEACTIVATION_LINK_LOSS as arg1 ends the tap. The outcome
        // broadcasts checked in the tests arrive after it.
        service.send(Message.obtain(null, 2, HostApduService.DEACTIVATION_LINK_LOSS, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    // A reader selects the card, reads its number, and reads file 2 signed for its data.
    @Test
    fun readerReadsTheActiveCard() {
        val card = activateCard()
        LoyaltyRuntime.getInstance().setConfig(LoyaltyConfig.ON_UNLOCKED_SCREEN)

        assertEquals("9000", send(SELECT_AID))
        assertEquals("9000", send("00A4020C020001"))
        // The card number's bytes in the default charset, as hex, followed by the status word.
        assertEquals(card.loyaltyNumber.toByteArray().hex() + "9000", send("00B0000000"))
        assertEquals("9000", send("0082000008" + "0102030405060708"))
        assertEquals("9000", send("00A4020C020002"))
        val signed = send("00B0000000")
        // 20 hex characters is 10 bytes of answer to the read of file 2 after the reader data was
        // sent.
        assertEquals(20, signed.length)
        linkLoss()
        assertEquals(listOf(HceOutcome.TRANSACTION_SUCCESS), outcomes)
    }

    // A later tap that loses the link before any command is a lost connection, not the
    // earlier tap's success.
    @Test
    fun laterTapWithoutCommandsIsConnectionLost() {
        activateCard()
        LoyaltyRuntime.getInstance().setConfig(LoyaltyConfig.ON_LOCK_SCREEN)
        send(SELECT_AID)
        send("0082000008" + "0102030405060708")
        send("00A4020C020002")
        send("00B0000000")
        linkLoss()
        // The second link loss follows no command, so it must report a lost connection rather than
        // repeat the earlier success.
        linkLoss()
        assertEquals(listOf(HceOutcome.TRANSACTION_SUCCESS, HceOutcome.CONNECTION_LOST_ERROR), outcomes)
    }

    @Test
    fun fileTwoWithoutReaderDataIsNoTransaction() {
        activateCard()
        LoyaltyRuntime.getInstance().setConfig(LoyaltyConfig.ON_LOCK_SCREEN)
        send(SELECT_AID)
        send("00A4020C020002")
        // Reading file 2 without first sending reader data is refused with 6f00, and the tap ends
        // as a lost connection.
        assertEquals("6f00", send("00B0000000"))
        linkLoss()
        assertEquals(listOf(HceOutcome.CONNECTION_LOST_ERROR), outcomes)
    }

    @Test
    fun refusalsAnswerWithTheirStatusWords() {
        activateCard()
        LoyaltyRuntime.getInstance().setConfig(LoyaltyConfig.NEVER)
        assertEquals("6982", send(SELECT_AID))
        linkLoss()

        LoyaltyRuntime.getInstance().clear()
        LoyaltyRuntime.getInstance().setConfig(LoyaltyConfig.ON_LOCK_SCREEN)
        assertEquals("6985", send(SELECT_AID))
        linkLoss()

        // A read with no select before it, and then a command whose first byte is 80 instead of
        // 00, are both refused, and the whole tap yields one INVALID_DATA outcome.
        assertEquals("6985", send("00B0000000"))
        assertEquals("6985", send("80A4040000"))
        linkLoss()
        assertEquals(listOf(HceOutcome.ACTIVATION_MODE_ERROR, HceOutcome.NO_CARD_ERROR, HceOutcome.INVALID_DATA), outcomes)
    }
}

/**
 * Lowercase with two digits per byte, so 0x0F becomes 0f.
 */
private fun ByteArray.hex() = joinToString("") { "%02x".format(it) }
