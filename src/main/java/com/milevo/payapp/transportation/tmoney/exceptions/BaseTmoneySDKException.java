/*
 * Builds the detail text for a checked exception raised around transit-card SDK calls, and logs
 * that text as a side effect. Each constructor hands its arguments to a static builder. The
 * builder forwards them, with a fixed numeric selector, to dispatchLogMessage. That method picks a
 * case from the selector modulo a runtime seed value and joins key-shifted text pieces, the
 * caller's fields, the card number and the UICC value. It passes the result to Logger2 and returns
 * it as the exception message, and every constructor also prints its stack trace when
 * DebugFlags.isDebug() is true.
 */
package com.milevo.payapp.transportation.tmoney.exceptions;
import app.ui.DebugFlags;

import com.milevo.payapp.PaycoApplication;
import com.pridalio.android.logger.ToastLogger;

import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.SeedSource;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.Logger2;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.SecretKeys;
import app.ui.AdditiveDecoder;
import app.ui.SaltProvider;
import app.ui.DispatchKeyProvider;
import app.ui.StringDecoder2;
import app.ui.TmoneyInfoProvider;
import app.ui.StringMasker;
import app.ui.RegistrationState;

/**
 * Base Exception of Tmoney.
 */
public class BaseTmoneySDKException extends Exception {

    /**
     * These final fields are assigned only in the static block below, and each must get exactly
     * one assignment there, so a new group id needs its own computation in that block.
     */
    public static final String EXCEPTION_GROUP_ID_USIM_OPEN_CHANNEL;
    public static final String EXCEPTION_GROUP_ID_USIM_COMMAND;
    public static final String EXCEPTION_GROUP_ID_USIM_AGENT_CONNECT;
    public static final String EXCEPTION_GROUP_ID_TMONEY_GET_CARD_INFO;
    public static final String EXCEPTION_GROUP_ID_GSPOP_OTA_ISSUE_6007;
    public static final String EXCEPTION_GROUP_ID_GSPOP_OTA_ISSUE;
    public static final String EXCEPTION_GROUP_ID_GSPOP_GET_CARDNO;

    // The group ids are decoded once when the class is loaded.
    static {
        // Two short keys are mixed from SecretKeys.seed() and a constant, and the casts to short
        // keep only the low 16 bits of each mixed int.
        EXCEPTION_GROUP_ID_USIM_OPEN_CHANNEL = IntMath2.decodeWithKeys("",
                (short) StringDecoder.mix(SecretKeys.seed(), 0x790979b6 ^ 0x86f6a73b),
                (short) IntMath2.mix(SecretKeys.seed(), ~-74104221 & 0x46a99cd | ~74095053 & 0xfb954263));
        // Only the low 16 bits of this mask reach the key, through the cast at the next
        // assignment.
        int commandMask = (~385112320 & 0x64599ea2 | ~1683594914 & 0x16f45900) ^ 0x72adc99b;
        int commandSeed = SaltProvider.seed();
        // (s | m) & (~s | ~m) is s XOR m: with s = 6 and m = 3 it gives 7 & ~2 = 5, which equals 6
        // ^ 3.
        EXCEPTION_GROUP_ID_USIM_COMMAND = IntMath.decode("", (short) ((commandSeed | commandMask) & (~commandSeed | ~commandMask)));
        int agentConnectMask = IntMath2.mix(1045540379, 1045549751);
        int agentConnectSeed = KeyProvider.seed();
        // ~m & s | ~s & m is another way of writing s XOR m, cut down to a short.
        short agentConnectKey = (short) (~agentConnectMask & agentConnectSeed | ~agentConnectSeed & agentConnectMask);
        // The array is sized by the char count, and the loop stores one entry per code point; a
        // string never has more code points than chars, so the writes stay in bounds, and the
        // final count bounds the String built from it.
        int[] agentConnectChars = new int["".length()];
        CodePointIterator agentConnectIterator = new CodePointIterator("");
        int agentConnectLength = 0;
        while (agentConnectIterator.hasNext()) {
            int codePoint = agentConnectIterator.next();
            // CharCodec.of chooses a codec for each code point, and decode and encode convert
            // between that code point and the integer the key is applied to.
            CharCodec codec = CharCodec.of(codePoint);
            // (k & i) + (k | i) equals k + i; for k = 5 and i = 3 it is 1 + 7 = 8, so each value
            // is shifted back by the key plus its position.
            agentConnectChars[agentConnectLength] = codec.encode(codec.decode(codePoint) - ((agentConnectKey & agentConnectLength) + (agentConnectKey | agentConnectLength)));
            agentConnectLength++;
        }
        // new String(int[], offset, count) treats the entries as code points, so supplementary
        // characters come through as whole characters.
        EXCEPTION_GROUP_ID_USIM_AGENT_CONNECT = new String(agentConnectChars, 0, agentConnectLength);
        int cardInfoMask = StringDecoder.mix(1271203180, -1271204594);
        int cardInfoSeed = KeyProvider2.seed();
        // XOR of seed and mask, as in the command key.
        short cardInfoKey = (short) ((cardInfoSeed | cardInfoMask) & (~cardInfoSeed | ~cardInfoMask));
        int[] cardInfoChars = new int["".length()];
        CodePointIterator cardInfoIterator = new CodePointIterator("");
        int cardInfoLength = 0;
        while (cardInfoIterator.hasNext()) {
            int codePoint = cardInfoIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // The key enters three times, together with the position and the code-point value,
            // through the add helpers, so equal input characters at different positions give
            // different outputs.
            cardInfoChars[cardInfoLength] = codec.encode(IntMath.add(IntMath.add(IntMath.add(AdditiveDecoder.add(cardInfoKey, cardInfoKey), cardInfoKey), cardInfoLength), value));
            cardInfoLength = AdditiveDecoder.add(cardInfoLength, 1);
        }
        EXCEPTION_GROUP_ID_TMONEY_GET_CARD_INFO = new String(cardInfoChars, 0, cardInfoLength);
        // Both constants only feed the key and offset: the key mixes otaIssue6007Mask into a seed
        // through IntMath2.mix, and the offset is XORed with a fresh seed read.
        int otaIssue6007Mask = StringDecoder.mix(4720238, 2087116834) ^ 0x7c2e9721;
        int otaIssue6007Offset = StringDecoder.mix(977405371, 192564768) ^ 0x31382b55;
        short otaIssue6007Key = (short) IntMath2.mix(SeedProvider2.seed(), otaIssue6007Mask);
        int otaIssue6007Seed = SeedProvider2.seed();
        // StringDecoder.decode takes a key and then an offset, so swapping the two short arguments
        // changes the result.
        EXCEPTION_GROUP_ID_GSPOP_OTA_ISSUE_6007 = StringDecoder.decode("",
                otaIssue6007Key, (short) ((otaIssue6007Seed | otaIssue6007Offset) & (~otaIssue6007Seed | ~otaIssue6007Offset)));
        int otaIssueSeed = KeyProvider.seed();
        // & binds tighter than ^, so the key is a second KeyProvider.seed() read XORed with
        // (otaIssueSeed XOR 0x2fe70d4a); 803671370 is the same number as 0x2fe70d4a.
        EXCEPTION_GROUP_ID_GSPOP_OTA_ISSUE = StringDecoder2.decode("",
                (short) (KeyProvider.seed() ^ (otaIssueSeed | 0x2fe70d4a) & (~otaIssueSeed | ~803671370)));
        int cardNoMask = IntMath2.mix(1073340815, 1576818127) ^ 0x6205f018;
        // The key and the offset below are both mixed from SeedProvider.seed(), each with its own
        // constant.
        short cardNoKey = (short) IntMath2.mix(SeedProvider.seed(), cardNoMask);
        short cardNoOffset = (short) IntMath2.mix(SeedProvider.seed(), ~1805771485 & 0x6ba1dc2c | ~1805769772 & 0x6ba1e2dd);
        int[] cardNoChars = new int["".length()];
        CodePointIterator cardNoIterator = new CodePointIterator("");
        int cardNoLength = 0;
        while (cardNoIterator.hasNext()) {
            int codePoint = cardNoIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts the key plus the position from each value, then applies the offset through
            // StringDecoder2.add.
            cardNoChars[cardNoLength] = codec.encode(StringDecoder2.add(codec.decode(codePoint) - IntMath.add(cardNoKey, cardNoLength), cardNoOffset));
            // bitwise increment of the length
            int carry = 1;
            // Starting from 3: sum 2 carry 2, then sum 0 carry 4, then sum 4 carry 0, which leaves
            // 4, the same as cardNoLength++.
            while (carry != 0) {
                int sum = cardNoLength ^ carry;
                carry = (cardNoLength & carry) << 1;
                cardNoLength = sum;
            }
        }
        EXCEPTION_GROUP_ID_GSPOP_GET_CARDNO = new String(cardNoChars, 0, cardNoLength);
    }

    /**
     * The message comes from a static helper because super(...) must be the first statement. That
     * helper runs, and logs, before this object exists, so creating the exception logs even if it
     * is never thrown. This form passes an empty group and a null process message.
     */
    public BaseTmoneySDKException(String originSdkCodeMessage) {
        super(getMessage("", originSdkCodeMessage, null));
        // The trace is printed from the constructor, so it shows where the exception was created,
        // whether or not it is later thrown.
        if (DebugFlags.isDebug()) {
            printStackTrace();
        }
    }

    public BaseTmoneySDKException(String group, String originSdkCodeMessage) {
        super(getMessage(group, originSdkCodeMessage, null));
        if (DebugFlags.isDebug()) {
            printStackTrace();
        }

    }

    /**
     * This is the only constructor with a numeric SDK status code, which is boxed to Integer on
     * its way through the varargs dispatcher.
     */
    public BaseTmoneySDKException(String group, String originSdkCodeMessage, int originSdkStatusCode, String originSdkResult) {
        super(getCodeMessage(group, originSdkCodeMessage, originSdkStatusCode, originSdkResult));
        if (DebugFlags.isDebug()) {
            printStackTrace();
        }


    }

    public BaseTmoneySDKException(String group, String originSdkCodeMessage, String ProcessMesage) {
        super(getMessage(group, originSdkCodeMessage, ProcessMesage));
        if (DebugFlags.isDebug()) {
            printStackTrace();
        }

    }

    /**
     * getCodeMessageEnum takes payload_extra before cause, the reverse of this constructor's
     * order, and cause is also chained as the Throwable cause.
     */
    public BaseTmoneySDKException(String group, String originSdkCodeMessage, String ProcessMesage, String source, Throwable cause, String payload_extra) {
        super(getCodeMessageEnum(group, originSdkCodeMessage, ProcessMesage, source, payload_extra, cause), cause);
        if (DebugFlags.isDebug()) {
            printStackTrace();
        }

    }

    /**
     * The cause is used twice: as part of the message text and as the chained cause.
     */
    public BaseTmoneySDKException(String payappMessage, Throwable cause) {
        super(getMessage(payappMessage, cause), cause);
        if (DebugFlags.isDebug()) {
            printStackTrace();
        }

    }

    /**
     * Same path as the previous constructor, with an empty application message.
     */
    public BaseTmoneySDKException(Throwable cause) {
        super(getMessage("", cause), cause);
        if (DebugFlags.isDebug()) {
            printStackTrace();
        }

    }

    /**
     * Each builder below passes a fixed selector and its arguments to dispatchLogMessage and casts
     * the result; a selector whose remainder matches no case gives null, which the cast lets
     * through as a null message.
     */
    public static String getMessage(String group, String originSdkCodeMessage, String ProcessMessage) {
        return (String) dispatchLogMessage(138251, group, originSdkCodeMessage, ProcessMessage);
    }

    public static String getMessage(String payappMessage, Throwable cause) {
        return (String) dispatchLogMessage(430092, payappMessage, cause);
    }

    /**
     * The int autoboxes to Integer, and the argument order matches what case 9 reads: group, code
     * message, status, result.
     */
    public static String getCodeMessage(String group, String originSdkCodeMessage, int originSdkStatusCode, String originSdkResult) {
         return (String) dispatchLogMessage(744969, group, originSdkCodeMessage, originSdkStatusCode, originSdkResult);

    }

    /**
     * The argument order matches case 10's reads, with the payload before the cause.
     */
    public static String getCodeMessageEnum(String group, String originSdkCodeMessage, String ProcessMesage, String source, String payload_extra, Throwable cause) {
        return (String) dispatchLogMessage(376330, group, originSdkCodeMessage, ProcessMesage, source, payload_extra, cause);

    }

    /**
     * Takes no arguments; the cases that read nothing from objects are 13, 14 and 15.
     */
    public static String getTmoneyCardNo() {
        return (String) dispatchLogMessage(591373);

    }

    /**
     * Called at the start of each of cases 9 to 12, so building any of those messages also
     * triggers this lookup.
     */
    public static String getTmoneyCardNoAndSetNeloField() {
        return (String) dispatchLogMessage(76814);
    }

    public static String getUiccAndSetNeloField() {
        return (String) dispatchLogMessage(337935);
    }

    /**
     * Which selector reaches which case depends on the runtime divisor 0xa00ffc5f XOR
     * DispatchKeyProvider.seed(). Every selector used in this class is positive, and Java's %
     * takes the sign of the dividend, so the remainder is never negative. objects must match the
     * count, types and order the chosen case casts, or a ClassCastException or
     * ArrayIndexOutOfBoundsException follows.
     */
    public static Object dispatchLogMessage(int selector, Object... objects) {
        String message;
        switch (selector % (0xa00ffc5f ^ DispatchKeyProvider.seed())) {
            // Layout: prefix, group, code message, status, result, card number, UICC, tail; each
            // separator comes from the same key-and-position shifting used in the static block.
            case 9:
                {
                    String group = (String) objects[0];
                    String originSdkCodeMessage = (String) objects[1];
                    // Unboxing would throw NullPointerException on a null entry; getCodeMessage
                    // always supplies a primitive int here.
                    int originSdkStatusCode = (Integer) objects[2];
                    String originSdkResult = (String) objects[3];
                    StringBuilder builder = new StringBuilder();
                    // Both values are fetched before any text is built, so their side effects on
                    // the logger's user fields happen even if a later step throws.
                    String tmoneyCardNoAndSetNeloField = getTmoneyCardNoAndSetNeloField();
                    String uiccAndSetNeloField = getUiccAndSetNeloField();
                    short firstKey = (short) IntMath2.mix(SaltProvider.seed(), 17675);
                    int[] firstChars = new int["".length()];
                    CodePointIterator firstIterator = new CodePointIterator("");
                    int firstLength = 0;
                    while (firstIterator.hasNext()) {
                        int codePoint = firstIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        firstChars[firstLength] = codec.encode(AdditiveDecoder.add(firstKey, firstLength) + value);
                        firstLength = AdditiveDecoder.add(firstLength, 1);
                    }
                    // StringBuilder.append returns the same builder, so afterGroup and each later
                    // after-name refer to one object.
                    StringBuilder afterGroup = builder.append(new String(firstChars, 0, firstLength)).append(group);
                    short secondKey = (short) (SaltProvider.seed() ^ 0x48ca);
                    int secondSeed = SaltProvider.seed();
                    // The offset is secondSeed XOR 0x459c, because 17820 is 0x459c.
                    short secondOffset = (short) (~17820 & secondSeed | ~secondSeed & 0x459c);
                    int[] secondChars = new int["".length()];
                    CodePointIterator secondIterator = new CodePointIterator("");
                    int secondLength = 0;
                    while (secondIterator.hasNext()) {
                        int codePoint = secondIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Adds the key plus the position to the value, then subtracts the offset.
                        secondChars[secondLength] = codec.encode(AdditiveDecoder.add(secondKey + secondLength, codec.decode(codePoint)) - secondOffset);
                        secondLength = AdditiveDecoder.add(secondLength, 1);
                    }
                    StringBuilder afterCodeMessage = afterGroup.append(new String(secondChars, 0, secondLength)).append(originSdkCodeMessage);
                    int statusSeed = KeyProvider2.seed();
                    // -347 is 0xfffffea5, so this key is statusSeed XOR -347.
                    StringBuilder afterResult = afterCodeMessage.append(StringDecoder2.unmask("",
                            (short) ((statusSeed | 0xfffffea5) & (~statusSeed | ~-347)))).append(originSdkStatusCode)
                            .append(IntMath2.decodeWithKeys("", (short) (SaltProvider.seed() ^ 0x43f5),
                            (short) StringDecoder.mix(SaltProvider.seed(), 6433))).append(originSdkResult);
                    int cardNoSeed = SaltProvider.seed();
                    // 0xb2a is 2858, so the key is cardNoSeed XOR 0xb2a.
                    StringBuilder afterCardNo = afterResult.append(IntMath.decode("",
                            (short) ((cardNoSeed | 0xb2a) & (~cardNoSeed | ~2858)))).append(tmoneyCardNoAndSetNeloField);
                    short thirdKey = (short) (SecretKeys.seed() ^ 0xfffff33a);
                    int[] thirdChars = new int["".length()];
                    CodePointIterator thirdIterator = new CodePointIterator("");
                    int thirdLength = 0;
                    while (thirdIterator.hasNext()) {
                        int codePoint = thirdIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // The carry loop adds the position to the key without +: key 5 at index 3
                        // gives sum 6 carry 2, sum 4 carry 4, sum 0 carry 8, sum 8 carry 0, so
                        // shift is 8.
                        int shift = thirdKey;
                        int carry = thirdLength;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        // Subtracts the key plus the position from each value.
                        thirdChars[thirdLength] = codec.encode(value - shift);
                        thirdLength = AdditiveDecoder.add(thirdLength, 1);
                    }
                    message = afterCardNo.append(new String(thirdChars, 0, thirdLength)).append(uiccAndSetNeloField)
                            .append(IntMath.decode("\r", (short) (KeyProvider2.seed() ^ 0xffff90fe))).toString();
                    // Logged with the caller's group as tag, then returned, so the exception
                    // carries exactly the text that was logged.
                    Logger2.log(group, message);
                    break;
                }
            case 10:
                {
                    // Six entries are read here; cause may be null.
                    String group = (String) objects[0];
                    String originSdkCodeMessage = (String) objects[1];
                    String processMessage = (String) objects[2];
                    String source = (String) objects[3];
                    String payloadExtra = (String) objects[4];
                    Throwable cause = (Throwable) objects[5];
                    StringBuilder builder = new StringBuilder();
                    String tmoneyCardNoAndSetNeloField = getTmoneyCardNoAndSetNeloField();
                    String uiccAndSetNeloField = getUiccAndSetNeloField();
                    int groupSeed = SecretKeys.seed();
                    // ~-30511 is 30510, which is 0x772e, so the first key is ~(groupSeed ^
                    // 0x772e).
                    StringBuilder afterGroup = builder.append(StringDecoder.decode("",
                            (short) (~-30511 & groupSeed | ~groupSeed & ~0x772e), (short) (SecretKeys.seed() ^ 0xffffdba8))).append(group);
                    short firstKey = (short) IntMath.mix(SeedSource.seed(), -16317);
                    int[] firstChars = new int["".length()];
                    CodePointIterator firstIterator = new CodePointIterator("");
                    int firstLength = 0;
                    while (firstIterator.hasNext()) {
                        int codePoint = firstIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // shift is twice the key, through the add helper, plus the position.
                        int shift = StringDecoder2.add(firstKey, firstKey) + firstLength;
                        // (shift & value) + (shift | value) equals shift + value; for 4 and 6 it
                        // is 4 + 6 = 10.
                        firstChars[firstLength] = codec.encode((shift & value) + (shift | value));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = firstLength ^ carry;
                            carry = (firstLength & carry) << 1;
                            firstLength = sum;
                        }
                    }
                    StringBuilder afterCodeMessage = afterGroup.append(new String(firstChars, 0, firstLength)).append(originSdkCodeMessage);
                    int secondSeed = SeedSource.seed();
                    // 0xffffdf75 is -8331, so the key is secondSeed XOR -8331.
                    short secondKey = (short) ((secondSeed | 0xffffdf75) & (~secondSeed | ~-8331));
                    short secondOffset = (short) IntMath2.mix(SeedSource.seed(), -734);
                    int[] secondChars = new int["".length()];
                    CodePointIterator secondIterator = new CodePointIterator("");
                    int secondLength = 0;
                    while (secondIterator.hasNext()) {
                        int codePoint = secondIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        int shift = secondKey;
                        int carry = secondLength;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        // Subtracts the key plus the position, then adds the offset.
                        secondChars[secondLength] = codec.encode(value - shift + secondOffset);
                        secondLength = StringDecoder2.add(secondLength, 1);
                    }
                    // The process message and then the source follow this separator.
                    StringBuilder afterSource = afterCodeMessage.append(new String(secondChars, 0, secondLength)).append(processMessage)
                            .append(IntMath2.decode("", (short) (KeyProvider.seed() ^ 0x2454))).append(source);
                    short thirdKey = (short) IntMath.mix(SeedSource.seed(), -21309);
                    short thirdOffset = (short) IntMath.mix(SeedSource.seed(), -31537);
                    int[] thirdChars = new int["".length()];
                    CodePointIterator thirdIterator = new CodePointIterator("");
                    int thirdLength = 0;
                    while (thirdIterator.hasNext()) {
                        int codePoint = thirdIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        int shift = thirdKey;
                        int carry = thirdLength;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        // Adds the key plus the position, then subtracts the offset.
                        thirdChars[thirdLength] = codec.encode(AdditiveDecoder.add(shift, value) - thirdOffset);
                        thirdLength = StringDecoder2.add(thirdLength, 1);
                    }
                    // The payload extra follows the third piece, and the card number follows one
                    // more separator.
                    StringBuilder afterCardNo = afterSource.append(new String(thirdChars, 0, thirdLength)).append(payloadExtra)
                            .append(StringDecoder2.unmask("",
                            (short) IntMath.mix(SaltProvider.seed(), 23121))).append(tmoneyCardNoAndSetNeloField);
                    short fourthKey = (short) IntMath.mix(SecretKeys.seed(), -27528);
                    short fourthOffset = (short) StringDecoder.mix(SecretKeys.seed(), -19200);
                    int[] fourthChars = new int["".length()];
                    CodePointIterator fourthIterator = new CodePointIterator("");
                    int fourthLength = 0;
                    while (fourthIterator.hasNext()) {
                        int codePoint = fourthIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        int shift = fourthKey;
                        int carry = fourthLength;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        // Adds the key plus the position to the value, then adds the offset, all
                        // through the helpers.
                        fourthChars[fourthLength] = codec.encode(AdditiveDecoder.add(StringDecoder2.add(shift, value), fourthOffset));
                        fourthLength = StringDecoder2.add(fourthLength, 1);
                    }
                    StringBuilder afterUicc = afterCardNo.append(new String(fourthChars, 0, fourthLength)).append(uiccAndSetNeloField);
                    int endSeed = DispatchKeyProvider.seed();
                    // 0xffff838b is -31861, so the tail key is endSeed XOR -31861.
                    message = afterUicc.append(IntMath.decode("", (short) ((endSeed | 0xffff838b) & (~endSeed | ~-31861)))).toString();
                    Logger2.log(group, message);
                    // The throwable is logged as a separate entry only when present; with a null
                    // cause only the message line is written.
                    if (cause != null) {
                        Logger2.logThrowable(group, "", cause);
                    }
                    break;
                }
            case 11:
                {
                    // Three entries are read here; processMessage is null when it comes from the
                    // single-argument constructor.
                    String group = (String) objects[0];
                    String originSdkCodeMessage = (String) objects[1];
                    String processMessage = (String) objects[2];
                    StringBuilder builder = new StringBuilder();
                    String tmoneyCardNoAndSetNeloField = getTmoneyCardNoAndSetNeloField();
                    String uiccAndSetNeloField = getUiccAndSetNeloField();
                    short firstKey = (short) StringDecoder.mix(SecretKeys.seed(), -31636);
                    int[] firstChars = new int["".length()];
                    CodePointIterator firstIterator = new CodePointIterator("");
                    int firstLength = 0;
                    while (firstIterator.hasNext()) {
                        int codePoint = firstIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        firstChars[firstLength] = codec.encode(codec.decode(codePoint) - (firstKey + firstLength));
                        firstLength = StringDecoder2.add(firstLength, 1);
                    }
                    // Appends piece by piece rather than chaining, to the same effect.
                    builder.append(new String(firstChars, 0, firstLength));
                    builder.append(group);
                    short secondKey = (short) StringDecoder.mix(SaltProvider.seed(), 18060);
                    int[] secondChars = new int["".length()];
                    CodePointIterator secondIterator = new CodePointIterator("");
                    int secondLength = 0;
                    while (secondIterator.hasNext()) {
                        int codePoint = secondIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // The key enters three times, together with the position and the value,
                        // through the add helpers.
                        secondChars[secondLength] = codec.encode(StringDecoder2.add(AdditiveDecoder.add(StringDecoder2.add(secondKey + secondKey, secondKey), secondLength), value));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = secondLength ^ carry;
                            carry = (secondLength & carry) << 1;
                            secondLength = sum;
                        }
                    }
                    builder.append(new String(secondChars, 0, secondLength));
                    builder.append(originSdkCodeMessage);
                    short thirdKey = (short) (DispatchKeyProvider.seed() ^ 0xffffbc69);
                    short thirdOffset = (short) (DispatchKeyProvider.seed() ^ 0xffff81c2);
                    int[] thirdChars = new int["".length()];
                    CodePointIterator thirdIterator = new CodePointIterator("");
                    int thirdLength = 0;
                    while (thirdIterator.hasNext()) {
                        int codePoint = thirdIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        int shift = thirdKey;
                        int carry = thirdLength;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        // Subtracts the key plus the position, and then the offset.
                        thirdChars[thirdLength] = codec.encode(value - shift - thirdOffset);
                        thirdLength = IntMath.add(thirdLength, 1);
                    }
                    builder.append(new String(thirdChars, 0, thirdLength));
                    builder.append(tmoneyCardNoAndSetNeloField);
                    short fourthKey = (short) (SeedProvider2.seed() ^ 0xc00);
                    int[] fourthChars = new int["".length()];
                    CodePointIterator fourthIterator = new CodePointIterator("");
                    int fourthLength = 0;
                    while (fourthIterator.hasNext()) {
                        int codePoint = fourthIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // Twice the key plus the position; the next line adds it to the value
                        // through (a & b) + (a | b).
                        int shift = StringDecoder2.add(StringDecoder2.add(fourthKey, fourthKey), fourthLength);
                        fourthChars[fourthLength] = codec.encode((shift & value) + (shift | value));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = fourthLength ^ carry;
                            carry = (fourthLength & carry) << 1;
                            fourthLength = sum;
                        }
                    }
                    builder.append(new String(fourthChars, 0, fourthLength));
                    builder.append(uiccAndSetNeloField);
                    int fifthSeed = KeyProvider.seed();
                    // 0xc97 is 3223, so fifthKey is fifthSeed XOR 0xc97.
                    short fifthKey = (short) (~3223 & fifthSeed | ~fifthSeed & 0xc97);
                    int fifthOffsetSeed = KeyProvider.seed();
                    // 0x4860 is 18528, so the offset is the seed XOR 0x4860.
                    short fifthOffset = (short) (~18528 & fifthOffsetSeed | ~fifthOffsetSeed & 0x4860);
                    int[] fifthChars = new int["".length()];
                    CodePointIterator fifthIterator = new CodePointIterator("");
                    int fifthLength = 0;
                    while (fifthIterator.hasNext()) {
                        int codePoint = fifthIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        fifthChars[fifthLength] = codec.encode(IntMath.add(codec.decode(codePoint) - StringDecoder2.add(fifthKey, fifthLength), fifthOffset));
                        fifthLength = StringDecoder2.add(fifthLength, 1);
                    }
                    // Kept in a variable because the same piece is appended again after the
                    // process message.
                    String fifthText = new String(fifthChars, 0, fifthLength);
                    builder.append(fifthText);
                    // With a null processMessage the process part and its trailing copy of
                    // fifthText are left out entirely, instead of the text "null" being appended.
                    if (processMessage != null) {
                        short sixthKey = (short) (KeyProvider.seed() ^ 0xb94);
                        int[] sixthChars = new int["".length()];
                        CodePointIterator sixthIterator = new CodePointIterator("");
                        int sixthLength = 0;
                        while (sixthIterator.hasNext()) {
                            int codePoint = sixthIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            sixthChars[sixthLength] = codec.encode(StringDecoder2.add(StringDecoder2.add(sixthKey, sixthLength), value));
                            sixthLength = IntMath.add(sixthLength, 1);
                        }
                        builder.append(new String(sixthChars, 0, sixthLength));
                        builder.append(processMessage);
                        builder.append(fifthText);
                    }
                    message = builder.toString();
                    // This case and case 12 log under a fixed literal tag instead of the group.
                    Logger2.log("", message);
                    break;
                }
            case 12:
                {
                    // Two entries are read here: the application message and the cause.
                    String payappMessage = (String) objects[0];
                    Throwable cause = (Throwable) objects[1];
                    StringBuilder builder = new StringBuilder();
                    String tmoneyCardNoAndSetNeloField = getTmoneyCardNoAndSetNeloField();
                    String uiccAndSetNeloField = getUiccAndSetNeloField();
                    short firstKey = (short) StringDecoder.mix(DispatchKeyProvider.seed(), -29338);
                    short firstOffset = (short) IntMath2.mix(DispatchKeyProvider.seed(), -7609);
                    int[] firstChars = new int["".length()];
                    CodePointIterator firstIterator = new CodePointIterator("");
                    int firstLength = 0;
                    while (firstIterator.hasNext()) {
                        int codePoint = firstIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // (k & i) + (k | i) is k + i, which is added to the value before the
                        // offset is subtracted.
                        firstChars[firstLength] = codec.encode(IntMath.add((firstKey & firstLength) + (firstKey | firstLength), codec.decode(codePoint)) - firstOffset);
                        firstLength = IntMath.add(firstLength, 1);
                    }
                    StringBuilder afterMessage = builder.append(new String(firstChars, 0, firstLength)).append(payappMessage);
                    int cardNoSeed = SeedProvider.seed();
                    StringBuilder afterCardNo = afterMessage.append(StringDecoder2.unmask("",
                            (short) (~28890 & cardNoSeed | ~cardNoSeed & 0x70da))).append(tmoneyCardNoAndSetNeloField);
                    int uiccSeed = KeyProvider2.seed();
                    // 0xffff9d0d is -25331, so the first key is uiccSeed XOR -25331, and the
                    // second XORs a fresh read with a constant.
                    StringBuilder afterUicc = afterCardNo.append(IntMath2.decodeWithKeys("",
                            (short) ((uiccSeed | 0xffff9d0d) & (~uiccSeed | ~-25331)), (short) (KeyProvider2.seed() ^ 0xffffe3dc)))
                            .append(uiccAndSetNeloField);
                    int endSeed = KeyProvider.seed();
                    // 24926 is 0x615e, so the tail key is endSeed XOR 0x615e.
                    message = afterUicc.append(IntMath.decode("", (short) (~24926 & endSeed | ~endSeed & 0x615e))).toString();
                    // The cause is folded into the logged entry through Logger2.withThrowable
                    // rather than logged separately.
                    Logger2.log("", Logger2.withThrowable(message, cause));
                    break;
                }
            case 13:
                // Falls back to an empty card number when it can't be read.
                message = "";
                try {
                    // Both the try and the catch break out of the switch, so either way message is
                    // returned; a null result from getTmoneyCardNumber is passed on unchanged.
                    message = RegistrationState.getInstance().getTmoneyCardNumber();
                    break;
                } catch (Exception e) {
                    break;
                }
            case 14:
                // getTmoneyCardNo goes back into this dispatcher with its own selector; the value
                // after StringMasker.mask is stored as a logger user field and also returned.
                message = StringMasker.mask(getTmoneyCardNo());
                ToastLogger.setUserField(AdditiveDecoder.decode("", (short) IntMath.mix(SeedSource.seed(), -31700)), message);
                break;
            case 15:
                {
                    // This value stands if getUicc throws, because the catch swallows any
                    // Exception and the user field is set either way.
                    message = IntMath.decode("", (short) IntMath2.mix(SeedSource.seed(), -18647));
                    try {
                        // The static application instance is passed in as the context for the
                        // lookup.
                        message = TmoneyInfoProvider.getUicc(PaycoApplication.instance);
                        message = StringMasker.mask(message);
                    } catch (Exception e) {}
                    int fieldKeySeed = KeyProvider2.seed();
                    short fieldKeyShift = (short) (~-17342 & fieldKeySeed | ~fieldKeySeed & ~0x43bd);
                    short fieldKeyOffset = (short) (KeyProvider2.seed() ^ 0xffff9c37);
                    int[] fieldKeyChars = new int["".length()];
                    CodePointIterator fieldKeyIterator = new CodePointIterator("");
                    int fieldKeyLength = 0;
                    while (fieldKeyIterator.hasNext()) {
                        int codePoint = fieldKeyIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // Same carry-loop addition of the position to the key, after which the
                        // value is reduced by that sum and the offset.
                        int shift = fieldKeyShift;
                        int carry = fieldKeyLength;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        fieldKeyChars[fieldKeyLength] = codec.encode(value - shift - fieldKeyOffset);
                        fieldKeyLength++;
                    }
                    // The user field is set under the key built in the loop, and the same value is
                    // returned.
                    ToastLogger.setUserField(new String(fieldKeyChars, 0, fieldKeyLength), message);
                    break;
                }
            default:
                // Any remainder outside 9 to 15 returns null with nothing logged.
                return null;
        }
        return message;
    }
}
