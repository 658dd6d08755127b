/*
 * Emulates a contactless card for an ATM exchange on Android, answering each reader command with a
 * byte response. A static initialiser decodes protected text constants, turns hex strings into
 * fixed command and response byte arrays, and logs each one as it is built. The platform callbacks
 * and the public builders are thin wrappers; each passes a numeric id to one of two dispatchers,
 * which reduce it to a case number and run that case. A start command reads a one-time code from
 * the intent extras, wraps it in a record and stores it in readRecordRespData. processCommandApdu
 * later compares each incoming command with the fixed arrays and returns the matching response,
 * posting an event when that stored record is sent.
 */
package com.milevo.payapp.menu.scbank.atm.apdu;

import android.content.Intent;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import com.milevo.payapp.error.NeloThrowableEnum;

import app.ui.AidProvider;
import app.ui.ByteEncoder;
import app.ui.CharCodec;
import app.ui.CipherDecoder;
import app.ui.CodePointIterator;
import app.ui.CodeSeed;
import app.ui.EncodedString;
import app.ui.ErrorLogger;
import app.ui.ErrorReporter;
import app.ui.HexCodec;
import app.ui.HiddenString;
import app.ui.KeySeed;
import app.ui.LiteralDecoder;
import app.ui.MaskSeed;
import app.ui.MaskedString;
import app.ui.MersenneRandom;
import app.ui.ObscuredText;
import app.ui.ProtectedString;
import app.ui.ReadRecordEvent;
import app.ui.ScrambledText;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.ShiftSeed;
import app.ui.ShortTable;
import app.ui.StringDecoder;
import app.ui.TextDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

/**
 * APDU Card Emulation Service
 */

public class AtmApduService extends HostApduService {

    /**
     * Bus used to post a ReadRecordEvent when the stored record is returned to the reader. Within
     * this class it is set to EventBus.getDefault() only in the start-command branch, on the line
     * right after readRecordRespData is filled. The READ_RECORD branch of processCommandApdu
     * dereferences it only after checking that readRecordRespData is non-null, so the two
     * assignments have to stay together.
     */
    public EventBus eventBus;

    /**
     * These text constants are declared without initialisers and each is assigned exactly once in
     * the static block at the end of the class, from decoded text or from AidProvider. Their
     * values are only available after class initialisation has finished.
     */
    public static final String TAG;
    public static final String SELECT_APDU_HEADER;
    public static final String DATA_LE;
    public static final String SUCCESS_SW;
    public static final String APPLICATION_LABEL;
    /**
     * Status bytes returned for commands that are not recognised, for a READ_RECORD that arrives
     * before any record is stored, and for any exception while a command is handled. The reader
     * receives this array directly as the response.
     */
    public static final byte[] UNKNOWN_SW;
    public static final String AID_PPSE;
    /**
     * The byte arrays declared below are filled once in the static block from hex text.
     * processCommandApdu compares incoming commands against them with Arrays.equals, which
     * compares contents, so each request array must match the reader's command byte for byte,
     * including any trailing length byte.
     */
    public static byte[] SELECT_PPSE_APDU;
    public static byte[] RESP_SELECT_PPSE_APDU;

    public static final String PARAM_OTC;
    public static byte[] SELECT_PAYCO_APDU;
    public static byte[] RESP_SELECT_PAYCO_APDU;

    public static byte[] GPO_COMMAND;
    public static byte[] RESP_GPO_COMMAND;
    public static byte[] READ_RECORD;
    /**
     * Response for READ_RECORD, built from the one-time code in the start-command branch. Null
     * means no record has been prepared, and processCommandApdu answers UNKNOWN_SW in that case.
     * The callback that empties otcData also sets this back to null.
     */
    public byte[] readRecordRespData = null;

    /**
     * One-time code taken from the start intent. The start-command branch reads it back through
     * this field before encoding, so the stored value and the encoded record come from the same
     * string.
     */
    public String otcData = "";

    // Dispatches the static APDU builders by id
    public static Object handleEventInternal(int e, Object... args)
    {
        // Each case assigns result and breaks. The default case returns null directly, so the
        // public builders that cast the return value get null for an id that reduces to no case.
        Object result;
        // The case is selected by reducing the incoming id modulo a value derived from a generator
        // call XOR a constant. Which case a given wrapper id lands in therefore depends on what
        // the generator returns, not on the id alone.
        switch (e % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 3:
            {
                // Throughout this class, keys are made by combining a generator value with a
                // constant. Both (s | K) & (~s | ~K) and ~K & s | ~s & K are bit-for-bit equal to
                // s ^ K; for example, with s = 6 and K = 3 the first gives 7 & ~2 = 5, and 6 ^ 3
                // is also 5.
                short logTagKey = (short) (MersenneRandom.nextInt() ^ 0xffffbee4);
                // The output array is sized by the source's char count. Every code point takes at
                // least one char, so the number of decoded code points never exceeds that size,
                // and the final String uses only the first logTagLen entries.
                int[] logTagChars = new int["".length()];
                CodePointIterator logTagIt = new CodePointIterator("");
                int logTagLen = 0;
                while (logTagIt.hasNext()) {
                    int cp = logTagIt.next();
                    // The codec is chosen per code point, so each character goes through decode,
                    // shift and encode with the codec that matches it. The shifted value must stay
                    // a valid code point, or new String(int[], ...) below throws
                    // IllegalArgumentException.
                    CharCodec codec = CharCodec.of(cp);
                    int value = codec.decode(cp);
                    // The loop adds addend to sum without the + operator: XOR forms the partial
                    // sum and AND shifted left carries into the next bit. For example, starting
                    // from 5 and 3, sum takes the values 6, 4, 0 and then 8, and the loop stops
                    // when the carry is 0. Here both start at the key, so the result is twice the
                    // key.
                    int sum = logTagKey;
                    int addend = logTagKey;
                    while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = next;
                    }
                    // (shift & value) + (shift | value) equals shift + value, because AND counts
                    // the shared bits that OR counts only once. For example, 5 and 3 give 1 + 7 =
                    // 8. The shift grows with position, so equal source characters decode
                    // differently depending on where they sit.
                    int shift = sum + logTagLen;
                    logTagChars[logTagLen] = codec.encode((shift & value) + (shift | value));
                    // (n & 1) + (n | 1) equals n + 1. For even n the AND is 0 and the OR adds 1,
                    // for example 4 gives 0 + 5. For odd n the AND is 1 and the OR leaves n
                    // unchanged, for example 5 gives 1 + 5 = 6.
                    logTagLen = (logTagLen & 1) + (logTagLen | 1);
                }
                String logTag = new String(logTagChars, 0, logTagLen);
                // The log message is decoded with two keys drawn one after the other from the same
                // generator; the second key is XOR-mixed with a constant like the others.
                short messageKey = (short) (SeedGenerator.nextInt() ^ 0x4a98);
                int messageSeed = SeedGenerator.nextInt();
                ErrorLogger.info(logTag,
                        ObscuredText.decodeWithKeys("",
                        messageKey, (short) (~20242 & messageSeed | ~messageSeed & 0x4f12)));
                // The command bytes come from parsing a decoded hex string with HexCodec.fromHex.
                // No logging follows, and this array is returned to the builder wrapper as is.
                int commandSeed = MersenneRandom.nextInt();
                int commandSeed2 = MersenneRandom.nextInt();
                result = HexCodec.fromHex(ProtectedString.decode("", (short) (~-22523 & commandSeed | ~commandSeed & ~0x57fa),
                        (short) ((commandSeed2 | 0xffffae9a) & (~commandSeed2 | ~-20838))));
                break;
            }
            case 4:
            {
                // This case logs a decoded tag and message, then decodes the command hex by
                // subtracting twice the key plus the character position from each code point.
                int logTagSeed = ShiftSeed.nextInt();
                String logTag = HiddenString.decode("",
                        (short) ((logTagSeed | 0x6efd) & (~logTagSeed | ~28413)));
                int messageSeed = CodeSeed.nextInt();
                ErrorLogger.info(logTag,
                        MaskedString.decodeAlt("",
                        (short) ((messageSeed | 0xffff9ff5) & (~messageSeed | ~-24587))));
                int commandSeed = KeySeed.nextInt();
                short commandKey = (short) (~-22246 & commandSeed | ~commandSeed & ~0x56e5);
                int[] commandChars = new int["".length()];
                CodePointIterator commandIt = new CodePointIterator("");
                int commandLen = 0;
                while (commandIt.hasNext()) {
                    int cp = commandIt.next();
                    CharCodec codec = CharCodec.of(cp);
                    int value = codec.decode(cp);
                    int sum = commandKey;
                    int addend = commandKey;
                    while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = next;
                    }
                    // The subtracted amount is (2 × key) + position, written with the
                    // add-by-AND-and-OR identity, so the offset grows by one for each character
                    // decoded.
                    commandChars[commandLen] = codec.encode(value - ((sum & commandLen) + (sum | commandLen)));
                    commandLen++;
                }
                // The decoded text is read as hex, two characters per byte, and the bytes become
                // this case's result.
                result = HexCodec.fromHex(new String(commandChars, 0, commandLen));
                break;
            }
            case 5:
            {
                // The same pattern, with the key built by an XOR form of the seed and a constant;
                // the log line uses another generator for its message key.
                int logTagSeed = SecureSeed.nextInt();
                short logTagKey = (short) (~17490 & logTagSeed | ~logTagSeed & 0x4452);
                int[] logTagChars = new int["".length()];
                CodePointIterator logTagIt = new CodePointIterator("");
                int logTagLen = 0;
                while (logTagIt.hasNext()) {
                    int cp = logTagIt.next();
                    CharCodec codec = CharCodec.of(cp);
                    int value = codec.decode(cp);
                    // Adds key and position with the AND/OR identity, then adds that to the code
                    // point value on the next line, so each character shifts by key + index.
                    int shift = (logTagKey & logTagLen) + (logTagKey | logTagLen);
                    logTagChars[logTagLen] = codec.encode((shift & value) + (shift | value));
                    logTagLen = (logTagLen & 1) + (logTagLen | 1);
                }
                ErrorLogger.info(new String(logTagChars, 0, logTagLen),
                        LiteralDecoder.decode("",
                        (short) (ShiftSeed.nextInt() ^ 0x2dcf)));
                int commandSeed = SecureSeed.nextInt();
                short commandKey = (short) ((commandSeed | 0x6a40) & (~commandSeed | ~27200));
                // A second, separate key: each code point is reduced by key + index and then
                // increased by this offset, in that order.
                short commandOffset = (short) (SecureSeed.nextInt() ^ 0x3923);
                int[] commandChars = new int["".length()];
                CodePointIterator commandIt = new CodePointIterator("");
                int commandLen = 0;
                while (commandIt.hasNext()) {
                    int cp = commandIt.next();
                    CharCodec codec = CharCodec.of(cp);
                    int value = codec.decode(cp);
                    // sum starts at the key and the carry loop adds the current index, so sum is
                    // key + position without using +.
                    int sum = commandKey;
                    int index = commandLen;
                    while (index != 0) {
                        int next = sum ^ index;
                        index = (sum & index) << 1;
                        sum = next;
                    }
                    // Subtract key + position, then the carry loop adds commandOffset to the
                    // result. The net shift is offset − key − position.
                    int shifted = value - sum;
                    int addend = commandOffset;
                    while (addend != 0) {
                        int next = shifted ^ addend;
                        addend = (shifted & addend) << 1;
                        shifted = next;
                    }
                    commandChars[commandLen] = codec.encode(shifted);
                    // Adding a carry of 1 through the XOR/AND loop is a plain increment of
                    // commandLen, done bit by bit.
                    int carry = 1;
                    while (carry != 0) {
                        int next = commandLen ^ carry;
                        carry = (commandLen & carry) << 1;
                        commandLen = next;
                    }
                }
                // The result is the parsed hex from the decoded text.
                result = HexCodec.fromHex(new String(commandChars, 0, commandLen));
                break;
            }
            case 6:
            {
                // Builds a record response from an already encoded string. Every '=' in the input
                // becomes the letter 'D' before any length is taken, so the byte counts below
                // include the replaced characters.
                String data = ((String) args[0]).replace('=', 'D');
                // Hex parsing works on character pairs and the byte counts below use integer
                // division, so odd-length data gets a decoded suffix appended first. Without it
                // the last half byte would be left out of the count.
                if (data.length() % 2 != 0) {
                    short padKey = (short) (SeedProvider.nextInt() ^ 0xffffdd5c);
                    int padSeed = SeedProvider.nextInt();
                    data = data + ScrambledText.decode("", padKey, (short) ((padSeed | 0xffffee4e) & (~padSeed | ~-4530)));
                }
                // Besides key and step, this decoding mixes in an entry of ShortTable chosen by
                // the position modulo the table size, so the table repeats for text longer than
                // itself.
                short trackTagKey = (short) (CodeSeed.nextInt() ^ 0xffff8d9e);
                short trackTagStep = (short) (CodeSeed.nextInt() ^ 0xfffffbcf);
                int[] trackTagChars = new int["".length()];
                CodePointIterator trackTagIt = new CodePointIterator("");
                int trackTagLen = 0;
                while (trackTagIt.hasNext()) {
                    int cp = trackTagIt.next();
                    CharCodec codec = CharCodec.of(cp);
                    int value = codec.decode(cp);
                    // ShortTable.values is indexed by position modulo its length, which keeps the
                    // index in range however long the decoded text is.
                    short tableValue = ShortTable.values[trackTagLen % ShortTable.values.length];
                    int shift = trackTagLen * trackTagStep;
                    int addend = trackTagKey;
                    while (addend != 0) {
                        int next = shift ^ addend;
                        addend = (shift & addend) << 1;
                        shift = next;
                    }
                    // The amount subtracted is the table value XOR (position × step + key), where
                    // the carry loop above adds the key to the product.
                    trackTagChars[trackTagLen] = codec.encode(value - (tableValue ^ shift));
                    int carry = 1;
                    while (carry != 0) {
                        int next = trackTagLen ^ carry;
                        carry = (trackTagLen & carry) << 1;
                        trackTagLen = next;
                    }
                }
                String trackTag = new String(trackTagChars, 0, trackTagLen);
                StringBuilder trackBuilder = new StringBuilder(trackTag);
                // The length field counts bytes, not characters. For example, 16 hex characters of
                // data give 16 / 2 = 8 bytes, and that count is passed to the decoded format.
                Object[] trackLengthArgs = {data.length() / 2};
                short formatKey = (short) (SeedGenerator.nextInt() ^ 0x7db);
                int formatSeed = SeedGenerator.nextInt();
                short formatStep = (short) ((formatSeed | 0x14ad) & (~formatSeed | ~5293));
                int[] formatChars = new int["".length()];
                CodePointIterator formatIt = new CodePointIterator("");
                int formatLen = 0;
                while (formatIt.hasNext()) {
                    int cp = formatIt.next();
                    CharCodec codec = CharCodec.of(cp);
                    int value = codec.decode(cp);
                    short tableValue = ShortTable.values[formatLen % ShortTable.values.length];
                    // sum starts at twice the key, and the carry loop adds position × step to it.
                    int sum = formatKey + formatKey;
                    int product = formatLen * formatStep;
                    while (product != 0) {
                        int next = sum ^ product;
                        product = (sum & product) << 1;
                        sum = next;
                    }
                    // (t | s) & (~t | ~s) is t ^ s. The XOR of the table value and the running sum
                    // is added to the code point.
                    formatChars[formatLen] = codec.encode(((tableValue | sum) & (~tableValue | ~sum)) + value);
                    formatLen++;
                }
                String lengthFormat = new String(formatChars, 0, formatLen);
                // Inner element: decoded tag, formatted byte count of the data, then the data
                // itself. This whole string becomes the value of the outer element built next.
                String track = trackBuilder.append(String.format(lengthFormat, trackLengthArgs)).append(data).toString();
                int recordTagSeed = KeySeed.nextInt();
                short recordTagKey = (short) ((recordTagSeed | 0xffffa68c) & (~recordTagSeed | ~-22900));
                int[] recordTagChars = new int["".length()];
                CodePointIterator recordTagIt = new CodePointIterator("");
                int recordTagLen = 0;
                while (recordTagIt.hasNext()) {
                    int cp = recordTagIt.next();
                    CharCodec codec = CharCodec.of(cp);
                    // The subtracted amount ~i & k | ~k & i is the key XOR the character index.
                    recordTagChars[recordTagLen] = codec.encode(codec.decode(cp) - (~recordTagLen & recordTagKey | ~recordTagKey & recordTagLen));
                    recordTagLen = (recordTagLen & 1) + (recordTagLen | 1);
                }
                String recordTag = new String(recordTagChars, 0, recordTagLen);
                // The outer length is the byte count of the whole inner element: tag, length field
                // and data together. For example, a 20-character inner element gives 10.
                String record = new StringBuilder(recordTag).append(String.format(lengthFormat, Integer.valueOf(track.length() / 2)))
                        .append(track).toString();
                // A decoded status suffix is appended after the record, so the response ends with
                // status bytes after the data.
                StringBuilder responseBuilder = new StringBuilder().append(record);
                int statusSeed = SeedProvider.nextInt();
                short statusKey = (short) (~-30373 & statusSeed | ~statusSeed & ~0x76a4);
                short statusOffset = (short) (SeedProvider.nextInt() ^ 0xffffe57b);
                int[] statusChars = new int["".length()];
                CodePointIterator statusIt = new CodePointIterator("");
                int statusLen = 0;
                while (statusIt.hasNext()) {
                    int cp = statusIt.next();
                    CharCodec codec = CharCodec.of(cp);
                    // Each character is shifted by key + position + its own value, and then the
                    // offset is added with the AND/OR identity.
                    int shift = statusKey + statusLen + codec.decode(cp);
                    statusChars[statusLen] = codec.encode((shift & statusOffset) + (shift | statusOffset));
                    int carry = 1;
                    while (carry != 0) {
                        int next = statusLen ^ carry;
                        carry = (statusLen & carry) << 1;
                        statusLen = next;
                    }
                }
                String response = responseBuilder.append(new String(statusChars, 0, statusLen)).toString();
                // The full response hex is logged with a decoded prefix before it is parsed into
                // bytes.
                String logPrefix = EncodedString.decode("",
                        (short) (MersenneRandom.nextInt() ^ 0xfffffa95));
                String logMessage = new StringBuilder(logPrefix).append(response).toString();
                int logTagSeed = MaskSeed.nextInt();
                int logTagSeed2 = MaskSeed.nextInt();
                ErrorLogger.info(ScrambledText.decodeAlt("", (short) (~15106 & logTagSeed | ~logTagSeed & 0x3b02),
                        (short) ((logTagSeed2 | 0x439b) & (~logTagSeed2 | ~17307))), logMessage);
                // HexCodec.fromHex turns the assembled hex string into the bytes returned to the
                // caller.
                result = HexCodec.fromHex(response);
                break;
            }
            case 7:
            {
                // Builds a select response in the same nested layout as the static block: the
                // PAYCO AID element and a label element form the innermost body, which is then
                // wrapped by several tag-plus-length layers and ended with a status suffix.
                String fciHeader = TextDecoder.decodeAlt("", (short) (SeedGenerator.nextInt() ^ 0x6849));
                StringBuilder fciBuilder = new StringBuilder(fciHeader);
                // The AID from AidProvider is hex text, so half its length is its byte count. The
                // AID is fetched again at 328 for the value itself.
                Object[] paycoAidArgs = {AidProvider.getPaycoAid().length() / 2};
                short formatKey = (short) (SecureSeed.nextInt() ^ 0x69f1);
                int[] formatChars = new int["".length()];
                CodePointIterator formatIt = new CodePointIterator("");
                int formatLen = 0;
                while (formatIt.hasNext()) {
                    int cp = formatIt.next();
                    CharCodec codec = CharCodec.of(cp);
                    int value = codec.decode(cp);
                    int sum = formatKey;
                    int addend = formatKey;
                    while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = next;
                    }
                    // Each character has (2 × key) + key + position subtracted, which is three
                    // times the key plus the index.
                    formatChars[formatLen] = codec.encode(value - (sum + formatKey + formatLen));
                    int carry = 1;
                    while (carry != 0) {
                        int next = formatLen ^ carry;
                        carry = (formatLen & carry) << 1;
                        formatLen = next;
                    }
                }
                String lengthFormat = new String(formatChars, 0, formatLen);
                // The first element is the formatted AID byte count followed by the AID hex,
                // appended to the decoded header.
                StringBuilder withAidBuilder = fciBuilder.append(String.format(lengthFormat, paycoAidArgs)).append(AidProvider.getPaycoAid());
                int labelTagSeed = MersenneRandom.nextInt();
                // A decoded label tag is appended. The code then formats a length from another
                // decoded string and appends the label value.
                StringBuilder withLabelTagBuilder = withAidBuilder.append(MaskedString.decode("",
                        (short) ((labelTagSeed | 0xffffb9bb) & (~labelTagSeed | ~-17989))));
                short labelKey = (short) (CodeSeed.nextInt() ^ 0xffff8d9c);
                int labelSeed = CodeSeed.nextInt();
                short labelStep = (short) ((labelSeed | 0xffffab3e) & (~labelSeed | ~-21698));
                int[] labelChars = new int["".length()];
                CodePointIterator labelIt = new CodePointIterator("");
                int labelLen = 0;
                while (labelIt.hasNext()) {
                    int cp = labelIt.next();
                    CharCodec codec = CharCodec.of(cp);
                    labelChars[labelLen] = codec.encode(codec.decode(cp) - (labelLen * labelStep ^ labelKey));
                    int carry = 1;
                    while (carry != 0) {
                        int next = labelLen ^ carry;
                        carry = (labelLen & carry) << 1;
                        labelLen = next;
                    }
                }
                // The label length is half the char length of the locally decoded label text,
                // formatted with the same format used for every length in this case.
                StringBuilder withLabelLengthBuilder = withLabelTagBuilder.append(String.format(lengthFormat,
                        Integer.valueOf(new String(labelChars, 0, labelLen).length() / 2)));
                int labelValueSeed = SecureSeed.nextInt();
                int labelValueSeed2 = SecureSeed.nextInt();
                // The finished body contains both the AID element and the label element, and its
                // byte count becomes the next layer's length.
                String fciBody = withLabelLengthBuilder.append(ProtectedString.decode("",
                        (short) (~28486 & labelValueSeed | ~labelValueSeed & 0x6f46), (short) (~19862 & labelValueSeed2 | ~labelValueSeed2 & 0x4d96))).toString();
                int propTagSeed = MersenneRandom.nextInt();
                short propTagKey = (short) (~-7305 & propTagSeed | ~propTagSeed & ~0x1c88);
                int[] propTagChars = new int["".length()];
                CodePointIterator propTagIt = new CodePointIterator("");
                int propTagLen = 0;
                while (propTagIt.hasNext()) {
                    int cp = propTagIt.next();
                    CharCodec codec = CharCodec.of(cp);
                    // ((k | i) & (~k | ~i)) is k ^ i, so each character shifts by the key XOR its
                    // index.
                    propTagChars[propTagLen] = codec.encode(((propTagKey | propTagLen) & (~propTagKey | ~propTagLen)) + codec.decode(cp));
                    int carry = 1;
                    while (carry != 0) {
                        int next = propTagLen ^ carry;
                        carry = (propTagLen & carry) << 1;
                        propTagLen = next;
                    }
                }
                Object[] issuerLengthArgs = new Object[1];
                String propTag = new String(propTagChars, 0, propTagLen);
                // Each wrapping layer follows the same order: tag, then the byte count of
                // everything it wraps, then that content. A change to an inner layer changes every
                // enclosing length.
                String fciProp = new StringBuilder(propTag).append(String.format(lengthFormat, Integer.valueOf(fciBody.length() / 2)))
                        .append(fciBody).toString();
                String issuerTag = MaskedString.decodeAlt("", (short) (CodeSeed.nextInt() ^ 0xffffbba8));
                StringBuilder issuerBuilder = new StringBuilder(issuerTag);
                // The issuer layer's length is taken from fciProp after that string is complete.
                issuerLengthArgs[0] = fciProp.length() / 2;
                String issuerData = issuerBuilder.append(String.format(lengthFormat, issuerLengthArgs)).append(fciProp).toString();
                short proprietaryTagKey = (short) (SeedGenerator.nextInt() ^ 0x4a91);
                int[] proprietaryTagChars = new int["".length()];
                CodePointIterator proprietaryTagIt = new CodePointIterator("");
                int proprietaryTagLen = 0;
                while (proprietaryTagIt.hasNext()) {
                    int cp = proprietaryTagIt.next();
                    CharCodec codec = CharCodec.of(cp);
                    int value = codec.decode(cp);
                    int sum = proprietaryTagKey;
                    int addend = proprietaryTagKey;
                    while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = next;
                    }
                    int index = proprietaryTagLen;
                    while (index != 0) {
                        int next = sum ^ index;
                        index = (sum & index) << 1;
                        sum = next;
                    }
                    proprietaryTagChars[proprietaryTagLen] = codec.encode(value - sum);
                    proprietaryTagLen = (proprietaryTagLen & 1) + (proprietaryTagLen | 1);
                }
                String proprietaryTag = new String(proprietaryTagChars, 0, proprietaryTagLen);
                // The proprietary layer wraps issuerData, which already contains the prop layer
                // and the body.
                String proprietaryData = new StringBuilder(proprietaryTag).append(String.format(lengthFormat, Integer.valueOf(issuerData.length() / 2)))
                        .append(issuerData).toString();
                short dfNameKey = (short) (MersenneRandom.nextInt() ^ 0xffff84bf);
                int[] dfNameChars = new int["".length()];
                CodePointIterator dfNameIt = new CodePointIterator("");
                int dfNameLen = 0;
                while (dfNameIt.hasNext()) {
                    int cp = dfNameIt.next();
                    CharCodec codec = CharCodec.of(cp);
                    int value = codec.decode(cp);
                    // The second loop adds the code point value to key + position with the carry
                    // method, so the decoded value is value + key + index.
                    int sum = dfNameKey + dfNameLen;
                    while (value != 0) {
                        int next = sum ^ value;
                        value = (sum & value) << 1;
                        sum = next;
                    }
                    dfNameChars[dfNameLen] = codec.encode(sum);
                    dfNameLen++;
                }
                Object[] fciLengthArgs = new Object[1];
                String dfNameTag = new String(dfNameChars, 0, dfNameLen);
                StringBuilder fciTemplateBuilder = new StringBuilder(dfNameTag);
                Object[] ppseAidArgs = new Object[1];
                // The template is the DF name tag, the PPSE AID's byte count, the PPSE AID, and
                // then the proprietary data.
                String ppseAid = AID_PPSE;
                ppseAidArgs[0] = ppseAid.length() / 2;
                String fciTemplate = fciTemplateBuilder.append(String.format(lengthFormat, ppseAidArgs)).append(ppseAid).append(proprietaryData).toString();
                int fciTagSeed = CodeSeed.nextInt();
                String fciTag = LiteralDecoder.decode("", (short) ((fciTagSeed | 0xffffd379) & (~fciTagSeed | ~-11399)));
                StringBuilder fciResponseBuilder = new StringBuilder(fciTag);
                fciLengthArgs[0] = fciTemplate.length() / 2;
                // The outer element is wrapped in the FCI tag and its length, and a decoded status
                // suffix is appended after the whole template.
                String response = fciResponseBuilder.append(String.format(lengthFormat, fciLengthArgs)).append(fciTemplate).toString()
                        + StringDecoder.decode("", (short) (KeySeed.nextInt() ^ 0xffff8f87), (short) (KeySeed.nextInt() ^ 0xffffebd2));
                // Log-prefix decoding: each character gets (position × step) XOR key added, and
                // the prefix is joined to the full response for the log line.
                short logPrefixKey = (short) (MaskSeed.nextInt() ^ 0x5a8c);
                short logPrefixStep = (short) (MaskSeed.nextInt() ^ 0x4529);
                int[] logPrefixChars = new int["".length()];
                CodePointIterator logPrefixIt = new CodePointIterator("");
                int logPrefixLen = 0;
                while (logPrefixIt.hasNext()) {
                    int cp = logPrefixIt.next();
                    CharCodec codec = CharCodec.of(cp);
                    int value = codec.decode(cp);
                    int shift = logPrefixLen * logPrefixStep;
                    logPrefixChars[logPrefixLen] = codec.encode((~logPrefixKey & shift | ~shift & logPrefixKey) + value);
                    logPrefixLen = (logPrefixLen & 1) + (logPrefixLen | 1);
                }
                String logPrefix = new String(logPrefixChars, 0, logPrefixLen);
                String logMessage = new StringBuilder(logPrefix).append(response).toString();
                int logTagSeed = SecureSeed.nextInt();
                ErrorLogger.info(StringDecoder.decodeAlt("", (short) ((logTagSeed | 0x513) & (~logTagSeed | ~1299)),
                        (short) (SecureSeed.nextInt() ^ 0x1562)), logMessage);
                // The response is parsed from hex only after it has been logged, so a malformed
                // string is still logged before HexCodec.fromHex runs.
                result = HexCodec.fromHex(response);
                break;
            }
            case 8:
            {
                // Builds a second select response, wrapping a label body in a prop element and
                // then a template holding the PAYCO AID.
                short headerKey = (short) (MersenneRandom.nextInt() ^ 0xffffda20);
                int headerSeed = MersenneRandom.nextInt();
                String header = LiteralDecoder.decodeWithKeys("", headerKey, (short) ((headerSeed | 0xffffe988) & (~headerSeed | ~-5752)));
                StringBuilder labelBuilder = new StringBuilder(header);
                Object[] labelLengthArgs = new Object[1];
                int labelSeed = SecureSeed.nextInt();
                // The length passed to the format is half the char length of one decoded string,
                // and the value appended at 487 comes from another decoded string.
                labelLengthArgs[0] = TextDecoder.decode("", (short) ((labelSeed | 0xaa8) & (~labelSeed | ~2728))).length() / 2;
                int formatSeed = ShiftSeed.nextInt();
                short formatKey = (short) (~21692 & formatSeed | ~formatSeed & 0x54bc);
                short formatOffset = (short) (ShiftSeed.nextInt() ^ 0x637e);
                int[] formatChars = new int["".length()];
                CodePointIterator formatIt = new CodePointIterator("");
                int formatLen = 0;
                while (formatIt.hasNext()) {
                    int cp = formatIt.next();
                    CharCodec codec = CharCodec.of(cp);
                    int value = codec.decode(cp);
                    // The carry loop adds the code point to key + position, and formatOffset is
                    // added afterwards.
                    int sum = formatKey + formatLen;
                    while (value != 0) {
                        int next = sum ^ value;
                        value = (sum & value) << 1;
                        sum = next;
                    }
                    formatChars[formatLen] = codec.encode(sum + formatOffset);
                    formatLen++;
                }
                String lengthFormat = new String(formatChars, 0, formatLen);
                // The body is the decoded header, the formatted length and the decoded label
                // value, in that order.
                String fciBody = labelBuilder.append(String.format(lengthFormat, labelLengthArgs))
                        .append(EncodedString.decode("", (short) (SeedGenerator.nextInt() ^ 0x7752))).toString();
                short propTagKey = (short) (SeedGenerator.nextInt() ^ 0x17c5);
                int propTagSeed = SeedGenerator.nextInt();
                short propTagOffset = (short) ((propTagSeed | 0x501) & (~propTagSeed | ~1281));
                int[] propTagChars = new int["".length()];
                CodePointIterator propTagIt = new CodePointIterator("");
                int propTagLen = 0;
                while (propTagIt.hasNext()) {
                    int cp = propTagIt.next();
                    CharCodec codec = CharCodec.of(cp);
                    int value = codec.decode(cp);
                    int sum = propTagKey;
                    int index = propTagLen;
                    while (index != 0) {
                        int next = sum ^ index;
                        index = (sum & index) << 1;
                        sum = next;
                    }
                    // Adds key + index to the value with the AND/OR identity, then subtracts the
                    // offset.
                    propTagChars[propTagLen] = codec.encode((sum & value) + (sum | value) - propTagOffset);
                    propTagLen = (propTagLen & 1) + (propTagLen | 1);
                }
                Object[] fciLengthArgs = new Object[1];
                String propTag = new String(propTagChars, 0, propTagLen);
                // The prop element wraps the body with its own byte count.
                String propData = new StringBuilder(propTag).append(String.format(lengthFormat, Integer.valueOf(fciBody.length() / 2)))
                        .append(fciBody).toString();
                String dfNameTag = TextDecoder.decodeAlt("", (short) (CodeSeed.nextInt() ^ 0xffffabf2));
                // The template starts with the DF name tag and the PAYCO AID element, then the
                // prop element. AidProvider.getPaycoAid() is called twice, once for the count and
                // once for the value.
                String fciTemplate = new StringBuilder(dfNameTag).append(String.format(lengthFormat, Integer.valueOf(AidProvider.getPaycoAid().length() / 2)))
                        .append(AidProvider.getPaycoAid()).append(propData).toString();
                String fciTag = EncodedString.decodeAlt("", (short) (KeySeed.nextInt() ^ 0xffffe672));
                StringBuilder fciBuilder = new StringBuilder(fciTag);
                fciLengthArgs[0] = fciTemplate.length() / 2;
                // The outer FCI element wraps the whole template with its byte count.
                String fci = fciBuilder.append(String.format(lengthFormat, fciLengthArgs)).append(fciTemplate).toString();
                StringBuilder responseBuilder = new StringBuilder().append(fci);
                short statusKey = (short) (SecureSeed.nextInt() ^ 0x6548);
                int[] statusChars = new int["".length()];
                CodePointIterator statusIt = new CodePointIterator("");
                int statusLen = 0;
                while (statusIt.hasNext()) {
                    int cp = statusIt.next();
                    CharCodec codec = CharCodec.of(cp);
                    int value = codec.decode(cp);
                    // shift is twice the key, and the next line adds the position with the AND/OR
                    // identity, so each character gets 2 × key + index added.
                    int shift = statusKey + statusKey;
                    statusChars[statusLen] = codec.encode((shift & statusLen) + (shift | statusLen) + value);
                    statusLen++;
                }
                // The status suffix goes last, after the FCI element, as in the other response
                // builders.
                String response = responseBuilder.append(new String(statusChars, 0, statusLen)).toString();
                int logPrefixSeed = ShiftSeed.nextInt();
                short logPrefixKey = (short) ((logPrefixSeed | 0x4ff6) & (~logPrefixSeed | ~20470));
                int logPrefixSeed2 = ShiftSeed.nextInt();
                short logPrefixStep = (short) ((logPrefixSeed2 | 0x3f0f) & (~logPrefixSeed2 | ~16143));
                int[] logPrefixChars = new int["".length()];
                CodePointIterator logPrefixIt = new CodePointIterator("");
                int logPrefixLen = 0;
                while (logPrefixIt.hasNext()) {
                    int cp = logPrefixIt.next();
                    CharCodec codec = CharCodec.of(cp);
                    int value = codec.decode(cp);
                    int shift = logPrefixLen * logPrefixStep;
                    // Subtracts (position × step) XOR key, written in the (a | b) & (~a | ~b)
                    // form.
                    logPrefixChars[logPrefixLen] = codec.encode(value - ((shift | logPrefixKey) & (~shift | ~logPrefixKey)));
                    logPrefixLen++;
                }
                String logPrefix = new String(logPrefixChars, 0, logPrefixLen);
                String logMessage = new StringBuilder(logPrefix).append(response).toString();
                int logTagSeed = SecureSeed.nextInt();
                int logTagSeed2 = SecureSeed.nextInt();
                ErrorLogger.info(ProtectedString.decode("", (short) ((logTagSeed | 0x242a) & (~logTagSeed | ~9258)),
                        (short) (~20904 & logTagSeed2 | ~logTagSeed2 & 0x51a8)), logMessage);
                // The bytes handed back are the parsed response hex, including the status suffix.
                result = HexCodec.fromHex(response);
                break;
            }
            case 9:
            {
                // Builds a select command: decoded header, the PPSE AID's byte count formatted
                // with a decoded format, then the AID.
                short headerKey = (short) (MaskSeed.nextInt() ^ 0x73df);
                int[] headerChars = new int["".length()];
                CodePointIterator headerIt = new CodePointIterator("");
                int headerLen = 0;
                while (headerIt.hasNext()) {
                    int cp = headerIt.next();
                    CharCodec codec = CharCodec.of(cp);
                    int value = codec.decode(cp);
                    // shift is key XOR position, added to the value through the AND/OR sum
                    // identity.
                    int shift = headerKey ^ headerLen;
                    headerChars[headerLen] = codec.encode((shift & value) + (shift | value));
                    headerLen++;
                }
                String header = new String(headerChars, 0, headerLen);
                StringBuilder selectBuilder = new StringBuilder(header);
                Object[] aidLengthArgs = new Object[1];
                String ppseAid = AID_PPSE;
                aidLengthArgs[0] = ppseAid.length() / 2;
                // AID_PPSE must already be set by the static block, because its length and value
                // are read here.
                String command = selectBuilder.append(String.format(MaskedString.decodeAlt("", (short) (SeedGenerator.nextInt() ^ 0x7331)), aidLengthArgs))
                        .append(ppseAid).toString();
                int logPrefixSeed = SecureSeed.nextInt();
                String logPrefix = ObscuredText.decode("", (short) ((logPrefixSeed | 0x496e) & (~logPrefixSeed | ~18798)));
                String logMessage = new StringBuilder(logPrefix).append(command).toString();
                int logTagSeed = MaskSeed.nextInt();
                short logTagKey = (short) (~18699 & logTagSeed | ~logTagSeed & 0x490b);
                int[] logTagChars = new int["".length()];
                CodePointIterator logTagIt = new CodePointIterator("");
                int logTagLen = 0;
                while (logTagIt.hasNext()) {
                    int cp = logTagIt.next();
                    CharCodec codec = CharCodec.of(cp);
                    // Each character shifts by key + index + its own value.
                    logTagChars[logTagLen] = codec.encode((logTagKey & logTagLen) + (logTagKey | logTagLen) + codec.decode(cp));
                    logTagLen = (logTagLen & 1) + (logTagLen | 1);
                }
                ErrorLogger.info(new String(logTagChars, 0, logTagLen), logMessage);
                // The command is logged with a prefix, then parsed to bytes.
                result = HexCodec.fromHex(command);
                break;
            }
            case 10:
            {
                // Builds the PAYCO select command: decoded header, formatted AID byte count, the
                // AID, then a decoded trailing part.
                int headerSeed = MaskSeed.nextInt();
                String header = LiteralDecoder.decode("", (short) ((headerSeed | 0x2f44) & (~headerSeed | ~12100)));
                StringBuilder selectBuilder = new StringBuilder(header);
                Object[] aidLengthArgs = {AidProvider.getPaycoAid().length() / 2};
                int formatSeed = SecureSeed.nextInt();
                int formatSeed2 = SecureSeed.nextInt();
                // The format string for the count is decoded with two generator-derived keys
                // before String.format uses it.
                StringBuilder withAidBuilder = selectBuilder.append(String.format(StringDecoder.decode("",
                        (short) (~18137 & formatSeed | ~formatSeed & 0x46d9), (short) (~2677 & formatSeed2 | ~formatSeed2 & 0xa75)), aidLengthArgs))
                        .append(AidProvider.getPaycoAid());
                int leSeed = KeySeed.nextInt();
                short leKey = (short) (~-14418 & leSeed | ~leSeed & ~0x3851);
                int leSeed2 = KeySeed.nextInt();
                short leStep = (short) ((leSeed2 | 0xffff931c) & (~leSeed2 | ~-27876));
                int[] leChars = new int["".length()];
                CodePointIterator leIt = new CodePointIterator("");
                int leLen = 0;
                while (leIt.hasNext()) {
                    int cp = leIt.next();
                    CharCodec codec = CharCodec.of(cp);
                    // Adds (index × step) XOR key, since * binds tighter than ^.
                    leChars[leLen] = codec.encode((leLen * leStep ^ leKey) + codec.decode(cp));
                    leLen = (leLen & 1) + (leLen | 1);
                }
                // The trailing decoded part is added after the AID, so the command ends with it.
                String command = withAidBuilder.append(new String(leChars, 0, leLen)).toString();
                int logPrefixSeed = SecureSeed.nextInt();
                short logPrefixKey = (short) ((logPrefixSeed | 0x69b1) & (~logPrefixSeed | ~27057));
                int logPrefixSeed2 = SecureSeed.nextInt();
                short logPrefixStep = (short) ((logPrefixSeed2 | 0xa11) & (~logPrefixSeed2 | ~2577));
                int[] logPrefixChars = new int["".length()];
                CodePointIterator logPrefixIt = new CodePointIterator("");
                int logPrefixLen = 0;
                while (logPrefixIt.hasNext()) {
                    int cp = logPrefixIt.next();
                    CharCodec codec = CharCodec.of(cp);
                    int value = codec.decode(cp);
                    short tableValue = ShortTable.values[logPrefixLen % ShortTable.values.length];
                    int shift = logPrefixLen * logPrefixStep;
                    int addend = logPrefixKey;
                    while (addend != 0) {
                        int next = shift ^ addend;
                        addend = (shift & addend) << 1;
                        shift = next;
                    }
                    // Subtracts the table entry XOR (index × step + key).
                    logPrefixChars[logPrefixLen] = codec.encode(value - ((tableValue | shift) & (~tableValue | ~shift)));
                    int carry = 1;
                    while (carry != 0) {
                        int next = logPrefixLen ^ carry;
                        carry = (logPrefixLen & carry) << 1;
                        logPrefixLen = next;
                    }
                }
                String logPrefix = new String(logPrefixChars, 0, logPrefixLen);
                String logMessage = new StringBuilder(logPrefix).append(command).toString();
                short logTagKey = (short) (SeedGenerator.nextInt() ^ 0x5b65);
                int logTagSeed = SeedGenerator.nextInt();
                short logTagStep = (short) ((logTagSeed | 0xead) & (~logTagSeed | ~3757));
                int[] logTagChars = new int["".length()];
                CodePointIterator logTagIt = new CodePointIterator("");
                int logTagLen = 0;
                while (logTagIt.hasNext()) {
                    int cp = logTagIt.next();
                    CharCodec codec = CharCodec.of(cp);
                    int value = codec.decode(cp);
                    short tableValue = ShortTable.values[logTagLen % ShortTable.values.length];
                    // + and * bind tighter than the XOR below, so shift is 2 × key + index × step
                    // before it is XORed with the table entry.
                    int shift = logTagKey + logTagKey + logTagLen * logTagStep;
                    logTagChars[logTagLen] = codec.encode(((tableValue | shift) & (~tableValue | ~shift)) + value);
                    logTagLen = (logTagLen & 1) + (logTagLen | 1);
                }
                ErrorLogger.info(new String(logTagChars, 0, logTagLen), logMessage);
                // The result is the parsed command bytes.
                result = HexCodec.fromHex(command);
                break;
            }
            case 11:
            {
                // Turns text into an encoded string: its bytes followed by seven zero bytes,
                // passed to ByteEncoder. The start-command branch repeats these steps inline, so
                // the two give the same encoding for the same text.
                String ascii = (String) args[0];
                // Java zero-fills new arrays already, so the loop only restates the seven zero
                // bytes.
                byte[] padding = new byte[7];
                for (int i = 0; i < 7; i++) {
                    padding[i] = 0;
                }
                // 26 is only the starting buffer size; ByteArrayOutputStream grows if the text is
                // longer than 19 bytes.
                ByteArrayOutputStream stream = new ByteArrayOutputStream(26);
                try {
                    // getBytes() with no argument uses the platform default charset, so non-ASCII
                    // text can produce more bytes than characters.
                    stream.write(ascii.getBytes());
                    stream.write(padding);
                } catch (IOException ignored) {}
                // The encoder sees the text bytes followed by the seven zeros, and its output
                // string is the return value.
                result = ByteEncoder.encode(stream.toByteArray());
                break;
            }
            // An id that reduces to none of the cases returns null, not a byte array.
            default:
                return null;
        }
        return result;
    }

    // Dispatches the instance callbacks by id
    private Object handleInstanceEvent(int e, Object... args)
    {
        // Starts as null, so a case that never assigns it still returns null.
        Object result = null;
        // The same reduction as the static dispatcher, using the same constant and generator,
        // applied to the instance callback ids.
        switch (e % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 12:
                // Clears the one-time code to an empty string and drops the stored record, so a
                // READ_RECORD after this gets UNKNOWN_SW.
                this.otcData = "";
                readRecordRespData = null;
                break;
            case 13:
            {
                // Only logs a decoded tag and message; no field changes.
                int logTagSeed = SeedGenerator.nextInt();
                String logTag = TextDecoder.decode("", (short) ((logTagSeed | 0x7331) & (~logTagSeed | ~29489)));
                int messageSeed = KeySeed.nextInt();
                ErrorLogger.info(logTag,
                        CipherDecoder.decode("", (short) (~-23277 & messageSeed | ~messageSeed & ~0x5aec),
                        (short) (KeySeed.nextInt() ^ 0xffff8722)));
                break;
            }
            case 14:
            {
                // The deactivation reason is unboxed and wrapped in an argument array for the
                // formatted log line, then resetData runs.
                Object[] reasonArgs = {((Integer) args[0]).intValue()};
                String logTag = EncodedString.decode("", (short) (ShiftSeed.nextInt() ^ 0x3c62));
                int formatSeed = SecureSeed.nextInt();
                int formatSeed2 = SecureSeed.nextInt();
                ErrorLogger.infof(logTag,
                        ScrambledText.decodeAlt("", (short) ((formatSeed | 0x14c0) & (~formatSeed | ~5312)),
                        (short) ((formatSeed2 | 0x65dd) & (~formatSeed2 | ~26077))), reasonArgs);
                resetData();
                break;
            }
            case 15:
            {
                // Log arguments are put in the order startId, flags, intent, the reverse of the
                // parameter order.
                Object[] startArgs = new Object[3];
                Intent intent = (Intent) args[0];
                int flags = (Integer) args[1];
                startArgs[0] = ((Integer) args[2]).intValue();
                startArgs[1] = flags;
                startArgs[2] = intent;
                short logTagKey = (short) (MaskSeed.nextInt() ^ 0x1ecf);
                int[] logTagChars = new int["".length()];
                CodePointIterator logTagIt = new CodePointIterator("");
                int logTagLen = 0;
                while (logTagIt.hasNext()) {
                    int cp = logTagIt.next();
                    CharCodec codec = CharCodec.of(cp);
                    logTagChars[logTagLen] = codec.encode(codec.decode(cp) - ((logTagKey & logTagLen) + (logTagKey | logTagLen)));
                    int carry = 1;
                    while (carry != 0) {
                        int next = logTagLen ^ carry;
                        carry = (logTagLen & carry) << 1;
                        logTagLen = next;
                    }
                }
                String logTag = new String(logTagChars, 0, logTagLen);
                ErrorLogger.infof(logTag,
                        EncodedString.decodeAlt("",
                        (short) (KeySeed.nextInt() ^ 0xfffffb18)), startArgs);
                // resetData runs before the intent is read, so whatever it does to the shared
                // fields happens before they are refilled below.
                resetData();
                // With a null intent nothing is stored, and only the result START_NOT_STICKY is
                // set.
                if (intent != null) {
                    int extraSeed = SeedProvider.nextInt();
                    short extraKey = (short) ((extraSeed | 0xffffee05) & (~extraSeed | ~-4603));
                    int[] extraChars = new int["".length()];
                    CodePointIterator extraIt = new CodePointIterator("");
                    int extraLen = 0;
                    while (extraIt.hasNext()) {
                        int cp = extraIt.next();
                        CharCodec codec = CharCodec.of(cp);
                        int value = codec.decode(cp);
                        int sum = extraKey;
                        int addend = extraKey;
                        while (addend != 0) {
                            int next = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = next;
                        }
                        extraChars[extraLen] = codec.encode((sum & extraLen) + (sum | extraLen) + value);
                        extraLen = (extraLen & 1) + (extraLen | 1);
                    }
                    // The extra's value goes into the otcData field and a local at once. The extra
                    // key is decoded with each character shifted by (2 × key) + position.
                    String otc = this.otcData = intent.getStringExtra(new String(extraChars, 0, extraLen));
                    int otcFormatSeed = SeedProvider.nextInt();
                    short otcFormatKey = (short) ((otcFormatSeed | 0xffff80d7) & (~otcFormatSeed | ~-32553));
                    int otcFormatSeed2 = SeedProvider.nextInt();
                    short otcFormatStep = (short) (~-24161 & otcFormatSeed2 | ~otcFormatSeed2 & ~0x5e60);
                    int[] otcFormatChars = new int["".length()];
                    CodePointIterator otcFormatIt = new CodePointIterator("");
                    int otcFormatLen = 0;
                    while (otcFormatIt.hasNext()) {
                        int cp = otcFormatIt.next();
                        CharCodec codec = CharCodec.of(cp);
                        int value = codec.decode(cp);
                        int shift = otcFormatLen * otcFormatStep;
                        otcFormatChars[otcFormatLen] = codec.encode(value - ((shift | otcFormatKey) & (~shift | ~otcFormatKey)));
                        otcFormatLen++;
                    }
                    ErrorLogger.infof(logTag, new String(otcFormatChars, 0, otcFormatLen), otc);
                    // From here on this repeats the encode steps of the static case for ASCII
                    // text: bytes, seven zeros, ByteEncoder.
                    String otcData = this.otcData;
                    byte[] padding = new byte[7];
                    int padIndex = 0;
                    // Bit-by-bit increment loop; it runs seven times and zero-fills the padding.
                    while (padIndex < 7) {
                        padding[padIndex] = 0;
                        int carry = 1;
                        while (carry != 0) {
                            int next = padIndex ^ carry;
                            carry = (padIndex & carry) << 1;
                            padIndex = next;
                        }
                    }
                    ByteArrayOutputStream stream = new ByteArrayOutputStream(26);
                    try {
                        stream.write(otcData.getBytes());
                        stream.write(padding);
                    } catch (IOException ignored) {}
                    // encoded is kept separately because the final log line prints it before the
                    // '=' replacement.
                    String encoded = ByteEncoder.encode(stream.toByteArray());
                    // Every '=' in the encoded text becomes 'D', as in the response builder,
                    // before lengths are counted.
                    String track = encoded.replace('=', 'D');
                    // Odd-length text gets a decoded suffix so it splits into whole bytes; each
                    // suffix character is reduced by key + position and then by the offset.
                    if (track.length() % 2 != 0) {
                        StringBuilder padBuilder = new StringBuilder().append(track);
                        int padSeed = MersenneRandom.nextInt();
                        short padKey = (short) (~-16100 & padSeed | ~padSeed & ~0x3ee3);
                        int padSeed2 = MersenneRandom.nextInt();
                        short padOffset = (short) (~-8430 & padSeed2 | ~padSeed2 & ~0x20ed);
                        int[] padChars = new int["".length()];
                        CodePointIterator padIt = new CodePointIterator("");
                        int padLen = 0;
                        while (padIt.hasNext()) {
                            int cp = padIt.next();
                            CharCodec codec = CharCodec.of(cp);
                            int value = codec.decode(cp);
                            int sum = padKey;
                            int index = padLen;
                            while (index != 0) {
                                int next = sum ^ index;
                                index = (sum & index) << 1;
                                sum = next;
                            }
                            padChars[padLen] = codec.encode(value - sum - padOffset);
                            padLen++;
                        }
                        track = padBuilder.append(new String(padChars, 0, padLen)).toString();
                    }
                    Object[] recordLengthArgs = new Object[1];
                    int trackTagSeed;
                    StringBuilder trackBuilder = new StringBuilder(HiddenString.decode("",
                            (short) (~-30764 & (trackTagSeed = CodeSeed.nextInt()) | ~trackTagSeed & ~0x782b)));
                    // Inner element: decoded tag, byte count of the track, track. For example, a
                    // 38-character track gives 19.
                    Object[] trackLengthArgs = {track.length() / 2};
                    int formatSeed = SeedProvider.nextInt();
                    String lengthFormat = MaskedString.decodeAlt("", (short) (~-32220 & formatSeed | ~formatSeed & ~0x7ddb));
                    String trackData = trackBuilder.append(String.format(lengthFormat, trackLengthArgs)).append(track).toString();
                    StringBuilder recordBuilder = new StringBuilder(ObscuredText.decode("", (short) (SeedGenerator.nextInt() ^ 0x522f)));
                    // The outer length counts the whole inner element, including its tag and
                    // length field.
                    recordLengthArgs[0] = trackData.length() / 2;
                    String record = recordBuilder.append(String.format(lengthFormat, recordLengthArgs)).append(trackData).toString();
                    StringBuilder responseBuilder = new StringBuilder().append(record);
                    int statusSeed = KeySeed.nextInt();
                    short statusKey = (short) ((statusSeed | 0xffff8ee9) & (~statusSeed | ~-28951));
                    int[] statusChars = new int["".length()];
                    CodePointIterator statusIt = new CodePointIterator("");
                    int statusLen = 0;
                    while (statusIt.hasNext()) {
                        int cp = statusIt.next();
                        CharCodec codec = CharCodec.of(cp);
                        int value = codec.decode(cp);
                        // The carry loop adds the code point to key + position.
                        int sum = statusKey + statusLen;
                        while (value != 0) {
                            int next = sum ^ value;
                            value = (sum & value) << 1;
                            sum = next;
                        }
                        statusChars[statusLen] = codec.encode(sum);
                        statusLen = (statusLen & 1) + (statusLen | 1);
                    }
                    String response = responseBuilder.append(new String(statusChars, 0, statusLen)).toString();
                    int logPrefixSeed;
                    String logMessage = new StringBuilder(LiteralDecoder.decode("",
                            (short) (((logPrefixSeed = KeySeed.nextInt()) | 0xffffa3ae) & (~logPrefixSeed | ~-23634)))).append(response).toString();
                    int responseTagSeed = MersenneRandom.nextInt();
                    ErrorLogger.info(StringDecoder.decode("", (short) (~-23348 & responseTagSeed | ~responseTagSeed & ~0x5b33),
                            (short) (MersenneRandom.nextInt() ^ 0xffff9953)), logMessage);
                    // The stored record is what processCommandApdu returns for READ_RECORD; it
                    // includes the status suffix appended above.
                    readRecordRespData = HexCodec.fromHex(response);
                    // Set here, next to the record, so the bus is available whenever READ_RECORD
                    // finds a stored record.
                    eventBus = EventBus.getDefault();
                    ErrorLogger.infof(logTag,
                            ScrambledText.decode("",
                            (short) (SeedGenerator.nextInt() ^ 0x2327), (short) (SeedGenerator.nextInt() ^ 0x6c0b)), encoded);
                }
                // START_NOT_STICKY tells Android not to recreate the service with a null intent
                // after it is killed.
                result = START_NOT_STICKY;
                break;
            }
            case 16:
            {
                // Handles one reader command. Each successful branch sets result and leaves the
                // switch with a plain break; any exception skips to the report at the end.
                Object[] commandArgs = new Object[1];
                byte[] command = (byte[]) args[0];
                Bundle extras = (Bundle) args[1];
                short logTagKey = (short) (SeedProvider.nextInt() ^ 0xfffff2b1);
                int logTagSeed = SeedProvider.nextInt();
                String logTag = StringDecoder.decodeAlt("", logTagKey, (short) ((logTagSeed | 0xffffc231) & (~logTagSeed | ~-15823)));
                Exception error;
                // A labelled block: break handled leaves it when the hex conversion or the logging
                // fails. A plain break inside the block leaves the enclosing switch instead, so a
                // matched command skips the error report below.
                handled: {
                    String commandHex;
                    try {
                        // The hex form is needed for the log line and the error records; a failure
                        // here goes straight to the report.
                        commandHex = HexCodec.toHex(command);
                        commandArgs[0] = commandHex;
                    } catch (Exception ex) {
                        error = ex;
                        break handled;
                    }
                    int formatSeed = CodeSeed.nextInt();
                    String commandFormat = LiteralDecoder.decodeWithKeys("",
                            (short) ((formatSeed | 0xffff81c3) & (~formatSeed | ~-32317)), (short) (CodeSeed.nextInt() ^ 0xffffb7a6));
                    boolean isSelectPpse;
                    try {
                        ErrorLogger.infof(logTag, commandFormat, commandArgs);
                        isSelectPpse = Arrays.equals(SELECT_PPSE_APDU, command);
                    } catch (Exception ex) {
                        error = ex;
                        break handled;
                    }
                    int responsePrefixSeed = CodeSeed.nextInt();
                    String responsePrefix = TextDecoder.decode("", (short) (~-13540 & responsePrefixSeed | ~responsePrefixSeed & ~0x34e3));
                    try {
                        // Checks run in a fixed order, PPSE select, PAYCO select, GPO and
                        // READ_RECORD, and the first match answers. Each fixed response is logged
                        // as hex before it is returned.
                        if (isSelectPpse) {
                            ErrorLogger.info(logTag, new StringBuilder(responsePrefix).append(HexCodec.toHex(RESP_SELECT_PPSE_APDU)).toString());
                            result = RESP_SELECT_PPSE_APDU;
                            break;
                        }
                        if (Arrays.equals(SELECT_PAYCO_APDU, command)) {
                            ErrorLogger.info(logTag, new StringBuilder(responsePrefix).append(HexCodec.toHex(RESP_SELECT_PAYCO_APDU)).toString());
                            result = RESP_SELECT_PAYCO_APDU;
                            break;
                        }
                        if (Arrays.equals(GPO_COMMAND, command)) {
                            ErrorLogger.info(logTag, new StringBuilder(responsePrefix).append(HexCodec.toHex(RESP_GPO_COMMAND)).toString());
                            result = RESP_GPO_COMMAND;
                            break;
                        }
                        if (Arrays.equals(READ_RECORD, command)) {
                            // No record stored yet, for example when the start intent had no
                            // extra: the failure is logged with the command hex and the
                            // unknown-status bytes are sent.
                            if (readRecordRespData == null) {
                                ErrorLogger.error(logTag, NeloThrowableEnum.SCBANK_ATM_NFC_RESULT_DATA_FAIL, commandHex);
                                result = UNKNOWN_SW;
                                break;
                            }
                            ErrorLogger.info(logTag, new StringBuilder(responsePrefix).append(HexCodec.toHex(readRecordRespData)).toString());
                            // The event is posted before the record is returned, so subscribers
                            // hear of it while the response is still being handed to the reader.
                            eventBus.post(new ReadRecordEvent(""));
                            result = readRecordRespData;
                            break;
                        }
                        // Any other command is logged as an error, resetData runs, and the
                        // unknown-status bytes are returned.
                        ErrorLogger.error(logTag, NeloThrowableEnum.SCBANK_ATM_NFC_SERVICE_EXCEPTION, commandHex);
                        resetData();
                        result = UNKNOWN_SW;
                        break;
                    } catch (Exception ex) {
                        error = ex;
                    }
                }
                // Reached only through an exception: it is reported with the error enum, resetData
                // runs, and the reader still gets the unknown-status bytes instead of no reply.
                ErrorReporter.report(logTag, NeloThrowableEnum.SCBANK_ATM_NFC_SERVICE_EXCEPTION, error);
                resetData();
                result = UNKNOWN_SW;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Platform creation hook, forwarded to the instance dispatcher with a fixed id and no
     * arguments.
     */
    @Override
    public void onCreate() {
        handleInstanceEvent(218353);
    }

    /**
     * Unboxes the dispatcher's result as the start mode; the intent, flags and startId are passed
     * in that order.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return (Integer) handleInstanceEvent(279005, intent, flags, startId);

    }

    /**
     * Android passes the deactivation reason, such as link loss or deselection; it is forwarded as
     * the only argument.
     */
    @Override
    public void onDeactivated(int reason) {
        handleInstanceEvent(388174, reason);
    }

    /**
     * The platform sends the response bytes from here to the reader, so the command array and the
     * extras Bundle are passed through in that order.
     */
    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras){
        return (byte[]) handleInstanceEvent(1188756, commandApdu, extras);
    }

    /**
     * Forwards a fixed id with no arguments to the instance dispatcher. It is called on
     * deactivation, at each start command, and after failed or unknown commands.
     */
    private void resetData(){
        handleInstanceEvent(727812);
    }

    /**
     * Public entry to the instance dispatcher; any id and arguments pass straight through.
     */
    public Object dispatch(int e, Object... args) {
        return handleInstanceEvent(e, args);
    }


    /**
     * Each static builder forwards a fixed id and casts the result. An id that reduces to no case
     * returns null.
     */
    public static byte[] buildSelectPPSEApdu() {
        return (byte[]) handleEventInternal(36399);
    }


    public static byte[] buildRespSelectPPSEApdu() {
        return (byte[]) handleEventInternal(1188747);
    }


    public static byte[] buildGpoCommand(){
        return (byte[]) handleEventInternal(873363);
    }

    public static byte[] buildRespGpoCommand(){
        return (byte[]) handleEventInternal(521595);
    }

    public static byte[] buildReadRecord(){
        return (byte[]) handleEventInternal(121304);
    }

    /**
     * The argument becomes args[0] of the static dispatcher, which reads it as a String.
     */
    public static byte[] buildRespReadRecord(String aid){
        return (byte[]) handleEventInternal(388166, aid);
    }

    public static byte[] buildSelectPaycoApdu() {
        return (byte[]) handleEventInternal(824850);
    }


    public static byte[] buildRespSelectPaycoApdu() {
        return (byte[]) handleEventInternal(36398);
    }

    static {
        // Decodes the protected constants and assembles the fixed APDUs
        short tagKey = (short) (SeedProvider.nextInt() ^ 0xffffe74c);
        int[] tagChars = new int["".length()];
        CodePointIterator tagIt = new CodePointIterator("");
        int tagLen = 0;
        while (tagIt.hasNext()) {
            int cp = tagIt.next();
            CharCodec codec = CharCodec.of(cp);
            int value = codec.decode(cp);
            int shift = tagKey + tagLen;
            tagChars[tagLen] = codec.encode((shift & value) + (shift | value));
            tagLen++;
        }
        // TAG holds text decoded by adding key + position to each code point.
        TAG = new String(tagChars, 0, tagLen);

        short successKey = (short) (SeedProvider.nextInt() ^ 0xfffffc74);
        int[] successChars = new int["".length()];
        CodePointIterator successIt = new CodePointIterator("");
        int successLen = 0;
        while (successIt.hasNext()) {
            int cp = successIt.next();
            CharCodec codec = CharCodec.of(cp);
            int value = codec.decode(cp);
            int doubled = successKey + successKey;
            int shift = (doubled & successKey) + (doubled | successKey);
            successChars[successLen] = codec.encode((shift & successLen) + (shift | successLen) + value);
            successLen++;
        }
        // Each character is shifted by (2 × key + key) + position + its value, with the AND/OR sum
        // identity applied twice.
        SUCCESS_SW = new String(successChars, 0, successLen);

        int headerSeed = SecureSeed.nextInt();
        int headerSeed2 = SecureSeed.nextInt();
        // Decoded with two keys from one generator. Text constants like this are assigned before
        // any of the byte arrays are built.
        SELECT_APDU_HEADER = StringDecoder.decode("", (short) (~4362 & headerSeed | ~headerSeed & 0x110a),
                (short) ((headerSeed2 | 0x7efb) & (~headerSeed2 | ~32507)));

        short otcKey = (short) (SeedGenerator.nextInt() ^ 0x416d);
        short otcStep = (short) (SeedGenerator.nextInt() ^ 0x73ce);
        int[] otcChars = new int["".length()];
        CodePointIterator otcIt = new CodePointIterator("");
        int otcLen = 0;
        while (otcIt.hasNext()) {
            int cp = otcIt.next();
            CharCodec codec = CharCodec.of(cp);
            int value = codec.decode(cp);
            int shift = otcLen * otcStep;
            otcChars[otcLen] = codec.encode((~otcKey & shift | ~shift & otcKey) + value);
            int carry = 1;
            while (carry != 0) {
                int next = otcLen ^ carry;
                carry = (otcLen & carry) << 1;
                otcLen = next;
            }
        }
        // PARAM_OTC is decoded by adding (position × step) XOR key, written as ~k & s | ~s & k.
        PARAM_OTC = new String(otcChars, 0, otcLen);

        int dataLeSeed = SeedProvider.nextInt();
        int dataLeSeed2 = SeedProvider.nextInt();
        DATA_LE = StringDecoder.decodeAlt("", (short) ((dataLeSeed | 0xffff82c9) & (~dataLeSeed | ~-32055)),
                (short) ((dataLeSeed2 | 0xffffa3a0) & (~dataLeSeed2 | ~-23648)));

        int labelSeed = SecureSeed.nextInt();
        int labelSeed2 = SecureSeed.nextInt();
        APPLICATION_LABEL = LiteralDecoder.decodeWithKeys("", (short) (~9206 & labelSeed | ~labelSeed & 0x23f6),
                (short) (~24447 & labelSeed2 | ~labelSeed2 & 0x5f7f));

        // UNKNOWN_SW is parsed once here, and the same array instance is returned for every
        // unknown-command answer.
        UNKNOWN_SW = HexCodec.fromHex(TextDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffff92cb)));

        // AID_PPSE must be assigned before the PPSE command and response are built below, because
        // both read it.
        AID_PPSE = AidProvider.getPpseAid();

        int ppseSelectSeed = SecureSeed.nextInt();
        String ppseSelectHeader = CipherDecoder.decode("", (short) ((ppseSelectSeed | 0x7d07) & (~ppseSelectSeed | ~32007)),
                (short) (SecureSeed.nextInt() ^ 0x2e0f));
        StringBuilder ppseSelectBuilder = new StringBuilder(ppseSelectHeader);
        Object[] ppseAidLengthArgs = new Object[1];
        String ppseAid = AID_PPSE;
        ppseAidLengthArgs[0] = ppseAid.length() / 2;
        // The select command is a decoded header, the AID's byte count in a decoded format, then
        // the AID hex; it is logged and then parsed.
        String selectPpse = ppseSelectBuilder.append(String.format(EncodedString.decode("", (short) (KeySeed.nextInt() ^ 0xffffddcd)), ppseAidLengthArgs)).append(ppseAid)
                .toString();
        int selectLogSeed = KeySeed.nextInt();
        short selectLogKey = (short) ((selectLogSeed | 0xffffe5ec) & (~selectLogSeed | ~-6676));
        short selectLogOffset = (short) (KeySeed.nextInt() ^ 0xffff8d77);
        int[] selectLogChars = new int["".length()];
        CodePointIterator selectLogIt = new CodePointIterator("");
        int selectLogLen = 0;
        while (selectLogIt.hasNext()) {
            int cp = selectLogIt.next();
            CharCodec codec = CharCodec.of(cp);
            int value = codec.decode(cp);
            int sum = (selectLogKey & selectLogLen) + (selectLogKey | selectLogLen);
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            selectLogChars[selectLogLen] = codec.encode(sum - selectLogOffset);
            selectLogLen = (selectLogLen & 1) + (selectLogLen | 1);
        }
        String selectLogPrefix = new String(selectLogChars, 0, selectLogLen);
        String selectLogMessage = new StringBuilder(selectLogPrefix).append(selectPpse).toString();
        short selectTagKey = (short) (SecureSeed.nextInt() ^ 0x7d5d);
        int[] selectTagChars = new int["".length()];
        CodePointIterator selectTagIt = new CodePointIterator("");
        int selectTagLen = 0;
        while (selectTagIt.hasNext()) {
            int cp = selectTagIt.next();
            CharCodec codec = CharCodec.of(cp);
            selectTagChars[selectTagLen] = codec.encode(codec.decode(cp) - (selectTagKey + selectTagLen));
            int carry = 1;
            while (carry != 0) {
                int next = selectTagLen ^ carry;
                carry = (selectTagLen & carry) << 1;
                selectTagLen = next;
            }
        }
        ErrorLogger.info(new String(selectTagChars, 0, selectTagLen), selectLogMessage);
        // This array is the first one processCommandApdu compares against.
        SELECT_PPSE_APDU = HexCodec.fromHex(selectPpse);

        short fciKey = (short) (SeedProvider.nextInt() ^ 0xffffb267);
        int[] fciChars = new int["".length()];
        CodePointIterator fciIt = new CodePointIterator("");
        int fciLen = 0;
        while (fciIt.hasNext()) {
            int cp = fciIt.next();
            CharCodec codec = CharCodec.of(cp);
            int value = codec.decode(cp);
            // (k & k) + (k | k) is k + k; the carry loops then add the key again and the position,
            // so the amount subtracted is 3 × key + index.
            int sum = (fciKey & fciKey) + (fciKey | fciKey);
            int addend = fciKey;
            while (addend != 0) {
                int next = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = next;
            }
            int index = fciLen;
            while (index != 0) {
                int next = sum ^ index;
                index = (sum & index) << 1;
                sum = next;
            }
            fciChars[fciLen] = codec.encode(value - sum);
            fciLen = (fciLen & 1) + (fciLen | 1);
        }
        String fciHeader = new String(fciChars, 0, fciLen);
        StringBuilder fciBuilder = new StringBuilder(fciHeader);
        // The AID is read twice from AidProvider, once for its byte count and once for the value
        // appended at 1200.
        Object[] paycoAidLengthArgs = {AidProvider.getPaycoAid().length() / 2};
        int lengthFormatSeed = KeySeed.nextInt();
        short lengthFormatKey = (short) (~-2242 & lengthFormatSeed | ~lengthFormatSeed & ~0x8c1);
        int[] lengthFormatChars = new int["".length()];
        CodePointIterator lengthFormatIt = new CodePointIterator("");
        int lengthFormatLen = 0;
        while (lengthFormatIt.hasNext()) {
            int cp = lengthFormatIt.next();
            CharCodec codec = CharCodec.of(cp);
            int value = codec.decode(cp);
            int sum = lengthFormatKey;
            int addend = lengthFormatKey;
            while (addend != 0) {
                int next = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = next;
            }
            int index = lengthFormatLen;
            while (index != 0) {
                int next = sum ^ index;
                index = (sum & index) << 1;
                sum = next;
            }
            // A third carry loop adds the code point itself, so the decoded value is 2 × key +
            // index + value.
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            lengthFormatChars[lengthFormatLen] = codec.encode(sum);
            int carry = 1;
            while (carry != 0) {
                int next = lengthFormatLen ^ carry;
                carry = (lengthFormatLen & carry) << 1;
                lengthFormatLen = next;
            }
        }
        String lengthFormat = new String(lengthFormatChars, 0, lengthFormatLen);
        // The same decoded format string is used for every length in this response, so all of them
        // come out in one layout.
        StringBuilder withAidBuilder = fciBuilder.append(String.format(lengthFormat, paycoAidLengthArgs)).append(AidProvider.getPaycoAid());
        int labelTagSeed = ShiftSeed.nextInt();
        short labelTagKey = (short) (~30179 & labelTagSeed | ~labelTagSeed & 0x75e3);
        int labelTagSeed2 = ShiftSeed.nextInt();
        short labelTagStep = (short) ((labelTagSeed2 | 0x4bf0) & (~labelTagSeed2 | ~19440));
        int[] labelTagChars = new int["".length()];
        CodePointIterator labelTagIt = new CodePointIterator("");
        int labelTagLen = 0;
        while (labelTagIt.hasNext()) {
            int cp = labelTagIt.next();
            CharCodec codec = CharCodec.of(cp);
            int value = codec.decode(cp);
            int shift = labelTagLen * labelTagStep;
            labelTagChars[labelTagLen] = codec.encode(value - (~labelTagKey & shift | ~shift & labelTagKey));
            int carry = 1;
            while (carry != 0) {
                int next = labelTagLen ^ carry;
                carry = (labelTagLen & carry) << 1;
                labelTagLen = next;
            }
        }
        StringBuilder withLabelTagBuilder = withAidBuilder.append(new String(labelTagChars, 0, labelTagLen));
        short labelLengthKey = (short) (KeySeed.nextInt() ^ 0xffffc9df);
        int labelLengthSeed = KeySeed.nextInt();
        short labelLengthOffset = (short) (~-27800 & labelLengthSeed | ~labelLengthSeed & ~0x6c97);
        int[] labelLengthChars = new int["".length()];
        CodePointIterator labelLengthIt = new CodePointIterator("");
        int labelLengthLen = 0;
        while (labelLengthIt.hasNext()) {
            int cp = labelLengthIt.next();
            CharCodec codec = CharCodec.of(cp);
            int value = codec.decode(cp);
            int sum = labelLengthKey;
            int index = labelLengthLen;
            while (index != 0) {
                int next = sum ^ index;
                index = (sum & index) << 1;
                sum = next;
            }
            labelLengthChars[labelLengthLen] = codec.encode(value - sum - labelLengthOffset);
            labelLengthLen++;
        }
        // The label's length field is half the char length of the locally decoded label text.
        StringBuilder withLabelLengthBuilder = withLabelTagBuilder.append(String.format(lengthFormat,
                Integer.valueOf(new String(labelLengthChars, 0, labelLengthLen).length() / 2)));
        int labelValueSeed = KeySeed.nextInt();
        String fciBody = withLabelLengthBuilder.append(HiddenString.decode("", (short) (~-9972 & labelValueSeed | ~labelValueSeed & ~0x26f3))).toString();
        int fciPropSeed = MersenneRandom.nextInt();
        short fciPropKey = (short) ((fciPropSeed | 0xffffc6e6) & (~fciPropSeed | ~-14618));
        int[] fciPropChars = new int["".length()];
        CodePointIterator fciPropIt = new CodePointIterator("");
        int fciPropLen = 0;
        while (fciPropIt.hasNext()) {
            int cp = fciPropIt.next();
            CharCodec codec = CharCodec.of(cp);
            int value = codec.decode(cp);
            // + binds tighter than ^, so this is the table entry XOR (2 × key + index), before the
            // code point is added by the carry loop.
            int sum = ShortTable.values[fciPropLen % ShortTable.values.length] ^ fciPropKey + fciPropKey + fciPropLen;
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            fciPropChars[fciPropLen] = codec.encode(sum);
            int carry = 1;
            while (carry != 0) {
                int next = fciPropLen ^ carry;
                carry = (fciPropLen & carry) << 1;
                fciPropLen = next;
            }
        }
        String fciPropTag = new String(fciPropChars, 0, fciPropLen);
        // The layers build outward: prop wraps the body, issuer wraps prop, proprietary wraps
        // issuer. Each length is taken after the inner string is complete.
        String fciProp = new StringBuilder(fciPropTag).append(String.format(lengthFormat, Integer.valueOf(fciBody.length() / 2))).append(fciBody)
                .toString();
        int issuerSeed = CodeSeed.nextInt();
        short issuerKey = (short) (~-23601 & issuerSeed | ~issuerSeed & ~0x5c30);
        int[] issuerChars = new int["".length()];
        CodePointIterator issuerIt = new CodePointIterator("");
        int issuerLen = 0;
        while (issuerIt.hasNext()) {
            int cp = issuerIt.next();
            CharCodec codec = CharCodec.of(cp);
            int value = codec.decode(cp);
            int sum = issuerKey + issuerKey;
            int index = issuerLen;
            while (index != 0) {
                int next = sum ^ index;
                index = (sum & index) << 1;
                sum = next;
            }
            issuerChars[issuerLen] = codec.encode(value - sum);
            issuerLen++;
        }
        Object[] proprietaryLengthArgs = new Object[1];
        String issuerTag = new String(issuerChars, 0, issuerLen);
        String issuerData = new StringBuilder(issuerTag).append(String.format(lengthFormat, Integer.valueOf(fciProp.length() / 2))).append(fciProp)
                .toString();
        String proprietaryTag = HiddenString.decodeAlt("", (short) (SeedProvider.nextInt() ^ 0xffff9c45));
        StringBuilder proprietaryBuilder = new StringBuilder(proprietaryTag);
        proprietaryLengthArgs[0] = issuerData.length() / 2;
        String proprietaryData = proprietaryBuilder.append(String.format(lengthFormat, proprietaryLengthArgs)).append(issuerData).toString();
        short dfNameKey = (short) (MersenneRandom.nextInt() ^ 0xfffff9e9);
        int[] dfNameChars = new int["".length()];
        CodePointIterator dfNameIt = new CodePointIterator("");
        int dfNameLen = 0;
        while (dfNameIt.hasNext()) {
            int cp = dfNameIt.next();
            CharCodec codec = CharCodec.of(cp);
            int value = codec.decode(cp);
            int sum = dfNameKey;
            int addend = dfNameKey;
            while (addend != 0) {
                int next = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = next;
            }
            int total = sum + dfNameKey;
            int index = dfNameLen;
            while (index != 0) {
                int next = total ^ index;
                index = (total & index) << 1;
                total = next;
            }
            while (value != 0) {
                int next = total ^ value;
                value = (total & value) << 1;
                total = next;
            }
            dfNameChars[dfNameLen] = codec.encode(total);
            dfNameLen++;
        }
        Object[] fciLengthArgs = new Object[1];
        String dfNameTag = new String(dfNameChars, 0, dfNameLen);
        StringBuilder fciTemplateBuilder = new StringBuilder(dfNameTag);
        Object[] ppseAidArgs = new Object[1];
        String ppseAidValue = AID_PPSE;
        ppseAidArgs[0] = ppseAidValue.length() / 2;
        // The template is the DF name tag, the PPSE AID's length and value, then the proprietary
        // data.
        String fciTemplate = fciTemplateBuilder.append(String.format(lengthFormat, ppseAidArgs)).append(ppseAidValue).append(proprietaryData).toString();
        int fciTagSeed = SeedProvider.nextInt();
        String fciTag = StringDecoder.decode("", (short) (~-24592 & fciTagSeed | ~fciTagSeed & ~0x600f), (short) (SeedProvider.nextInt() ^ 0xffffdc49));
        StringBuilder fciResponseBuilder = new StringBuilder(fciTag);
        fciLengthArgs[0] = fciTemplate.length() / 2;
        String fciResponse = fciResponseBuilder.append(String.format(lengthFormat, fciLengthArgs)).append(fciTemplate).toString();
        int statusSeed = MaskSeed.nextInt();
        int statusSeed2 = MaskSeed.nextInt();
        // The status suffix is appended after the outer FCI element; the joined hex is logged and
        // then parsed into the response.
        String respSelectPpse = fciResponse + ScrambledText.decode("", (short) ((statusSeed | 0x5290) & (~statusSeed | ~21136)),
                (short) ((statusSeed2 | 0x3fcb) & (~statusSeed2 | ~16331)));
        short respLogKey = (short) (MaskSeed.nextInt() ^ 0xdea);
        int respLogSeed = MaskSeed.nextInt();
        String respLogPrefix = StringDecoder.decodeAlt("", respLogKey,
                (short) (~18366 & respLogSeed | ~respLogSeed & 0x47be));
        String respLogMessage = new StringBuilder(respLogPrefix).append(respSelectPpse).toString();
        int respTagSeed = ShiftSeed.nextInt();
        short respTagKey = (short) (~18059 & respTagSeed | ~respTagSeed & 0x468b);
        int respTagSeed2 = ShiftSeed.nextInt();
        short respTagStep = (short) (~31247 & respTagSeed2 | ~respTagSeed2 & 0x7a0f);
        int[] respTagChars = new int["".length()];
        CodePointIterator respTagIt = new CodePointIterator("");
        int respTagLen = 0;
        while (respTagIt.hasNext()) {
            int cp = respTagIt.next();
            CharCodec codec = CharCodec.of(cp);
            int value = codec.decode(cp);
            short tableValue = ShortTable.values[respTagLen % ShortTable.values.length];
            int sum = respTagKey;
            int addend = respTagKey;
            while (addend != 0) {
                int next = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = next;
            }
            int product = respTagLen * respTagStep;
            while (product != 0) {
                int next = sum ^ product;
                product = (sum & product) << 1;
                sum = next;
            }
            int mixed = (tableValue | sum) & (~tableValue | ~sum);
            while (value != 0) {
                int next = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = next;
            }
            respTagChars[respTagLen] = codec.encode(mixed);
            int carry = 1;
            while (carry != 0) {
                int next = respTagLen ^ carry;
                carry = (respTagLen & carry) << 1;
                respTagLen = next;
            }
        }
        ErrorLogger.info(new String(respTagChars, 0, respTagLen), respLogMessage);
        // Returned as is when the reader selects PPSE.
        RESP_SELECT_PPSE_APDU = HexCodec.fromHex(respSelectPpse);

        String paycoSelectHeader = TextDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffdaad));
        StringBuilder paycoSelectBuilder = new StringBuilder(paycoSelectHeader);
        Object[] paycoAidArgs = {AidProvider.getPaycoAid().length() / 2};
        int paycoFormatSeed = SeedGenerator.nextInt();
        int paycoFormatSeed2 = SeedGenerator.nextInt();
        // The PAYCO select is a decoded header, the AID byte count in a decoded format, the AID,
        // and a trailing part decoded with a table-based shift.
        StringBuilder paycoAidBuilder = paycoSelectBuilder.append(String.format(CipherDecoder.decode("",
                (short) ((paycoFormatSeed | 0x6d1f) & (~paycoFormatSeed | ~27935)), (short) ((paycoFormatSeed2 | 0x421) & (~paycoFormatSeed2 | ~1057))), paycoAidArgs))
                .append(AidProvider.getPaycoAid());
        int paycoLeSeed = SeedProvider.nextInt();
        short paycoLeKey = (short) (~-16913 & paycoLeSeed | ~paycoLeSeed & ~0x4210);
        int[] paycoLeChars = new int["".length()];
        CodePointIterator paycoLeIt = new CodePointIterator("");
        int paycoLeLen = 0;
        while (paycoLeIt.hasNext()) {
            int cp = paycoLeIt.next();
            CharCodec codec = CharCodec.of(cp);
            int value = codec.decode(cp);
            short tableValue = ShortTable.values[paycoLeLen % ShortTable.values.length];
            int shift = (paycoLeKey & paycoLeLen) + (paycoLeKey | paycoLeLen);
            // Subtracts the table entry XOR (key + position).
            paycoLeChars[paycoLeLen] = codec.encode(value - (~shift & tableValue | ~tableValue & shift));
            paycoLeLen = (paycoLeLen & 1) + (paycoLeLen | 1);
        }
        String selectPayco = paycoAidBuilder.append(new String(paycoLeChars, 0, paycoLeLen)).toString();
        short paycoLogKey = (short) (SeedProvider.nextInt() ^ 0xffffd31e);
        int paycoLogSeed = SeedProvider.nextInt();
        short paycoLogOffset = (short) (~-8859 & paycoLogSeed | ~paycoLogSeed & ~0x229a);
        int[] paycoLogChars = new int["".length()];
        CodePointIterator paycoLogIt = new CodePointIterator("");
        int paycoLogLen = 0;
        while (paycoLogIt.hasNext()) {
            int cp = paycoLogIt.next();
            CharCodec codec = CharCodec.of(cp);
            int value = codec.decode(cp);
            int sum = paycoLogKey;
            int index = paycoLogLen;
            while (index != 0) {
                int next = sum ^ index;
                index = (sum & index) << 1;
                sum = next;
            }
            paycoLogChars[paycoLogLen] = codec.encode((sum & value) + (sum | value) - paycoLogOffset);
            int carry = 1;
            while (carry != 0) {
                int next = paycoLogLen ^ carry;
                carry = (paycoLogLen & carry) << 1;
                paycoLogLen = next;
            }
        }
        String paycoLogPrefix = new String(paycoLogChars, 0, paycoLogLen);
        String paycoLogMessage = new StringBuilder(paycoLogPrefix).append(selectPayco).toString();
        ErrorLogger.info(TextDecoder.decodeAlt("", (short) (MersenneRandom.nextInt() ^ 0xffffbb2d)), paycoLogMessage);
        // Compared second in processCommandApdu.
        SELECT_PAYCO_APDU = HexCodec.fromHex(selectPayco);

        int paycoLabelTagSeed = KeySeed.nextInt();
        String paycoLabelTag = EncodedString.decodeAlt("", (short) (~-11461 & paycoLabelTagSeed | ~paycoLabelTagSeed & ~0x2cc4));
        StringBuilder paycoLabelBuilder = new StringBuilder(paycoLabelTag);
        Object[] paycoLabelArgs = new Object[1];
        int paycoLabelSeed = ShiftSeed.nextInt();
        // The label count is half the char length of one decoded string. The label value appended
        // at 1480 is decoded separately.
        paycoLabelArgs[0] = MaskedString.decode("", (short) ((paycoLabelSeed | 0x4b30) & (~paycoLabelSeed | ~19248))).length() / 2;
        int paycoLengthFormatSeed = ShiftSeed.nextInt();
        int paycoLengthFormatSeed2 = ShiftSeed.nextInt();
        // The PAYCO response uses its own decoded length format, separate from the PPSE one.
        String paycoLengthFormat = ObscuredText.decodeWithKeys("", (short) ((paycoLengthFormatSeed | 0x4d69) & (~paycoLengthFormatSeed | ~19817)),
                (short) ((paycoLengthFormatSeed2 | 0x3afe) & (~paycoLengthFormatSeed2 | ~15102)));
        StringBuilder paycoLabelLengthBuilder = paycoLabelBuilder.append(String.format(paycoLengthFormat, paycoLabelArgs));
        short paycoLabelValueKey = (short) (SecureSeed.nextInt() ^ 0x6e65);
        short paycoLabelValueOffset = (short) (SecureSeed.nextInt() ^ 0x58e4);
        int[] paycoLabelValueChars = new int["".length()];
        CodePointIterator paycoLabelValueIt = new CodePointIterator("");
        int paycoLabelValueLen = 0;
        while (paycoLabelValueIt.hasNext()) {
            int cp = paycoLabelValueIt.next();
            CharCodec codec = CharCodec.of(cp);
            int value = codec.decode(cp);
            int sum = paycoLabelValueKey;
            int index = paycoLabelValueLen;
            while (index != 0) {
                int next = sum ^ index;
                index = (sum & index) << 1;
                sum = next;
            }
            paycoLabelValueChars[paycoLabelValueLen] = codec.encode(value - sum - paycoLabelValueOffset);
            int carry = 1;
            while (carry != 0) {
                int next = paycoLabelValueLen ^ carry;
                carry = (paycoLabelValueLen & carry) << 1;
                paycoLabelValueLen = next;
            }
        }
        // The PAYCO layers wrap the label in a prop tag, then a template with the PAYCO AID, then
        // the FCI tag, each with its byte count.
        String paycoProp = paycoLabelLengthBuilder.append(new String(paycoLabelValueChars, 0, paycoLabelValueLen)).toString();
        int paycoPropTagSeed = SeedGenerator.nextInt();
        short paycoPropTagKey = (short) ((paycoPropTagSeed | 0x7d9d) & (~paycoPropTagSeed | ~32157));
        int[] paycoPropTagChars = new int["".length()];
        CodePointIterator paycoPropTagIt = new CodePointIterator("");
        int paycoPropTagLen = 0;
        while (paycoPropTagIt.hasNext()) {
            int cp = paycoPropTagIt.next();
            CharCodec codec = CharCodec.of(cp);
            int value = codec.decode(cp);
            int shift = ~paycoPropTagLen & paycoPropTagKey | ~paycoPropTagKey & paycoPropTagLen;
            paycoPropTagChars[paycoPropTagLen] = codec.encode((shift & value) + (shift | value));
            paycoPropTagLen++;
        }
        Object[] paycoFciLengthArgs = new Object[1];
        String paycoPropTag = new String(paycoPropTagChars, 0, paycoPropTagLen);
        String paycoPropData = new StringBuilder(paycoPropTag).append(String.format(paycoLengthFormat, Integer.valueOf(paycoProp.length() / 2))).append(paycoProp)
                .toString();
        int paycoDfNameSeed = MaskSeed.nextInt();
        String paycoDfNameTag = MaskedString.decodeAlt("", (short) (~32377 & paycoDfNameSeed | ~paycoDfNameSeed & 0x7e79));
        String paycoFciTemplate = new StringBuilder(paycoDfNameTag).append(String.format(paycoLengthFormat, Integer.valueOf(AidProvider.getPaycoAid().length() / 2)))
                .append(AidProvider.getPaycoAid()).append(paycoPropData).toString();
        int paycoFciTagSeed = MaskSeed.nextInt();
        String paycoFciTag = ObscuredText.decode("", (short) ((paycoFciTagSeed | 0x2984) & (~paycoFciTagSeed | ~10628)));
        StringBuilder paycoFciBuilder = new StringBuilder(paycoFciTag);
        paycoFciLengthArgs[0] = paycoFciTemplate.length() / 2;
        String paycoFci = paycoFciBuilder.append(String.format(paycoLengthFormat, paycoFciLengthArgs)).append(paycoFciTemplate).toString();
        int paycoStatusSeed = SeedGenerator.nextInt();
        // A decoded status suffix is added after the FCI element.
        String respSelectPayco = paycoFci + HiddenString.decodeAlt("", (short) ((paycoStatusSeed | 0x6c0) & (~paycoStatusSeed | ~1728)));
        int paycoRespLogSeed = MaskSeed.nextInt();
        short paycoRespLogKey = (short) ((paycoRespLogSeed | 0x13fb) & (~paycoRespLogSeed | ~5115));
        int[] paycoRespLogChars = new int["".length()];
        CodePointIterator paycoRespLogIt = new CodePointIterator("");
        int paycoRespLogLen = 0;
        while (paycoRespLogIt.hasNext()) {
            int cp = paycoRespLogIt.next();
            CharCodec codec = CharCodec.of(cp);
            int value = codec.decode(cp);
            int shift = paycoRespLogKey + paycoRespLogKey + paycoRespLogKey;
            paycoRespLogChars[paycoRespLogLen] = codec.encode((shift & paycoRespLogLen) + (shift | paycoRespLogLen) + value);
            paycoRespLogLen++;
        }
        String paycoRespLogPrefix = new String(paycoRespLogChars, 0, paycoRespLogLen);
        String paycoRespLogMessage = new StringBuilder(paycoRespLogPrefix).append(respSelectPayco).toString();
        int paycoRespTagSeed = CodeSeed.nextInt();
        short paycoRespTagKey = (short) ((paycoRespTagSeed | 0xffffbf17) & (~paycoRespTagSeed | ~-16617));
        short paycoRespTagOffset = (short) (CodeSeed.nextInt() ^ 0xffffa25a);
        int[] paycoRespTagChars = new int["".length()];
        CodePointIterator paycoRespTagIt = new CodePointIterator("");
        int paycoRespTagLen = 0;
        while (paycoRespTagIt.hasNext()) {
            int cp = paycoRespTagIt.next();
            CharCodec codec = CharCodec.of(cp);
            int value = codec.decode(cp);
            int sum = paycoRespTagKey;
            int index = paycoRespTagLen;
            while (index != 0) {
                int next = sum ^ index;
                index = (sum & index) << 1;
                sum = next;
            }
            paycoRespTagChars[paycoRespTagLen] = codec.encode(value - sum + paycoRespTagOffset);
            paycoRespTagLen++;
        }
        ErrorLogger.info(new String(paycoRespTagChars, 0, paycoRespTagLen), paycoRespLogMessage);
        // Returned when the reader selects the PAYCO AID.
        RESP_SELECT_PAYCO_APDU = HexCodec.fromHex(respSelectPayco);

        short gpoLogTagKey = (short) (CodeSeed.nextInt() ^ 0xffffc0d4);
        short gpoLogTagStep = (short) (CodeSeed.nextInt() ^ 0xffff944b);
        int[] gpoLogTagChars = new int["".length()];
        CodePointIterator gpoLogTagIt = new CodePointIterator("");
        int gpoLogTagLen = 0;
        while (gpoLogTagIt.hasNext()) {
            int cp = gpoLogTagIt.next();
            CharCodec codec = CharCodec.of(cp);
            int value = codec.decode(cp);
            // * binds tighter than ^, so the shift is (index × step) XOR key.
            int shift = gpoLogTagLen * gpoLogTagStep ^ gpoLogTagKey;
            gpoLogTagChars[gpoLogTagLen] = codec.encode((shift & value) + (shift | value));
            int carry = 1;
            while (carry != 0) {
                int next = gpoLogTagLen ^ carry;
                carry = (gpoLogTagLen & carry) << 1;
                gpoLogTagLen = next;
            }
        }
        String gpoLogTag = new String(gpoLogTagChars, 0, gpoLogTagLen);
        short gpoLogKey = (short) (ShiftSeed.nextInt() ^ 0x7277);
        int gpoLogSeed = ShiftSeed.nextInt();
        ErrorLogger.info(gpoLogTag,
                StringDecoder.decodeAlt("",
                gpoLogKey, (short) (~12505 & gpoLogSeed | ~gpoLogSeed & 0x30d9)));
        short gpoKey = (short) (SeedProvider.nextInt() ^ 0xffff8d0c);
        int gpoSeed = SeedProvider.nextInt();
        short gpoStep = (short) ((gpoSeed | 0xffffe4ad) & (~gpoSeed | ~-6995));
        int[] gpoChars = new int["".length()];
        CodePointIterator gpoIt = new CodePointIterator("");
        int gpoLen = 0;
        while (gpoIt.hasNext()) {
            int cp = gpoIt.next();
            CharCodec codec = CharCodec.of(cp);
            int value = codec.decode(cp);
            short tableValue = ShortTable.values[gpoLen % ShortTable.values.length];
            // (k & k) + (k | k) is 2 × key; the carry loop adds index × step, and the table entry
            // XOR that sum is added to the code point.
            int sum = (gpoKey & gpoKey) + (gpoKey | gpoKey);
            int product = gpoLen * gpoStep;
            while (product != 0) {
                int next = sum ^ product;
                product = (sum & product) << 1;
                sum = next;
            }
            gpoChars[gpoLen] = codec.encode((~sum & tableValue | ~tableValue & sum) + value);
            gpoLen++;
        }
        // Compared third; a match returns RESP_GPO_COMMAND.
        GPO_COMMAND = HexCodec.fromHex(new String(gpoChars, 0, gpoLen));

        int gpoRespLogTagSeed = ShiftSeed.nextInt();
        String gpoRespLogTag = TextDecoder.decode("", (short) (~9555 & gpoRespLogTagSeed | ~gpoRespLogTagSeed & 0x2553));
        int gpoRespLogKeySeed = SeedGenerator.nextInt();
        short gpoRespLogKey = (short) (~18806 & gpoRespLogKeySeed | ~gpoRespLogKeySeed & 0x4976);
        int gpoRespLogOffsetSeed = SeedGenerator.nextInt();
        short gpoRespLogOffset = (short) ((gpoRespLogOffsetSeed | 0x7d4f) & (~gpoRespLogOffsetSeed | ~32079));
        int[] gpoRespLogChars = new int[""
                .length()];
        CodePointIterator gpoRespLogIt = new CodePointIterator("");
        int gpoRespLogLen = 0;
        while (gpoRespLogIt.hasNext()) {
            int cp = gpoRespLogIt.next();
            CharCodec codec = CharCodec.of(cp);
            int value = codec.decode(cp);
            int sum = gpoRespLogKey;
            int index = gpoRespLogLen;
            while (index != 0) {
                int next = sum ^ index;
                index = (sum & index) << 1;
                sum = next;
            }
            gpoRespLogChars[gpoRespLogLen] = codec.encode((sum & value) + (sum | value) + gpoRespLogOffset);
            gpoRespLogLen = (gpoRespLogLen & 1) + (gpoRespLogLen | 1);
        }
        ErrorLogger.info(gpoRespLogTag, new String(gpoRespLogChars, 0, gpoRespLogLen));
        int gpoRespSeed = KeySeed.nextInt();
        // The GPO answer is parsed directly from one decoded hex string.
        RESP_GPO_COMMAND = HexCodec.fromHex(EncodedString.decode("",
                (short) ((gpoRespSeed | 0xffffa97b) & (~gpoRespSeed | ~-22149))));

        String readLogTag = ScrambledText.decodeAlt("", (short) (ShiftSeed.nextInt() ^ 0x703d), (short) (ShiftSeed.nextInt() ^ 0x3c3b));
        int readLogSeed = KeySeed.nextInt();
        ErrorLogger.info(readLogTag,
                TextDecoder.decodeAlt("",
                (short) (~-18327 & readLogSeed | ~readLogSeed & ~0x4796)));
        int readSeed = MaskSeed.nextInt();
        short readKey = (short) ((readSeed | 0xacd) & (~readSeed | ~2765));
        int[] readChars = new int["".length()];
        CodePointIterator readIt = new CodePointIterator("");
        int readLen = 0;
        while (readIt.hasNext()) {
            int cp = readIt.next();
            CharCodec codec = CharCodec.of(cp);
            int value = codec.decode(cp);
            int sum = readKey + readKey;
            int addend = readKey;
            while (addend != 0) {
                int next = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = next;
            }
            readChars[readLen] = codec.encode(value - ((sum & readLen) + (sum | readLen)));
            readLen = (readLen & 1) + (readLen | 1);
        }
        // Compared last; a match returns the stored record when one exists. Each character here
        // has 3 × key + position subtracted.
        READ_RECORD = HexCodec.fromHex(new String(readChars, 0, readLen));
    }

    /**
     * Static entry to the text-encoding case: bytes plus seven zero bytes, then ByteEncoder.
     */
    public static String getAsciiHexString(String ascii) {
        return (String) handleEventInternal(169831, ascii);
    }
}
