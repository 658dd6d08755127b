/*
 * Sends the app's payment API calls. Each public method passes a fixed integer id and its own
 * arguments to dispatchReceiptAndTrade, which reduces the id to a case number and either builds
 * and sends one request or hands the case number on. The chain continues through
 * dispatchOrderAndRefund, then dispatchNfcAndPassword, then dispatchDetailsAndInfo, which returns
 * null for anything left over. Each case reads its arguments by position, fills a fresh HashMap or
 * JSONObject whose names and fixed values are produced at call time by code-point loops or decoder
 * helpers, and sends it through RequestParams3.sendRequest or ApiClient4 with the caller's
 * BaseEventHandler. Apart from the static emptyString, which is set once at class load, no state
 * is kept between calls, and results reach the caller only through the handler.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.network.RequestMethod;
import com.milevo.payapp.toast.logger.Log2;
import com.ixdatro.payco.api.ApiUrlV2;

import api.ApiClient4;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

// Builds the payment API requests. Parameter names and fixed values are decoded at run time.
public class PaymentApi2 {
    /**
     * Assigned exactly once, in the static initializer below, when the class is initialized and so
     * before any dispatcher can run. Being final, it cannot be changed later, and every caller
     * reads the same value.
     */
    public static final String emptyString;

    static {
        // (a | b) & (~a | ~b) is a ^ b. Because 1801130511 and -1801130167 are the same bit
        // patterns as the two hex constants, firstMask is the XOR of two constants: a fixed value
        // that reads no helper.
        int firstMask = (0x6b5b120f | 0x94a4ef49) & (~1801130511 | ~-1801130167);
        // This seed feeds only secondKey, so whatever MersenneRandom.nextInt returns here decides
        // the second key handed to the decoder.
        int seed = MersenneRandom.nextInt();
        // A plain XOR of two literals, so secondMask is also fixed.
        int secondMask = 0x59e85111 ^ 0xfe7b7ae8;
        // Another XOR written as (a | b) & (~a | ~b), so secondKey = seed ^ secondMask. For
        // example, a = 6 and b = 3 give 7 & ~2 = 5, which equals 6 ^ 3.
        int secondKey = (seed | secondMask) & (~seed | ~secondMask);
        // The two PcgRandom.seedInt calls happen in this order. The first is mixed with firstMask
        // and the second with secondKey, so swapping them would swap which key each one feeds.
        int firstSeed = PcgRandom.seedInt();
        int secondSeed = PcgRandom.seedInt();
        // Each key is again an XOR in the (a | b) & (~a | ~b) form, then cut to 16 bits by the
        // short cast, so only the low halves of the seeds and masks reach decodeWithKeyA.
        emptyString = StringDecoder2.decodeWithKeyA("", (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask)),
                (short) ((secondSeed | secondKey) & (~secondSeed | ~secondKey)));
    }

    // Runs the request selected by id; ids not handled here go on to the next dispatcher.
    public static Object dispatchOrderAndRefund(int id, Object... args) {
        // The case number is the remainder of id divided by a constant XOR
        // MersenneRandom.nextInt(). Java's % keeps the sign of the dividend, so a negative id
        // gives a remainder of zero or below, and a divisor of zero would throw
        // ArithmeticException.
        int caseId = id % (0x586c8949 ^ MersenneRandom.nextInt());
        // Handles case numbers 39 to 46. Every other number, including ones meant for the other
        // dispatchers, leaves through the default branch.
        switch (caseId) {
            case 39:
                {
                    // Arguments are read by position: Context, RequestParams3, the String value,
                    // then the handler. A caller that passes them in another order fails here with
                    // ClassCastException, and a shorter array fails with
                    // ArrayIndexOutOfBoundsException.
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    String param = (String) args[2];
                    BaseEventHandler handler = (BaseEventHandler) args[3];
                    // A new HashMap on each call, so no field from an earlier request carries
                    // over. It holds the form fields that sendRequest posts.
                    Map<String, String> map = new HashMap<>();
                    // The helper's hash XOR 0x3125, narrowed to 16 bits. As a short it is
                    // sign-extended whenever it is used in int arithmetic, so a key at or above
                    // 0x8000 acts as a negative offset.
                    short firstKey = (short) (RegisterBank.computeIntHash() ^ 0x3125);
                    int firstStepSeed = RegisterBank.computeIntHash();
                    // ~C & s | ~s & C is s ^ C, and 9697 is 0x25e1, so firstStep is the hash XOR
                    // 0x25e1 cut to 16 bits.
                    short firstStep = (short) (~9697 & firstStepSeed | ~firstStepSeed & 0x25e1);
                    // The output buffer has one slot per char of the source string, and the loop
                    // writes one slot per value the cursor yields. This relies on the cursor
                    // yielding no more values than the string has chars.
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    // The loop runs until the cursor is exhausted. firstLength is both the write
                    // index into firstCodes and the position that feeds the key schedule, so both
                    // advance together.
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.nextChar();
                        // A strategy is chosen for each code point, and that same strategy must do
                        // both measure and transform for it, so the two steps stay paired for
                        // every character.
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // The table entry cycles with position: the index is firstLength % table
                        // length, so with a 4-entry table, positions 0, 4 and 8 all reuse the
                        // first entry.
                        short mask = ShortTable.values[firstLength % ShortTable.values.length];
                        // (k & k) + (k | k) is k + k, so the offset is 2*key + position*step. With
                        // key 10, step 3 and position 2 this gives 20 + 6 = 26.
                        int offset = (firstKey & firstKey) + (firstKey | firstKey) + firstLength * firstStep;
                        // The table entry XOR the offset, in the (a | b) & (~a | ~b) form.
                        int mixed = (mask | offset) & (~mask | ~offset);
                        // Addition without +. XOR gives the sum without carries, and AND shifted
                        // left gives the carries; this repeats until no carry is left, so mixed
                        // ends as mixed + measured. For 5 + 3: 6 with carry 2, then 4 with carry
                        // 4, then 0 with carry 8, then 8 with no carry.
                        while (measured != 0) {
                            int sum = mixed ^ measured;
                            measured = (mixed & measured) << 1;
                            mixed = sum;
                        }
                        // transform turns the combined number back into an output code point,
                        // which is stored at the current position.
                        firstCodes[firstLength] = strategy.transform(mixed);
                        // (x & 1) + (x | 1) equals x + 1 for any int, because (a & b) + (a | b) =
                        // a + b. For x = 2 it gives 0 + 3 = 3, and for x = 3 it gives 1 + 3 = 4.
                        firstLength = (firstLength & 1) + (firstLength | 1);
                    }
                    // String(int[], offset, count) builds the text from code points, using only
                    // the first firstLength entries. It throws IllegalArgumentException if any of
                    // them is not a valid code point.
                    map.put(new String(firstCodes, 0, firstLength), param);
                    // POSTs the one-field map to PAYMENTS_MODIFY_ORDER with an empty fifth
                    // argument. The server's reply goes to handler, because this method itself
                    // returns null.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_MODIFY_ORDER.getURL(), map, "",
                            handler);
                    // Leaves the switch for the shared return null at the end of the method.
                    break;
                }
            case 40:
                {
                    // Same layout as the previous case: Context, RequestParams3, a String, then
                    // the handler.
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    String param = (String) args[2];
                    BaseEventHandler handler = (BaseEventHandler) args[3];
                    Map<String, String> map = new HashMap<>();
                    int firstSeed = KeyTable.getIntValue();
                    // The same XOR form; 29553 is 0x7371 written in decimal, so both halves use
                    // one constant and firstKey = seed ^ 0x7371.
                    short firstKey = (short) ((firstSeed | 0x7371) & (~firstSeed | ~29553));
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // The offset is position XOR key, written as ~a & b | ~b & a, and it is
                        // subtracted from the measured value. Key 5 at position 3 subtracts 5 ^ 3
                        // = 6.
                        firstCodes[firstLength] = strategy.transform(strategy.measure(codePoint) - (~firstLength & firstKey | ~firstKey & firstLength));
                        firstLength = (firstLength & 1) + (firstLength | 1);
                    }
                    // The caller's String is the only value sent, under the name produced by the
                    // loop.
                    map.put(new String(firstCodes, 0, firstLength), param);
                    // The map is POSTed to PAYMENTS_PURCHASE_DECISTION with an empty fifth
                    // argument.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_PURCHASE_DECISTION.getURL(),
                            map, "", handler);
                    break;
                }
            case 41:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    // This case takes no caller String: args[2] is already the handler, so the
                    // argument array must be exactly Context, RequestParams3, handler.
                    BaseEventHandler handler = (BaseEventHandler) args[2];
                    Map<String, String> map = new HashMap<>();
                    int firstSeed = SecureSeed.randomInt();
                    // 15730 is 0x3d72, so firstKey = seed ^ 0x3d72 in 16 bits. The next line draws
                    // a second SecureSeed value for the step, so the order of the two calls
                    // matters.
                    short firstKey = (short) ((firstSeed | 0x3d72) & (~firstSeed | ~15730));
                    short firstStep = (short) (SecureSeed.randomInt() ^ 0x6505);
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // The offset starts as key + position. The two carry loops below then add
                        // measured and then firstStep, so the output is key + position + measured
                        // + step.
                        int offset = firstKey + firstLength;
                        while (measured != 0) {
                            int sum = offset ^ measured;
                            measured = (offset & measured) << 1;
                            offset = sum;
                        }
                        // Adds firstStep through the same carry loop. With key 100, position 1,
                        // measured 65 and step 2: 101 + 65 = 166, then 168.
                        int carry = firstStep;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        firstCodes[firstLength] = strategy.transform(offset);
                        firstLength = (firstLength & 1) + (firstLength | 1);
                    }
                    // The produced name is kept in a local because its value is produced only on
                    // the next lines.
                    String firstName = new String(firstCodes, 0, firstLength);
                    int secondSeed = SeedSource.getSeedInt();
                    map.put(firstName,
                            PayloadParser.transformStringWithTable("", (short) (~-20581 & secondSeed | ~secondSeed & ~0x5064)));
                    // POSTed to PAYMENTS_RESET_PW; the map holds no caller data in this case.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_RESET_PW.getURL(), map, "", handler);
                    break;
                }
            case 42:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    String param = (String) args[2];
                    String secondParam = (String) args[3];
                    String thirdParam = (String) args[4];
                    // Six arguments: three Strings between RequestParams3 and the handler, read in
                    // that order into param, secondParam and thirdParam.
                    BaseEventHandler handler = (BaseEventHandler) args[5];
                    Map<String, String> map = new HashMap<>();
                    int firstSeed = SeedValues.getSeedValue();
                    // ~-26201 is 26200, which is 0x6658, so the key is the complement of seed ^
                    // 0x6658, narrowed to 16 bits.
                    short firstKey = (short) (~-26201 & firstSeed | ~firstSeed & ~0x6658);
                    int firstStepSeed = SeedValues.getSeedValue();
                    // The same complement-of-XOR form, with 0x3984 (~-14725 is 14724).
                    short firstStep = (short) (~-14725 & firstStepSeed | ~firstStepSeed & ~0x3984);
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // The output is key + position + measured - step. Java int arithmetic
                        // wraps silently on overflow, and transform receives the wrapped value.
                        firstCodes[firstLength] = strategy.transform(firstKey + firstLength + strategy.measure(codePoint) - firstStep);
                        // A plain increment. It has the same effect as the (x & 1) + (x | 1) form
                        // used in other loops.
                        firstLength++;
                    }
                    String firstName = new String(firstCodes, 0, firstLength);
                    // 0xffffdeb7 is negative as an int, but the short cast keeps only the low 16
                    // bits, so only 0xdeb7 affects the key.
                    short secondKey = (short) (SeedSource.getSeedInt() ^ 0xffffdeb7);
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // Starting from the key, the carry loop adds the position; the sum is then
                        // subtracted, so the output is measured - key - position.
                        int offset = secondKey;
                        int carry = secondLength;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        secondCodes[secondLength] = strategy.transform(measured - offset);
                        secondLength = (secondLength & 1) + (secondLength | 1);
                    }
                    // The first produced name gets a produced value, not a caller argument.
                    map.put(firstName, new String(secondCodes, 0, secondLength));
                    int thirdSeed = SeedValues.getSeedValue();
                    // 0xffffd854 and -10156 are the same bit pattern, so this is thirdSeed ^
                    // 0xffffd854, of which the short keeps 0xd854.
                    short thirdKey = (short) ((thirdSeed | 0xffffd854) & (~thirdSeed | ~-10156));
                    int[] thirdCodes = new int["".length()];
                    StringCursor thirdCursor = new StringCursor("");
                    int thirdLength = 0;
                    while (thirdCursor.hasNext()) {
                        int codePoint = thirdCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // The carry loop doubles the key. The (a & b) + (a | b) step after it adds
                        // the key once more, giving 3*key, and the next loop adds the position.
                        // Key 4 at position 2 subtracts 12 + 2 = 14.
                        int doubled = thirdKey;
                        int carry = thirdKey;
                        while (carry != 0) {
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        int offset = (doubled & thirdKey) + (doubled | thirdKey);
                        int addend = thirdLength;
                        while (addend != 0) {
                            int sum = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = sum;
                        }
                        thirdCodes[thirdLength] = strategy.transform(measured - offset);
                        thirdLength = (thirdLength & 1) + (thirdLength | 1);
                    }
                    // The first caller String, param, goes under the third produced name.
                    map.put(new String(thirdCodes, 0, thirdLength), param);
                    int fourthSeed = SeedValues.getSeedValue();
                    // ~-4889 is 4888, which is 0x1318, so the key is the complement of seed ^
                    // 0x1318.
                    short fourthKey = (short) (~-4889 & fourthSeed | ~fourthSeed & ~0x1318);
                    int[] fourthCodes = new int["".length()];
                    StringCursor fourthCursor = new StringCursor("");
                    int fourthLength = 0;
                    while (fourthCursor.hasNext()) {
                        int codePoint = fourthCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // Twice the key; the loop below adds the position, and measured is added
                        // when the value is written.
                        int offset = (fourthKey & fourthKey) + (fourthKey | fourthKey);
                        int carry = fourthLength;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        fourthCodes[fourthLength] = strategy.transform(offset + measured);
                        // Adds one through the carry loop. Position 7 goes 7 ^ 1 = 6 with carry 2,
                        // then 4 with carry 4, then 0 with carry 8, then 8.
                        int increment = 1;
                        while (increment != 0) {
                            int sum = fourthLength ^ increment;
                            increment = (fourthLength & increment) << 1;
                            fourthLength = sum;
                        }
                    }
                    // secondParam goes under the fourth produced name.
                    map.put(new String(fourthCodes, 0, fourthLength), secondParam);
                    int fifthSeed = PcgRandom.seedInt();
                    // ~-4452 is 4451, which is 0x1163: the complement-of-XOR form again.
                    short fifthKey = (short) (~-4452 & fifthSeed | ~fifthSeed & ~0x1163);
                    int fifthStepSeed = PcgRandom.seedInt();
                    // 0xffffcfef and -12305 are the same int, so fifthStep is fifthStepSeed ^
                    // 0xffffcfef, keeping the low 16 bits.
                    short fifthStep = (short) ((fifthStepSeed | 0xffffcfef) & (~fifthStepSeed | ~-12305));
                    int[] fifthCodes = new int["".length()];
                    StringCursor fifthCursor = new StringCursor("");
                    int fifthLength = 0;
                    while (fifthCursor.hasNext()) {
                        int codePoint = fifthCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        int product = fifthLength * fifthStep;
                        // Subtracts (position * step) XOR key. With step 3, key 1 and position 2
                        // it subtracts 6 ^ 1 = 7.
                        fifthCodes[fifthLength] = strategy.transform(measured - ((product | fifthKey) & (~product | ~fifthKey)));
                        fifthLength = (fifthLength & 1) + (fifthLength | 1);
                    }
                    // thirdParam goes under the fifth produced name.
                    map.put(new String(fifthCodes, 0, fifthLength), thirdParam);
                    // Posts to the same PAYMENTS_RESET_PW URL as the previous case, here with
                    // three caller values and two produced fields. If two produced names were
                    // equal, the later put would replace the earlier value.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_RESET_PW.getURL(), map, "", handler);
                    break;
                }
            case 43:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    String param = (String) args[2];
                    // keyCodes is an int[] that is used only together with param in
                    // PasscodeCheck.computeCheck below.
                    int[] keyCodes = (int[]) args[3];
                    BaseEventHandler handler = (BaseEventHandler) args[4];
                    Map<String, String> map = new HashMap<>();
                    int firstSeed = SeedGenerator.getCachedInt();
                    // 17612 is 0x44cc, so firstKey = seed ^ 0x44cc. The step on the next line uses
                    // its own getCachedInt call XOR 0x760f (30223).
                    short firstKey = (short) ((firstSeed | 0x44cc) & (~firstSeed | ~17612));
                    int firstStepSeed = SeedGenerator.getCachedInt();
                    short firstStep = (short) ((firstStepSeed | 0x760f) & (~firstStepSeed | ~30223));
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // Subtracts key + position, written as (a & b) + (a | b), and then the
                        // step, so the output is measured - key - position - step.
                        firstCodes[firstLength] = strategy.transform(strategy.measure(codePoint) - ((firstKey & firstLength) + (firstKey | firstLength)) - firstStep);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = firstLength ^ increment;
                            increment = (firstLength & increment) << 1;
                            firstLength = sum;
                        }
                    }
                    String firstName = new String(firstCodes, 0, firstLength);
                    int secondSeed = RegisterBank.computeIntHash();
                    // 3118 is 0xc2e, so secondKey = hash ^ 0xc2e.
                    short secondKey = (short) ((secondSeed | 0xc2e) & (~secondSeed | ~3118));
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // Adds key XOR position to the measured value.
                        secondCodes[secondLength] = strategy.transform(((secondKey | secondLength) & (~secondKey | ~secondLength)) + strategy.measure(codePoint));
                        secondLength++;
                    }
                    // The first produced name gets a produced value.
                    map.put(firstName, new String(secondCodes, 0, secondLength));
                    // 0xffffc865 leaves 0xc865 after the short cast, XORed with the helper's low
                    // bits.
                    short thirdKey = (short) (MersenneRandom.nextInt() ^ 0xffffc865);
                    int[] thirdCodes = new int["".length()];
                    StringCursor thirdCursor = new StringCursor("");
                    int thirdLength = 0;
                    while (thirdCursor.hasNext()) {
                        int codePoint = thirdCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        short mask = ShortTable.values[thirdLength % ShortTable.values.length];
                        // Two carry loops build 2*key + position. That sum is XORed with the
                        // cycling table entry, and measured is then added by a third loop.
                        int offset = thirdKey;
                        int carry = thirdKey;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int addend = thirdLength;
                        while (addend != 0) {
                            int sum = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = sum;
                        }
                        int mixed = mask ^ offset;
                        while (measured != 0) {
                            int sum = mixed ^ measured;
                            measured = (mixed & measured) << 1;
                            mixed = sum;
                        }
                        thirdCodes[thirdLength] = strategy.transform(mixed);
                        thirdLength++;
                    }
                    // param goes under the third produced name.
                    map.put(new String(thirdCodes, 0, thirdLength), param);
                    // computeCheck derives a value from param and keyCodes. The value is added
                    // only when TextUtils.isEmpty reports it as neither null nor zero-length, so
                    // otherwise the request is sent without that field.
                    String check = PasscodeCheck.computeCheck(param, keyCodes);
                    if (!TextUtils.isEmpty(check)) {
                        int checkSeed = PcgRandom.seedInt();
                        // The field name comes from ApkCertLoader.decodeString with a
                        // complement-of-XOR key; ~-14044 is 14043, which is 0x36db.
                        map.put(ApkCertLoader.decodeString("", (short) (~-14044 & checkSeed | ~checkSeed & ~0x36db)), check);
                    }
                    // Posts to PAYMENTS_RESET_PW as well, the third case here to use that URL.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_RESET_PW.getURL(), map, "", handler);
                    break;
                }
            case 44:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    String param = (String) args[2];
                    String secondParam = (String) args[3];
                    String thirdParam = (String) args[4];
                    BaseEventHandler handler = (BaseEventHandler) args[5];
                    Map<String, String> map = new HashMap<>();
                    int firstSeed = SeedValues.getSeedValue();
                    // 0xffffdc9f and -9057 are the same int, so firstKey = seed ^ 0xffffdc9f, of
                    // which the short keeps 0xdc9f.
                    short firstKey = (short) ((firstSeed | 0xffffdc9f) & (~firstSeed | ~-9057));
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // The offset is key + position, written as (a & b) + (a | b); the carry
                        // loop then adds measured.
                        int offset = (firstKey & firstLength) + (firstKey | firstLength);
                        while (measured != 0) {
                            int sum = offset ^ measured;
                            measured = (offset & measured) << 1;
                            offset = sum;
                        }
                        firstCodes[firstLength] = strategy.transform(offset);
                        firstLength = (firstLength & 1) + (firstLength | 1);
                    }
                    map.put(new String(firstCodes, 0, firstLength), param);
                    int secondSeed = MersenneRandom.nextInt();
                    // 0xffff9491 and -27503 are the same bit pattern: this is an XOR, narrowed to
                    // 16 bits.
                    short secondKey = (short) ((secondSeed | 0xffff9491) & (~secondSeed | ~-27503));
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // (k & k) + (k | k) + k is 3*key. The next line adds the position with the
                        // (a & b) + (a | b) identity and then measured: key 2 at position 1 with
                        // measured 70 gives 6 + 1 + 70 = 77.
                        int offset = (secondKey & secondKey) + (secondKey | secondKey) + secondKey;
                        secondCodes[secondLength] = strategy.transform((offset & secondLength) + (offset | secondLength) + measured);
                        secondLength = (secondLength & 1) + (secondLength | 1);
                    }
                    // secondParam goes under the second produced name.
                    map.put(new String(secondCodes, 0, secondLength), secondParam);
                    int thirdSeed = SecureSeed.randomInt();
                    // decodeText takes two keys: thirdSeed ^ 0x4c15 (19477 is 0x4c15) and a second
                    // SecureSeed value ^ 0x49de. The name it produces carries thirdParam.
                    map.put(ByteUtils2.decodeText("", (short) (~19477 & thirdSeed | ~thirdSeed & 0x4c15), (short) (SecureSeed.randomInt() ^ 0x49de)),
                            thirdParam);
                    // The three caller values are POSTed to RECEIPT_INFO_SAVE.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.RECEIPT_INFO_SAVE.getURL(), map, "", handler);
                    break;
                }
            case 45:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    String param = (String) args[2];
                    String secondParam = (String) args[3];
                    String thirdParam = (String) args[4];
                    // The SymmetricKeyInfo supplies symKey, which encrypts two of the values, and
                    // symKeySeq, which is sent as its own field.
                    SymmetricKeyInfo keyInfo = (SymmetricKeyInfo) args[5];
                    BaseEventHandler handler = (BaseEventHandler) args[6];
                    String encryptedSecond;
                    String encryptedThird;
                    // Both values are encrypted with keyInfo.symKey and then passed through
                    // StringUtils2.encode. If either step throws, nothing is sent.
                    try {
                        encryptedSecond = StringUtils2.encode(CryptoHelper.encryptString(keyInfo.symKey, secondParam));
                        encryptedThird = StringUtils2.encode(CryptoHelper.encryptString(keyInfo.symKey, thirdParam));
                    } catch (Exception e) {
                        // The error is reported at Log2.e level with a message produced by the
                        // loop below.
                        Log2.Level logger = Log2.e;
                        int messageSeed = SeedGenerator.getCachedInt();
                        short messageKey = (short) (~21831 & messageSeed | ~messageSeed & 0x5547);
                        short messageStep = (short) (SeedGenerator.getCachedInt() ^ 0x4861);
                        int[] messageCodes = new int["".length()];
                        StringCursor messageCursor = new StringCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int codePoint = messageCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            // Key + position, then measured added through the carry loop; the step
                            // is subtracted when the value is written, so the output is key +
                            // position + measured - step.
                            int offset = messageKey + messageLength;
                            while (measured != 0) {
                                int sum = offset ^ measured;
                                measured = (offset & measured) << 1;
                                offset = sum;
                            }
                            messageCodes[messageLength] = strategy.transform(offset - messageStep);
                            int increment = 1;
                            while (increment != 0) {
                                int sum = messageLength ^ increment;
                                increment = (messageLength & increment) << 1;
                                messageLength = sum;
                            }
                        }
                        // printSend receives the produced message, an empty second argument and
                        // the caught exception.
                        logger.printSend(new String(messageCodes, 0, messageLength), "", e);
                        // The handler is called with null, and the break leaves the switch, so no
                        // request is sent. Handler code must accept a null argument here.
                        handler.onEventStart(null);
                        break;
                    }
                    // Reached only when both encryptions succeeded.
                    Map<String, String> map = new HashMap<>();
                    int firstSeed = RegisterBank.computeIntHash();
                    // The first name comes from decodeWithKeyA. 20704 is 0x50e0, so the first key
                    // is hash ^ 0x50e0, and the second key is another hash ^ 0x3cbe.
                    String firstName = StringDecoder2.decodeWithKeyA("", (short) ((firstSeed | 0x50e0) & (~firstSeed | ~20704)),
                            (short) (RegisterBank.computeIntHash() ^ 0x3cbe));
                    short secondKey = (short) (MersenneRandom.nextInt() ^ 0xfffff2a0);
                    int secondSeed = MersenneRandom.nextInt();
                    // The first field's value is fixed, produced by decodeWithOffset from
                    // secondKey and a step equal to seed ^ 0xffffe8a0 (-5984 is the same pattern).
                    map.put(firstName, ByteUtils2.decodeWithOffset("", secondKey, (short) ((secondSeed | 0xffffe8a0) & (~secondSeed | ~-5984))));
                    int thirdSeed = KeyTable.getIntValue();
                    int thirdStepSeed = KeyTable.getIntValue();
                    // param goes under a name from PayloadCodec.decodeWithKey with keys seed ^
                    // 0x7248 (29256) and stepSeed ^ 0x5854 (22612).
                    map.put(PayloadCodec.decodeWithKey("", (short) ((thirdSeed | 0x7248) & (~thirdSeed | ~29256)),
                            (short) (~22612 & thirdStepSeed | ~thirdStepSeed & 0x5854)), param);
                    int fourthSeed = SeedSource.getSeedInt();
                    // The first encrypted value goes under a name from
                    // CertificateUtil.decodeStringA.
                    map.put(CertificateUtil.decodeStringA("",
                            (short) ((fourthSeed | 0xffffbd8a) & (~fourthSeed | ~-17014))), encryptedSecond);
                    // Key and step come from two SecureSeed calls, XORed with 0x722 and 0x3358
                    // respectively.
                    short fifthKey = (short) (SecureSeed.randomInt() ^ 0x722);
                    short fifthStep = (short) (SecureSeed.randomInt() ^ 0x3358);
                    int[] fifthCodes = new int["".length()];
                    StringCursor fifthCursor = new StringCursor("");
                    int fifthLength = 0;
                    while (fifthCursor.hasNext()) {
                        int codePoint = fifthCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // The output is key + position + measured, and the carry loop below adds
                        // the step.
                        int offset = fifthKey + fifthLength + strategy.measure(codePoint);
                        int carry = fifthStep;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        fifthCodes[fifthLength] = strategy.transform(offset);
                        fifthLength++;
                    }
                    // The second encrypted value goes under the fifth produced name.
                    map.put(new String(fifthCodes, 0, fifthLength), encryptedThird);
                    // The key sequence number is sent as decimal text through String.valueOf, next
                    // to the two values it encrypted.
                    String keySeq = String.valueOf(keyInfo.symKeySeq);
                    short sixthKey = (short) (MersenneRandom.nextInt() ^ 0xffffddf3);
                    int[] sixthCodes = new int["".length()];
                    StringCursor sixthCursor = new StringCursor("");
                    int sixthLength = 0;
                    while (sixthCursor.hasNext()) {
                        int codePoint = sixthCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        short mask = ShortTable.values[sixthLength % ShortTable.values.length];
                        int offset = sixthKey + sixthLength;
                        // Subtracts the table entry XOR (key + position), in the (a | b) & (~a |
                        // ~b) form.
                        sixthCodes[sixthLength] = strategy.transform(measured - ((mask | offset) & (~mask | ~offset)));
                        sixthLength = (sixthLength & 1) + (sixthLength | 1);
                    }
                    map.put(new String(sixthCodes, 0, sixthLength), keySeq);
                    // Everything is POSTed to REFUND_INFO_SAVE.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.REFUND_INFO_SAVE.getURL(), map, "", handler);
                    break;
                }
            case 46:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    String param = (String) args[2];
                    // Unboxing the Boolean throws NullPointerException if args[3] is null.
                    boolean flag = (Boolean) args[3];
                    BaseEventHandler handler = (BaseEventHandler) args[4];
                    Map<String, String> map = new HashMap<>();
                    // param goes under a name from CertificateUtil.decodeStringB, keyed by
                    // getCachedInt ^ 0x411a.
                    map.put(CertificateUtil.decodeStringB("", (short) (SeedGenerator.getCachedInt() ^ 0x411a)), param);
                    String flagValue;
                    // flag chooses which of two produced strings becomes the field's value. The
                    // two branches use different offsets, so they give different strings.
                    if (flag) {
                        short flagKey = (short) (SeedGenerator.getCachedInt() ^ 0x6b7f);
                        int[] flagCodes = new int["".length()];
                        StringCursor flagCursor = new StringCursor("");
                        int flagLength = 0;
                        while (flagCursor.hasNext()) {
                            int codePoint = flagCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            // 3*key; the next line adds the position with the (a & b) + (a | b)
                            // identity and subtracts the total, so the output is measured - 3*key
                            // - position.
                            int offset = (flagKey & flagKey) + (flagKey | flagKey) + flagKey;
                            flagCodes[flagLength] = strategy.transform(measured - ((offset & flagLength) + (offset | flagLength)));
                            flagLength++;
                        }
                        flagValue = new String(flagCodes, 0, flagLength);
                    } else {
                        int flagSeed = PcgRandom.seedInt();
                        // ~-16065 is 16064, which is 0x3ec0: the complement-of-XOR form.
                        short flagKey = (short) (~-16065 & flagSeed | ~flagSeed & ~0x3ec0);
                        int[] flagCodes = new int["".length()];
                        StringCursor flagCursor = new StringCursor("");
                        int flagLength = 0;
                        while (flagCursor.hasNext()) {
                            int codePoint = flagCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            // Twice the key plus the position, added to measured by the (a & b) +
                            // (a | b) identity on the next lines.
                            int doubled = flagKey + flagKey;
                            int offset = (doubled & flagLength) + (doubled | flagLength);
                            flagCodes[flagLength] = strategy.transform((offset & measured) + (offset | measured));
                            flagLength++;
                        }
                        flagValue = new String(flagCodes, 0, flagLength);
                    }
                    int firstSeed = KeyTable.getIntValue();
                    short firstKey = (short) ((firstSeed | 0x19e1) & (~firstSeed | ~6625));
                    int firstStepSeed = KeyTable.getIntValue();
                    // 7063 is 0x1b97, so firstStep = stepSeed ^ 0x1b97.
                    short firstStep = (short) (~7063 & firstStepSeed | ~firstStepSeed & 0x1b97);
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // * binds tighter than ^, so this subtracts (position * step) ^ key.
                        firstCodes[firstLength] = strategy.transform(strategy.measure(codePoint) - (firstLength * firstStep ^ firstKey));
                        firstLength++;
                    }
                    // The value chosen by flag goes under this produced name.
                    map.put(new String(firstCodes, 0, firstLength), flagValue);
                    RequestMethod method = RequestMethod.POST;
                    String url = ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_EASY_MAIN.getURL();
                    // Key and step for the string passed as sendRequest's fifth argument.
                    short secondKey = (short) (PcgRandom.seedInt() ^ 0xffffd604);
                    short secondStep = (short) (PcgRandom.seedInt() ^ 0xfffff600);
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // The output is measured - (key + position) - step.
                        secondCodes[secondLength] = strategy.transform(strategy.measure(codePoint) - (secondKey + secondLength) - secondStep);
                        secondLength++;
                    }
                    // Here the fifth sendRequest argument is a produced string rather than empty,
                    // and the method and URL come from the locals set above.
                    requestParams.sendRequest(context, method, url, map, new String(secondCodes, 0, secondLength), handler);
                    break;
                }
            default:
                return dispatchNfcAndPassword(caseId, args);
        }
        // Every case in this method ends here, so the dispatcher returns null.
        return null;
    }

    // Runs the request selected by id; ids not handled here go on to the next dispatcher.
    public static Object dispatchNfcAndPassword(int id, Object... args) {
        // The same remainder expression is applied again to the case number received from the
        // previous dispatcher.
        int caseId = id % (0x586c8949 ^ MersenneRandom.nextInt());
        // Handles case numbers 3 to 16; the rest go on through the default branch.
        switch (caseId) {
            case 3:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    String param = (String) args[2];
                    String secondParam = (String) args[3];
                    String thirdParam = (String) args[4];
                    BaseEventHandler handler = (BaseEventHandler) args[5];
                    Map<String, String> map = new HashMap<>();
                    int firstSeed = KeyTable.getIntValue();
                    // param goes under a name from decodeWithOffset with keys seed ^ 0x6e69 (28265
                    // is 0x6e69) and another KeyTable value ^ 0x3479.
                    map.put(ByteUtils2.decodeWithOffset("", (short) ((firstSeed | 0x6e69) & (~firstSeed | ~28265)),
                            (short) (KeyTable.getIntValue() ^ 0x3479)), param);
                    int secondSeed = PcgRandom.seedInt();
                    // ~-23446 is 23445, which is 0x5b95, so the key is the complement of seed ^
                    // 0x5b95.
                    short secondKey = (short) (~-23446 & secondSeed | ~secondSeed & ~0x5b95);
                    int secondStepSeed = PcgRandom.seedInt();
                    // 0xffffc889 and -14199 are the same bit pattern: an XOR narrowed to 16 bits.
                    short secondStep = (short) ((secondStepSeed | 0xffffc889) & (~secondStepSeed | ~-14199));
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        short mask = ShortTable.values[secondLength % ShortTable.values.length];
                        // Twice the key; the carry loop adds position * step. That sum is XORed
                        // with the table entry, and measured is added last.
                        int offset = (secondKey & secondKey) + (secondKey | secondKey);
                        int carry = secondLength * secondStep;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int mixed = (mask | offset) & (~mask | ~offset);
                        while (measured != 0) {
                            int sum = mixed ^ measured;
                            measured = (mixed & measured) << 1;
                            mixed = sum;
                        }
                        secondCodes[secondLength] = strategy.transform(mixed);
                        secondLength++;
                    }
                    // secondParam goes under the second produced name.
                    map.put(new String(secondCodes, 0, secondLength), secondParam);
                    int thirdSeed = SeedGenerator.getCachedInt();
                    // thirdParam goes under a name from decodeStringA keyed by seed ^ 0x32bd
                    // (12989).
                    map.put(CertificateUtil.decodeStringA("", (short) (~12989 & thirdSeed | ~thirdSeed & 0x32bd)), thirdParam);
                    // The three values are POSTed to PAYMENTS_APPROVAL_NFC.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_APPROVAL_NFC.getURL(), map, "",
                            handler);
                    break;
                }
            case 4:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    String param = (String) args[2];
                    BaseEventHandler handler = (BaseEventHandler) args[3];
                    Map<String, String> map = new HashMap<>();
                    int firstSeed = SeedSource.getSeedInt();
                    // 0xffffefdb and -4133 are the same bit pattern; the step below uses
                    // 0xffff950a (-27382) the same way.
                    short firstKey = (short) ((firstSeed | 0xffffefdb) & (~firstSeed | ~-4133));
                    int firstStepSeed = SeedSource.getSeedInt();
                    short firstStep = (short) ((firstStepSeed | 0xffff950a) & (~firstStepSeed | ~-27382));
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // Starting from the key, the carry loop adds the position; measured is
                        // then added, and the step by a second loop, so the output is key +
                        // position + measured + step.
                        int offset = firstKey;
                        int carry = firstLength;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int mixed = offset + measured;
                        int addend = firstStep;
                        while (addend != 0) {
                            int sum = mixed ^ addend;
                            addend = (mixed & addend) << 1;
                            mixed = sum;
                        }
                        firstCodes[firstLength] = strategy.transform(mixed);
                        firstLength++;
                    }
                    map.put(new String(firstCodes, 0, firstLength), param);
                    // One caller value, POSTed to DELETE_AUTO_PAYMENT.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.DELETE_AUTO_PAYMENT.getURL(), map, "",
                            handler);
                    break;
                }
            case 5:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    String param = (String) args[2];
                    BaseEventHandler handler = (BaseEventHandler) args[3];
                    Map<String, String> map = new HashMap<>();
                    int firstSeed = SeedGenerator.getCachedInt();
                    // 3181 is 0xc6d, so firstKey = seed ^ 0xc6d.
                    short firstKey = (short) (~3181 & firstSeed | ~firstSeed & 0xc6d);
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // + binds tighter than ^, so this subtracts table[position] ^ (key +
                        // position). With table 8, key 1 and position 2 it subtracts 8 ^ 3 = 11.
                        firstCodes[firstLength] = strategy.transform(strategy.measure(codePoint) - (ShortTable.values[firstLength % ShortTable.values.length] ^ firstKey + firstLength));
                        firstLength++;
                    }
                    map.put(new String(firstCodes, 0, firstLength), param);
                    // One caller value, POSTed to PAYMENTS_CANCEL_NFC.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_CANCEL_NFC.getURL(), map, "",
                            handler);
                    break;
                }
            case 6:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    String param = (String) args[2];
                    String secondParam = (String) args[3];
                    // Here keyCodes is args[4], after two Strings, unlike the layout that has
                    // keyCodes right after one String.
                    int[] keyCodes = (int[]) args[4];
                    BaseEventHandler handler = (BaseEventHandler) args[5];
                    Map<String, String> map = new HashMap<>();
                    int firstSeed = SeedValues.getSeedValue();
                    int firstStepSeed = SeedValues.getSeedValue();
                    // param goes under a name from decodeWithKeyB. ~-12820 is 12819 (0x3213) and
                    // ~-29894 is 29893 (0x74c5), so both keys are complements of XORs.
                    map.put(StringDecoder2.decodeWithKeyB("",
                            (short) (~-12820 & firstSeed | ~firstSeed & ~0x3213), (short) (~-29894 & firstStepSeed | ~firstStepSeed & ~0x74c5)), param);
                    int secondSeed = MersenneRandom.nextInt();
                    // 0xffffb1e5 and -19995 are the same bit pattern.
                    short secondKey = (short) ((secondSeed | 0xffffb1e5) & (~secondSeed | ~-19995));
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // Subtracts key + position, written as (a & b) + (a | b).
                        secondCodes[secondLength] = strategy.transform(strategy.measure(codePoint) - ((secondKey & secondLength) + (secondKey | secondLength)));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = secondLength ^ increment;
                            increment = (secondLength & increment) << 1;
                            secondLength = sum;
                        }
                    }
                    map.put(new String(secondCodes, 0, secondLength), secondParam);
                    // The check is computed from param, the first String, together with keyCodes.
                    String check = PasscodeCheck.computeCheck(param, keyCodes);
                    if (!TextUtils.isEmpty(check)) {
                        int checkSeed = SecureSeed.randomInt();
                        // Added only when the check is non-empty, under a PayloadParser name keyed
                        // by seed ^ 0x7e9f (32415).
                        map.put(PayloadParser.transformString("", (short) ((checkSeed | 0x7e9f) & (~checkSeed | ~32415))), check);
                    }
                    // POSTed to PAYMENTS_CONFIRM_EASYPAY_PWD.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_CONFIRM_EASYPAY_PWD.getURL(),
                            map, "", handler);
                    break;
                }
            case 7:
                {
                    Context context = (Context) args[0];
                    // The layout differs here: the String comes before RequestParams3, so args[1]
                    // and args[2] must not be swapped.
                    String param = (String) args[1];
                    RequestParams3 requestParams = (RequestParams3) args[2];
                    BaseEventHandler handler = (BaseEventHandler) args[3];
                    Map<String, String> map = new HashMap<>();
                    int firstSeed = SeedSource.getSeedInt();
                    // ~-18253 is 18252, which is 0x474c: the complement-of-XOR form.
                    short firstKey = (short) (~-18253 & firstSeed | ~firstSeed & ~0x474c);
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // The output is 2*key + position + measured.
                        firstCodes[firstLength] = strategy.transform((firstKey & firstKey) + (firstKey | firstKey) + firstLength + strategy.measure(codePoint));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = firstLength ^ increment;
                            increment = (firstLength & increment) << 1;
                            firstLength = sum;
                        }
                    }
                    String firstName = new String(firstCodes, 0, firstLength);
                    short secondKey = (short) (PcgRandom.seedInt() ^ 0xffff958c);
                    short secondStep = (short) (PcgRandom.seedInt() ^ 0xffff84a9);
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        int product = secondLength * secondStep;
                        // Subtracts (position * step) XOR key.
                        secondCodes[secondLength] = strategy.transform(measured - ((product | secondKey) & (~product | ~secondKey)));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = secondLength ^ increment;
                            increment = (secondLength & increment) << 1;
                            secondLength = sum;
                        }
                    }
                    // The produced name and produced value are always sent.
                    map.put(firstName, new String(secondCodes, 0, secondLength));
                    // param is optional: when StringUtils2.isNullOrEmpty reports it missing, only
                    // the produced pair is sent.
                    if (!StringUtils2.isNullOrEmpty(param)) {
                        int thirdSeed = SeedSource.getSeedInt();
                        // Keys are seed ^ 0xffff8589 (-31351 is the same pattern) and another
                        // SeedSource value ^ 0xffff897b.
                        map.put(AppUtils2.decodeWithKey("",
                                (short) ((thirdSeed | 0xffff8589) & (~thirdSeed | ~-31351)), (short) (SeedSource.getSeedInt() ^ 0xffff897b)), param);
                    }
                    // POSTed to PAYMENTS_AUTHENTICATION_CONFIRM.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_AUTHENTICATION_CONFIRM.getURL(),
                            map, "", handler);
                    break;
                }
            case 8:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    BaseEventHandler handler = (BaseEventHandler) args[2];
                    Map<String, String> map = new HashMap<>();
                    // Both the name and the value come from decoder helpers, so this request
                    // carries no caller data.
                    String firstName = TextDecoder.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ 0xffff8f8f));
                    int secondSeed = KeyTable.getIntValue();
                    // 17720 is 0x4538, so the value's key is seed ^ 0x4538.
                    map.put(firstName, CharShiftDecoder.decodeMasked("", (short) (~17720 & secondSeed | ~secondSeed & 0x4538)));
                    // POSTed to PAYMENTS_CHANGE_PW.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_CHANGE_PW.getURL(), map, "", handler);
                    break;
                }
            case 9:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    String param = (String) args[2];
                    int[] keyCodes = (int[]) args[3];
                    BaseEventHandler handler = (BaseEventHandler) args[4];
                    Map<String, String> map = new HashMap<>();
                    int firstSeed = SeedValues.getSeedValue();
                    // A fixed pair. The name's key is seed ^ 0xffffd234 (-11724), and the value
                    // comes from TextDecoder.decodeWithShift.
                    map.put(ApkCertLoader.decodeString("", (short) ((firstSeed | 0xffffd234) & (~firstSeed | ~-11724))),
                            TextDecoder.decodeWithShift("", (short) (MersenneRandom.nextInt() ^ 0xffff9202)));
                    short secondKey = (short) (PcgRandom.seedInt() ^ 0xfffffcf4);
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // Two carry loops build 3*key. On the write line, (a & b) + (a | b) adds
                        // the position and then measured is added: key 5 at position 2 with
                        // measured 60 gives 15 + 2 + 60 = 77.
                        int offset = secondKey;
                        int carry = secondKey;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int addend = secondKey;
                        while (addend != 0) {
                            int sum = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = sum;
                        }
                        secondCodes[secondLength] = strategy.transform((offset & secondLength) + (offset | secondLength) + measured);
                        secondLength++;
                    }
                    // param goes under the second produced name.
                    map.put(new String(secondCodes, 0, secondLength), param);
                    // The check is computed from param and keyCodes and added only when non-empty.
                    String check = PasscodeCheck.computeCheck(param, keyCodes);
                    if (!TextUtils.isEmpty(check)) {
                        int checkSeed = SeedGenerator.getCachedInt();
                        // 21536 is 0x5420; the step below uses 0x7645 (30277). Each comes from its
                        // own getCachedInt call.
                        short checkKey = (short) (~21536 & checkSeed | ~checkSeed & 0x5420);
                        int checkStepSeed = SeedGenerator.getCachedInt();
                        short checkStep = (short) ((checkStepSeed | 0x7645) & (~checkStepSeed | ~30277));
                        int[] checkCodes = new int["".length()];
                        StringCursor checkCursor = new StringCursor("");
                        int checkLength = 0;
                        while (checkCursor.hasNext()) {
                            int codePoint = checkCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            // measured - (key + position), and the step is then added with the (a
                            // & b) + (a | b) identity.
                            int offset = strategy.measure(codePoint) - (checkKey + checkLength);
                            checkCodes[checkLength] = strategy.transform((offset & checkStep) + (offset | checkStep));
                            checkLength++;
                        }
                        map.put(new String(checkCodes, 0, checkLength), check);
                    }
                    // POSTed to PAYMENTS_CHANGE_PW, the same URL as the previous case.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_CHANGE_PW.getURL(), map, "", handler);
                    break;
                }
            case 10:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    String param = (String) args[2];
                    int[] keyCodes = (int[]) args[3];
                    // secondParam is read from args[4], after keyCodes.
                    String secondParam = (String) args[4];
                    BaseEventHandler handler = (BaseEventHandler) args[5];
                    Map<String, String> map = new HashMap<>();
                    short firstKey = (short) (RegisterBank.computeIntHash() ^ 0x23dc);
                    int firstStepSeed = RegisterBank.computeIntHash();
                    // 2922 is 0xb6a, so firstStep = hash ^ 0xb6a.
                    short firstStep = (short) ((firstStepSeed | 0xb6a) & (~firstStepSeed | ~2922));
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // (position * step) ^ key, to which the carry loop adds measured.
                        int offset = firstLength * firstStep ^ firstKey;
                        while (measured != 0) {
                            int sum = offset ^ measured;
                            measured = (offset & measured) << 1;
                            offset = sum;
                        }
                        firstCodes[firstLength] = strategy.transform(offset);
                        firstLength = (firstLength & 1) + (firstLength | 1);
                    }
                    String firstName = new String(firstCodes, 0, firstLength);
                    int secondSeed = RegisterBank.computeIntHash();
                    int secondStepSeed = RegisterBank.computeIntHash();
                    // The first produced name gets a fixed value from decodeWithOffset, with keys
                    // seed ^ 0x424e and stepSeed ^ 0x2649.
                    map.put(firstName,
                            ByteUtils2.decodeWithOffset("", (short) ((secondSeed | 0x424e) & (~secondSeed | ~16974)),
                            (short) ((secondStepSeed | 0x2649) & (~secondStepSeed | ~9801))));
                    int thirdSeed = PcgRandom.seedInt();
                    // 0xfffffec3 and -317 are the same bit pattern.
                    short thirdKey = (short) ((thirdSeed | 0xfffffec3) & (~thirdSeed | ~-317));
                    short thirdStep = (short) (PcgRandom.seedInt() ^ 0xffff9dd0);
                    int[] thirdCodes = new int["".length()];
                    StringCursor thirdCursor = new StringCursor("");
                    int thirdLength = 0;
                    while (thirdCursor.hasNext()) {
                        int codePoint = thirdCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        short mask = ShortTable.values[thirdLength % ShortTable.values.length];
                        // Twice the key, plus position * step through the carry loop. That sum is
                        // XORed with the table entry, and measured is added.
                        int offset = (thirdKey & thirdKey) + (thirdKey | thirdKey);
                        int carry = thirdLength * thirdStep;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int mixed = ~offset & mask | ~mask & offset;
                        thirdCodes[thirdLength] = strategy.transform((mixed & measured) + (mixed | measured));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = thirdLength ^ increment;
                            increment = (thirdLength & increment) << 1;
                            thirdLength = sum;
                        }
                    }
                    map.put(new String(thirdCodes, 0, thirdLength), param);
                    // The check comes from param and keyCodes, and the name for it comes from
                    // decodeStringA.
                    String check = PasscodeCheck.computeCheck(param, keyCodes);
                    if (!TextUtils.isEmpty(check)) {
                        map.put(CertificateUtil.decodeStringA("", (short) (SeedValues.getSeedValue() ^ 0xffffbad5)), check);
                    }
                    // secondParam is optional and is sent only when TextUtils.isEmpty is false for
                    // it.
                    if (!TextUtils.isEmpty(secondParam)) {
                        short extraKey = (short) (SeedGenerator.getCachedInt() ^ 0xf1f);
                        int extraSeed = SeedGenerator.getCachedInt();
                        // Its name comes from ReflectionHelper.decodeString with extraKey and a
                        // second key, extraSeed ^ 0x4d2b (19755).
                        map.put(ReflectionHelper.decodeString("", extraKey, (short) (~19755 & extraSeed | ~extraSeed & 0x4d2b)), secondParam);
                    }
                    // POSTed to PAYMENTS_CHANGE_PW, like the two cases before.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_CHANGE_PW.getURL(), map, "", handler);
                    break;
                }
            case 11:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    String param = (String) args[2];
                    String secondParam = (String) args[3];
                    BaseEventHandler handler = (BaseEventHandler) args[4];
                    Map<String, String> map = new HashMap<>();
                    int firstSeed = MersenneRandom.nextInt();
                    // 0xfffff714 and -2284 are the same bit pattern.
                    short firstKey = (short) ((firstSeed | 0xfffff714) & (~firstSeed | ~-2284));
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // ^ binds looser than +, so this subtracts table[position] ^ (key +
                        // position).
                        firstCodes[firstLength] = strategy.transform(strategy.measure(codePoint) - (ShortTable.values[firstLength % ShortTable.values.length] ^ (firstKey & firstLength) + (firstKey | firstLength)));
                        firstLength = (firstLength & 1) + (firstLength | 1);
                    }
                    String firstName = new String(firstCodes, 0, firstLength);
                    int secondSeed = SeedGenerator.getCachedInt();
                    // The first produced name gets a fixed value from decodeWithKeyB.
                    map.put(firstName,
                            StringDecoder2.decodeWithKeyB("", (short) ((secondSeed | 0x5779) & (~secondSeed | ~22393)),
                            (short) (SeedGenerator.getCachedInt() ^ 0x682a)));
                    // param goes under a name from decodeStringB.
                    map.put(CertificateUtil.decodeStringB("",
                            (short) (PcgRandom.seedInt() ^ 0xffffe583)), param);
                    short thirdKey = (short) (KeyTable.getIntValue() ^ 0x1787);
                    int[] thirdCodes = new int["".length()];
                    StringCursor thirdCursor = new StringCursor("");
                    int thirdLength = 0;
                    while (thirdCursor.hasNext()) {
                        int codePoint = thirdCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // 3*key; the carry loop adds the position, and the total is subtracted
                        // from measured.
                        int offset = thirdKey + thirdKey + thirdKey;
                        int carry = thirdLength;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        thirdCodes[thirdLength] = strategy.transform(measured - offset);
                        thirdLength++;
                    }
                    map.put(new String(thirdCodes, 0, thirdLength), secondParam);
                    // POSTed to PAYMENTS_CREATE_KEYPAD_CONFIRM_PASSWORD.
                    requestParams.sendRequest(context, RequestMethod.POST,
                            ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_CREATE_KEYPAD_CONFIRM_PASSWORD.getURL(), map, "", handler);
                    break;
                }
            case 12:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    String param = (String) args[2];
                    BaseEventHandler handler = (BaseEventHandler) args[3];
                    Map<String, String> map = new HashMap<>();
                    // 0xffffdc96 leaves 0xdc96 after the short cast.
                    short firstKey = (short) (SeedValues.getSeedValue() ^ 0xffffdc96);
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // The output is 2*key + position + measured.
                        int offset = (firstKey & firstKey) + (firstKey | firstKey);
                        int carry = firstLength;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        firstCodes[firstLength] = strategy.transform(offset + measured);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = firstLength ^ increment;
                            increment = (firstLength & increment) << 1;
                            firstLength = sum;
                        }
                    }
                    String firstName = new String(firstCodes, 0, firstLength);
                    int secondSeed = SeedSource.getSeedInt();
                    // 0xfffff37b and -3205 are the same bit pattern.
                    short secondKey = (short) ((secondSeed | 0xfffff37b) & (~secondSeed | ~-3205));
                    int secondStepSeed = SeedSource.getSeedInt();
                    // ~-19512 is 19511, which is 0x4c37: the complement-of-XOR form.
                    short secondStep = (short) (~-19512 & secondStepSeed | ~secondStepSeed & ~0x4c37);
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        int product = secondLength * secondStep;
                        // Subtracts key XOR (position * step), written as ~a & b | ~b & a.
                        secondCodes[secondLength] = strategy.transform(measured - (~secondKey & product | ~product & secondKey));
                        secondLength = (secondLength & 1) + (secondLength | 1);
                    }
                    map.put(firstName, new String(secondCodes, 0, secondLength));
                    // param is not put in the map. It goes to sendRequest as the fifth argument,
                    // the only case here that passes a caller String there.
                    requestParams.sendRequest(context, RequestMethod.POST,
                            ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_CREATE_KEYPAD_CONFIRM_PASSWORD.getURL(), map, param, handler);
                    break;
                }
            case 13:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    BaseEventHandler handler = (BaseEventHandler) args[2];
                    HashMap<String, String> map = new HashMap<>();
                    // No fields: an empty map, not null, is posted to RECEIPT_INFO_DEL.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.RECEIPT_INFO_DEL.getURL(), map, "", handler);
                    break;
                }
            case 14:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    BaseEventHandler handler = (BaseEventHandler) args[2];
                    HashMap<String, String> map = new HashMap<>();
                    // Likewise an empty map, posted to REFUND_INFO_DEL.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.REFUND_INFO_DEL.getURL(), map, "", handler);
                    break;
                }
            case 15:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    String param = (String) args[2];
                    BaseEventHandler handler = (BaseEventHandler) args[3];
                    Map<String, String> map = new HashMap<>();
                    short firstKey = (short) (RegisterBank.computeIntHash() ^ 0x60f9);
                    int firstStepSeed = RegisterBank.computeIntHash();
                    // 6107 is 0x17db, so firstStep = stepSeed ^ 0x17db.
                    short firstStep = (short) (~6107 & firstStepSeed | ~firstStepSeed & 0x17db);
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // Starting from the key, the carry loop adds the position; the write then
                        // gives measured - key - position - step.
                        int offset = firstKey;
                        int carry = firstLength;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        firstCodes[firstLength] = strategy.transform(measured - offset - firstStep);
                        firstLength++;
                    }
                    map.put(new String(firstCodes, 0, firstLength), param);
                    // One caller value, POSTed to PAYMENTS_EASY_DELETE.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_EASY_DELETE.getURL(), map, "",
                            handler);
                    break;
                }
            case 16:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    String param = (String) args[2];
                    String secondParam = (String) args[3];
                    int[] keyCodes = (int[]) args[4];
                    BaseEventHandler handler = (BaseEventHandler) args[5];
                    Map<String, String> map = new HashMap<>();
                    int firstSeed = SeedGenerator.getCachedInt();
                    // 26494 is 0x677e, so firstKey = seed ^ 0x677e.
                    short firstKey = (short) (~26494 & firstSeed | ~firstSeed & 0x677e);
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // The offset is key XOR position, and the carry loop adds measured to it.
                        int offset = (firstKey | firstLength) & (~firstKey | ~firstLength);
                        while (measured != 0) {
                            int sum = offset ^ measured;
                            measured = (offset & measured) << 1;
                            offset = sum;
                        }
                        firstCodes[firstLength] = strategy.transform(offset);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = firstLength ^ increment;
                            increment = (firstLength & increment) << 1;
                            firstLength = sum;
                        }
                    }
                    map.put(new String(firstCodes, 0, firstLength), param);
                    // secondParam is sent only when non-null; an empty string is still sent.
                    if (secondParam != null) {
                        int secondSeed = SeedSource.getSeedInt();
                        // ~-30923 is 30922, which is 0x78ca: the complement-of-XOR form.
                        map.put(CharShiftDecoder.decodeMasked("",
                                (short) (~-30923 & secondSeed | ~secondSeed & ~0x78ca)), secondParam);
                    }
                    // Here the check is computed from secondParam, not param, and that value may
                    // be null because only the put above is guarded. The check is sent only if it
                    // is non-empty.
                    String check = PasscodeCheck.computeCheck(secondParam, keyCodes);
                    if (!TextUtils.isEmpty(check)) {
                        int checkSeed = SeedSource.getSeedInt();
                        // 0xffffe58f and -6769 are the same bit pattern.
                        short checkKey = (short) ((checkSeed | 0xffffe58f) & (~checkSeed | ~-6769));
                        int[] checkCodes = new int["".length()];
                        StringCursor checkCursor = new StringCursor("");
                        int checkLength = 0;
                        while (checkCursor.hasNext()) {
                            int codePoint = checkCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            // Twice the key; the write adds the position and subtracts the total
                            // from measured.
                            int offset = (checkKey & checkKey) + (checkKey | checkKey);
                            checkCodes[checkLength] = strategy.transform(measured - ((offset & checkLength) + (offset | checkLength)));
                            checkLength++;
                        }
                        map.put(new String(checkCodes, 0, checkLength), check);
                    }
                    // POSTed to PAYMENTS_EASY_DELETE, the same URL as the previous case.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_EASY_DELETE.getURL(), map, "",
                            handler);
                    break;
                }
            default:
                return dispatchDetailsAndInfo(caseId, args);
        }
        // Every case in this method ends here, so the dispatcher returns null.
        return null;
    }

    // Runs the request selected by id; unknown ids do nothing.
    public static Object dispatchDetailsAndInfo(int id, Object... args) {
        // The same remainder expression is used directly as the switch value. The default branch
        // returns null, which ends the chain.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 17:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    String param = (String) args[2];
                    BaseEventHandler handler = (BaseEventHandler) args[3];
                    Map<String, String> map = new HashMap<>();
                    // param goes under a name from TextDecoder.decodeWithShift keyed by KeyTable ^
                    // 0x3a1c.
                    map.put(TextDecoder.decodeWithShift("", (short) (KeyTable.getIntValue() ^ 0x3a1c)), param);
                    // POSTed to PAYMENTS_EASY_DELETE, the URL the two cases before also use.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_EASY_DELETE.getURL(), map, "",
                            handler);
                    break;
                }
            case 18:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    BaseEventHandler handler = (BaseEventHandler) args[2];
                    Map<String, String> map = new HashMap<>();
                    String firstName = PayloadCodec.decodeString("", (short) (SecureSeed.randomInt() ^ 0x2022));
                    int secondSeed = SecureSeed.randomInt();
                    // 13460 is 0x3494; the step below uses 0x7ebd (32445).
                    short secondKey = (short) ((secondSeed | 0x3494) & (~secondSeed | ~13460));
                    int secondStepSeed = SecureSeed.randomInt();
                    short secondStep = (short) (~32445 & secondStepSeed | ~secondStepSeed & 0x7ebd);
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // measured - (key + position), and the carry loop then adds the step.
                        int offset = strategy.measure(codePoint) - (secondKey + secondLength);
                        int carry = secondStep;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        secondCodes[secondLength] = strategy.transform(offset);
                        secondLength++;
                    }
                    map.put(firstName, new String(secondCodes, 0, secondLength));
                    // A fixed pair, POSTed to GET_AUTO_PAYMENT_LIST.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.GET_AUTO_PAYMENT_LIST.getURL(), map, "",
                            handler);
                    break;
                }
            case 19:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    BaseEventHandler handler = (BaseEventHandler) args[2];
                    HashMap<String, String> map = new HashMap<>();
                    // An empty map, POSTed to PAYMENTS_LAST_CHANGE_PW_DATE.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_LAST_CHANGE_PW_DATE.getURL(),
                            map, "", handler);
                    break;
                }
            case 20:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    BaseEventHandler handler = (BaseEventHandler) args[2];
                    Map<String, String> map = new HashMap<>();
                    short firstKey = (short) (SeedSource.getSeedInt() ^ 0xffffdc43);
                    int firstSeed = SeedSource.getSeedInt();
                    // The name comes from decodeWithKeyA with firstKey and firstSeed ^ 0xffffa626
                    // (-23002).
                    String firstName = StringDecoder2.decodeWithKeyA("", firstKey, (short) ((firstSeed | 0xffffa626) & (~firstSeed | ~-23002)));
                    int secondSeed = KeyTable.getIntValue();
                    // 10688 is 0x29c0; the step below uses 0x3488 (13448).
                    short secondKey = (short) ((secondSeed | 0x29c0) & (~secondSeed | ~10688));
                    int secondStepSeed = KeyTable.getIntValue();
                    short secondStep = (short) (~13448 & secondStepSeed | ~secondStepSeed & 0x3488);
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // + and * bind tighter than ^, so this subtracts table[position] ^
                        // (position * step + key).
                        secondCodes[secondLength] = strategy.transform(strategy.measure(codePoint) - (ShortTable.values[secondLength % ShortTable.values.length] ^ secondLength * secondStep + secondKey));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = secondLength ^ increment;
                            increment = (secondLength & increment) << 1;
                            secondLength = sum;
                        }
                    }
                    map.put(firstName, new String(secondCodes, 0, secondLength));
                    // A fixed pair, POSTed to GET_MAIN_INFO.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.GET_MAIN_INFO.getURL(), map, "", handler);
                    break;
                }
            case 21:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    BaseEventHandler handler = (BaseEventHandler) args[2];
                    // A GET with no form fields. The null is cast to Map<String, String> so that
                    // the argument has a map type.
                    requestParams.sendRequest(context, RequestMethod.GET, ApiEndpoints.PAYCO_PAYMENT_2_URL.SEARCH_MEMBER_INFO.getURL(), (Map<String, String>) null, "", handler);
                    break;
                }
            case 22:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    BaseEventHandler handler = (BaseEventHandler) args[2];
                    HashMap<String, String> map = new HashMap<>();
                    // An empty map, POSTed to RECEIPT_INFO_GET.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.RECEIPT_INFO_GET.getURL(), map, "", handler);
                    break;
                }
            case 23:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    BaseEventHandler handler = (BaseEventHandler) args[2];
                    Map<String, String> map = new HashMap<>();
                    int firstSeed = PcgRandom.seedInt();
                    // A fixed pair. The name's keys are the complement of seed ^ 0x1fd0 (~-8145 is
                    // 8144) and a PcgRandom value ^ 0xffffc4a8.
                    map.put(PayloadCodec.decodeWithKey("", (short) (~-8145 & firstSeed | ~firstSeed & ~0x1fd0),
                            (short) (PcgRandom.seedInt() ^ 0xffffc4a8)), CertificateUtil.decodeStringA("", (short) (SecureSeed.randomInt() ^ 0x302e)));
                    // POSTed to REFUND_INFO_GET.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.REFUND_INFO_GET.getURL(), map, "", handler);
                    break;
                }
            case 24:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    String param = (String) args[2];
                    BaseEventHandler handler = (BaseEventHandler) args[3];
                    String secondParam = (String) args[4];
                    // The layout puts the handler at args[3], before a String and a Bundle.
                    Bundle bundle = (Bundle) args[5];
                    Map<String, String> map = new HashMap<>();
                    // param is sent only when non-empty.
                    if (!TextUtils.isEmpty(param)) {
                        int firstSeed = PcgRandom.seedInt();
                        int firstStepSeed = PcgRandom.seedInt();
                        // Both keys are complements of XORs: ~-6994 is 6993 (0x1b51) and ~-2329 is
                        // 2328 (0x918).
                        map.put(ReflectionHelper.decodeString("",
                                (short) (~-6994 & firstSeed | ~firstSeed & ~0x1b51), (short) (~-2329 & firstStepSeed | ~firstStepSeed & ~0x918)), param);
                    }
                    // POSTed to NOTICE_START_APP_PAYMENT.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.NOTICE_START_APP_PAYMENT.getURL(), map,
                            "", handler);
                    break;
                }
            case 25:
                {
                    Context context = (Context) args[0];
                    // No RequestParams3 is read; args[1] is the String and args[2] the handler,
                    // and a RequestParams3 is created below instead.
                    String param = (String) args[1];
                    BaseEventHandler handler = (BaseEventHandler) args[2];
                    Map<String, String> map = new HashMap<>();
                    int firstSeed = KeyTable.getIntValue();
                    // A fixed pair is always added first.
                    map.put(PayloadParser.transformStringWithTable("", (short) ((firstSeed | 0x157b) & (~firstSeed | ~5499))),
                            StringDecoder2.decodeWithKeyB("", (short) (PcgRandom.seedInt() ^ 0xffffb110), (short) (PcgRandom.seedInt() ^ 0xffffdfdf)));
                    if (!TextUtils.isEmpty(param)) {
                        int paramSeed = SeedValues.getSeedValue();
                        // ~-2109 is 2108, which is 0x83c: the complement-of-XOR form.
                        short paramKey = (short) (~-2109 & paramSeed | ~paramSeed & ~0x83c);
                        int[] paramCodes = new int["".length()];
                        StringCursor paramCursor = new StringCursor("");
                        int paramLength = 0;
                        while (paramCursor.hasNext()) {
                            int codePoint = paramCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            // The output is measured - (key + position).
                            paramCodes[paramLength] = strategy.transform(strategy.measure(codePoint) - (paramKey + paramLength));
                            paramLength = (paramLength & 1) + (paramLength | 1);
                        }
                        map.put(new String(paramCodes, 0, paramLength), param);
                    }
                    // ApiUrlResolver turns the ORDER_STATUS constant into a field value, while the
                    // URL comes from the same constant's getUrlEndpoint below.
                    String payValue = ApiUrlResolver.INSTANCE.decodeApiUrl(ApiUrlV2.ORDER_STATUS);
                    int secondSeed = RegisterBank.computeIntHash();
                    short secondKey = (short) (~24620 & secondSeed | ~secondSeed & 0x602c);
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // Subtracts 3*key + position. Key 2 at position 1 subtracts 7.
                        secondCodes[secondLength] = strategy.transform(strategy.measure(codePoint) - (secondKey + secondKey + secondKey + secondLength));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = secondLength ^ increment;
                            increment = (secondLength & increment) << 1;
                            secondLength = sum;
                        }
                    }
                    map.put(new String(secondCodes, 0, secondLength), payValue);
                    // A new RequestParams3 for each call, because this case receives none from its
                    // caller.
                    RequestParams3 requestParams = new RequestParams3();
                    RequestMethod method = RequestMethod.POST;
                    String url = ApiUrlV2.ORDER_STATUS.getUrlEndpoint();
                    int thirdSeed = KeyTable.getIntValue();
                    // 18990 is 0x4a2e, so thirdKey = seed ^ 0x4a2e.
                    short thirdKey = (short) (~18990 & thirdSeed | ~thirdSeed & 0x4a2e);
                    int[] thirdCodes = new int["".length()];
                    StringCursor thirdCursor = new StringCursor("");
                    int thirdLength = 0;
                    while (thirdCursor.hasNext()) {
                        int codePoint = thirdCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // Twice the key; the carry loop adds the position, and measured is added
                        // on the write.
                        int offset = thirdKey + thirdKey;
                        int carry = thirdLength;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        thirdCodes[thirdLength] = strategy.transform(offset + measured);
                        thirdLength = (thirdLength & 1) + (thirdLength | 1);
                    }
                    // The fifth sendRequest argument is the produced string from the loop above.
                    requestParams.sendRequest(context, method, url, map, new String(thirdCodes, 0, thirdLength), handler);
                    break;
                }
            case 26:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    String param = (String) args[2];
                    BaseEventHandler handler = (BaseEventHandler) args[3];
                    Map<String, String> map = new HashMap<>();
                    int firstSeed = KeyTable.getIntValue();
                    // 24053 is 0x5df5; the step on the next line uses 0x5686.
                    short firstKey = (short) (~24053 & firstSeed | ~firstSeed & 0x5df5);
                    short firstStep = (short) (KeyTable.getIntValue() ^ 0x5686);
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        int product = firstLength * firstStep;
                        // Subtracts key XOR (position * step).
                        firstCodes[firstLength] = strategy.transform(measured - (~firstKey & product | ~product & firstKey));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = firstLength ^ increment;
                            increment = (firstLength & increment) << 1;
                            firstLength = sum;
                        }
                    }
                    String firstName = new String(firstCodes, 0, firstLength);
                    int secondSeed = SeedGenerator.getCachedInt();
                    int secondStepSeed = SeedGenerator.getCachedInt();
                    // A produced value, with keys seed ^ 0x26da (9946) and stepSeed ^ 0x5e8a
                    // (24202).
                    map.put(firstName,
                            AppUtils2.decodeWithKey("", (short) (~9946 & secondSeed | ~secondSeed & 0x26da),
                            (short) (~24202 & secondStepSeed | ~secondStepSeed & 0x5e8a)));
                    int thirdSeed = MersenneRandom.nextInt();
                    // param goes under a name from TextDecoder.decodeWithKey; ~-20113 is 20112,
                    // which is 0x4e90.
                    map.put(TextDecoder.decodeWithKey("", (short) (~-20113 & thirdSeed | ~thirdSeed & ~0x4e90)), param);
                    short fourthKey = (short) (MersenneRandom.nextInt() ^ 0xfffffe53);
                    int[] fourthCodes = new int["".length()];
                    StringCursor fourthCursor = new StringCursor("");
                    int fourthLength = 0;
                    while (fourthCursor.hasNext()) {
                        int codePoint = fourthCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        short mask = ShortTable.values[fourthLength % ShortTable.values.length];
                        // Twice the key; the carry loop adds the position, the sum is XORed with
                        // the table entry, and measured is added.
                        int offset = fourthKey + fourthKey;
                        int carry = fourthLength;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int mixed = (mask | offset) & (~mask | ~offset);
                        fourthCodes[fourthLength] = strategy.transform((mixed & measured) + (mixed | measured));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = fourthLength ^ increment;
                            increment = (fourthLength & increment) << 1;
                            fourthLength = sum;
                        }
                    }
                    String fourthName = new String(fourthCodes, 0, fourthLength);
                    int fifthSeed = SeedGenerator.getCachedInt();
                    // A fixed value, with key seed ^ 0x4f5e (20318).
                    map.put(fourthName,
                            ApkCertLoader.decodeString("",
                            (short) ((fifthSeed | 0x4f5e) & (~fifthSeed | ~20318))));
                    if (!TextUtils.isEmpty(null)) {
                        int sixthSeed = SecureSeed.randomInt();
                        map.put(TextDecoder.decodeWithShift("",
                                (short) (~16733 & sixthSeed | ~sixthSeed & 0x415d)), null);
                    }
                    // POSTed to PAYMENTS_DETAIL.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_DETAIL.getURL(), map, "", handler);
                    break;
                }
            case 27:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    String param = (String) args[2];
                    BaseEventHandler handler = (BaseEventHandler) args[3];
                    Map<String, String> map = new HashMap<>();
                    int firstSeed = RegisterBank.computeIntHash();
                    // 29154 is 0x71e2, so firstKey = seed ^ 0x71e2.
                    short firstKey = (short) (~29154 & firstSeed | ~firstSeed & 0x71e2);
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // Two carry loops give 3*key; the position is added next, and the last
                        // loop adds measured.
                        int tripled = firstKey;
                        int carry = firstKey;
                        while (carry != 0) {
                            int sum = tripled ^ carry;
                            carry = (tripled & carry) << 1;
                            tripled = sum;
                        }
                        int addend = firstKey;
                        while (addend != 0) {
                            int sum = tripled ^ addend;
                            addend = (tripled & addend) << 1;
                            tripled = sum;
                        }
                        int offset = tripled + firstLength;
                        while (measured != 0) {
                            int sum = offset ^ measured;
                            measured = (offset & measured) << 1;
                            offset = sum;
                        }
                        firstCodes[firstLength] = strategy.transform(offset);
                        firstLength++;
                    }
                    String firstName = new String(firstCodes, 0, firstLength);
                    int secondSeed = RegisterBank.computeIntHash();
                    // 16758 is 0x4176; the step below uses 0x10a4 (4260).
                    short secondKey = (short) ((secondSeed | 0x4176) & (~secondSeed | ~16758));
                    int secondStepSeed = RegisterBank.computeIntHash();
                    short secondStep = (short) ((secondStepSeed | 0x10a4) & (~secondStepSeed | ~4260));
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        int offset = secondKey;
                        int carry = secondLength;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        // The output is measured - (key + position) + step.
                        secondCodes[secondLength] = strategy.transform(measured - offset + secondStep);
                        secondLength++;
                    }
                    map.put(firstName, new String(secondCodes, 0, secondLength));
                    // param goes under a name from decodeWithKeyA, keyed by two KeyTable values
                    // XOR 0x243a and 0x4bdd.
                    map.put(StringDecoder2.decodeWithKeyA("", (short) (KeyTable.getIntValue() ^ 0x243a), (short) (KeyTable.getIntValue() ^ 0x4bdd)), param);
                    int thirdSeed = SeedValues.getSeedValue();
                    int thirdStepSeed = SeedValues.getSeedValue();
                    // Both keys are complements of XORs: ~-31188 is 31187 (0x79d3) and ~-5468 is
                    // 5467 (0x155b).
                    String thirdName = ByteUtils2.decodeWithOffset("", (short) (~-31188 & thirdSeed | ~thirdSeed & ~0x79d3),
                            (short) (~-5468 & thirdStepSeed | ~thirdStepSeed & ~0x155b));
                    short fourthKey = (short) (SeedValues.getSeedValue() ^ 0xffff92b6);
                    int fourthStepSeed = SeedValues.getSeedValue();
                    // ~-1377 is 1376, which is 0x560: the complement-of-XOR form.
                    short fourthStep = (short) (~-1377 & fourthStepSeed | ~fourthStepSeed & ~0x560);
                    int[] fourthCodes = new int["".length()];
                    StringCursor fourthCursor = new StringCursor("");
                    int fourthLength = 0;
                    while (fourthCursor.hasNext()) {
                        int codePoint = fourthCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        short mask = ShortTable.values[fourthLength % ShortTable.values.length];
                        // The carry loop doubles the key. position * step is then added, the sum
                        // is XORed with the table entry, and measured is added.
                        int doubled = fourthKey;
                        int carry = fourthKey;
                        while (carry != 0) {
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        int product = fourthLength * fourthStep;
                        int offset = (doubled & product) + (doubled | product);
                        fourthCodes[fourthLength] = strategy.transform((~offset & mask | ~mask & offset) + measured);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = fourthLength ^ increment;
                            increment = (fourthLength & increment) << 1;
                            fourthLength = sum;
                        }
                    }
                    // thirdName gets this produced value, not a caller value.
                    map.put(thirdName, new String(fourthCodes, 0, fourthLength));
                    // POSTed to PAYMENTS_DETAIL, the same URL as the previous case.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_DETAIL.getURL(), map, "", handler);
                    break;
                }
            case 28:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    String param = (String) args[2];
                    String secondParam = (String) args[3];
                    BaseEventHandler handler = (BaseEventHandler) args[4];
                    Map<String, String> map = new HashMap<>();
                    int firstSeed = MersenneRandom.nextInt();
                    // 0xffffeba2 and -5214 are the same bit pattern.
                    String firstName = CertificateUtil.decodeStringA("",
                            (short) ((firstSeed | 0xffffeba2) & (~firstSeed | ~-5214)));
                    int secondSeed = SeedGenerator.getCachedInt();
                    // 3456 is 0xd80; the step below uses 0x22c4 (8900).
                    short secondKey = (short) (~3456 & secondSeed | ~secondSeed & 0xd80);
                    int secondStepSeed = SeedGenerator.getCachedInt();
                    short secondStep = (short) (~8900 & secondStepSeed | ~secondStepSeed & 0x22c4);
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // Key + position, then measured through a second carry loop; the step is
                        // added on the write.
                        int offset = secondKey;
                        int carry = secondLength;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        while (measured != 0) {
                            int sum = offset ^ measured;
                            measured = (offset & measured) << 1;
                            offset = sum;
                        }
                        secondCodes[secondLength] = strategy.transform((offset & secondStep) + (offset | secondStep));
                        secondLength++;
                    }
                    map.put(firstName, new String(secondCodes, 0, secondLength));
                    int thirdSeed = SecureSeed.randomInt();
                    // 27256 is 0x6a78, so thirdKey = seed ^ 0x6a78.
                    short thirdKey = (short) ((thirdSeed | 0x6a78) & (~thirdSeed | ~27256));
                    int[] thirdCodes = new int["".length()];
                    StringCursor thirdCursor = new StringCursor("");
                    int thirdLength = 0;
                    while (thirdCursor.hasNext()) {
                        int codePoint = thirdCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        short mask = ShortTable.values[thirdLength % ShortTable.values.length];
                        int offset = (thirdKey & thirdLength) + (thirdKey | thirdLength);
                        // Subtracts the table entry XOR (key + position).
                        thirdCodes[thirdLength] = strategy.transform(measured - (~offset & mask | ~mask & offset));
                        thirdLength = (thirdLength & 1) + (thirdLength | 1);
                    }
                    map.put(new String(thirdCodes, 0, thirdLength), param);
                    // secondParam is sent only when non-empty.
                    if (!TextUtils.isEmpty(secondParam)) {
                        int fourthSeed = MersenneRandom.nextInt();
                        int fourthStepSeed = MersenneRandom.nextInt();
                        map.put(StringDecoder2.decodeWithKeyB("", (short) ((fourthSeed | 0xffffa7b7) & (~fourthSeed | ~-22601)),
                                (short) ((fourthStepSeed | 0xffffdebe) & (~fourthStepSeed | ~-8514))), secondParam);
                    }
                    // POSTed to PAYMENT_DETAIL_RENEWAL.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENT_DETAIL_RENEWAL.getURL(), map, "",
                            handler);
                    break;
                }
            case 29:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    String param = (String) args[2];
                    BaseEventHandler handler = (BaseEventHandler) args[3];
                    Map<String, String> map = new HashMap<>();
                    short firstKey = (short) (SecureSeed.randomInt() ^ 0x5b85);
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // Subtracts key + position, written as (a & b) + (a | b).
                        firstCodes[firstLength] = strategy.transform(strategy.measure(codePoint) - ((firstKey & firstLength) + (firstKey | firstLength)));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = firstLength ^ increment;
                            increment = (firstLength & increment) << 1;
                            firstLength = sum;
                        }
                    }
                    String firstName = new String(firstCodes, 0, firstLength);
                    int secondSeed = PcgRandom.seedInt();
                    // ~-22972 is 22971, which is 0x59bb: the complement-of-XOR form.
                    short secondKey = (short) (~-22972 & secondSeed | ~secondSeed & ~0x59bb);
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // Twice the key, then the key added again to make 3*key; the carry loop
                        // adds the position before the subtraction.
                        int doubled = (secondKey & secondKey) + (secondKey | secondKey);
                        int offset = (doubled & secondKey) + (doubled | secondKey);
                        int carry = secondLength;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        secondCodes[secondLength] = strategy.transform(measured - offset);
                        secondLength = (secondLength & 1) + (secondLength | 1);
                    }
                    map.put(firstName, new String(secondCodes, 0, secondLength));
                    int thirdSeed = SeedValues.getSeedValue();
                    // ~-4541 is 4540, which is 0x11bc.
                    short thirdKey = (short) (~-4541 & thirdSeed | ~thirdSeed & ~0x11bc);
                    int[] thirdCodes = new int["".length()];
                    StringCursor thirdCursor = new StringCursor("");
                    int thirdLength = 0;
                    while (thirdCursor.hasNext()) {
                        int codePoint = thirdCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // 2*key + position, and measured is added through the carry loop.
                        int offset = (thirdKey & thirdKey) + (thirdKey | thirdKey) + thirdLength;
                        while (measured != 0) {
                            int sum = offset ^ measured;
                            measured = (offset & measured) << 1;
                            offset = sum;
                        }
                        thirdCodes[thirdLength] = strategy.transform(offset);
                        thirdLength++;
                    }
                    String thirdName = new String(thirdCodes, 0, thirdLength);
                    int fourthSeed = SeedSource.getSeedInt();
                    int fourthStepSeed = SeedSource.getSeedInt();
                    // thirdName gets a fixed value from ApkCertLoader.decodeStringWithKey, with
                    // keys from 0x72c4 and 0x21cf.
                    map.put(thirdName,
                            ApkCertLoader.decodeStringWithKey("", (short) (~-29381 & fourthSeed | ~fourthSeed & ~0x72c4),
                            (short) (~-8656 & fourthStepSeed | ~fourthStepSeed & ~0x21cf)));
                    int fifthSeed = MersenneRandom.nextInt();
                    int fifthStepSeed = MersenneRandom.nextInt();
                    // param goes under a name from AppUtils2.decodeWithKey.
                    map.put(AppUtils2.decodeWithKey("", (short) ((fifthSeed | 0xffffda96) & (~fifthSeed | ~-9578)),
                            (short) (~-21727 & fifthStepSeed | ~fifthStepSeed & ~0x54de)), param);
                    int sixthSeed = SecureSeed.randomInt();
                    // 26054 is 0x65c6, so sixthKey = seed ^ 0x65c6.
                    short sixthKey = (short) ((sixthSeed | 0x65c6) & (~sixthSeed | ~26054));
                    int[] sixthCodes = new int["".length()];
                    StringCursor sixthCursor = new StringCursor("");
                    int sixthLength = 0;
                    while (sixthCursor.hasNext()) {
                        int codePoint = sixthCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // Adds key XOR position to measured.
                        sixthCodes[sixthLength] = strategy.transform((sixthKey ^ sixthLength) + strategy.measure(codePoint));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = sixthLength ^ increment;
                            increment = (sixthLength & increment) << 1;
                            sixthLength = sum;
                        }
                    }
                    String sixthName = new String(sixthCodes, 0, sixthLength);
                    short seventhKey = (short) (SeedGenerator.getCachedInt() ^ 0x70df);
                    int[] seventhCodes = new int["".length()];
                    StringCursor seventhCursor = new StringCursor("");
                    int seventhLength = 0;
                    while (seventhCursor.hasNext()) {
                        int codePoint = seventhCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        short mask = ShortTable.values[seventhLength % ShortTable.values.length];
                        // 2*key + position, XORed with the table entry and then added to measured.
                        int offset = (seventhKey & seventhKey) + (seventhKey | seventhKey) + seventhLength;
                        int mixed = ~offset & mask | ~mask & offset;
                        seventhCodes[seventhLength] = strategy.transform((mixed & measured) + (mixed | measured));
                        int increment = 1;
                        while (increment != 0) {
                            int sum = seventhLength ^ increment;
                            increment = (seventhLength & increment) << 1;
                            seventhLength = sum;
                        }
                    }
                    // sixthName gets the produced seventh string as its value.
                    map.put(sixthName, new String(seventhCodes, 0, seventhLength));
                    // POSTed to PAYMENT_DETAIL_RENEWAL, the same URL as the previous case.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENT_DETAIL_RENEWAL.getURL(), map, "",
                            handler);
                    break;
                }
            case 30:
                {
                    Context context = (Context) args[0];
                    // The layout is only Context and handler, because the body is JSON sent by
                    // ApiClient4.
                    BaseEventHandler handler = (BaseEventHandler) args[1];
                    JSONObject json = new JSONObject();
                    int firstSeed = MersenneRandom.nextInt();
                    String firstName = ApkCertLoader.decodeString("", (short) (~-29761 & firstSeed | ~firstSeed & ~0x7440));
                    int secondSeed = KeyTable.getIntValue();
                    // 322 is 0x142, so secondKey = seed ^ 0x142.
                    short secondKey = (short) (~322 & secondSeed | ~secondSeed & 0x142);
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // Key + position, then measured added through a second carry loop.
                        int offset = secondKey;
                        int carry = secondLength;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        while (measured != 0) {
                            int sum = offset ^ measured;
                            measured = (offset & measured) << 1;
                            offset = sum;
                        }
                        secondCodes[secondLength] = strategy.transform(offset);
                        secondLength++;
                    }
                    String secondValue = new String(secondCodes, 0, secondLength);
                    try {
                        // JSONObject.put throws JSONException for a null name; it is caught below
                        // as Exception.
                        json.put(firstName, secondValue);
                    } catch (Exception e) {
                        int logSeed = RegisterBank.computeIntHash();
                        // Logs a produced tag, the exception message and the exception.
                        ErrorLogger.logError(PayloadCodec.decodeString("", (short) ((logSeed | 0x1f9) & (~logSeed | ~505))), e.getMessage(), e);
                        ApiResponse27 response = new ApiResponse27();
                        // The failure response is marked unsuccessful and given a produced
                        // message.
                        response.success = false;
                        short messageKey = (short) (RegisterBank.computeIntHash() ^ 0x2c5b);
                        short messageStep = (short) (RegisterBank.computeIntHash() ^ 0x2e9c);
                        int[] messageCodes = new int["".length()];
                        StringCursor messageCursor = new StringCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int codePoint = messageCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int offset = strategy.measure(codePoint) - (messageKey + messageLength);
                            // measured - (key + position), with the step added by the (a & b) + (a
                            // | b) identity.
                            messageCodes[messageLength] = strategy.transform((offset & messageStep) + (offset | messageStep));
                            messageLength++;
                        }
                        response.message = new String(messageCodes, 0, messageLength);
                        // The handler gets the failure response, and the break skips postJson, so
                        // on this path the request is never sent.
                        handler.onEventStart(response);
                        break;
                    }
                    // The JSON body is posted to ApiUrlV2.PAY_INFO.
                    ApiClient4.postJson(ApiUrlV2.PAY_INFO, context, json, handler);
                    break;
                }
            default:
                return null;
        }
        // Every case in this method ends here, so the dispatcher returns null.
        return null;
    }

    public static void requestOrderVerify(Context context, RequestParams3 requestParams, String param, String secondParam, String thirdParam, BaseEventHandler handler) {
        // Passes id 946182 and its arguments in this order. The layout (Context, RequestParams3,
        // three Strings, handler) matches what cases 3, 33, 42 and 44 read.
        dispatchReceiptAndTrade(946182, context, requestParams, param, secondParam, thirdParam, handler);
    }

    public static void createKeypadPassword(Context context, RequestParams3 requestParams, String param, BaseEventHandler handler) {
        // The layout (Context, RequestParams3, String, handler) is shared by many cases, so the
        // target depends only on what the id reduces to.
        dispatchReceiptAndTrade(315416, context, requestParams, param, handler);
    }

    public static void cancelNfc(Context context, RequestParams3 requestParams, String param, BaseEventHandler handler) {
        // Same four-argument layout as the method above, with id 594375.
        dispatchReceiptAndTrade(594375, context, requestParams, param, handler);
    }

    public static void confirmAuthentication(Context context, String param, RequestParams3 requestParams, BaseEventHandler handler) {
        // The String comes before RequestParams3, the layout only case 7 reads. Swapping them
        // would break that case's casts.
        dispatchReceiptAndTrade(764197, context, param, requestParams, handler);
    }

    public static void requestSymmetricKey(Context context, RequestParams3 requestParams, String param, BaseEventHandler handler) {
        // Four-argument layout with id 776360; results arrive only through handler.
        dispatchReceiptAndTrade(776360, context, requestParams, param, handler);
    }

    public static void requestPayMethodsByFlag(Context context, boolean flag, String param, RequestParams3 requestParams, BaseEventHandler handler) {
        // The boolean is boxed into a Boolean by the varargs call. This layout (Context, Boolean,
        // String, RequestParams3, handler) is the one case 34 reads.
        dispatchReceiptAndTrade(485234, context, flag, param, requestParams, handler);
    }

    public static void requestPayInfo(Context context, BaseEventHandler handler) {
        // Passes only Context and handler, the layout case 30 reads.
        dispatchReceiptAndTrade(145590, context, handler);
    }

    public static void deleteEasyPaymentWithKey(Context context, RequestParams3 requestParams, String param, String secondParam, int[] keyCodes, BaseEventHandler handler) {
        // The layout with two Strings followed by int[] matches cases 6 and 16.
        dispatchReceiptAndTrade(460956, context, requestParams, param, secondParam, keyCodes, handler);
    }

    public static void requestVirtualKeyAmountUnused(Context context, RequestParams3 requestParams, String param, String secondParam, BaseEventHandler handler) {
        // The layout with two Strings matches cases 11, 28 and 38.
        dispatchReceiptAndTrade(279001, context, requestParams, param, secondParam, handler);
    }

    public static void renewPaymentDetailWithNoteUnused(Context context, RequestParams3 requestParams, String param, String secondParam, BaseEventHandler handler) {
        // The same two-String layout, with id 982558.
        dispatchReceiptAndTrade(982558, context, requestParams, param, secondParam, handler);
    }

    public static void changePasswordDefault(Context context, RequestParams3 requestParams, BaseEventHandler handler) {
        // The three-argument layout (Context, RequestParams3, handler) is read by many cases,
        // including 8, 13 and 41.
        dispatchReceiptAndTrade(521625, context, requestParams, handler);
    }

    public static void getPaymentDetailWithCode(Context context, RequestParams3 requestParams, String param, BaseEventHandler handler) {
        // Four-argument layout with id 921897.
        dispatchReceiptAndTrade(921897, context, requestParams, param, handler);
    }

    public static void requestAutoPaymentList(Context context, RequestParams3 requestParams, BaseEventHandler handler) {
        // Three-argument layout with id 121322.
        dispatchReceiptAndTrade(121322, context, requestParams, handler);
    }

    public static void deleteEasyPayment(Context context, RequestParams3 requestParams, String param, BaseEventHandler handler) {
        // Four-argument layout with id 727804.
        dispatchReceiptAndTrade(727804, context, requestParams, param, handler);
    }

    public static void getRefundInfo(Context context, RequestParams3 requestParams, BaseEventHandler handler) {
        // Three-argument layout with id 1152371.
        dispatchReceiptAndTrade(1152371, context, requestParams, handler);
    }

    public static void getRefundInfoUnused(Context context, RequestParams3 requestParams, BaseEventHandler handler) {
        // Three-argument layout with id 1103848.
        dispatchReceiptAndTrade(1103848, context, requestParams, handler);
    }

    public static void changePasswordEncrypted(Context context, RequestParams3 requestParams, String param, int[] keyCodes, BaseEventHandler handler) {
        // A String followed by int[] matches cases 9 and 43.
        dispatchReceiptAndTrade(400333, context, requestParams, param, keyCodes, handler);
    }

    public static void changePasswordWithConfirm(Context context, RequestParams3 requestParams, String param, int[] keyCodes, String secondParam, BaseEventHandler handler) {
        // A String, int[], then a String matches only case 10.
        dispatchReceiptAndTrade(157700, context, requestParams, param, keyCodes, secondParam, handler);
    }

    public static void updateMemberInfo(Context context, RequestParams3 requestParams, String param, String secondParam, String thirdParam, BaseEventHandler handler) {
        // Three Strings between RequestParams3 and the handler, with id 1067484.
        dispatchReceiptAndTrade(1067484, context, requestParams, param, secondParam, thirdParam, handler);
    }

    public static void confirmEasyPayPassword(Context context, RequestParams3 requestParams, String param, String secondParam, int[] keyCodes, BaseEventHandler handler) {
        // The same layout as deleteEasyPaymentWithKey, which cases 6 and 16 read, with id 303256.
        dispatchReceiptAndTrade(303256, context, requestParams, param, secondParam, keyCodes, handler);
    }

    public static void requestNoticeStartApp(Context context, RequestParams3 requestParams, String param, BaseEventHandler handler, String secondParam, Bundle bundle) {
        // The handler sits before the second String and the Bundle, the order case 24 reads.
        dispatchReceiptAndTrade(655044, context, requestParams, param, handler, secondParam, bundle);
    }

    public static void requestAutoPaymentDetail(Context context, RequestParams3 requestParams, String param, BaseEventHandler handler) {
        // Four-argument layout with id 752087.
        dispatchReceiptAndTrade(752087, context, requestParams, param, handler);
    }

    public static void modifyAlias(Context context, RequestParams3 requestParams, String param, String secondParam, BaseEventHandler handler) {
        // Passes 38 directly, and the layout matches what case 38 reads.
        dispatchReceiptAndTrade(38, context, requestParams, param, secondParam, handler);
    }

    public static void requestVirtualKeyOrder(Context context, RequestParams3 requestParams, String param, BaseEventHandler handler) {
        // Four-argument layout with id 254742.
        dispatchReceiptAndTrade(254742, context, requestParams, param, handler);
    }

    public static void saveReceiptInfo(Context context, RequestParams3 requestParams, String param, String secondParam, String thirdParam, BaseEventHandler handler) {
        // Three-String layout with id 618633.
        dispatchReceiptAndTrade(618633, context, requestParams, param, secondParam, thirdParam, handler);
    }

    public static void searchMemberInfo(Context context, RequestParams3 requestParams, BaseEventHandler handler) {
        // Three-argument layout with id 12138.
        dispatchReceiptAndTrade(12138, context, requestParams, handler);
    }

    public static void getLastChangePwDate(Context context, RequestParams3 requestParams, BaseEventHandler handler) {
        // Three-argument layout with id 1140233.
        dispatchReceiptAndTrade(1140233, context, requestParams, handler);
    }

    public static void deleteRefundInfo(Context context, RequestParams3 requestParams, BaseEventHandler handler) {
        // Three-argument layout with id 849119.
        dispatchReceiptAndTrade(849119, context, requestParams, handler);
    }

    public static void deleteAutoPayment(Context context, RequestParams3 requestParams, String param, BaseEventHandler handler) {
        // Four-argument layout with id 1091726.
        dispatchReceiptAndTrade(1091726, context, requestParams, param, handler);
    }

    public static void deleteReceiptInfo(Context context, RequestParams3 requestParams, BaseEventHandler handler) {
        // Three-argument layout with id 448824.
        dispatchReceiptAndTrade(448824, context, requestParams, handler);
    }

    public static void getReceiptInfo(Context context, RequestParams3 requestParams, BaseEventHandler handler) {
        // Three-argument layout with id 1128131.
        dispatchReceiptAndTrade(1128131, context, requestParams, handler);
    }

    public static void resetPasswordWithCode(Context context, RequestParams3 requestParams, String param, String secondParam, String thirdParam, BaseEventHandler handler) {
        // Three-String layout with id 424583.
        dispatchReceiptAndTrade(424583, context, requestParams, param, secondParam, thirdParam, handler);
    }

    public static void requestPaymentWithDetails(Context context, String param, String secondParam, String thirdParam, String fourthParam, String fifthParam, Integer firstNumber,
            Integer secondNumber, Long longValue, BaseEventHandler handler) {
        // Ten arguments with no RequestParams3, the layout case 31 reads. The Integer and Long
        // values may be null.
        dispatchReceiptAndTrade(1188771, context, param, secondParam, thirdParam, fourthParam, fifthParam, firstNumber, secondNumber, longValue, handler);
    }

    public static void requestEasyMain(Context context, RequestParams3 requestParams, String param, boolean flag, BaseEventHandler handler) {
        // The boolean is boxed after the String, matching what case 46 reads.
        dispatchReceiptAndTrade(291166, context, requestParams, param, flag, handler);
    }

    public static void requestPurchaseDecision(Context context, RequestParams3 requestParams, String param, BaseEventHandler handler) {
        // Four-argument layout with id 970415.
        dispatchReceiptAndTrade(970415, context, requestParams, param, handler);
    }

    public static void resetPassword(Context context, RequestParams3 requestParams, BaseEventHandler handler) {
        // Three-argument layout with id 970420.
        dispatchReceiptAndTrade(970420, context, requestParams, handler);
    }

    public static void requestSymmetricKeyUnused(Context context, RequestParams3 requestParams, String param, BaseEventHandler handler) {
        // Four-argument layout with id 1128127.
        dispatchReceiptAndTrade(1128127, context, requestParams, param, handler);
    }

    public static void requestPaymentWithAmounts(Context context, RequestParams3 requestParams, int firstAmount, int secondAmount, String param, String secondParam, BaseEventHandler handler) {
        // The two ints are boxed into Integers, matching the layout case 32 reads.
        dispatchReceiptAndTrade(181982, context, requestParams, firstAmount, secondAmount, param, secondParam, handler);
    }

    public static void modifyOrder(Context context, RequestParams3 requestParams, String param, BaseEventHandler handler) {
        // Four-argument layout with id 1018959.
        dispatchReceiptAndTrade(1018959, context, requestParams, param, handler);
    }

    public static void requestOrderStatus(Context context, String param, BaseEventHandler handler) {
        // Only Context, String and handler, the layout case 25 reads; that case creates its own
        // RequestParams3.
        dispatchReceiptAndTrade(594395, context, param, handler);
    }

    public static void renewPaymentDetail(Context context, RequestParams3 requestParams, String param, BaseEventHandler handler) {
        // Passes 29 directly, and the layout matches what case 29 reads.
        dispatchReceiptAndTrade(29, context, requestParams, param, handler);
    }

    public static void changePassword(Context context, RequestParams3 requestParams, String param, int[] keyCodes, BaseEventHandler handler) {
        // A String followed by int[] matches cases 9 and 43.
        dispatchReceiptAndTrade(582249, context, requestParams, param, keyCodes, handler);
    }

    public static void saveRefundInfo(Context context, RequestParams3 requestParams, String param, String secondParam, String thirdParam, SymmetricKeyInfo keyInfo,
            BaseEventHandler handler) {
        // The SymmetricKeyInfo comes after three Strings, matching what case 45 reads.
        dispatchReceiptAndTrade(849145, context, requestParams, param, secondParam, thirdParam, keyInfo, handler);
    }

    public static void requestRefundInfo(Context context, RequestParams3 requestParams, BaseEventHandler handler) {
        // Three-argument layout with id 521613.
        dispatchReceiptAndTrade(521613, context, requestParams, handler);
    }

    // Runs the request selected by id; ids not handled here go on to the next dispatcher.
    public static Object dispatchReceiptAndTrade(int id, Object... args) {
        // The first dispatcher that the public methods call. The remainder it computes is passed
        // on unchanged when no case here matches.
        int caseId = id % (0x586c8949 ^ MersenneRandom.nextInt());
        // Handles case numbers 31 to 38; all others go on through the default branch.
        switch (caseId) {
            case 31:
                {
                    Context context = (Context) args[0];
                    String param = (String) args[1];
                    String secondParam = (String) args[2];
                    String thirdParam = (String) args[3];
                    String fourthParam = (String) args[4];
                    String fifthParam = (String) args[5];
                    // The three boxed numbers may be null; each is checked before it is added.
                    Integer firstNumber = (Integer) args[6];
                    Integer secondNumber = (Integer) args[7];
                    Long longValue = (Long) args[8];
                    // The handler is the last of ten arguments.
                    BaseEventHandler handler = (BaseEventHandler) args[9];
                    // The body is JSON, sent with ApiClient4.postJson rather than RequestParams3.
                    JSONObject json = new JSONObject();
                    String firstName = StringDecoder2.decodeWithKeyA("", (short) (SeedGenerator.getCachedInt() ^ 0x271a), (short) (SeedGenerator.getCachedInt() ^ 0x4e6c));
                    int valueSeed = MersenneRandom.nextInt();
                    // ~-32204 is 32203, which is 0x7dcb: the complement-of-XOR form.
                    short valueKey = (short) (~-32204 & valueSeed | ~valueSeed & ~0x7dcb);
                    int valueStepSeed = MersenneRandom.nextInt();
                    // 0xffffd6e1 and -10527 are the same bit pattern.
                    short valueStep = (short) ((valueStepSeed | 0xffffd6e1) & (~valueStepSeed | ~-10527));
                    int[] valueCodes = new int["".length()];
                    StringCursor valueCursor = new StringCursor("");
                    int valueLength = 0;
                    while (valueCursor.hasNext()) {
                        int codePoint = valueCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        short mask = ShortTable.values[valueLength % ShortTable.values.length];
                        // position * step, plus the key through the carry loop. The sum is XORed
                        // with the table entry and subtracted.
                        int offset = valueLength * valueStep;
                        int carry = valueKey;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        valueCodes[valueLength] = strategy.transform(measured - ((mask | offset) & (~mask | ~offset)));
                        valueLength = (valueLength & 1) + (valueLength | 1);
                    }
                    String firstValue = new String(valueCodes, 0, valueLength);
                    // Fields are added in order; the first failure stops adding, and the request is sent either way.
                    fill: {
                        try {
                            json.put(firstName, firstValue);
                        } catch (Exception e) {
                            break fill;
                        }
                        short secondKey = (short) (KeyTable.getIntValue() ^ 0x5d87);
                        short secondStep = (short) (KeyTable.getIntValue() ^ 0x5daa);
                        int[] secondCodes = new int["".length()];
                        StringCursor secondCursor = new StringCursor("");
                        int secondLength = 0;
                        while (secondCursor.hasNext()) {
                            int codePoint = secondCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            short mask = ShortTable.values[secondLength % ShortTable.values.length];
                            // 2*key + position * step, XORed with the table entry and added to
                            // measured.
                            int offset = secondKey + secondKey + secondLength * secondStep;
                            int mixed = ~offset & mask | ~mask & offset;
                            secondCodes[secondLength] = strategy.transform((mixed & measured) + (mixed | measured));
                            secondLength = (secondLength & 1) + (secondLength | 1);
                        }
                        String secondName = new String(secondCodes, 0, secondLength);
                        try {
                            // param may be null. Android's JSONObject.put removes the name for a
                            // null value rather than throwing.
                            json.put(secondName, param);
                        } catch (Exception e) {
                            break fill;
                        }
                        int thirdSeed = MersenneRandom.nextInt();
                        // ~-6920 is 6919, which is 0x1b07.
                        short thirdKey = (short) (~-6920 & thirdSeed | ~thirdSeed & ~0x1b07);
                        int[] thirdCodes = new int["".length()];
                        StringCursor thirdCursor = new StringCursor("");
                        int thirdLength = 0;
                        while (thirdCursor.hasNext()) {
                            int codePoint = thirdCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            // Subtracts key XOR position.
                            thirdCodes[thirdLength] = strategy.transform(strategy.measure(codePoint) - ((thirdKey | thirdLength) & (~thirdKey | ~thirdLength)));
                            int increment = 1;
                            while (increment != 0) {
                                int sum = thirdLength ^ increment;
                                increment = (thirdLength & increment) << 1;
                                thirdLength = sum;
                            }
                        }
                        String thirdName = new String(thirdCodes, 0, thirdLength);
                        try {
                            json.put(thirdName, secondParam);
                        } catch (Exception e) {
                            break fill;
                        }
                        int fourthSeed = SeedValues.getSeedValue();
                        // ~-3414 is 3413, which is 0xd55.
                        String fourthName = ReflectionHelper.decodeString("", (short) (~-3414 & fourthSeed | ~fourthSeed & ~0xd55),
                                (short) (SeedValues.getSeedValue() ^ 0xffffc908));
                        try {
                            json.put(fourthName, thirdParam);
                        } catch (Exception e) {
                            break fill;
                        }
                        int fifthSeed = SecureSeed.randomInt();
                        String fifthName = PayloadParser.transformStringWithTable("", (short) (~2795 & fifthSeed | ~fifthSeed & 0xaeb));
                        try {
                            json.put(fifthName, fourthParam);
                        } catch (Exception e) {
                            break fill;
                        }
                        int sixthSeed = PcgRandom.seedInt();
                        int sixthStepSeed = PcgRandom.seedInt();
                        // Keys are complements of XORs: ~-4757 is 4756 (0x1294) and ~-2563 is 2562
                        // (0xa02).
                        String sixthName = StringDecoder2.decodeWithKeyB("", (short) (~-4757 & sixthSeed | ~sixthSeed & ~0x1294),
                                (short) (~-2563 & sixthStepSeed | ~sixthStepSeed & ~0xa02));
                        try {
                            json.put(sixthName, fifthParam);
                        } catch (Exception e) {
                            break fill;
                        }
                        // Each numeric field is added only when non-null, and keeps its Integer or
                        // Long type in the JSON.
                        if (firstNumber != null) {
                            int seventhSeed = SeedValues.getSeedValue();
                            // ~-7328 is 7327, which is 0x1c9f.
                            short seventhKey = (short) (~-7328 & seventhSeed | ~seventhSeed & ~0x1c9f);
                            int[] seventhCodes = new int["".length()];
                            StringCursor seventhCursor = new StringCursor("");
                            int seventhLength = 0;
                            while (seventhCursor.hasNext()) {
                                int codePoint = seventhCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                // Subtracts key + position.
                                seventhCodes[seventhLength] = strategy.transform(strategy.measure(codePoint) - ((seventhKey & seventhLength) + (seventhKey | seventhLength)));
                                seventhLength = (seventhLength & 1) + (seventhLength | 1);
                            }
                            String seventhName = new String(seventhCodes, 0, seventhLength);
                            try {
                                json.put(seventhName, firstNumber);
                            } catch (Exception e) {
                                break fill;
                            }
                        }
                        if (secondNumber != null) {
                            int eighthSeed = SeedSource.getSeedInt();
                            // ~-2708 is 2707, which is 0xa93.
                            String eighthName = PayloadParser.transformString("", (short) (~-2708 & eighthSeed | ~eighthSeed & ~0xa93));
                            try {
                                json.put(eighthName, secondNumber);
                            } catch (Exception e) {
                                break fill;
                            }
                        }
                        if (longValue != null) {
                            // The Long's name comes from decodeShifted keyed by MersenneRandom ^
                            // 0xffffa33b.
                            String ninthName = CharShiftDecoder.decodeShifted("", (short) (MersenneRandom.nextInt() ^ 0xffffa33b));
                            try {
                                json.put(ninthName, longValue);
                            } catch (Exception e) {
                                break fill;
                            }
                        }
                    }
                    // ApiClient4.postJson sends the body to ApiUrlV2.PAYMENT_WITH_DETAILS with the
                    // handler; this case takes no RequestParams3.
                    ApiClient4.postJson(ApiUrlV2.PAYMENT_WITH_DETAILS, context, json, handler);
                    break;
                }
            case 32:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    // Unboxing throws NullPointerException if either amount slot is null.
                    int firstAmount = (Integer) args[2];
                    int secondAmount = (Integer) args[3];
                    String param = (String) args[4];
                    String secondParam = (String) args[5];
                    BaseEventHandler handler = (BaseEventHandler) args[6];
                    int combinedSeed = SeedGenerator.getCachedInt();
                    // One produced string is the shared second argument of both format calls;
                    // 13770 is 0x35ca.
                    String combined = ApkCertLoader.decodeStringWithKey("", (short) ((combinedSeed | 0x35ca) & (~combinedSeed | ~13770)),
                            (short) (SeedGenerator.getCachedInt() ^ 0x7e45));
                    // DayOffsetFormat.format is called with -6 and with 0 and the same second
                    // argument. Each result is added only if non-null.
                    String firstPart = DayOffsetFormat.format(-6, combined);
                    String secondPart = DayOffsetFormat.format(0, combined);
                    Map<String, String> map = new HashMap<>();
                    // The amounts are sent as decimal text through Integer.toString.
                    map.put(AppUtils2.decodeWithKey("", (short) (RegisterBank.computeIntHash() ^ 0xe2f), (short) (RegisterBank.computeIntHash() ^ 0x21b5)),
                            Integer.toString(firstAmount));
                    map.put(TextDecoder.decodeWithKey("", (short) (SeedSource.getSeedInt() ^ 0xffffb255)), Integer.toString(secondAmount));
                    // A fixed name-value pair, always added.
                    String fixedName = CharShiftDecoder.decodeMasked("", (short) (SeedGenerator.getCachedInt() ^ 0x5602));
                    int fixedSeed = PcgRandom.seedInt();
                    map.put(fixedName, ApkCertLoader.decodeString("", (short) (~-12075 & fixedSeed | ~fixedSeed & ~0x2f2a)));
                    if (firstPart != null) {
                        short nameKey = (short) (SeedSource.getSeedInt() ^ 0xfffff779);
                        int[] nameCodes = new int["".length()];
                        StringCursor nameCursor = new StringCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int codePoint = nameCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            // Key + position through the carry loop, then added to measured.
                            int offset = nameKey;
                            int carry = nameLength;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            nameCodes[nameLength] = strategy.transform((offset & measured) + (offset | measured));
                            nameLength++;
                        }
                        map.put(new String(nameCodes, 0, nameLength), firstPart);
                    }
                    if (secondPart != null) {
                        // The second formatted part goes under a name from
                        // PayloadCodec.decodeString.
                        map.put(PayloadCodec.decodeString("", (short) (KeyTable.getIntValue() ^ 0x18f1)), secondPart);
                    }
                    if (0 != 0) {
                        int nameSeed = MersenneRandom.nextInt();
                        map.put(ByteUtils2.decodeText("",
                                (short) (~-26340 & nameSeed | ~nameSeed & ~0x66e3), (short) (MersenneRandom.nextInt() ^ 0xffffd434)), null);
                    }
                    // secondParam is added only when non-null, so an empty string is still sent.
                    if (secondParam != null) {
                        short nameKey = (short) (MersenneRandom.nextInt() ^ 0xffffbc6e);
                        short nameStep = (short) (MersenneRandom.nextInt() ^ 0xffffc724);
                        int[] nameCodes = new int["".length()];
                        StringCursor nameCursor = new StringCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int codePoint = nameCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            int product = nameLength * nameStep;
                            // Adds key XOR (position * step) to measured.
                            nameCodes[nameLength] = strategy.transform((~nameKey & product | ~product & nameKey) + measured);
                            int increment = 1;
                            while (increment != 0) {
                                int sum = nameLength ^ increment;
                                increment = (nameLength & increment) << 1;
                                nameLength = sum;
                            }
                        }
                        map.put(new String(nameCodes, 0, nameLength), secondParam);
                    }
                    // param is likewise added only when non-null.
                    if (param != null) {
                        short nameKey = (short) (RegisterBank.computeIntHash() ^ 0x6017);
                        int nameStepSeed = RegisterBank.computeIntHash();
                        // 22640 is 0x5870, so nameStep = stepSeed ^ 0x5870.
                        short nameStep = (short) ((nameStepSeed | 0x5870) & (~nameStepSeed | ~22640));
                        int[] nameCodes = new int["".length()];
                        StringCursor nameCursor = new StringCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int codePoint = nameCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            short mask = ShortTable.values[nameLength % ShortTable.values.length];
                            int product = nameLength * nameStep;
                            // position * step + key, XORed with the table entry and subtracted
                            // from measured.
                            int offset = (product & nameKey) + (product | nameKey);
                            nameCodes[nameLength] = strategy.transform(measured - (~offset & mask | ~mask & offset));
                            nameLength = (nameLength & 1) + (nameLength | 1);
                        }
                        map.put(new String(nameCodes, 0, nameLength), param);
                    }
                    if (0 != 0) {
                        int nameSeed = SeedGenerator.getCachedInt();
                        short nameKey = (short) (~23642 & nameSeed | ~nameSeed & 0x5c5a);
                        short nameStep = (short) (SeedGenerator.getCachedInt() ^ 0x3379);
                        int[] nameCodes = new int["".length()];
                        StringCursor nameCursor = new StringCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int codePoint = nameCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            short mask = ShortTable.values[nameLength % ShortTable.values.length];
                            int doubled = nameKey;
                            int carry = nameKey;
                            while (carry != 0) {
                                int sum = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = sum;
                            }
                            int product = nameLength * nameStep;
                            int mixed = mask ^ (doubled & product) + (doubled | product);
                            while (measured != 0) {
                                int sum = mixed ^ measured;
                                measured = (mixed & measured) << 1;
                                mixed = sum;
                            }
                            nameCodes[nameLength] = strategy.transform(mixed);
                            int increment = 1;
                            while (increment != 0) {
                                int sum = nameLength ^ increment;
                                increment = (nameLength & increment) << 1;
                                nameLength = sum;
                            }
                        }
                        map.put(new String(nameCodes, 0, nameLength), null);
                    }
                    if (0 != 0) {
                        map.put(CertificateUtil.decodeStringA("", (short) (SeedValues.getSeedValue() ^ 0xffffe104)), null);
                    }
                    RequestMethod method = RequestMethod.POST;
                    // The URL is PAYMENTS_TRADES; the method and URL are held in locals for the
                    // call below.
                    String url = ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_TRADES.getURL();
                    int extraSeed = SeedValues.getSeedValue();
                    // ~-1869 is 1868 (0x74c); the step below uses ~-2899, which is 2898 (0xb52).
                    short extraKey = (short) (~-1869 & extraSeed | ~extraSeed & ~0x74c);
                    int extraStepSeed = SeedValues.getSeedValue();
                    short extraStep = (short) (~-2899 & extraStepSeed | ~extraStepSeed & ~0xb52);
                    int[] extraCodes = new int["".length()];
                    StringCursor extraCursor = new StringCursor("");
                    int extraLength = 0;
                    while (extraCursor.hasNext()) {
                        int codePoint = extraCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // Key + position; the carry loop adds measured and the write adds the
                        // step.
                        int offset = extraKey + extraLength;
                        while (measured != 0) {
                            int sum = offset ^ measured;
                            measured = (offset & measured) << 1;
                            offset = sum;
                        }
                        extraCodes[extraLength] = strategy.transform((offset & extraStep) + (offset | extraStep));
                        extraLength = (extraLength & 1) + (extraLength | 1);
                    }
                    // The fifth sendRequest argument is the produced string from the loop above.
                    requestParams.sendRequest(context, method, url, map, new String(extraCodes, 0, extraLength), handler);
                    break;
                }
            case 33:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    String param = (String) args[2];
                    String secondParam = (String) args[3];
                    String thirdParam = (String) args[4];
                    BaseEventHandler handler = (BaseEventHandler) args[5];
                    JSONObject json = new JSONObject();
                    // Holds the exception that stopped the filling; it is read only after a break
                    // out of fill.
                    Exception error;
                    // Any failure breaks out of fill to the error report below. Normal completion
                    // sends the request and leaves the switch from inside the block.
                    fill: {
                        // Breaking out of withParam skips only the param field and goes on to
                        // secondParam.
                        withParam: {
                            try {
                                // StringUtils2.hasText decides whether param is sent.
                                if (!StringUtils2.hasText(param)) {
                                    break withParam;
                                }
                            } catch (Exception e) {
                                error = e;
                                break fill;
                            }
                            short firstKey = (short) (SeedGenerator.getCachedInt() ^ 0x57ef);
                            int[] firstCodes = new int["".length()];
                            StringCursor firstCursor = new StringCursor("");
                            int firstLength = 0;
                            while (firstCursor.hasNext()) {
                                int codePoint = firstCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                int measured = strategy.measure(codePoint);
                                short mask = ShortTable.values[firstLength % ShortTable.values.length];
                                // Key + position, XORed with the table entry and subtracted.
                                int offset = (firstKey & firstLength) + (firstKey | firstLength);
                                firstCodes[firstLength] = strategy.transform(measured - (~offset & mask | ~mask & offset));
                                int increment = 1;
                                while (increment != 0) {
                                    int sum = firstLength ^ increment;
                                    increment = (firstLength & increment) << 1;
                                    firstLength = sum;
                                }
                            }
                            String firstName = new String(firstCodes, 0, firstLength);
                            try {
                                json.put(firstName, param);
                            } catch (Exception e) {
                                error = e;
                                break fill;
                            }
                        }
                        // Breaking out of withSecondParam skips only the secondParam field.
                        withSecondParam: {
                            try {
                                // The expression is 0 exactly when isBlank is true, so a blank
                                // secondParam skips its field.
                                if ((!StringUtils2.isBlank(secondParam) ? 1 : 0) == 0) {
                                    break withSecondParam;
                                }
                            } catch (Exception e) {
                                error = e;
                                break fill;
                            }
                            int secondSeed = SeedSource.getSeedInt();
                            // ~-5812 is 5811, which is 0x16b3.
                            short secondKey = (short) (~-5812 & secondSeed | ~secondSeed & ~0x16b3);
                            int secondStepSeed = SeedSource.getSeedInt();
                            // 0xffffe886 and -6010 are the same bit pattern.
                            short secondStep = (short) ((secondStepSeed | 0xffffe886) & (~secondStepSeed | ~-6010));
                            int[] secondCodes = new int["".length()];
                            StringCursor secondCursor = new StringCursor("");
                            int secondLength = 0;
                            while (secondCursor.hasNext()) {
                                int codePoint = secondCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                // The output is key + position + measured - step.
                                secondCodes[secondLength] = strategy.transform(secondKey + secondLength + strategy.measure(codePoint) - secondStep);
                                secondLength = (secondLength & 1) + (secondLength | 1);
                            }
                            String secondName = new String(secondCodes, 0, secondLength);
                            try {
                                json.put(secondName, secondParam);
                            } catch (Exception e) {
                                error = e;
                                break fill;
                            }
                        }
                        int thirdSeed = SecureSeed.randomInt();
                        // 26234 is 0x667a; the value on the next lines uses 0x7ed4 (32468).
                        String thirdName = CertificateUtil.decodeStringB("", (short) ((thirdSeed | 0x667a) & (~thirdSeed | ~26234)));
                        int thirdValueSeed = KeyTable.getIntValue();
                        String thirdValue = PayloadParser.transformString("", (short) ((thirdValueSeed | 0x7ed4) & (~thirdValueSeed | ~32468)));
                        withThirdParam: {
                            try {
                                // The fixed pair is put before thirdParam is tested, so it is
                                // present whether thirdParam is empty or not.
                                json.put(thirdName, thirdValue);
                                if (TextUtils.isEmpty(thirdParam)) {
                                    break withThirdParam;
                                }
                            } catch (Exception e) {
                                error = e;
                                break fill;
                            }
                            int fourthSeed = RegisterBank.computeIntHash();
                            // 18521 is 0x4859, so the name's key is seed ^ 0x4859.
                            String fourthName = CharShiftDecoder.decodeShifted("", (short) (~18521 & fourthSeed | ~fourthSeed & 0x4859));
                            try {
                                json.put(fourthName, thirdParam);
                            } catch (Exception e) {
                                error = e;
                                break fill;
                            }
                        }
                        // The JSON body is sent with ApiClient4.requestJson to
                        // ApiUrlV2.PASSWORD_CODE as a POST.
                        ApiClient4.requestJson(ApiUrlV2.PASSWORD_CODE, context, ApiUrlMethodType.POST, json, handler);
                        // This unlabeled break exits the switch, so the error report below runs
                        // only after a break out of fill.
                        break;
                    }
                    // The failure is reported only to a non-null handler; with a null handler it
                    // is dropped.
                    if (handler != null) {
                        ApiResponse27 response = new ApiResponse27();
                        // The response carries the exception's message, which may itself be null.
                        response.message = error.getMessage();
                        handler.onEventStart(response);
                    }
                    break;
                }
            case 34:
                {
                    Context context = (Context) args[0];
                    // The Boolean at args[1] is unboxed and throws NullPointerException if it is
                    // null.
                    boolean flag = (Boolean) args[1];
                    String param = (String) args[2];
                    RequestParams3 requestParams = (RequestParams3) args[3];
                    BaseEventHandler handler = (BaseEventHandler) args[4];
                    Map<String, String> map = new HashMap<>();
                    String flagValue;
                    // flag selects between two produced values for the same field.
                    if (flag) {
                        int flagSeed = SeedValues.getSeedValue();
                        // ~-13210 is 13209, which is 0x3399.
                        flagValue = ApkCertLoader.decodeStringWithKey("", (short) (~-13210 & flagSeed | ~flagSeed & ~0x3399), (short) (SeedValues.getSeedValue() ^ 0xffffe2f6));
                    } else {
                        int flagSeed = RegisterBank.computeIntHash();
                        int flagStepSeed = RegisterBank.computeIntHash();
                        flagValue = AppUtils2.decodeWithKey("", (short) (~28113 & flagSeed | ~flagSeed & 0x6dd1), (short) (~13978 & flagStepSeed | ~flagStepSeed & 0x369a));
                    }
                    short firstKey = (short) (MersenneRandom.nextInt() ^ 0xffffba6e);
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // Key XOR position, added to measured with the (a & b) + (a | b) identity.
                        int offset = ~firstLength & firstKey | ~firstKey & firstLength;
                        firstCodes[firstLength] = strategy.transform((offset & measured) + (offset | measured));
                        firstLength = (firstLength & 1) + (firstLength | 1);
                    }
                    map.put(new String(firstCodes, 0, firstLength), flagValue);
                    short secondKey = (short) (PcgRandom.seedInt() ^ 0xffff98fa);
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        short mask = ShortTable.values[secondLength % ShortTable.values.length];
                        // 2*key + position, XORed with the table entry; measured is added by the
                        // carry loop.
                        int doubled = (secondKey & secondKey) + (secondKey | secondKey);
                        int offset = (doubled & secondLength) + (doubled | secondLength);
                        int mixed = ~offset & mask | ~mask & offset;
                        while (measured != 0) {
                            int sum = mixed ^ measured;
                            measured = (mixed & measured) << 1;
                            mixed = sum;
                        }
                        secondCodes[secondLength] = strategy.transform(mixed);
                        int increment = 1;
                        while (increment != 0) {
                            int sum = secondLength ^ increment;
                            increment = (secondLength & increment) << 1;
                            secondLength = sum;
                        }
                    }
                    String secondName = new String(secondCodes, 0, secondLength);
                    int thirdSeed = SeedValues.getSeedValue();
                    // ~-11295 is 11294, which is 0x2c1e.
                    short thirdKey = (short) (~-11295 & thirdSeed | ~thirdSeed & ~0x2c1e);
                    int[] thirdCodes = new int["".length()];
                    StringCursor thirdCursor = new StringCursor("");
                    int thirdLength = 0;
                    while (thirdCursor.hasNext()) {
                        int codePoint = thirdCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // Subtracts 2*key + position.
                        thirdCodes[thirdLength] = strategy.transform(strategy.measure(codePoint) - ((thirdKey & thirdKey) + (thirdKey | thirdKey) + thirdLength));
                        thirdLength = (thirdLength & 1) + (thirdLength | 1);
                    }
                    map.put(secondName, new String(thirdCodes, 0, thirdLength));
                    // param is added only when non-empty.
                    if (!TextUtils.isEmpty(param)) {
                        int fourthSeed = SecureSeed.randomInt();
                        // 17941 is 0x4615, so fourthKey = seed ^ 0x4615.
                        short fourthKey = (short) ((fourthSeed | 0x4615) & (~fourthSeed | ~17941));
                        int[] fourthCodes = new int["".length()];
                        StringCursor fourthCursor = new StringCursor("");
                        int fourthLength = 0;
                        while (fourthCursor.hasNext()) {
                            int codePoint = fourthCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            // Key + position through the carry loop, then added to measured.
                            int offset = fourthKey;
                            int carry = fourthLength;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            fourthCodes[fourthLength] = strategy.transform(offset + measured);
                            int increment = 1;
                            while (increment != 0) {
                                int sum = fourthLength ^ increment;
                                increment = (fourthLength & increment) << 1;
                                fourthLength = sum;
                            }
                        }
                        map.put(new String(fourthCodes, 0, fourthLength), param);
                    }
                    // POSTed to PAYMENTS_METHOD.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_METHOD.getURL(), map, "", handler);
                    break;
                }
            case 35:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    BaseEventHandler handler = (BaseEventHandler) args[2];
                    HashMap<String, String> map = new HashMap<>();
                    // An empty map, POSTed to PAYMENTS_SEARCH_MENU.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_SEARCH_MENU.getURL(), map, "",
                            handler);
                    break;
                }
            case 36:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    String param = (String) args[2];
                    BaseEventHandler handler = (BaseEventHandler) args[3];
                    Map<String, String> map = new HashMap<>();
                    int firstSeed = PcgRandom.seedInt();
                    // ~-16522 is 16521, which is 0x4089: the complement-of-XOR key for the name.
                    map.put(PayloadCodec.decodeString("", (short) (~-16522 & firstSeed | ~firstSeed & ~0x4089)), param);
                    // One caller value, POSTed to GET_SYMMETRIC_KEY.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.GET_SYMMETRIC_KEY.getURL(), map, "", handler);
                    break;
                }
            case 37:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    String param = (String) args[2];
                    BaseEventHandler handler = (BaseEventHandler) args[3];
                    Map<String, String> map = new HashMap<>();
                    int firstSeed = PcgRandom.seedInt();
                    // 0xffffa9e1 is -22047 and 0xfffffa3d is -1475; both are the same bit patterns
                    // as their decimal forms.
                    short firstKey = (short) ((firstSeed | 0xffffa9e1) & (~firstSeed | ~-22047));
                    int firstStepSeed = PcgRandom.seedInt();
                    short firstStep = (short) ((firstStepSeed | 0xfffffa3d) & (~firstStepSeed | ~-1475));
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // measured - (key + position), and the last carry loop adds the step.
                        int offset = firstKey;
                        int carry = firstLength;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int mixed = measured - offset;
                        int addend = firstStep;
                        while (addend != 0) {
                            int sum = mixed ^ addend;
                            addend = (mixed & addend) << 1;
                            mixed = sum;
                        }
                        firstCodes[firstLength] = strategy.transform(mixed);
                        firstLength = (firstLength & 1) + (firstLength | 1);
                    }
                    map.put(new String(firstCodes, 0, firstLength), param);
                    // One caller value, POSTed to PAYMENTS_VIRTKEY_ORDER.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_VIRTKEY_ORDER.getURL(), map, "",
                            handler);
                    break;
                }
            case 38:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    String param = (String) args[2];
                    String secondParam = (String) args[3];
                    BaseEventHandler handler = (BaseEventHandler) args[4];
                    Map<String, String> map = new HashMap<>();
                    // param goes under a name from decodeWithKeyA, keyed by SecureSeed values XOR
                    // 0x7728 and 0x195.
                    map.put(StringDecoder2.decodeWithKeyA("", (short) (SecureSeed.randomInt() ^ 0x7728),
                            (short) (SecureSeed.randomInt() ^ 0x195)), param);
                    int secondSeed = PcgRandom.seedInt();
                    int secondStepSeed = PcgRandom.seedInt();
                    // 0xffffa578 is -23176 and 0xffffe8d5 is -5931, the same bit patterns.
                    map.put(ByteUtils2.decodeWithOffset("", (short) ((secondSeed | 0xffffa578) & (~secondSeed | ~-23176)),
                            (short) ((secondStepSeed | 0xffffe8d5) & (~secondStepSeed | ~-5931))), secondParam);
                    // Two caller values, POSTed to PAYMENTS_MODIFY_ALIAS.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_MODIFY_ALIAS.getURL(), map, "",
                            handler);
                    break;
                }
            default:
                // Unmatched numbers go on to dispatchOrderAndRefund, which continues the chain.
                return dispatchOrderAndRefund(caseId, args);
        }
        // Every case in this method ends here, so the dispatcher returns null.
        return null;
    }
}
