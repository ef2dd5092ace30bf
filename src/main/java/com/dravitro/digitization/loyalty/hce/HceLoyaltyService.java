/*
 * Emulates a contactless loyalty card over NFC by parsing each command APDU from a reader,
 * dispatching on its instruction, and answering with the returned bytes. On errors it instead
 * sends a status-only response through sendResponseApdu and returns null. SELECT checks the
 * activation config and picks the card. READ_BINARY is refused unless a SELECT has set the card
 * and the command just before it was SELECT_EF. CHALLENGE and EXTERNAL_AUTHENTICATE keep their
 * data in fields between commands. Each path records an outcome, and when the reader's link is
 * lost onDeactivated broadcasts that outcome locally and resets it.
 */
package com.dravitro.digitization.loyalty.hce;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dravitro.digitization.loyalty.exceptions.ConditionsOfUseNotSatisfiedException;
import com.dravitro.digitization.loyalty.exceptions.InvalidClaException;
import com.dravitro.digitization.loyalty.exceptions.InvalidCommandApduException;
import com.dravitro.digitization.loyalty.exceptions.InvalidInsException;
import com.dravitro.digitization.loyalty.exceptions.InvalidLcException;
import com.dravitro.digitization.loyalty.exceptions.InvalidP1P2Exception;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Arrays;

import com.dravitro.digitization.loyalty.apdu.CommandApduData;
import com.dravitro.digitization.loyalty.apdu.SelectCommand;
import com.dravitro.digitization.loyalty.apdu.SelectEfCommand;

import com.dravitro.digitization.loyalty.apdu.ChallengeCommand;
import com.dravitro.digitization.loyalty.apdu.ExternalAuthenticateCommand;

import com.dravitro.digitization.loyalty.FeatureToggle;
import com.dravitro.digitization.loyalty.HceOutcome;
import com.dravitro.digitization.loyalty.LoyaltyConfig;

import com.dravitro.digitization.loyalty.LoyaltyCard;

import com.dravitro.digitization.loyalty.apdu.ResponseApduBuilder;

import org.apache.commons.codec.binary.Hex;

import com.dravitro.digitization.loyalty.LoyaltyRuntime;

import com.dravitro.digitization.loyalty.apdu.CommandApduParser;

import com.dravitro.digitization.loyalty.apdu.ReadBinaryCommand;

public class HceLoyaltyService extends HostApduService {
    /**
     * Card chosen by the last SELECT: the active card, or the default card when there is none.
     * READ_BINARY is refused while this is null, and a SELECT that finds no card leaves it null.
     */
    private LoyaltyCard activeCard = null;
    /**
     * File id from the last SELECT_EF. The finally blocks in processCommandApdu clear it after
     * every other instruction, so it lasts for exactly one following command.
     */
    private Integer selectedFile = null;
    /**
     * Data taken from the last CHALLENGE command.
     */
    private byte[] challengeData = null;
    /**
     * Data from the last EXTERNAL_AUTHENTICATE, null until one arrives; every later READ_BINARY
     * receives it until another EXTERNAL_AUTHENTICATE replaces it.
     */
    private byte[] externalAuthData = null;
    /**
     * Result reported when the link drops. It starts as CONNECTION_LOST_ERROR, so a session that
     * reaches neither an error nor a successful read of file 2 reports a lost connection.
     */
    private HceOutcome outcome = HceOutcome.CONNECTION_LOST_ERROR;

    /**
     * Broadcast connection lost event
     */
    private void broadcastConnectionLost(){
        // Every broadcast helper sends this same local action and differs only in the outcome
        // extra; receivers must register through LocalBroadcastManager, since the intent stays
        // inside the app.
        Intent intent = new Intent("digitization-loyalty-hce-transaction-status");
        intent.putExtra("digitization-loyalty-hce-outcome", HceOutcome.CONNECTION_LOST_ERROR);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Broadcast invalid data error event
     */
    private void broadcastInvalidData(){
        Intent intent = new Intent("digitization-loyalty-hce-transaction-status");
        intent.putExtra("digitization-loyalty-hce-outcome", HceOutcome.INVALID_DATA);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Send invalid data error response
     */
    private void sendInvalidDataResponse(){
        // Sets the outcome before answering, so a later link loss broadcasts INVALID_DATA rather
        // than the default.
        outcome = HceOutcome.INVALID_DATA;
        byte[] responseApdu = ResponseApduBuilder
                .withStatus('\u6985')
                .build();

        // Callers return null after this, which tells HostApduService that the reply comes through
        // sendResponseApdu instead of the return value.
        sendResponseApdu(responseApdu);
    }

    /**
     * Broadcast activation mode error event
     */
    private void broadcastActivationModeError(){
        Intent intent = new Intent("digitization-loyalty-hce-transaction-status");
        intent.putExtra("digitization-loyalty-hce-outcome", HceOutcome.ACTIVATION_MODE_ERROR);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Send activation mode error response
     */
    private void sendActivationModeErrorResponse(){
        // Used when the config or the lock state refuses SELECT; the reader gets status 0x6982.
        outcome = HceOutcome.ACTIVATION_MODE_ERROR;
        byte[] responseApdu = ResponseApduBuilder
                .withStatus('\u6982')
                .build();
        sendResponseApdu(responseApdu);
    }

    /**
     * Broadcast no card error event
     */
    private void broadcastNoCardError(){
        Intent intent = new Intent("digitization-loyalty-hce-transaction-status");
        intent.putExtra("digitization-loyalty-hce-outcome", HceOutcome.NO_CARD_ERROR);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Send no card error response
     */
    private void sendNoCardResponse(){
        // No card answers with the same 0x6985 status as invalid data, so the reader can't tell
        // them apart; only the outcome broadcast on link loss distinguishes them.
        outcome = HceOutcome.NO_CARD_ERROR;
        byte[] responseApdu = ResponseApduBuilder
                .withStatus('\u6985')
                .build();
        sendResponseApdu(responseApdu);
    }

    /**
     * Broadcast transaction success event
     */
    private void broadcastTransactionSuccess(){
        Intent intent = new Intent("digitization-loyalty-hce-transaction-status");
        intent.putExtra("digitization-loyalty-hce-outcome", HceOutcome.TRANSACTION_SUCCESS);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Override base class method
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("TAG", "Service onCreate");
        // Initialises LoyaltyRuntime before any APDU arrives, since processCommandApdu reads
        // config, cards, toggle and keys from its instance.
        LoyaltyRuntime.init(this, "");
    }

    /**
     * Override base class method
     */
    @Override
    public final void onDeactivated(int reason) {
        Log.d("TAG", "onDeactivated");

        // Only link loss broadcasts; any other reason, such as DEACTIVATION_DESELECTED, skips
        // straight to the reset below.
        if(reason == HostApduService.DEACTIVATION_LINK_LOSS){
            // For example, a SELECT refused on a locked, secured device leaves
            // ACTIVATION_MODE_ERROR, so the following link loss broadcasts ACTIVATION_MODE_ERROR.
            // A session whose read of file 2 succeeded broadcasts TRANSACTION_SUCCESS.
            switch (outcome) {
                case CONNECTION_LOST_ERROR:
                    broadcastConnectionLost();
                    break;
                case ACTIVATION_MODE_ERROR:
                    broadcastActivationModeError();
                    break;
                case NO_CARD_ERROR:
                    broadcastNoCardError();
                    break;
                case INVALID_DATA:
                    broadcastInvalidData();
                    break;
                case TRANSACTION_SUCCESS:
                    broadcastTransactionSuccess();
                    break;
                default:
                    break;
            }
        }
        // The reset runs for every reason, so the next session again starts from
        // CONNECTION_LOST_ERROR.
        outcome = HceOutcome.CONNECTION_LOST_ERROR;
    }

    /**
     * Override base class method
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("TAG", "Service onDestroy");
    }

    /**
     * Override base class method
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("TAG", "Service onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Process APDU commands
     */
    @Override
    public final byte[] processCommandApdu(byte[] apdu, Bundle bundle) {
        // Read on every APDU, so a config change takes effect at the next SELECT.
        LoyaltyConfig config = LoyaltyRuntime.getInstance().getConfig();
        new Handler(Looper.getMainLooper());

        Log.d("CommandApdu HEX", new String(Hex.encodeHex(apdu)));
        CommandApduParser.ApduInstruction instruction = null;

        // Each listed parse failure answers with the invalid-data status. Any other Throwable is
        // rethrown after the same state clearing.
        try {
            instruction = CommandApduParser.parse(apdu);
        } catch (InvalidCommandApduException | InvalidLcException | InvalidInsException | InvalidClaException e1) {
            try {
                sendInvalidDataResponse();
                return null;
            } finally {
                // instruction is still null when parsing throws, so this always clears
                // selectedFile; a failed parse therefore also ends a pending SELECT_EF.
                if(!CommandApduParser.ApduInstruction.SELECT_EF.equals(instruction)){
                    selectedFile = null;
                } else if (!CommandApduParser.ApduInstruction.CHALLENGE.equals(instruction)) {
                    challengeData = null;
                }
            }
        } catch (InvalidP1P2Exception e2) {
            try {
                sendInvalidDataResponse();
                return null;
            } finally {
                if(!CommandApduParser.ApduInstruction.SELECT_EF.equals(instruction)){
                    selectedFile = null;
                } else if (!CommandApduParser.ApduInstruction.CHALLENGE.equals(instruction)) {
                    challengeData = null;
                }
            }
        } catch (ConditionsOfUseNotSatisfiedException e3) {
            try {
                sendInvalidDataResponse();
                return null;
            } finally {
                if(!CommandApduParser.ApduInstruction.SELECT_EF.equals(instruction)){
                    selectedFile = null;
                } else if (!CommandApduParser.ApduInstruction.CHALLENGE.equals(instruction)) {
                    challengeData = null;
                }
            }
        } catch (Throwable e) {
            if(!CommandApduParser.ApduInstruction.SELECT_EF.equals(instruction)){
                selectedFile = null;
            } else if (!CommandApduParser.ApduInstruction.CHALLENGE.equals(instruction)) {
                challengeData = null;
            }
            throw e;
        }

        // A parse that returns null without throwing gets an empty array back and leaves outcome
        // unchanged.
        if(instruction == null){
            try {
                return new byte[0];
            } finally {
                if(!CommandApduParser.ApduInstruction.SELECT_EF.equals(instruction)){
                    selectedFile = null;
                } else if (!CommandApduParser.ApduInstruction.CHALLENGE.equals(instruction)) {
                    challengeData = null;
                }
            }
        }

        try {
            switch (instruction) {
                case SELECT: {
                    // ON_LOCK_SCREEN always allows. ON_UNLOCKED_SCREEN refuses only when the
                    // device has a secure lock and is currently locked. ON_DEMAND needs the
                    // feature toggle ENABLED and an active card. NEVER and any other value refuse.
                    switch (config) {
                        case ON_LOCK_SCREEN: {
                            break;
                        }
                        case ON_UNLOCKED_SCREEN: {
                            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                            // A null KeyguardManager, or a device with no secure lock, lets SELECT
                            // through even on the keyguard.
                            if (keyguardManager != null && keyguardManager.isDeviceSecure() && keyguardManager.isDeviceLocked()) {
                                sendActivationModeErrorResponse();
                                return null;
                            }
                            break;
                        }
                        case ON_DEMAND: {
                            if (LoyaltyRuntime.getInstance().getFeatureToggle() == FeatureToggle.ENABLED) {
                                // This local shadows the field and only checks that an active card
                                // exists; the field itself is assigned after the switch.
                                LoyaltyCard activeCard = LoyaltyRuntime.getInstance().getActiveCard();
                                if (activeCard == null) {
                                    sendNoCardResponse();
                                    return null;
                                }
                            } else {
                                sendActivationModeErrorResponse();
                                return null;
                            }
                            break;
                        }
                        case NEVER: {
                            sendActivationModeErrorResponse();
                            return null;
                        }
                        default: {
                            sendActivationModeErrorResponse();
                            return null;
                        }
                    }

                    // The default card is used only when there is no active card. With neither,
                    // the service answers no-card and calls stopSelf.
                    this.activeCard = LoyaltyRuntime.getInstance().getActiveCard();
                    if(this.activeCard == null) {
                        this.activeCard = LoyaltyRuntime.getInstance().getDefaultCard();
                        if(this.activeCard == null) {
                            sendNoCardResponse();
                            stopSelf();
                            return null;
                        }
                    }

                    Log.d("HceLoyaltyService", "SELECT");
                    // SelectCommand builds the reply from the raw APDU; a null reply is answered
                    // as invalid data.
                    SelectCommand selectCommand = new SelectCommand(new CommandApduData(apdu));
                    byte[] response = selectCommand.getData();

                    if(response == null){
                        sendInvalidDataResponse();
                        return null;
                    }

                    return response;
                }
                case SELECT_EF: {
                    Log.d("HceLoyaltyService", "SELECT_EF");
                    SelectEfCommand selectEfCommand = new SelectEfCommand(apdu);
                    // Stored before the response is checked, so the id survives even when
                    // getResponse is null and the reader gets the invalid-data status.
                    this.selectedFile = selectEfCommand.getFileId();
                    byte[] response =  selectEfCommand.getResponse();

                    if (response == null){
                        sendInvalidDataResponse();
                        return null;
                    }

                    return response;
                }
                case READ_BINARY: {
                    Log.d("HceLoyaltyService", "READ_BINARY");
                    // Needs both the card from SELECT and the file id, which only the immediately
                    // preceding SELECT_EF can leave set.
                    if (this.activeCard == null || this.selectedFile == null) {
                        sendInvalidDataResponse();
                        return null;
                    }
                    // The read gets the stored EXTERNAL_AUTHENTICATE data, the selected file and
                    // the key that the runtime returns for the active card's id.
                    ReadBinaryCommand readBinaryCommand = new ReadBinaryCommand(apdu, this.externalAuthData);
                    byte[] response = readBinaryCommand.execute(this.selectedFile,
                            ((CardKeyProvider) LoyaltyRuntime.getInstance()).getKey(activeCard.getId()));

                    // Only a read of file 2 can mark success: any response other than the bare
                    // status 0x6F00 sets TRANSACTION_SUCCESS, which is broadcast later on link
                    // loss. selectedFile is non-null here because of the check above, so unboxing
                    // can't throw, and a read of file 1 leaves outcome as it was.
                    if (this.selectedFile == 2) {
                        if(!Arrays.equals(response, ResponseApduBuilder
                                .withStatus('\u6f00')
                                .build())){
                            outcome = HceOutcome.TRANSACTION_SUCCESS;
                        }
                    }

                    return response;
                }
                case CHALLENGE: {
                    ChallengeCommand challengeCommand = new ChallengeCommand(apdu);
                    // Like SELECT_EF, the data is stored before the response is checked.
                    this.challengeData = challengeCommand.getData();
                    byte[] response = challengeCommand.getResponse();

                    if(response == null){
                        sendInvalidDataResponse();
                        return null;
                    }

                    return response;

                }
                case EXTERNAL_AUTHENTICATE: {
                    Log.d("HceLoyaltyService", "EXTERNAL_AUTHENTICATE " + apdu);
                    ExternalAuthenticateCommand externalAuthenticateCommand = new ExternalAuthenticateCommand(apdu);
                    // Replaces any earlier authentication data; every later READ_BINARY uses this
                    // value.
                    this.externalAuthData  = externalAuthenticateCommand.getData();
                    byte[] response = externalAuthenticateCommand.getResponse();

                    if(response == null){
                        sendInvalidDataResponse();
                        return null;
                    }

                    return response;
                }
                default: {
                    Log.d("HceLoyaltyService", "UNDEFINED");
                    // Unrecognised instructions go to notifyUnhandled and get no reply through
                    // sendResponseApdu.
                    notifyUnhandled();
                    return null;
                }
            }
        } catch (InvalidCommandApduException | InvalidLcException | InvalidInsException | InvalidClaException | InvalidP1P2Exception | ConditionsOfUseNotSatisfiedException e) {
            try {
                sendInvalidDataResponse();
                return  null;
            } finally {
                if(!CommandApduParser.ApduInstruction.SELECT_EF.equals(instruction)){
                    selectedFile = null;
                } else if (!CommandApduParser.ApduInstruction.CHALLENGE.equals(instruction)) {
                    challengeData = null;
                }
            }
        } finally {
            // Runs after every return above, including successful ones, once the response has been
            // computed; this is what makes selectedFile last only until the next command.
            if(!CommandApduParser.ApduInstruction.SELECT_EF.equals(instruction)){
                selectedFile = null;
            } else if (!CommandApduParser.ApduInstruction.CHALLENGE.equals(instruction)) {
                challengeData = null;
            }
        }
    }
}
