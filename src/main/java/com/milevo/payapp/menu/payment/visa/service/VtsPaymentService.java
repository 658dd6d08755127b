/*
 * An NFC host card emulation service that answers payment terminal command APDUs for a Visa token
 * through VisaPaymentSDK. A start intent supplies a Gson-serialized TokenKey and a
 * DestinationAfterOfflinePayment and turns logging on or off. Command APDUs equal to one of two
 * select commands built in the static initializer are answered with PaymentStrings.getKeyBytes().
 * Every other command goes to the SDK when a TokenKey is held, and gets fallbackResponse when
 * there is no key or no SDK reply. On deactivation with reason 0 the SDK is asked to finish the
 * transaction, and on success the service starts VisaPaymentCompleteActivity, sends a payment
 * event and sends a local broadcast. Every override routes through one private dispatcher, so the
 * start intent must set tokenKey before APDUs and deactivation can use the SDK.
 */
package com.milevo.payapp.menu.payment.visa.service;

import android.content.Context;
import android.content.Intent;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.milevo.payapp.menu.payment.offline.visa.VisaPaymentCompleteActivity;
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;
import com.milevo.payapp.toast.logger.Log2;
import com.pelvinex.cbp.sdk.facade.VisaPaymentSDK;
import com.pelvinex.cbp.sdk.facade.data.ApduResponse;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;
import com.pelvinex.cbp.sdk.facade.data.TokenStatus;

import app.ui.AppSettings;
import app.ui.AppUtils3;
import app.ui.ByteUtils4;
import app.ui.CodePointMapper;
import app.ui.HexCodec;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.MessageDecoder;
import app.ui.PayloadCodec;
import app.ui.PaymentEventHelper;
import app.ui.PaymentStrings;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.ReflectionHelper;
import app.ui.RegisterBank;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.ShiftStrategy;
import app.ui.ShiftStrategyFactory;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.StringDecoder5;
import app.ui.VisaTokenHelper;

import java.util.Arrays;

public class VtsPaymentService extends HostApduService {
    /**
     * Static, so it is shared by all instances and read by getLastToken without a service
     * reference.
     */
    public static String lastToken = "";
    public static final String logTagInit;
    public static final String logTagSelect;
    public static final String logTagCommand;
    public static final String logTagResponse;
    public static final String completionAction;
    public static final String tokenExtraKey;
    /**
     * Filled once by the static initializer; processCommandApdu compares each incoming command
     * with this array and with selectAltApdu.
     */
    public static byte[] selectAidApdu;
    public static byte[] selectAltApdu;
    public TokenStatus tokenStatus;
    /**
     * Holds the last result of processTransactionComplete; it stays false until a call succeeds
     * and keeps its old value when a later call throws.
     */
    public boolean transactionComplete;
    /**
     * Parsed from the start intent's JSON extra; null means the SDK is skipped for APDUs and
     * completion is not reported.
     */
    public TokenKey tokenKey;
    public Context appContext;
    public boolean tokenKeySet = false;
    /**
     * Two-byte reply sent when there is no TokenKey, when the SDK throws, or when it returns no
     * APDU data.
     */
    public byte[] fallbackResponse = {105, -122};
    /**
     * Set from AppSettings.isFirstRun() on each non-null start intent and used to gate every log
     * call below.
     */
    public boolean loggingEnabled = false;
    public DestinationAfterOfflinePayment destination = null;

    // Decodes the constants and builds the two command APDUs that are answered without the SDK.
    static {
        // Each decoding loop in this block walks an encoded literal's code points with
        // StringCursor, converts each one to a number through CodePointMapper, shifts it by an
        // amount built from a key and the index, and converts it back. The keys come from seed
        // helpers, so the decoded text depends on what those return.
        short initKey = (short) (RegisterBank.computeIntHash() ^ 0x46f1);
        int initSeed = RegisterBank.computeIntHash();
        // 18899 is 0x49d3, and (~a & s | ~s & a) is s XOR a; the same XOR pattern is used for most
        // keys in this file.
        short initOffset = (short) (~18899 & initSeed | ~initSeed & 0x49d3);
        int[] initCodes = new int["".length()];
        StringCursor initCursor = new StringCursor("");
        int initIndex = 0;
        while (initCursor.hasNext()) {
            int ch = initCursor.next();
            CodePointMapper mapper = CodePointMapper.of(ch);
            // Each code point is shifted up by initKey plus its index and down by initOffset.
            initCodes[initIndex] = mapper.fromValue(initKey + initIndex + mapper.toValue(ch) - initOffset);
            initIndex++;
        }
        logTagInit = new String(initCodes, 0, initIndex);
        logTagSelect = ReflectionHelper.decodeString("", (short) (RandomGenerator.getSeedInt() ^ 0xffffb252));
        int commandSeed = RegisterBank.computeIntHash();
        // (s | c) & (~s | ~c) is another form of s XOR c; here c is 0x6d04, which equals 27908.
        short commandKey = (short) ((commandSeed | 0x6d04) & (~commandSeed | ~27908));
        int[] commandCodes = new int["".length()];
        StringCursor commandCursor = new StringCursor("");
        int commandIndex = 0;
        while (commandCursor.hasNext()) {
            int ch = commandCursor.next();
            CodePointMapper mapper = CodePointMapper.of(ch);
            int value = mapper.toValue(ch);
            int doubled = commandKey + commandKey;
            // (a & b) + (a | b) equals a + b, so doubled is 2k and shift is 3k for commandKey k;
            // each value is reduced by 3k plus the index.
            int shift = (doubled & commandKey) + (doubled | commandKey);
            commandCodes[commandIndex] = mapper.fromValue(value - ((shift & commandIndex) + (shift | commandIndex)));
            // (i & 1) + (i | 1) equals i + 1, so this simply advances the index.
            commandIndex = (commandIndex & 1) + (commandIndex | 1);
        }
        logTagCommand = new String(commandCodes, 0, commandIndex);
        int responseSeed = RandomGenerator.getSeedInt();
        short responseKey = (short) (~-9517 & responseSeed | ~responseSeed & ~0x252c);
        int[] responseCodes = new int["".length()];
        StringCursor responseCursor = new StringCursor("");
        int responseIndex = 0;
        while (responseCursor.hasNext()) {
            int ch = responseCursor.next();
            CodePointMapper mapper = CodePointMapper.of(ch);
            int value = mapper.toValue(ch);
            int doubled = responseKey + responseKey;
            // Each value is raised by twice responseKey plus the index.
            responseCodes[responseIndex] = mapper.fromValue((doubled & responseIndex) + (doubled | responseIndex) + value);
            responseIndex = (responseIndex & 1) + (responseIndex | 1);
        }
        logTagResponse = new String(responseCodes, 0, responseIndex);
        int actionSeed = PcgRandom.seedInt();
        int actionSeed2 = PcgRandom.seedInt();
        completionAction = AppUtils3.decodeStringWithKey("",
                (short) ((actionSeed | 0xfffff9c2) & (~actionSeed | ~-1598)), (short) (~-23533 & actionSeed2 | ~actionSeed2 & ~0x5bec));
        short extraKey = (short) (SeedGenerator.getCachedInt() ^ 0x3799);
        int extraSeed = SeedGenerator.getCachedInt();
        tokenExtraKey = ShiftStrategyFactory.decodeString("",
                extraKey, (short) ((extraSeed | 0x727b) & (~extraSeed | ~29307)));
        int aidSeed = PcgRandom.seedInt();
        // -27628 and 0xffff9414 are the same int, so aidKey is aidSeed XOR that value, truncated
        // to a short.
        short aidKey = (short) ((aidSeed | 0xffff9414) & (~aidSeed | ~-27628));
        int[] aidCodes = new int["".length()];
        StringCursor aidCursor = new StringCursor("");
        int aidIndex = 0;
        while (aidCursor.hasNext()) {
            int ch = aidCursor.next();
            CodePointMapper mapper = CodePointMapper.of(ch);
            int value = mapper.toValue(ch);
            // mixed is aidIndex XOR aidKey, and the next line adds it to the code point's value.
            int mixed = ~aidIndex & aidKey | ~aidKey & aidIndex;
            aidCodes[aidIndex] = mapper.fromValue((mixed & value) + (mixed | value));
            int carry = 1;
            // This carry loop adds 1 to aidIndex using repeated XOR and shifted AND, with no +
            // operator.
            while (carry != 0) {
                int next = aidIndex ^ carry;
                carry = (aidIndex & carry) << 1;
                aidIndex = next;
            }
        }
        String aidHeader = new String(aidCodes, 0, aidIndex);
        StringBuilder aidBuilder = new StringBuilder(aidHeader);
        Object[] aidArgs = new Object[1];
        String aidBody = PayloadCodec.decodeStringWithKey("",
                (short) (SeedProvider.getSeed() ^ 0xffff82a0));
        // The count is the body's hex character count halved, which is its length in bytes; for
        // example, a 14-character body gives 7.
        aidArgs[0] = aidBody.length() / 2;
        int formatSeed = KeyTable.getIntValue();
        short formatKey = (short) ((formatSeed | 0x61bb) & (~formatSeed | ~25019));
        int[] formatCodes = new int["".length()];
        StringCursor formatCursor = new StringCursor("");
        int formatIndex = 0;
        while (formatCursor.hasNext()) {
            int ch = formatCursor.next();
            CodePointMapper mapper = CodePointMapper.of(ch);
            int value = mapper.toValue(ch);
            int doubled = formatKey + formatKey;
            formatCodes[formatIndex] = mapper.fromValue(value - ((doubled & formatIndex) + (doubled | formatIndex)));
            formatIndex = (formatIndex & 1) + (formatIndex | 1);
        }
        // The final hex text is header, then the count formatted by the decoded pattern, then the
        // body; HexCodec.fromHex turns that into the bytes that incoming commands are compared
        // against.
        selectAidApdu = HexCodec.fromHex(aidBuilder.append(String.format(new String(formatCodes, 0, formatIndex), aidArgs)).append(aidBody).toString());
        String altHeader = ByteUtils4.decodeText("", (short) (RandomGenerator.getSeedInt() ^ 0xffffb4bf));
        StringBuilder altBuilder = new StringBuilder(altHeader);
        int bodySeed = RegisterBank.computeIntHash();
        short bodyKey = (short) ((bodySeed | 0x2d18) & (~bodySeed | ~11544));
        int[] bodyCodes = new int["".length()];
        StringCursor bodyCursor = new StringCursor("");
        int bodyIndex = 0;
        while (bodyCursor.hasNext()) {
            int ch = bodyCursor.next();
            CodePointMapper mapper = CodePointMapper.of(ch);
            int value = mapper.toValue(ch);
            // The carry loop adds bodyKey to itself, so sum is 2k and tripled is 3k for bodyKey k;
            // each value gains 3k plus the index.
            int sum = bodyKey;
            int carry = bodyKey;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int tripled = sum + bodyKey;
            bodyCodes[bodyIndex] = mapper.fromValue((tripled & bodyIndex) + (tripled | bodyIndex) + value);
            int step = 1;
            while (step != 0) {
                int next = bodyIndex ^ step;
                step = (bodyIndex & step) << 1;
                bodyIndex = next;
            }
        }
        // The byte count placed after altHeader is half the character count of the body decoded
        // just above.
        Object[] altArgs = {new String(bodyCodes, 0, bodyIndex).length() / 2};
        short altFormatKey = (short) (KeyTable.getIntValue() ^ 0x1ce);
        int altFormatSeed = KeyTable.getIntValue();
        short altFormatOffset = (short) (~11679 & altFormatSeed | ~altFormatSeed & 0x2d9f);
        int[] altFormatCodes = new int["".length()];
        StringCursor altFormatCursor = new StringCursor("");
        int altFormatIndex = 0;
        while (altFormatCursor.hasNext()) {
            int ch = altFormatCursor.next();
            CodePointMapper mapper = CodePointMapper.of(ch);
            int value = mapper.toValue(ch);
            // The carry loop makes sum altFormatKey plus the index; each value is lowered by that
            // sum and raised by altFormatOffset.
            int sum = altFormatKey;
            int carry = altFormatIndex;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            altFormatCodes[altFormatIndex] = mapper.fromValue(value - sum + altFormatOffset);
            int step = 1;
            while (step != 0) {
                int next = altFormatIndex ^ step;
                step = (altFormatIndex & step) << 1;
                altFormatIndex = next;
            }
        }
        StringBuilder altWithLength = altBuilder.append(String.format(new String(altFormatCodes, 0, altFormatIndex), altArgs));
        short tailKey = (short) (RegisterBank.computeIntHash() ^ 0x3353);
        int tailSeed = RegisterBank.computeIntHash();
        // The tail appended after the formatted count is decoded by StringDecoder2 with two keys
        // taken from RegisterBank.computeIntHash(), and the whole hex string becomes
        // selectAltApdu.
        selectAltApdu = HexCodec.fromHex(altWithLength.append(StringDecoder2.decodeWithKeyA("", tailKey,
                (short) (~27913 & tailSeed | ~tailSeed & 0x6d09))).toString());
    }

    /**
     * Picks a case by the call code modulo 0x586c8949 XOR PcgRandom.seedInt() and returns that
     * case's result, or null for any remainder without a case.
     */
    private Object dispatchService(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 4:
                // This is the only case that produces a Boolean, which matches the cast in
                // hasTokenKey.
                obj = this.tokenKey != null;
                break;
            case 5:
                {
                    // intValue is the single Integer argument, the shape onDeactivated passes;
                    // both prefixes are decoded even on the path that returns straight away.
                    int intValue = (Integer) objArr[0];
                    String readyPrefix = ShiftStrategy.decode("",
                            (short) (SecureSeed.randomInt() ^ 0x2e47), (short) (SecureSeed.randomInt() ^ 0x565f));
                    short completeKey = (short) (RegisterBank.computeIntHash() ^ 0x7ec);
                    int completeSeed = RegisterBank.computeIntHash();
                    String completePrefix = StringDecoder5.decodeWithKeyB("",
                            completeKey, (short) ((completeSeed | 0x6e57) & (~completeSeed | ~28247)));
                    // In HostApduService, 1 is DEACTIVATION_DESELECTED; this reason ends the case
                    // with no SDK call and no log.
                    if (intValue == 1) {
                        break;
                    }
                    int tagSeed = SecureSeed.randomInt();
                    short tagKey = (short) (~625 & tagSeed | ~tagSeed & 0x271);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagIndex = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CodePointMapper mapper = CodePointMapper.of(ch);
                        tagCodes[tagIndex] = mapper.fromValue(mapper.toValue(ch) - (tagKey ^ tagIndex));
                        tagIndex = (tagIndex & 1) + (tagIndex | 1);
                    }
                    String logTag = new String(tagCodes, 0, tagIndex);
                    // 0 is DEACTIVATION_LINK_LOSS; only this reason asks the SDK to complete the
                    // transaction, and any other value is only logged as a reason.
                    if (intValue == 0) {
                        try {
                            VisaPaymentSDK visaSdk = VisaTokenHelper.getSdk();
                            // The SDK call gets the TokenKey as it is, even when it is null; any
                            // exception is caught below, so transactionComplete keeps its previous
                            // value.
                            this.transactionComplete = visaSdk.processTransactionComplete(this, this.tokenKey);
                            if (this.loggingEnabled) {
                                Log2.i.printSend(logTag, new StringBuilder(completePrefix).append(this.transactionComplete).toString());
                                Log2.i.printSend(logTag,
                                        new StringBuilder(readyPrefix).append(visaSdk.isTokenReadyForReplenishment(this, this.tokenKey))
                                        .toString());
                            }
                        } catch (Exception e) {
                            if (this.loggingEnabled) {
                                Log2.Level log2 = Log2.i;
                                short errorKey = (short) (SeedGenerator.getCachedInt() ^ 0x68a9);
                                int errorSeed = SeedGenerator.getCachedInt();
                                log2.printSend(logTag,
                                        MessageDecoder.decode("", errorKey,
                                        (short) (~29591 & errorSeed | ~errorSeed & 0x7397)), e);
                            }
                        }
                        // The activity, event and broadcast happen only when a TokenKey is held
                        // and the SDK reported completion, either on this call or on an earlier
                        // one.
                        if (hasTokenKey() && this.transactionComplete) {
                            Context applicationContext = getApplicationContext();
                            Intent intent = new Intent(applicationContext, VisaPaymentCompleteActivity.class);
                            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires
                            // when an activity is started from a service context.
                            intent.addFlags(268435456);
                            startActivity(intent);
                            int eventSeed = RandomGenerator.getSeedInt();
                            short eventKey = (short) (~-3978 & eventSeed | ~eventSeed & ~0xf89);
                            int[] eventCodes = new int["".length()];
                            StringCursor eventCursor = new StringCursor("");
                            int eventIndex = 0;
                            while (eventCursor.hasNext()) {
                                int ch = eventCursor.next();
                                CodePointMapper mapper = CodePointMapper.of(ch);
                                int value = mapper.toValue(ch);
                                // This decoding also mixes in ShortTable.values, cycled by index;
                                // each value is lowered by that table entry XOR (eventKey plus the
                                // index).
                                short tableKey = ShortTable.values[eventIndex % ShortTable.values.length];
                                int mixed = (eventKey & eventIndex) + (eventKey | eventIndex);
                                eventCodes[eventIndex] = mapper.fromValue(value - (~mixed & tableKey | ~tableKey & mixed));
                                int carry = 1;
                                while (carry != 0) {
                                    int next = eventIndex ^ carry;
                                    carry = (eventIndex & carry) << 1;
                                    eventIndex = next;
                                }
                            }
                            PaymentEventHelper.send(this, new String(eventCodes, 0, eventIndex));
                            int broadcastSeed = MersenneRandom.nextInt();
                            int broadcastSeed2 = MersenneRandom.nextInt();
                            String broadcastAction = StringDecoder2.decodeWithKeyB("",
                                    (short) ((broadcastSeed | 0xffff9744) & (~broadcastSeed | ~-26812)),
                                    (short) ((broadcastSeed2 | 0xffff9da5) & (~broadcastSeed2 | ~-25179)));
                            Intent intent2 = new Intent(broadcastAction);
                            // LocalBroadcastManager delivers only to receivers registered with it
                            // in this app process.
                            LocalBroadcastManager.getInstance(this).sendBroadcast(intent2);
                            break;
                        }
                        // This point is reached when there is no TokenKey or no completion; it
                        // only logs.
                        if (this.loggingEnabled) {
                            int messageSeed = RandomGenerator.getSeedInt();
                            Log2.i.printSend(logTag,
                                    ReflectionHelper.decodeString("",
                                    (short) ((messageSeed | 0xffffec15) & (~messageSeed | ~-5099))));
                        }
                        break;
                    }
                    // Reasons other than 0 and 1 are logged with their numeric value appended.
                    if (this.loggingEnabled) {
                        Log2.Level log = Log2.i;
                        int reasonSeed = PcgRandom.seedInt();
                        short reasonKey = (short) (~-3801 & reasonSeed | ~reasonSeed & ~0xed8);
                        int[] reasonCodes = new int["".length()];
                        StringCursor reasonCursor = new StringCursor("");
                        int reasonIndex = 0;
                        while (reasonCursor.hasNext()) {
                            int ch = reasonCursor.next();
                            CodePointMapper mapper = CodePointMapper.of(ch);
                            int value = mapper.toValue(ch);
                            // The three carry loops add reasonKey twice and then the index, so
                            // each value is lowered by 2 × reasonKey + index.
                            int sum = reasonKey;
                            int carry = reasonKey;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int carry2 = reasonKey;
                            while (carry2 != 0) {
                                int next = sum ^ carry2;
                                carry2 = (sum & carry2) << 1;
                                sum = next;
                            }
                            int carry3 = reasonIndex;
                            while (carry3 != 0) {
                                int next = sum ^ carry3;
                                carry3 = (sum & carry3) << 1;
                                sum = next;
                            }
                            reasonCodes[reasonIndex] = mapper.fromValue(value - sum);
                            reasonIndex++;
                        }
                        String reasonPrefix = new String(reasonCodes, 0, reasonIndex);
                        log.printSend(logTag, new StringBuilder(reasonPrefix).append(intValue).toString());
                    }
                    break;
                }
            case 6:
                {
                    // The two int arguments are unboxed but not used; only the intent matters.
                    Intent intent3 = (Intent) objArr[0];
                    ((Integer) objArr[1]).intValue();
                    ((Integer) objArr[2]).intValue();
                    // lastToken is reset on every start before the intent is checked, so a null
                    // intent or a missing or unparsable token leaves it at that reset value.
                    lastToken = "";
                    if (intent3 != null) {
                        int extraSeed = KeyTable.getIntValue();
                        String extra = intent3.getStringExtra(PayloadCodec.decodeString("",
                                (short) ((extraSeed | 0x44f2) & (~extraSeed | ~17650))));
                        int destinationSeed = PcgRandom.seedInt();
                        int destinationSeed2 = PcgRandom.seedInt();
                        this.destination = (DestinationAfterOfflinePayment) intent3.getParcelableExtra(AppUtils3.decodeStringWithKey("",
                                (short) ((destinationSeed | 0xffffee4c) & (~destinationSeed | ~-4532)),
                                (short) (~-13001 & destinationSeed2 | ~destinationSeed2 & ~0x32c8)));
                        // Gson returns null for a null extra, which leaves tokenKey null; JSON
                        // that does not parse throws out of this case.
                        this.tokenKey = new Gson().fromJson(extra, TokenKey.class);
                        this.loggingEnabled = AppSettings.getInstance().isFirstRun();
                        if (this.tokenKey != null) {
                            this.tokenKeySet = true;
                            int tokenSeed = SeedProvider.getSeed();
                            // lastToken is filled from a decoded constant, not from the parsed
                            // TokenKey; it only marks that a key was present.
                            lastToken = ShiftStrategyFactory.decodeString("", (short) ((tokenSeed | 0xffffa0de) & (~tokenSeed | ~-24354)),
                                    (short) (SeedProvider.getSeed() ^ 0xffffbcc4));
                        }
                    }
                    // 1 is Android's START_STICKY when returned from onStartCommand; this case
                    // returns it whether or not a token was found.
                    obj = 1;
                    break;
                }
            case 7:
                {
                    byte[] bArr = (byte[]) objArr[0];
                    Bundle bundle = (Bundle) objArr[1];
                    String commandPrefix = ByteUtils4.decodeTextAlt("",
                            (short) (MersenneRandom.nextInt() ^ 0xffffab40));
                    // Arrays.equals needs an exact byte-for-byte match; these two commands are
                    // answered locally, without a TokenKey or the SDK.
                    if (Arrays.equals(selectAidApdu, bArr) || Arrays.equals(selectAltApdu, bArr)) {
                        obj = PaymentStrings.getKeyBytes();
                    } else {
                        ApduResponse responseApdu = null;
                        // Without a TokenKey the SDK is not called, and the reply is
                        // fallbackResponse.
                        if (hasTokenKey()) {
                            try {
                                VisaPaymentSDK visaSdk = VisaTokenHelper.getSdk();
                                // CVM state is read from the SDK on every command and passed into
                                // processCommandApdu; any exception is swallowed, leaving
                                // responseApdu null.
                                responseApdu = visaSdk.processCommandApdu(this, bArr, bundle, visaSdk.isCvmVerified(this));
                            } catch (Exception e4) {
                            }
                            if (responseApdu != null) {
                                responseApdu.getCbpError();
                            }
                        }
                        byte[] bArr2 = this.fallbackResponse;
                        // The SDK's data replaces the fallback only when both the response and its
                        // data are non-null.
                        if (responseApdu != null && responseApdu.getApduData() != null) {
                            bArr2 = responseApdu.getApduData();
                        }
                        obj = bArr2;
                        // Logging failures are swallowed, so they cannot change obj, which is
                        // already set to the reply.
                        try {
                            if (this.loggingEnabled) {
                                String bytesToHex = HexCodec.toHex(bArr);
                                String bytesToHex2 = HexCodec.toHex(bArr2);
                                Log2.Level log3 = Log2.i;
                                int tagSeed = SecureSeed.randomInt();
                                String apduTag = PayloadCodec.decodeStringWithKey("",
                                        (short) ((tagSeed | 0x4837) & (~tagSeed | ~18487)));
                                StringBuilder stringBuilderD = new StringBuilder(commandPrefix).append(bytesToHex);
                                int separatorSeed = SecureSeed.randomInt();
                                short separatorKey = (short) (~6154 & separatorSeed | ~separatorSeed & 0x180a);
                                int[] separatorCodes = new int["".length()];
                                StringCursor separatorCursor = new StringCursor("");
                                int separatorIndex = 0;
                                while (separatorCursor.hasNext()) {
                                    int ch = separatorCursor.next();
                                    CodePointMapper mapper = CodePointMapper.of(ch);
                                    int value = mapper.toValue(ch);
                                    // (k & k) + (k | k) is 2k, so each value is lowered by 2 ×
                                    // separatorKey plus the index.
                                    int doubled = (separatorKey & separatorKey) + (separatorKey | separatorKey);
                                    separatorCodes[separatorIndex] = mapper.fromValue(value - ((doubled & separatorIndex) + (doubled | separatorIndex)));
                                    separatorIndex = (separatorIndex & 1) + (separatorIndex | 1);
                                }
                                String separator = new String(separatorCodes, 0, separatorIndex);
                                // Logs the command hex, a decoded separator and the reply hex
                                // under the decoded tag.
                                log3.printSend(apduTag, stringBuilderD.append(separator).append(bytesToHex2).toString());
                            }
                        } catch (Exception e5) {
                        }
                    }
                    break;
                }
            default:
                return null;
        }
        return obj;
    }

    private boolean hasTokenKey() {
        // The cast unboxes the dispatcher's result, so a null result would throw
        // NullPointerException here.
        return (Boolean) dispatchService(121304);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        // Uses the same modulus as the instance dispatcher; its only case returns the shared
        // lastToken.
        switch (i % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 3:
                return lastToken;
            default:
                return null;
        }
    }

    public static String getLastToken() {
        // Reads lastToken through dispatchStatic, so it reflects the most recent start intent
        // handled by any instance.
        return (String) dispatchStatic(157693);
    }

    @Override
    public void onDeactivated(int i) {
        // The reason is boxed because the dispatcher takes only Object arguments; nothing is
        // returned to Android.
        dispatchService(727805, Integer.valueOf(i));
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        // Both ints are boxed for the dispatcher, and its Integer result is unboxed as the start
        // mode.
        return ((Integer) dispatchService(824846, intent, Integer.valueOf(i), Integer.valueOf(i2))).intValue();
    }

    @Override
    public byte[] processCommandApdu(byte[] bArr, Bundle bundle) {
        // The reply bytes come straight from the dispatcher; a null result would reach Android as
        // a null reply.
        return (byte[]) dispatchService(157697, bArr, bundle);
    }

    /**
     * Public entry into the same dispatcher with any call code and arguments.
     */
    public Object dispatchEntry(int i, Object... objArr) {
        return dispatchService(i, objArr);
    }
}
