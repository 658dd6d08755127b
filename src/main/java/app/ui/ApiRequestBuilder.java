/*
 * Builds JSON request bodies and header maps for a set of POST calls, sends them through
 * ApiClient4 and reports body-building failures to a BaseEventHandler. The public wrappers pass a
 * fixed selector and their arguments to dispatch, which reduces the selector by a runtime key and
 * switches on the resulting page. Unhandled pages move on to dispatchExtra and then to
 * dispatchSecondary, whose default returns null. Request cases read their arguments by position,
 * decode their JSON key names from encoded literals using seed-derived shorts, and post the body
 * with a fresh header map from buildHeaders. A few pages return a header map or a string instead,
 * or hand a task object to startTask.
 */
package app.ui;


import api.ApiClient4;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;

import com.milevo.payapp.model.certification.AuthPasswordReason;
import com.ixdatro.payco.api.ApiUrlV2;
import com.ixdatro.payco.permission.Permission;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Builds and sends the app's JSON API requests. Request keys and reflective
 * names are stored encoded and decoded inline right before they are used.
 */
public class ApiRequestBuilder {
    /**
     * Public, static and written only by the static initializer below. Its final text depends on
     * what RandomGenerator.getSeedInt returns while the class is being initialized, because that
     * value feeds the per-position shift.
     */
    public static String decodedLabel;

    static {
        // Assigned before decoding starts, so the field already holds a non-null value while the
        // loop runs; the decoded text replaces it at the end.
        ApiRequestBuilder.decodedLabel = "";
        // The seed is XORed with a constant and cast to short, which keeps only the low 16 bits. A
        // short whose top bit is set widens back to a negative int, so 0x8001 becomes -32767, and
        // that signed value is what the loop adds to each position.
        short offset = (short) (RandomGenerator.getSeedInt() ^ 0xfffff5fb);
        // One output slot per character of the encoded literal. The String built at the end uses
        // only the first index slots, so the array never needs trimming.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        // Walks the encoded literal one code point at a time. ShiftStrategy.forCode chooses the
        // strategy for that code point; measure turns it into a number, the shift is applied to
        // that number, and transform turns the result back into a code.
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // The carry loop that follows is integer addition done bit by bit: XOR adds without
            // carries, AND shifted left yields the carries, and it repeats until no carry remains.
            // For 5 + 3 the pairs go (6, carry 2), (4, carry 4), (0, carry 8), (8, carry 0),
            // giving 8. Here it yields offset + index, so each position's shift is one larger than
            // the previous one.
            int sum = offset;
            int carry = index;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // The position's shift is subtracted from the measured value before transform. With an
            // offset of 10 at index 3 the shift is 13, so a measured 120 becomes 107.
            codes[index] = strategy.transform(measured - sum);
            // Increments the index: (i & 1) + (i | 1) equals i + 1. For i = 4 this is 0 + 5 = 5,
            // and for i = 5 it is 1 + 5 = 6.
            index = (index & 1) + (index | 1);
        }
        // new String(int[], offset, count) treats each entry as a Unicode code point. An entry
        // outside the valid range throws IllegalArgumentException, which here would surface as a
        // failure of class initialization.
        ApiRequestBuilder.decodedLabel = new String(codes, 0, index);
    }

    // The selector is reduced modulo a runtime key to pick the request; unknown pages go on to dispatchExtra.
    public static Object dispatch(int selector, Object... args) {
        // The divisor is 0x586c8949 XORed with a value from MersenneRandom, read afresh on every
        // call. Java's % keeps the sign of the dividend, so a positive selector gives a page from
        // zero up to one less than the divisor's magnitude. A zero divisor would throw
        // ArithmeticException before any case runs.
        int page = selector % (0x586c8949 ^ MersenneRandom.nextInt());
        // Handles pages 24 to 32 and 34 to 36. Any other page, 33 included, goes to the default
        // branch.
        switch (page) {
            case 24: {
                // Arguments are cast by position with no length or type check, so the wrapper must
                // pass them in exactly this order. A wrong type raises ClassCastException and a
                // short array raises ArrayIndexOutOfBoundsException; both happen before the try
                // block, so they reach the caller and never the callback.
                Context context = (Context) args[0];
                String facePoint = (String) args[1];
                String phoneNumber = (String) args[2];
                String carrierParam = (String) args[3];
                // The callback may be null. Here it only receives body-building failures, and it
                // is then passed on to ApiClient4 together with the request.
                BaseEventHandler callback = (BaseEventHandler) args[4];
                // A new body is created on every call, so two requests never share JSON state.
                JSONObject body = new JSONObject();
                // Only building the body sits inside the try. The post runs after the catch, so
                // exceptions from buildHeaders or ApiClient4 are not turned into callback
                // messages.
                try {
                    int facePointSeed = RandomGenerator.getSeedInt();
                    // ~-14881 equals 0x3a20, so this expression is (seed & 0x3a20) | (~seed &
                    // ~0x3a20), which is the bitwise complement of seed ^ 0x3a20. The short cast
                    // then keeps its low 16 bits as the key's base.
                    short facePointBase = (short) (~-14881 & facePointSeed | ~facePointSeed & ~0x3a20);
                    int facePointStepSeed = RandomGenerator.getSeedInt();
                    // -32415 is 0xffff8161 as an int, and (s | K) & (~s | ~K) with that same K is
                    // just s ^ K. The short cast gives the per-position step.
                    short facePointStep = (short) ((facePointStepSeed | 0xffff8161) & (~facePointStepSeed | ~-32415));
                    int[] facePointCodes = new int["".length()];
                    StringCursor facePointCursor = new StringCursor("");
                    int facePointIndex = 0;
                    while (facePointCursor.hasNext()) {
                        int codePoint = facePointCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // Java binds * and + more tightly than ^, so the shift is table[i % len] ^
                        // (i * step + base). The table entry cycles with the position while the
                        // linear term grows; with step 3 and base 1, position 2 XORs entry 2 of
                        // the table (when it has more than two entries) with 7.
                        facePointCodes[facePointIndex] = strategy.transform(strategy.measure(codePoint) - (ShortTable.values[facePointIndex % ShortTable.values.length] ^ facePointIndex * facePointStep + facePointBase));
                        facePointIndex++;
                    }
                    // JSONObject.put throws JSONException for an invalid key, and the catch below
                    // handles it. With org.json, a null value removes the key instead of storing
                    // it, so a null facePoint leaves the field out of the body.
                    body.put(new String(facePointCodes, 0, facePointIndex), facePoint);

                    // The base for the phone key is another seed XORed with a constant and
                    // truncated to 16 bits. The step comes from a separate SeedProviderT call.
                    short phoneBase = (short) (SeedProviderT.getSeedValue() ^ 0xfffff81d);
                    int phoneStepSeed = SeedProviderT.getSeedValue();
                    short phoneStep = (short) (~-29573 & phoneStepSeed | ~phoneStepSeed & ~0x7384);
                    int[] phoneCodes = new int["".length()];
                    StringCursor phoneCursor = new StringCursor("");
                    int phoneIndex = 0;
                    while (phoneCursor.hasNext()) {
                        int codePoint = phoneCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        short mask = ShortTable.values[phoneIndex % ShortTable.values.length];
                        // This carry loop starts with both sum and carry equal to phoneBase, so it
                        // doubles the base: a base of 5 gives 10.
                        int sum = phoneBase;
                        int carry = phoneBase;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // scaled grows with the position. (sum & scaled) + (sum | scaled) is
                        // another way to write sum + scaled; for 6 and 3 it is 2 + 7 = 9.
                        int scaled = phoneIndex * phoneStep;
                        int offset = (sum & scaled) + (sum | scaled);
                        // (mask | offset) & (~mask | ~offset) equals mask ^ offset, which mixes
                        // the cycled table entry into the shift. For 6 and 3 it gives 7 & ~2 = 5.
                        int shift = (mask | offset) & (~mask | ~offset);
                        // Adds the measured value to the shift with the same carry technique.
                        // Unlike the face point key, this key adds its shift rather than
                        // subtracting it.
                        while (measured != 0) {
                            int next = shift ^ measured;
                            measured = (shift & measured) << 1;
                            shift = next;
                        }
                        phoneCodes[phoneIndex] = strategy.transform(shift);
                        // Same i + 1 step as before, written as (i & 1) + (i | 1).
                        phoneIndex = (phoneIndex & 1) + (phoneIndex | 1);
                    }
                    // The phone number is stored exactly as the caller gave it; no formatting or
                    // validation happens here.
                    body.put(new String(phoneCodes, 0, phoneIndex), phoneNumber);
                    // Holds the carrier parameter. It is attached to the body only after it has
                    // been filled, under its own decoded key.
                    JSONObject nested = new JSONObject();

                    int carrierSeed = SecureSeed.randomInt();
                    // 11997 is 0x2edd, so this is carrierSeed ^ 0x2edd cut down to a short.
                    short carrierKey = (short) ((carrierSeed | 0x2edd) & (~carrierSeed | ~11997));
                    int[] carrierCodes = new int["".length()];
                    StringCursor carrierCursor = new StringCursor("");
                    int carrierIndex = 0;
                    while (carrierCursor.hasNext()) {
                        int codePoint = carrierCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // The shift is carrierKey ^ index, written as (k | i) & (~k | ~i). For k =
                        // 12 and i = 5 the shift is 9.
                        carrierCodes[carrierIndex] = strategy.transform(strategy.measure(codePoint) - ((carrierKey | carrierIndex) & (~carrierKey | ~carrierIndex)));
                        // Increments carrierIndex by adding 1 with the carry loop. Starting from
                        // an index of 3, the value passes through 2 and 0 while the carry moves
                        // up, then settles at 4.
                        int increment = 1;
                        while (increment != 0) {
                            int next = carrierIndex ^ increment;
                            increment = (carrierIndex & increment) << 1;
                            carrierIndex = next;
                        }
                    }
                    // nested.put throws the same JSONException as the body puts. A failure here
                    // also lands in the catch, and no request is sent.
                    nested.put(new String(carrierCodes, 0, carrierIndex), carrierParam);

                    int nestedSeed = MersenneRandom.nextInt();
                    // -22020 is 0xffffa9fc as an int, so the base is nestedSeed ^ 0xffffa9fc
                    // before the short cast.
                    short nestedBase = (short) ((nestedSeed | 0xffffa9fc) & (~nestedSeed | ~-22020));
                    int nestedStepSeed = MersenneRandom.nextInt();
                    // ~-26446 is 0x674d, so the step is the complement of nestedStepSeed ^ 0x674d,
                    // truncated to 16 bits.
                    short nestedStep = (short) (~-26446 & nestedStepSeed | ~nestedStepSeed & ~0x674d);
                    int[] nestedCodes = new int["".length()];
                    StringCursor nestedCursor = new StringCursor("");
                    int nestedIndex = 0;
                    while (nestedCursor.hasNext()) {
                        int codePoint = nestedCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // The shift starts at base + index, the carry loop adds the measured
                        // value, and the step is added last. The code is transform(base + i + m +
                        // step); base 2, i 1, m 100 and step 4 give 107.
                        int shift = nestedBase + nestedIndex;
                        while (measured != 0) {
                            int next = shift ^ measured;
                            measured = (shift & measured) << 1;
                            shift = next;
                        }
                        nestedCodes[nestedIndex] = strategy.transform(shift + nestedStep);
                        int increment = 1;
                        while (increment != 0) {
                            int next = nestedIndex ^ increment;
                            increment = (nestedIndex & increment) << 1;
                            nestedIndex = next;
                        }
                    }
                    // The filled nested object is stored under its decoded key. If two decoded
                    // keys in one body came out equal, the later put would replace the earlier
                    // value.
                    body.put(new String(nestedCodes, 0, nestedIndex), nested);
                } catch (Exception e) {
                    // A body-building failure is reported by handing the callback an ApiResponse27
                    // whose message is the exception text. With no callback, the failure is
                    // dropped without a trace.
                    if (callback != null) {
                        ApiResponse27 response = new ApiResponse27();
                        response.message = e.getMessage();
                        callback.onEventStart(response);
                    }
                    // break leaves the switch without posting, so dispatch returns null and
                    // ApiClient4 is never called for this request.
                    break;
                }
                // buildHeaders runs for every post, so each request carries a header map built at
                // that moment. ApiClient4 receives the URL constant, context, headers, body, an
                // empty string and the callback.
                ApiClient4.postJsonWithHeaders(ApiUrlV2.FACE_POINT_PHONE, context, buildHeaders(), body, "", callback);
                break;
            }
            case 25: {
                Context context = (Context) args[0];
                String token = (String) args[1];
                BaseEventHandler callback = (BaseEventHandler) args[2];
                JSONObject body = new JSONObject();
                try {
                    int tokenSeed = RandomGenerator.getSeedInt();
                    // ~-3541 is 0xdd4, so the key short is the complement of tokenSeed ^ 0xdd4.
                    // Here the key is decoded by PayloadParser.decodeString rather than by an
                    // inline loop.
                    body.put(PayloadParser.decodeString("", (short) (~-3541 & tokenSeed | ~tokenSeed & ~0xdd4)), token);
                } catch (Exception e) {
                    if (callback != null) {
                        ApiResponse27 response = new ApiResponse27();
                        response.message = e.getMessage();
                        callback.onEventStart(response);
                    }
                    break;
                }
                // Posts to TOKEN. Other cases also send a single token, each to its own URL and
                // with its own key encoding.
                ApiClient4.postJsonWithHeaders(ApiUrlV2.TOKEN, context, buildHeaders(), body, "", callback);
                break;
            }
            case 26: {
                Context context = (Context) args[0];
                String oucode = (String) args[1];
                String accesstoken = (String) args[2];
                String prepareCardDataFacePoint = (String) args[3];
                // The only byte-array argument in this case, and an optional one: the cert key
                // field is written only when it is non-null.
                byte[] certKeyFacePoint = (byte[]) args[4];
                String issuerCodeFacePoint = (String) args[5];
                String isForceFacePoint = (String) args[6];
                BaseEventHandler callback = (BaseEventHandler) args[7];
                JSONObject body = new JSONObject();
                try {
                    int oucodeSeed = KeyTable.getIntValue();
                    int oucodeStepSeed = KeyTable.getIntValue();
                    // decodeWithKeyB takes two key shorts, both of the form seed ^ constant: 16179
                    // is 0x3f33 in the first, and 26160 is 0x6630 in the second.
                    body.put(StringDecoderJ.decodeWithKeyB("", (short) (~16179 & oucodeSeed | ~oucodeSeed & 0x3f33),
                            (short) ((oucodeStepSeed | 0x6630) & (~oucodeStepSeed | ~26160))), oucode);
                    body.put(CertificateUtil.decodeStringB("", (short) (SeedProviderT.getSeedValue() ^ 0xffffdeb2)), accesstoken);
                    body.put(PayloadParser.transformString("", (short) (KeyTable.getIntValue() ^ 0x5b58)), prepareCardDataFacePoint);
                    int issuerSeed = PcgRandom.seedInt();
                    body.put(PayloadCodec.decodeString("", (short) (~-8439 & issuerSeed | ~issuerSeed & ~0x20f6)), issuerCodeFacePoint);
                    // A null certKeyFacePoint leaves the field out of the body. Otherwise the
                    // bytes are converted by ByteEncoder.encode before they are stored.
                    if (certKeyFacePoint != null) {
                        short certBase = (short) (SeedProviderT.getSeedValue() ^ 0xffff8b63);
                        short certStep = (short) (SeedProviderT.getSeedValue() ^ 0xffffccb1);
                        int[] certCodes = new int["".length()];
                        StringCursor certCursor = new StringCursor("");
                        int certIndex = 0;
                        while (certCursor.hasNext()) {
                            int codePoint = certCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            // Precedence makes this m - ((i * step) ^ base). With step 2 and base
                            // 7, position 3 gives 6 ^ 7 = 1.
                            certCodes[certIndex] = strategy.transform(strategy.measure(codePoint) - (certIndex * certStep ^ certBase));
                            certIndex++;
                        }
                        body.put(new String(certCodes, 0, certIndex), ByteEncoder.encode(certKeyFacePoint));
                    }

                    int forceSeed = KeyTable.getIntValue();
                    short forceBase = (short) (~11151 & forceSeed | ~forceSeed & 0x2b8f);
                    int forceStepSeed = KeyTable.getIntValue();
                    short forceStep = (short) ((forceStepSeed | 0x5457) & (~forceStepSeed | ~21591));
                    int[] forceCodes = new int["".length()];
                    StringCursor forceCursor = new StringCursor("");
                    int forceIndex = 0;
                    while (forceCursor.hasNext()) {
                        int codePoint = forceCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // Subtracts base + i and then the step, i.e. m - (base + i) - step. Base
                        // 10, i 2 and step 5 take 17 off the measured value.
                        forceCodes[forceIndex] = strategy.transform(strategy.measure(codePoint) - ((forceBase & forceIndex) + (forceBase | forceIndex)) - forceStep);
                        int increment = 1;
                        while (increment != 0) {
                            int next = forceIndex ^ increment;
                            increment = (forceIndex & increment) << 1;
                            forceIndex = next;
                        }
                    }
                    // isForceFacePoint arrives here as a String, unlike the Boolean flags in the
                    // same-CI and agreement cases.
                    body.put(new String(forceCodes, 0, forceIndex), isForceFacePoint);
                } catch (Exception e) {
                    if (callback != null) {
                        ApiResponse27 response = new ApiResponse27();
                        response.message = e.getMessage();
                        callback.onEventStart(response);
                    }
                    break;
                }
                // Reaches PREPARE_CARD only when every put above succeeded.
                ApiClient4.postJsonWithHeaders(ApiUrlV2.PREPARE_CARD, context, buildHeaders(), body, "", callback);
                break;
            }
            case 27: {
                Context context = (Context) args[0];
                String otp = (String) args[1];
                String linkedHash = (String) args[2];
                // Optional, like the cert key of the prepare-card case: a null array leaves its
                // field out.
                byte[] certKeyPairFacePoint = (byte[]) args[3];
                String encCredentialFacePoint = (String) args[4];
                BaseEventHandler callback = (BaseEventHandler) args[5];
                JSONObject body = new JSONObject();
                try {
                    int otpSeed = SecureSeed.randomInt();
                    body.put(ByteUtils4.decodeTextAlt("", (short) (~31963 & otpSeed | ~otpSeed & 0x7cdb)), otp);
                    // The value goes through ByteEncoder.encode before being stored, the same as
                    // the cert key elsewhere.
                    if (certKeyPairFacePoint != null) {
                        body.put(PayloadCodec.decodeStringWithKey("", (short) (PcgRandom.seedInt() ^ 0xffffc836)),
                                ByteEncoder.encode(certKeyPairFacePoint));
                    }

                    int hashSeed = PcgRandom.seedInt();
                    short hashBase = (short) ((hashSeed | 0xffffc756) & (~hashSeed | ~-14506));
                    int[] hashCodes = new int["".length()];
                    StringCursor hashCursor = new StringCursor("");
                    int hashIndex = 0;
                    while (hashCursor.hasNext()) {
                        int codePoint = hashCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // The shift is 2 * base + i. With base 5 at position 3 it removes 13 from
                        // the measured value.
                        hashCodes[hashIndex] = strategy.transform(strategy.measure(codePoint) - (hashBase + hashBase + hashIndex));
                        hashIndex = (hashIndex & 1) + (hashIndex | 1);
                    }
                    body.put(new String(hashCodes, 0, hashIndex), linkedHash);

                    int credentialSeed = KeyTable.getIntValue();
                    // 1093 is 0x445, so the key short is credentialSeed ^ 0x445.
                    body.put(ByteUtils4.decodeText("", (short) ((credentialSeed | 0x445) & (~credentialSeed | ~1093))), encCredentialFacePoint);
                } catch (Exception e) {
                    if (callback != null) {
                        ApiResponse27 response = new ApiResponse27();
                        response.message = e.getMessage();
                        callback.onEventStart(response);
                    }
                    break;
                }
                // Posts to CERT_KEY_PAIR with the OTP, the optional key pair, the linked hash and
                // the encrypted credential.
                ApiClient4.postJsonWithHeaders(ApiUrlV2.CERT_KEY_PAIR, context, buildHeaders(), body, "", callback);
                break;
            }
            case 28: {
                Context context = (Context) args[0];
                String token = (String) args[1];
                BaseEventHandler callback = (BaseEventHandler) args[2];
                JSONObject body = new JSONObject();
                try {
                    int tokenSeed = RandomGenerator.getSeedInt();
                    // ~-313 is 0x138, so the base is the complement of tokenSeed ^ 0x138.
                    short tokenBase = (short) (~-313 & tokenSeed | ~tokenSeed & ~0x138);
                    int[] tokenCodes = new int["".length()];
                    StringCursor tokenCursor = new StringCursor("");
                    int tokenIndex = 0;
                    while (tokenCursor.hasNext()) {
                        int codePoint = tokenCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // The carry loop doubles tokenBase, and (sum & base) + (sum | base) then
                        // adds the base once more. The code is transform(3 * base + i + m); base
                        // 4, i 1 and m 100 give 113.
                        int sum = tokenBase;
                        int carry = tokenBase;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        tokenCodes[tokenIndex] = strategy.transform((sum & tokenBase) + (sum | tokenBase) + tokenIndex + measured);
                        tokenIndex++;
                    }
                    body.put(new String(tokenCodes, 0, tokenIndex), token);
                } catch (Exception e) {
                    if (callback != null) {
                        ApiResponse27 response = new ApiResponse27();
                        response.message = e.getMessage();
                        callback.onEventStart(response);
                    }
                    break;
                }
                // Posts to TOKEN_CHECK. The body carries only the token.
                ApiClient4.postJsonWithHeaders(ApiUrlV2.TOKEN_CHECK, context, buildHeaders(), body, "", callback);
                break;
            }
            case 29: {
                Context context = (Context) args[0];
                // Read only after the body is built, to choose one of three URLs.
                AuthPasswordReason authPwdReason = (AuthPasswordReason) args[1];
                String msg = (String) args[2];
                String oucodeFacePoint = (String) args[3];
                String autetoken = (String) args[4];
                BaseEventHandler callback = (BaseEventHandler) args[5];
                JSONObject body = new JSONObject();
                try {
                    int msgSeed = RandomGenerator.getSeedInt();
                    // -19902 is 0xffffb242, so the first short is msgSeed ^ 0xffffb242. The second
                    // short is a separate RandomGenerator seed XORed with a constant.
                    body.put(AppUtils2.decodeWithKeyAlt("", (short) ((msgSeed | 0xffffb242) & (~msgSeed | ~-19902)),
                            (short) (RandomGenerator.getSeedInt() ^ 0xffffff70)), msg);
                    // Holds oucodeFacePoint and autetoken. It goes into the body under its own key
                    // after both puts.
                    JSONObject nested = new JSONObject();
                    int oucodeSeed = PcgRandom.seedInt();
                    int oucodeStepSeed = PcgRandom.seedInt();
                    nested.put(StringDecoderJ.decodeWithKey("", (short) ((oucodeSeed | 0xffffc89b) & (~oucodeSeed | ~-14181)),
                            (short) ((oucodeStepSeed | 0xffffe72b) & (~oucodeStepSeed | ~-6357))), oucodeFacePoint);
                    // computeIntHash is called twice, once for each of the two key shorts passed
                    // to decodeWithKey below.
                    int tokenSeed = SeedProvider3.computeIntHash();
                    int tokenStepSeed = SeedProvider3.computeIntHash();
                    // 9146 is 0x23ba and 11805 is 0x2e1d, so both shorts are the seed XORed with a
                    // constant.
                    nested.put(AppUtils2.decodeWithKey("", (short) (~9146 & tokenSeed | ~tokenSeed & 0x23ba),
                            (short) ((tokenStepSeed | 0x2e1d) & (~tokenStepSeed | ~11805))), autetoken);

                    int nestedSeed = PcgRandom.seedInt();
                    short nestedBase = (short) (~-27616 & nestedSeed | ~nestedSeed & ~0x6bdf);
                    int nestedStepSeed = PcgRandom.seedInt();
                    short nestedStep = (short) (~-25050 & nestedStepSeed | ~nestedStepSeed & ~0x61d9);
                    int[] nestedCodes = new int["".length()];
                    StringCursor nestedCursor = new StringCursor("");
                    int nestedIndex = 0;
                    while (nestedCursor.hasNext()) {
                        int codePoint = nestedCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        short mask = ShortTable.values[nestedIndex % ShortTable.values.length];
                        // offset is 2 * base + i * step. It is XORed with the cycled table entry
                        // and then added to m through (shift & m) + (shift | m).
                        int offset = nestedBase + nestedBase + nestedIndex * nestedStep;
                        int shift = (mask | offset) & (~mask | ~offset);
                        nestedCodes[nestedIndex] = strategy.transform((shift & measured) + (shift | measured));
                        int increment = 1;
                        while (increment != 0) {
                            int next = nestedIndex ^ increment;
                            increment = (nestedIndex & increment) << 1;
                            nestedIndex = next;
                        }
                    }
                    body.put(new String(nestedCodes, 0, nestedIndex), nested);
                } catch (Exception e) {
                    if (callback != null) {
                        ApiResponse27 response = new ApiResponse27();
                        response.message = e.getMessage();
                        callback.onEventStart(response);
                    }
                    break;
                }
                // Reasons are compared by reference. RENEW and REVOKE get their own URLs; any
                // other value, null included, posts the same body to AUTH_PASSWORD.
                if (authPwdReason == AuthPasswordReason.RENEW) {
                    ApiClient4.postJsonWithHeaders(ApiUrlV2.AUTH_PASSWORD_RENEW, context, buildHeaders(), body, "", callback);
                    break;
                }
                if (authPwdReason == AuthPasswordReason.REVOKE) {
                    ApiClient4.postJsonWithHeaders(ApiUrlV2.AUTH_PASSWORD_REVOKE, context, buildHeaders(), body, "", callback);
                    break;
                }
                ApiClient4.postJsonWithHeaders(ApiUrlV2.AUTH_PASSWORD, context, buildHeaders(), body, "", callback);
                break;
            }
            case 30: {
                Context context = (Context) args[0];
                String oucode = (String) args[1];
                String accesstoken = (String) args[2];
                // Unboxing runs before the try. A null args[3] throws NullPointerException to the
                // caller, and the callback hears nothing.
                boolean isSameCIFacePoint = (Boolean) args[3];
                BaseEventHandler callback = (BaseEventHandler) args[4];
                JSONObject body = new JSONObject();
                try {
                    int oucodeSeed = SecureSeed.randomInt();
                    // 27327 is 0x6abf, so the key short is oucodeSeed ^ 0x6abf.
                    body.put(CertificateUtil.decodeStringA("", (short) ((oucodeSeed | 0x6abf) & (~oucodeSeed | ~27327))), oucode);

                    // Three carry loops add the index, the measured value and the step to the base
                    // in turn, so the code is transform(base + i + m + step).
                    short tokenBase = (short) (SecureSeed.randomInt() ^ 0xa6a);
                    int tokenStepSeed = SecureSeed.randomInt();
                    short tokenStep = (short) (~31717 & tokenStepSeed | ~tokenStepSeed & 0x7be5);
                    int[] tokenCodes = new int["".length()];
                    StringCursor tokenCursor = new StringCursor("");
                    int tokenIndex = 0;
                    while (tokenCursor.hasNext()) {
                        int codePoint = tokenCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        int sum = tokenBase;
                        int carry = tokenIndex;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        while (measured != 0) {
                            int next = sum ^ measured;
                            measured = (sum & measured) << 1;
                            sum = next;
                        }
                        int stepCarry = tokenStep;
                        while (stepCarry != 0) {
                            int next = sum ^ stepCarry;
                            stepCarry = (sum & stepCarry) << 1;
                            sum = next;
                        }
                        tokenCodes[tokenIndex] = strategy.transform(sum);
                        tokenIndex++;
                    }
                    body.put(new String(tokenCodes, 0, tokenIndex), accesstoken);
                    JSONObject nested = new JSONObject();

                    int flagSeed = PcgRandom.seedInt();
                    // -19842 is 0xffffb27e, so flagBase is flagSeed ^ 0xffffb27e cut to a short.
                    short flagBase = (short) ((flagSeed | 0xffffb27e) & (~flagSeed | ~-19842));
                    int[] flagCodes = new int["".length()];
                    StringCursor flagCursor = new StringCursor("");
                    int flagIndex = 0;
                    while (flagCursor.hasNext()) {
                        int codePoint = flagCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        short mask = ShortTable.values[flagIndex % ShortTable.values.length];
                        int sum = flagBase;
                        int carry = flagIndex;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // Subtracts mask ^ (base + i), with the XOR written as ~sum & mask | ~mask
                        // & sum.
                        flagCodes[flagIndex] = strategy.transform(measured - (~sum & mask | ~mask & sum));
                        flagIndex++;
                    }
                    // Stored as a JSON boolean, not as text.
                    nested.put(new String(flagCodes, 0, flagIndex), isSameCIFacePoint);

                    short nestedBase = (short) (KeyTable.getIntValue() ^ 0x703a);
                    int nestedStepSeed = KeyTable.getIntValue();
                    short nestedStep = (short) (~19508 & nestedStepSeed | ~nestedStepSeed & 0x4c34);
                    int[] nestedCodes = new int["".length()];
                    StringCursor nestedCursor = new StringCursor("");
                    int nestedIndex = 0;
                    while (nestedCursor.hasNext()) {
                        int codePoint = nestedCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // Evaluated left to right as base + i + m - step. Base 3, i 2, m 90 and
                        // step 5 give 90.
                        nestedCodes[nestedIndex] = strategy.transform(nestedBase + nestedIndex + strategy.measure(codePoint) - nestedStep);
                        nestedIndex = (nestedIndex & 1) + (nestedIndex | 1);
                    }
                    body.put(new String(nestedCodes, 0, nestedIndex), nested);
                } catch (Exception e) {
                    if (callback != null) {
                        ApiResponse27 response = new ApiResponse27();
                        response.message = e.getMessage();
                        callback.onEventStart(response);
                    }
                    break;
                }
                // Posts to SAME_CI_CHECK with oucode and token at the top level and the flag
                // inside the nested object.
                ApiClient4.postJsonWithHeaders(ApiUrlV2.SAME_CI_CHECK, context, buildHeaders(), body, "", callback);
                break;
            }
            case 31: {
                Context context = (Context) args[0];
                String simSerialNumberFacePoint = (String) args[1];
                BaseEventHandler callback = (BaseEventHandler) args[2];
                // ApiCallTask is passed where startTask expects a BaseEventHandler. startTask
                // forwards context and task to dispatch under its own selector. No body is built
                // and there is no catch in this case, so any exception from the constructor goes
                // straight to the caller.
                startTask(context, new ApiCallTask(simSerialNumberFacePoint, context, callback));
                break;
            }
            case 32: {
                Context context = (Context) args[0];
                String token = (String) args[1];
                BaseEventHandler callback = (BaseEventHandler) args[2];
                JSONObject body = new JSONObject();
                try {
                    int tokenSeed = KeyTable.getIntValue();
                    // 19360 is 0x4ba0, so the base is tokenSeed ^ 0x4ba0.
                    short tokenBase = (short) ((tokenSeed | 0x4ba0) & (~tokenSeed | ~19360));
                    int[] tokenCodes = new int["".length()];
                    StringCursor tokenCursor = new StringCursor("");
                    int tokenIndex = 0;
                    while (tokenCursor.hasNext()) {
                        int codePoint = tokenCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        int sum = tokenBase;
                        int carry = tokenIndex;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // The carry loop builds base + i, and that sum is subtracted from the
                        // measured value.
                        tokenCodes[tokenIndex] = strategy.transform(measured - sum);
                        tokenIndex++;
                    }
                    body.put(new String(tokenCodes, 0, tokenIndex), token);
                } catch (Exception e) {
                    if (callback != null) {
                        ApiResponse27 response = new ApiResponse27();
                        response.message = e.getMessage();
                        callback.onEventStart(response);
                    }
                    break;
                }
                // Posts to TOKEN_CONFIRM.
                ApiClient4.postJsonWithHeaders(ApiUrlV2.TOKEN_CONFIRM, context, buildHeaders(), body, "", callback);
                break;
            }
            case 34: {
                Context context = (Context) args[0];
                String oucode = (String) args[1];
                String otp = (String) args[2];
                BaseEventHandler callback = (BaseEventHandler) args[3];
                JSONObject body = new JSONObject();
                try {
                    int oucodeSeed = SeedGenerator.getCachedInt();
                    // 9017 is 0x2339, so the key short is oucodeSeed ^ 0x2339, decoded by
                    // PayloadParser.transformString.
                    body.put(PayloadParser.transformString("", (short) ((oucodeSeed | 0x2339) & (~oucodeSeed | ~9017))), oucode);
                    // The OTP key is decoded by PayloadCodec from a MersenneRandom seed XORed with
                    // a constant.
                    body.put(PayloadCodec.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffa746)), otp);
                } catch (Exception e) {
                    if (callback != null) {
                        ApiResponse27 response = new ApiResponse27();
                        response.message = e.getMessage();
                        callback.onEventStart(response);
                    }
                    break;
                }
                // Posts to OTP_VERIFY with the two fields.
                ApiClient4.postJsonWithHeaders(ApiUrlV2.OTP_VERIFY, context, buildHeaders(), body, "", callback);
                break;
            }
            case 35: {
                Context context = (Context) args[0];
                String token = (String) args[1];
                BaseEventHandler callback = (BaseEventHandler) args[2];
                JSONObject body = new JSONObject();
                try {
                    // An empty token is sent as an empty body.
                    if (!StringUtils2.isEmpty(token)) {
                        int tokenSeed = SeedProviderT.getSeedValue();
                        // -24613 is 0xffff9fdb, so the base is tokenSeed ^ 0xffff9fdb truncated to
                        // 16 bits.
                        short tokenBase = (short) ((tokenSeed | 0xffff9fdb) & (~tokenSeed | ~-24613));
                        int tokenStepSeed = SeedProviderT.getSeedValue();
                        // ~-21657 is 0x5498, so the step is the complement of tokenStepSeed ^
                        // 0x5498.
                        short tokenStep = (short) (~-21657 & tokenStepSeed | ~tokenStepSeed & ~0x5498);
                        int[] tokenCodes = new int["".length()];
                        StringCursor tokenCursor = new StringCursor("");
                        int tokenIndex = 0;
                        while (tokenCursor.hasNext()) {
                            int codePoint = tokenCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            int scaled = tokenIndex * tokenStep;
                            // Subtracts base ^ (i * step), with the XOR written out as ~a & b | ~b
                            // & a.
                            tokenCodes[tokenIndex] = strategy.transform(measured - (~tokenBase & scaled | ~scaled & tokenBase));
                            tokenIndex++;
                        }
                        body.put(new String(tokenCodes, 0, tokenIndex), token);
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        ApiResponse27 response = new ApiResponse27();
                        response.message = e.getMessage();
                        callback.onEventStart(response);
                    }
                    break;
                }
                // The post happens whether or not a token was added, so an empty token still
                // reaches OPTIONAL_TOKEN.
                ApiClient4.postJsonWithHeaders(ApiUrlV2.OPTIONAL_TOKEN, context, buildHeaders(), body, "", callback);
                break;
            }
            case 36: {
                Context context = (Context) args[0];
                String simSerialNumberFacePoint = (String) args[1];
                BaseEventHandler callback = (BaseEventHandler) args[2];
                JSONObject body = new JSONObject();
                try {
                    int serialSeed = SeedProviderT.getSeedValue();
                    // -22044 is 0xffffa9e4, so the base is serialSeed ^ 0xffffa9e4.
                    short serialBase = (short) ((serialSeed | 0xffffa9e4) & (~serialSeed | ~-22044));
                    int serialStepSeed = SeedProviderT.getSeedValue();
                    // ~-12394 is 0x3069, so the step is the complement of serialStepSeed ^ 0x3069.
                    short serialStep = (short) (~-12394 & serialStepSeed | ~serialStepSeed & ~0x3069);
                    int[] serialCodes = new int["".length()];
                    StringCursor serialCursor = new StringCursor("");
                    int serialIndex = 0;
                    while (serialCursor.hasNext()) {
                        int codePoint = serialCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // Subtracts base + i and then the step, in the same shape as the force
                        // flag of the prepare-card case.
                        serialCodes[serialIndex] = strategy.transform(strategy.measure(codePoint) - ((serialBase & serialIndex) + (serialBase | serialIndex)) - serialStep);
                        serialIndex++;
                    }
                    body.put(new String(serialCodes, 0, serialIndex), simSerialNumberFacePoint);
                } catch (Exception e) {
                    if (callback != null) {
                        ApiResponse27 response = new ApiResponse27();
                        response.message = e.getMessage();
                        callback.onEventStart(response);
                    }
                    break;
                }
                // Posts to SIM_SERIAL_RELEASE with just the serial number.
                ApiClient4.postJsonWithHeaders(ApiUrlV2.SIM_SERIAL_RELEASE, context, buildHeaders(), body, "", callback);
                break;
            }
            default:
                // The already reduced page is handed on, not the original selector.
                return dispatchExtra(page, args);
        }
        // Every request or task case of this stage ends here with null. Only the later stages
        // return header maps or strings.
        return null;
    }

    /**
     * Calls startTask directly instead of using a selector of its own. The PaymentApiRequest
     * carries the identifier, the entries, the callback and the context.
     */
    public static void startListRequest(Context context, String identifier, List<SignedDataInfo> entries, BaseEventHandler callback) {
        startTask(context, new PaymentApiRequest(identifier, entries, callback, context));
    }

    public static void requestFacePointPhone(Context context, String facePoint, String phoneNumber, String carrierParam, BaseEventHandler callback) {
        // Arguments go into the varargs array in declared order, and the handling case reads them
        // back by position. Reordering the parameters here needs matching changes to that case's
        // casts.
        dispatch(764214, context, facePoint, phoneNumber, carrierParam, callback);
    }

    public static void requestCdnFacePoint(Context context, String selectedCdnFacePoint, String facePoint, String phoneNumber, BaseEventHandler callback) {
        // The handling case receives selectedCdnFacePoint at args[1], facePoint at args[2] and
        // phoneNumber at args[3].
        dispatch(836989, context, selectedCdnFacePoint, facePoint, phoneNumber, callback);
    }

    public static String getDeviceToken(Context context) {
        // Cast to String. The only pages that produce a String are 8 and 9 of dispatchExtra, and a
        // null from any other page passes through the cast unchanged. This call supplies only the
        // context, so the page it reaches must read nothing past args[0].
        return (String) dispatch(266869, context);
    }

    // Second dispatch stage, reached through dispatchExtra.
    public static Object dispatchSecondary(int selector, Object... args) {
        // Same reduction as in dispatch. When reached from dispatchExtra the value is already a
        // page, and a non-negative value below a positive divisor comes out of % unchanged.
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 13: {
                Context context = (Context) args[0];
                String simSerialNumberFacePoint = (String) args[1];
                BaseEventHandler callback = (BaseEventHandler) args[2];
                // Hands an ApiRequestTask to startTask; this case posts nothing itself.
                startTask(context, new ApiRequestTask(simSerialNumberFacePoint, context, callback));
                break;
            }
            case 14: {
                Context context = (Context) args[0];
                String simSerialNumberFacePoint = (String) args[1];
                BaseEventHandler callback = (BaseEventHandler) args[2];
                JSONObject body = new JSONObject();
                try {
                    int serialSeed = MersenneRandom.nextInt();
                    int serialStepSeed = MersenneRandom.nextInt();
                    // ~-31535 is 0x7b2e and ~-21432 is 0x53b7. Both shorts are therefore the
                    // complement of a MersenneRandom seed XORed with those values.
                    body.put(StringDecoderJ.decodeWithKeyB("", (short) (~-31535 & serialSeed | ~serialSeed & ~0x7b2e),
                            (short) (~-21432 & serialStepSeed | ~serialStepSeed & ~0x53b7)), simSerialNumberFacePoint);
                } catch (Exception e) {
                    if (callback != null) {
                        ApiResponse27 response = new ApiResponse27();
                        response.message = e.getMessage();
                        callback.onEventStart(response);
                    }
                    break;
                }
                // Posts to SIM_SERIAL_CONFIRM.
                ApiClient4.postJsonWithHeaders(ApiUrlV2.SIM_SERIAL_CONFIRM, context, buildHeaders(), body, "", callback);
                break;
            }
            case 15: {
                Context context = (Context) args[0];
                String oucode = (String) args[1];
                String accesstoken = (String) args[2];
                String isForceFacePoint = (String) args[3];
                String ciFacePoint = (String) args[4];
                BaseEventHandler callback = (BaseEventHandler) args[5];
                JSONObject body = new JSONObject();
                try {
                    // The oucode key is decoded by CertificateUtil from a MersenneRandom seed
                    // XORed with a constant.
                    body.put(CertificateUtil.decodeStringB("", (short) (MersenneRandom.nextInt() ^ 0xffff9e9c)), oucode);
                    int tokenSeed = SeedProvider3.computeIntHash();
                    // 10176 is 0x27c0, so this short is tokenSeed ^ 0x27c0.
                    body.put(PayloadParser.transformString("", (short) (~10176 & tokenSeed | ~tokenSeed & 0x27c0)), accesstoken);

                    short forceBase = (short) (SeedGenerator.getCachedInt() ^ 0x24ed);
                    int[] forceCodes = new int["".length()];
                    StringCursor forceCursor = new StringCursor("");
                    int forceIndex = 0;
                    while (forceCursor.hasNext()) {
                        int codePoint = forceCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // The first carry loop doubles forceBase, the second adds the index and
                        // the third adds the measured value. The code is transform(2 * base + i +
                        // m).
                        int sum = forceBase;
                        int carry = forceBase;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int indexCarry = forceIndex;
                        while (indexCarry != 0) {
                            int next = sum ^ indexCarry;
                            indexCarry = (sum & indexCarry) << 1;
                            sum = next;
                        }
                        while (measured != 0) {
                            int next = sum ^ measured;
                            measured = (sum & measured) << 1;
                            sum = next;
                        }
                        forceCodes[forceIndex] = strategy.transform(sum);
                        int increment = 1;
                        while (increment != 0) {
                            int next = forceIndex ^ increment;
                            increment = (forceIndex & increment) << 1;
                            forceIndex = next;
                        }
                    }
                    body.put(new String(forceCodes, 0, forceIndex), isForceFacePoint);

                    // -27926 is 0xffff92ea, so ciBase is ciSeed ^ 0xffff92ea.
                    int ciSeed = SeedProviderT.getSeedValue();
                    short ciBase = (short) ((ciSeed | 0xffff92ea) & (~ciSeed | ~-27926));
                    short ciStep = (short) (SeedProviderT.getSeedValue() ^ 0xfffff31e);
                    int[] ciCodes = new int["".length()];
                    StringCursor ciCursor = new StringCursor("");
                    int ciIndex = 0;
                    while (ciCursor.hasNext()) {
                        int codePoint = ciCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        int scaled = ciIndex * ciStep;
                        // Subtracts ciBase ^ (i * step), the same shape as the optional-token key.
                        ciCodes[ciIndex] = strategy.transform(measured - (~ciBase & scaled | ~scaled & ciBase));
                        ciIndex = (ciIndex & 1) + (ciIndex | 1);
                    }
                    body.put(new String(ciCodes, 0, ciIndex), ciFacePoint);
                } catch (Exception e) {
                    if (callback != null) {
                        ApiResponse27 response = new ApiResponse27();
                        response.message = e.getMessage();
                        callback.onEventStart(response);
                    }
                    break;
                }
                // Posts to CI_CHECK with the oucode, token, force flag and CI value.
                ApiClient4.postJsonWithHeaders(ApiUrlV2.CI_CHECK, context, buildHeaders(), body, "", callback);
                break;
            }
            case 16: {
                Context context = (Context) args[0];
                String simSerialNumberFacePoint = (String) args[1];
                BaseEventHandler callback = (BaseEventHandler) args[2];
                JSONObject body = new JSONObject();
                try {
                    short deviceBase = (short) (SeedProviderT.getSeedValue() ^ 0xffffb718);
                    int deviceStepSeed = SeedProviderT.getSeedValue();
                    // ~-4203 is 0x106a, so the step is the complement of the seed XORed with
                    // 0x106a.
                    short deviceStep = (short) (~-4203 & deviceStepSeed | ~deviceStepSeed & ~0x106a);
                    int[] deviceCodes = new int["".length()];
                    StringCursor deviceCursor = new StringCursor("");
                    int deviceIndex = 0;
                    while (deviceCursor.hasNext()) {
                        int codePoint = deviceCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        int sum = deviceBase;
                        int carry = deviceIndex;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // Subtracts base + i and then the step from the measured value.
                        deviceCodes[deviceIndex] = strategy.transform(measured - sum - deviceStep);
                        deviceIndex = (deviceIndex & 1) + (deviceIndex | 1);
                    }
                    // The device identifier comes from DeviceIdProvider, not from the caller's
                    // arguments.
                    body.put(new String(deviceCodes, 0, deviceIndex), DeviceIdProvider.getDeviceId(context));

                    int typeSeed = PcgRandom.seedInt();
                    short typeBase = (short) (~-7550 & typeSeed | ~typeSeed & ~0x1d7d);
                    int[] typeCodes = new int["".length()];
                    StringCursor typeCursor = new StringCursor("");
                    int typeIndex = 0;
                    while (typeCursor.hasNext()) {
                        int codePoint = typeCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // The shift is typeBase ^ index, and it is added to m through (shift & m)
                        // + (shift | m).
                        int shift = typeBase ^ typeIndex;
                        typeCodes[typeIndex] = strategy.transform((shift & measured) + (shift | measured));
                        typeIndex = (typeIndex & 1) + (typeIndex | 1);
                    }
                    // Both the key and the value of this entry are decoded, so the value does not
                    // come from any argument.
                    String typeKey = new String(typeCodes, 0, typeIndex);
                    int typeValueSeed = SeedProvider3.computeIntHash();
                    // 13527 is 0x34d7, so the value's key short is typeValueSeed ^ 0x34d7.
                    String typeValue = PayloadCodec.decodeStringWithKey("", (short) ((typeValueSeed | 0x34d7) & (~typeValueSeed | ~13527)));
                    body.put(typeKey, typeValue);
                    // The serial number key is decoded by ApkCertLoader.decodeString from a hash
                    // seed XORed with a constant.
                    body.put(ApkCertLoader.decodeString("", (short) (SeedProvider3.computeIntHash() ^ 0x43cf)), simSerialNumberFacePoint);
                } catch (Exception e) {
                    if (callback != null) {
                        ApiResponse27 response = new ApiResponse27();
                        response.message = e.getMessage();
                        callback.onEventStart(response);
                    }
                    break;
                }
                // Posts to DEVICE_REGISTER with the device id, the fixed type value and the serial
                // number.
                ApiClient4.postJsonWithHeaders(ApiUrlV2.DEVICE_REGISTER, context, buildHeaders(), body, "", callback);
                break;
            }
            case 17: {
                Context context = (Context) args[0];
                String simSerialNumberFacePoint = (String) args[1];
                String phoneNumberFacePoint = (String) args[2];
                // Unboxed before the try, so a null flag throws NullPointerException to the caller
                // rather than reaching the callback.
                boolean allAgreeFacePoint = (Boolean) args[3];
                BaseEventHandler callback = (BaseEventHandler) args[4];
                JSONObject body = new JSONObject();
                try {
                    int serialSeed = SeedProviderT.getSeedValue();
                    // ~-15605 is 0x3cf4, so serialBase is the complement of serialSeed ^ 0x3cf4.
                    short serialBase = (short) (~-15605 & serialSeed | ~serialSeed & ~0x3cf4);
                    int[] serialCodes = new int["".length()];
                    StringCursor serialCursor = new StringCursor("");
                    int serialIndex = 0;
                    while (serialCursor.hasNext()) {
                        int codePoint = serialCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // Adds base + i through (base & i) + (base | i) and then the measured
                        // value, so the code is transform(base + i + m).
                        serialCodes[serialIndex] = strategy.transform((serialBase & serialIndex) + (serialBase | serialIndex) + strategy.measure(codePoint));
                        int increment = 1;
                        while (increment != 0) {
                            int next = serialIndex ^ increment;
                            increment = (serialIndex & increment) << 1;
                            serialIndex = next;
                        }
                    }
                    body.put(new String(serialCodes, 0, serialIndex), simSerialNumberFacePoint);
                    // IntMath.decode receives one key short here and two shorts in other cases.
                    body.put(IntMath.decode("", (short) (SeedProvider3.computeIntHash() ^ 0x631f)), phoneNumberFacePoint);
                    JSONObject nested = new JSONObject();

                    int agreeSeed = SecureSeed.randomInt();
                    short agreeBase = (short) (~24622 & agreeSeed | ~agreeSeed & 0x602e);
                    int agreeStepSeed = SecureSeed.randomInt();
                    // 28523 is 0x6f6b, so the step is agreeStepSeed ^ 0x6f6b.
                    short agreeStep = (short) ((agreeStepSeed | 0x6f6b) & (~agreeStepSeed | ~28523));
                    int[] agreeCodes = new int["".length()];
                    StringCursor agreeCursor = new StringCursor("");
                    int agreeIndex = 0;
                    while (agreeCursor.hasNext()) {
                        int codePoint = agreeCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // Subtracts base + i and then adds the step with the carry loop. Base 4, i
                        // 1 and step 2 take 3 off m overall.
                        int shift = strategy.measure(codePoint) - (agreeBase + agreeIndex);
                        int carry = agreeStep;
                        while (carry != 0) {
                            int next = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = next;
                        }
                        agreeCodes[agreeIndex] = strategy.transform(shift);
                        agreeIndex = (agreeIndex & 1) + (agreeIndex | 1);
                    }
                    // The agreement flag is stored as a JSON boolean inside the nested object.
                    nested.put(new String(agreeCodes, 0, agreeIndex), allAgreeFacePoint);

                    int nestedSeed = SeedProviderT.getSeedValue();
                    short nestedBase = (short) (~-26241 & nestedSeed | ~nestedSeed & ~0x6680);
                    int nestedStepSeed = SeedProviderT.getSeedValue();
                    // -12172 is 0xffffd074, so the step is nestedStepSeed ^ 0xffffd074.
                    short nestedStep = (short) ((nestedStepSeed | 0xffffd074) & (~nestedStepSeed | ~-12172));
                    int[] nestedCodes = new int["".length()];
                    StringCursor nestedCursor = new StringCursor("");
                    int nestedIndex = 0;
                    while (nestedCursor.hasNext()) {
                        int codePoint = nestedCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        int scaled = nestedIndex * nestedStep;
                        // Adds nestedBase ^ (i * step) to the measured value.
                        nestedCodes[nestedIndex] = strategy.transform((~nestedBase & scaled | ~scaled & nestedBase) + measured);
                        int increment = 1;
                        while (increment != 0) {
                            int next = nestedIndex ^ increment;
                            increment = (nestedIndex & increment) << 1;
                            nestedIndex = next;
                        }
                    }
                    // The nested agreement object goes into the body under its own decoded key.
                    body.put(new String(nestedCodes, 0, nestedIndex), nested);
                } catch (Exception e) {
                    if (callback != null) {
                        ApiResponse27 response = new ApiResponse27();
                        response.message = e.getMessage();
                        callback.onEventStart(response);
                    }
                    break;
                }
                // Cases 17, 18 and 19 all post to FACE_POINT_SUBMIT, each with a different body
                // layout.
                ApiClient4.postJsonWithHeaders(ApiUrlV2.FACE_POINT_SUBMIT, context, buildHeaders(), body, "", callback);
                break;
            }
            case 18: {
                Context context = (Context) args[0];
                String oucode = (String) args[1];
                String accesstoken = (String) args[2];
                String newCredentialFacePoint = (String) args[3];
                BaseEventHandler callback = (BaseEventHandler) args[4];
                JSONObject body = new JSONObject();
                try {
                    int oucodeSeed = SecureSeed.randomInt();
                    int oucodeStepSeed = SecureSeed.randomInt();
                    // 30269 is 0x763d and 22757 is 0x58e5, so both shorts are a SecureSeed value
                    // XORed with a constant.
                    body.put(AppUtils2.decodeWithKey("", (short) (~30269 & oucodeSeed | ~oucodeSeed & 0x763d),
                            (short) ((oucodeStepSeed | 0x58e5) & (~oucodeStepSeed | ~22757))), oucode);

                    short tokenBase = (short) (SeedGenerator.getCachedInt() ^ 0x6875);
                    int tokenStepSeed = SeedGenerator.getCachedInt();
                    // 2113 is 0x841, so the step is tokenStepSeed ^ 0x841.
                    short tokenStep = (short) (~2113 & tokenStepSeed | ~tokenStepSeed & 0x841);
                    int[] tokenCodes = new int["".length()];
                    StringCursor tokenCursor = new StringCursor("");
                    int tokenIndex = 0;
                    while (tokenCursor.hasNext()) {
                        int codePoint = tokenCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        short mask = ShortTable.values[tokenIndex % ShortTable.values.length];
                        // sum starts at 2 * base and the carry loop adds i * step. That value is
                        // XORed with the cycled table entry, and m is added. Base 1, step 2 and i
                        // 3 give 8 before the XOR.
                        int sum = tokenBase + tokenBase;
                        int carry = tokenIndex * tokenStep;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        tokenCodes[tokenIndex] = strategy.transform(((mask | sum) & (~mask | ~sum)) + measured);
                        tokenIndex++;
                    }
                    body.put(new String(tokenCodes, 0, tokenIndex), accesstoken);
                    JSONObject nested = new JSONObject();
                    // The new credential is the only entry in the nested object.
                    nested.put(CertificateUtil.decodeStringA("", (short) (SeedProvider3.computeIntHash() ^ 0x525e)), newCredentialFacePoint);
                    int nestedSeed = SeedProviderT.getSeedValue();
                    int nestedStepSeed = SeedProviderT.getSeedValue();
                    // -18123 is 0xffffb935 and ~-4184 is 0x1057; the two shorts are the seeds
                    // combined with those constants.
                    body.put(KeyedDecoder.decodeWithKeys("",
                            (short) ((nestedSeed | 0xffffb935) & (~nestedSeed | ~-18123)),
                            (short) (~-4184 & nestedStepSeed | ~nestedStepSeed & ~0x1057)), nested);
                } catch (Exception e) {
                    if (callback != null) {
                        ApiResponse27 response = new ApiResponse27();
                        response.message = e.getMessage();
                        callback.onEventStart(response);
                    }
                    break;
                }
                // Same URL as cases 17 and 19, but this body carries oucode, token and the nested
                // credential.
                ApiClient4.postJsonWithHeaders(ApiUrlV2.FACE_POINT_SUBMIT, context, buildHeaders(), body, "", callback);
                break;
            }
            case 19: {
                Context context = (Context) args[0];
                String selectedCdnFacePoint = (String) args[1];
                String facePoint = (String) args[2];
                String phoneNumber = (String) args[3];
                BaseEventHandler callback = (BaseEventHandler) args[4];
                JSONObject body = new JSONObject();
                try {
                    int cdnSeed = SeedProviderT.getSeedValue();
                    // -11935 is 0xffffd161, so cdnBase is cdnSeed ^ 0xffffd161.
                    short cdnBase = (short) ((cdnSeed | 0xffffd161) & (~cdnSeed | ~-11935));
                    int[] cdnCodes = new int["".length()];
                    StringCursor cdnCursor = new StringCursor("");
                    int cdnIndex = 0;
                    while (cdnCursor.hasNext()) {
                        int codePoint = cdnCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // ^ binds more loosely than +, so this is m - (table[i % len] ^ (base +
                        // i)).
                        cdnCodes[cdnIndex] = strategy.transform(strategy.measure(codePoint) - (ShortTable.values[cdnIndex % ShortTable.values.length] ^ (cdnBase & cdnIndex) + (cdnBase | cdnIndex)));
                        cdnIndex++;
                    }
                    body.put(new String(cdnCodes, 0, cdnIndex), selectedCdnFacePoint);

                    short facePointBase = (short) (KeyTable.getIntValue() ^ 0x627b);
                    int facePointStepSeed = KeyTable.getIntValue();
                    // 15646 is 0x3d1e, so the step is facePointStepSeed ^ 0x3d1e.
                    short facePointStep = (short) (~15646 & facePointStepSeed | ~facePointStepSeed & 0x3d1e);
                    int[] facePointCodes = new int["".length()];
                    StringCursor facePointCursor = new StringCursor("");
                    int facePointIndex = 0;
                    while (facePointCursor.hasNext()) {
                        int codePoint = facePointCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // Starts from base + i, adds m with the carry loop and then subtracts the
                        // step, giving transform(base + i + m - step).
                        int sum = (facePointBase & facePointIndex) + (facePointBase | facePointIndex);
                        while (measured != 0) {
                            int next = sum ^ measured;
                            measured = (sum & measured) << 1;
                            sum = next;
                        }
                        facePointCodes[facePointIndex] = strategy.transform(sum - facePointStep);
                        facePointIndex = (facePointIndex & 1) + (facePointIndex | 1);
                    }
                    body.put(new String(facePointCodes, 0, facePointIndex), facePoint);
                    JSONObject nested = new JSONObject();
                    int phoneSeed = KeyTable.getIntValue();
                    // 19348 is 0x4b94, so the phone key short is phoneSeed ^ 0x4b94.
                    nested.put(CertificateUtil.decodeStringB("", (short) (~19348 & phoneSeed | ~phoneSeed & 0x4b94)), phoneNumber);
                    int nestedSeed = SeedGenerator.getCachedInt();
                    // 1528 is 0x5f8, so the nested key short is nestedSeed ^ 0x5f8.
                    body.put(PayloadParser.transformString("", (short) ((nestedSeed | 0x5f8) & (~nestedSeed | ~1528))), nested);
                } catch (Exception e) {
                    if (callback != null) {
                        ApiResponse27 response = new ApiResponse27();
                        response.message = e.getMessage();
                        callback.onEventStart(response);
                    }
                    break;
                }
                // Posts the CDN, face point and nested phone to FACE_POINT_SUBMIT.
                ApiClient4.postJsonWithHeaders(ApiUrlV2.FACE_POINT_SUBMIT, context, buildHeaders(), body, "", callback);
                break;
            }
            case 20: {
                Context context = (Context) args[0];
                String retrieveType = (String) args[1];
                String phone = (String) args[2];
                BaseEventHandler callback = (BaseEventHandler) args[3];
                JSONObject body = new JSONObject();
                try {
                    int typeSeed = KeyTable.getIntValue();
                    // 19582 is 0x4c7e, so typeBase is typeSeed ^ 0x4c7e.
                    short typeBase = (short) (~19582 & typeSeed | ~typeSeed & 0x4c7e);
                    int[] typeCodes = new int["".length()];
                    StringCursor typeCursor = new StringCursor("");
                    int typeIndex = 0;
                    while (typeCursor.hasNext()) {
                        int codePoint = typeCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // Doubles the base, adds the index and finally adds m, so the code is
                        // transform(2 * base + i + m).
                        int sum = typeBase;
                        int carry = typeBase;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int indexCarry = typeIndex;
                        while (indexCarry != 0) {
                            int next = sum ^ indexCarry;
                            indexCarry = (sum & indexCarry) << 1;
                            sum = next;
                        }
                        typeCodes[typeIndex] = strategy.transform((sum & measured) + (sum | measured));
                        typeIndex++;
                    }
                    body.put(new String(typeCodes, 0, typeIndex), retrieveType);
                    JSONObject nested = new JSONObject();

                    short phoneBase = (short) (RandomGenerator.getSeedInt() ^ 0xffffa56f);
                    int phoneStepSeed = RandomGenerator.getSeedInt();
                    // ~-17009 is 0x4270, so the step is the complement of phoneStepSeed ^ 0x4270.
                    short phoneStep = (short) (~-17009 & phoneStepSeed | ~phoneStepSeed & ~0x4270);
                    int[] phoneCodes = new int["".length()];
                    StringCursor phoneCursor = new StringCursor("");
                    int phoneIndex = 0;
                    while (phoneCursor.hasNext()) {
                        int codePoint = phoneCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // Subtracts (i * step) ^ base, the same shape as the cert key name in the
                        // prepare-card case.
                        phoneCodes[phoneIndex] = strategy.transform(strategy.measure(codePoint) - (phoneIndex * phoneStep ^ phoneBase));
                        phoneIndex = (phoneIndex & 1) + (phoneIndex | 1);
                    }
                    nested.put(new String(phoneCodes, 0, phoneIndex), phone);
                    int nestedSeed = KeyTable.getIntValue();
                    int nestedStepSeed = KeyTable.getIntValue();
                    // 2871 is 0xb37 and 10603 is 0x296b, so both shorts are KeyTable values XORed
                    // with those constants.
                    body.put(IntMath.decode("",
                            (short) (~2871 & nestedSeed | ~nestedSeed & 0xb37), (short) (~10603 & nestedStepSeed | ~nestedStepSeed & 0x296b)), nested);
                } catch (Exception e) {
                    if (callback != null) {
                        ApiResponse27 response = new ApiResponse27();
                        response.message = e.getMessage();
                        callback.onEventStart(response);
                    }
                    break;
                }
                // Posts to PHONE_RETRIEVE with the type at the top level and the phone in the
                // nested object.
                ApiClient4.postJsonWithHeaders(ApiUrlV2.PHONE_RETRIEVE, context, buildHeaders(), body, "", callback);
                break;
            }
            case 21: {
                Context context = (Context) args[0];
                String patternFacePont = (String) args[1];
                String encCredentialFacePoint = (String) args[2];
                BaseEventHandler callback = (BaseEventHandler) args[3];
                JSONObject body = new JSONObject();
                try {
                    int patternSeed = KeyTable.getIntValue();
                    // 23243 is 0x5acb, so patternBase is patternSeed ^ 0x5acb.
                    short patternBase = (short) (~23243 & patternSeed | ~patternSeed & 0x5acb);
                    int[] patternCodes = new int["".length()];
                    StringCursor patternCursor = new StringCursor("");
                    int patternIndex = 0;
                    while (patternCursor.hasNext()) {
                        int codePoint = patternCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // The shift is index ^ base, and the carry loop adds the measured value to
                        // it.
                        int shift = ~patternIndex & patternBase | ~patternBase & patternIndex;
                        while (measured != 0) {
                            int next = shift ^ measured;
                            measured = (shift & measured) << 1;
                            shift = next;
                        }
                        patternCodes[patternIndex] = strategy.transform(shift);
                        patternIndex = (patternIndex & 1) + (patternIndex | 1);
                    }
                    body.put(new String(patternCodes, 0, patternIndex), patternFacePont);
                    // Evaluated once, before the type key is decoded. That single result decides
                    // both the type value and whether the credential field is sent.
                    boolean credentialEmpty = StringUtils2.isEmpty(encCredentialFacePoint);

                    int typeSeed = SeedGenerator.getCachedInt();
                    // 31192 is 0x79d8, so typeBase is typeSeed ^ 0x79d8.
                    short typeBase = (short) ((typeSeed | 0x79d8) & (~typeSeed | ~31192));
                    int[] typeCodes = new int["".length()];
                    StringCursor typeCursor = new StringCursor("");
                    int typeIndex = 0;
                    while (typeCursor.hasNext()) {
                        int codePoint = typeCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        short mask = ShortTable.values[typeIndex % ShortTable.values.length];
                        // mixed is 2 * base + i. It is XORed with the cycled table entry and then
                        // added to m.
                        int doubled = typeBase + typeBase;
                        int mixed = (doubled & typeIndex) + (doubled | typeIndex);
                        typeCodes[typeIndex] = strategy.transform((~mixed & mask | ~mask & mixed) + measured);
                        typeIndex = (typeIndex & 1) + (typeIndex | 1);
                    }
                    String typeKey = new String(typeCodes, 0, typeIndex);

                    // The request type value depends on whether a credential is present.
                    if (!credentialEmpty) {
                        int valueSeed = SecureSeed.randomInt();
                        // 18181 is 0x4705, so valueBase is valueSeed ^ 0x4705.
                        short valueBase = (short) (~18181 & valueSeed | ~valueSeed & 0x4705);
                        int[] valueCodes = new int["".length()];
                        StringCursor valueCursor = new StringCursor("");
                        int valueIndex = 0;
                        while (valueCursor.hasNext()) {
                            int codePoint = valueCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            int doubled = (valueBase & valueBase) + (valueBase | valueBase);
                            // Subtracts 2 * base + i; the first line doubles the base through (b &
                            // b) + (b | b).
                            valueCodes[valueIndex] = strategy.transform(measured - ((doubled & valueIndex) + (doubled | valueIndex)));
                            int increment = 1;
                            while (increment != 0) {
                                int next = valueIndex ^ increment;
                                increment = (valueIndex & increment) << 1;
                                valueIndex = next;
                            }
                        }
                        // Both branches store their value under the same typeKey; only the value
                        // differs, and only this branch adds the credential.
                        body.put(typeKey, new String(valueCodes, 0, valueIndex));

                        short credentialBase = (short) (SeedProvider3.computeIntHash() ^ 0x257f);
                        int[] credentialCodes = new int["".length()];
                        StringCursor credentialCursor = new StringCursor("");
                        int credentialIndex = 0;
                        while (credentialCursor.hasNext()) {
                            int codePoint = credentialCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            // Starts from base + i and adds m with the carry loop, giving
                            // transform(base + i + m).
                            int sum = (credentialBase & credentialIndex) + (credentialBase | credentialIndex);
                            while (measured != 0) {
                                int next = sum ^ measured;
                                measured = (sum & measured) << 1;
                                sum = next;
                            }
                            credentialCodes[credentialIndex] = strategy.transform(sum);
                            credentialIndex++;
                        }
                        body.put(new String(credentialCodes, 0, credentialIndex), encCredentialFacePoint);
                    } else {
                        int valueSeed = SeedGenerator.getCachedInt();
                        // 4880 is 0x1310, so valueBase here is valueSeed ^ 0x1310.
                        short valueBase = (short) ((valueSeed | 0x1310) & (~valueSeed | ~4880));
                        int[] valueCodes = new int["".length()];
                        StringCursor valueCursor = new StringCursor("");
                        int valueIndex = 0;
                        while (valueCursor.hasNext()) {
                            int codePoint = valueCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            // Doubles the base, adds it once more, then adds the index and m, so
                            // the code is transform(3 * base + i + m).
                            int sum = valueBase;
                            int carry = valueBase;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int shift = sum + valueBase;
                            int indexCarry = valueIndex;
                            while (indexCarry != 0) {
                                int next = shift ^ indexCarry;
                                indexCarry = (shift & indexCarry) << 1;
                                shift = next;
                            }
                            while (measured != 0) {
                                int next = shift ^ measured;
                                measured = (shift & measured) << 1;
                                shift = next;
                            }
                            valueCodes[valueIndex] = strategy.transform(shift);
                            valueIndex = (valueIndex & 1) + (valueIndex | 1);
                        }
                        body.put(typeKey, new String(valueCodes, 0, valueIndex));
                    }

                    short tokenBase = (short) (SeedProviderT.getSeedValue() ^ 0xffffca6f);
                    short tokenStep = (short) (SeedProviderT.getSeedValue() ^ 0xffff9a53);
                    int[] tokenCodes = new int["".length()];
                    StringCursor tokenCursor = new StringCursor("");
                    int tokenIndex = 0;
                    while (tokenCursor.hasNext()) {
                        int codePoint = tokenCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // Subtracts base + i from m and then adds the step through (shift & step)
                        // + (shift | step).
                        int shift = strategy.measure(codePoint) - (tokenBase + tokenIndex);
                        tokenCodes[tokenIndex] = strategy.transform((shift & tokenStep) + (shift | tokenStep));
                        tokenIndex = (tokenIndex & 1) + (tokenIndex | 1);
                    }
                    // getDeviceToken runs a further dispatch, and its result becomes the value. A
                    // null result would leave the field out of the body.
                    body.put(new String(tokenCodes, 0, tokenIndex), getDeviceToken(context));
                } catch (Exception e) {
                    if (callback != null) {
                        ApiResponse27 response = new ApiResponse27();
                        response.message = e.getMessage();
                        callback.onEventStart(response);
                    }
                    break;
                }
                // Posts to PATTERN_REGISTER with the pattern, the type, the optional credential
                // and the device token.
                ApiClient4.postJsonWithHeaders(ApiUrlV2.PATTERN_REGISTER, context, buildHeaders(), body, "", callback);
                break;
            }
            case 22: {
                Context context = (Context) args[0];
                String simSerialNumberFacePoint = (String) args[1];
                BaseEventHandler callback = (BaseEventHandler) args[2];
                JSONObject body = new JSONObject();
                try {
                    short serialBase = (short) (RandomGenerator.getSeedInt() ^ 0xffffb5e3);
                    int serialStepSeed = RandomGenerator.getSeedInt();
                    // ~-14968 is 0x3a77, so the step is the complement of serialStepSeed ^ 0x3a77.
                    short serialStep = (short) (~-14968 & serialStepSeed | ~serialStepSeed & ~0x3a77);
                    int[] serialCodes = new int["".length()];
                    StringCursor serialCursor = new StringCursor("");
                    int serialIndex = 0;
                    while (serialCursor.hasNext()) {
                        int codePoint = serialCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        int scaled = serialIndex * serialStep;
                        // The shift is (i * step) ^ base, and it is added to m through (shift & m)
                        // + (shift | m).
                        int shift = (scaled | serialBase) & (~scaled | ~serialBase);
                        serialCodes[serialIndex] = strategy.transform((shift & measured) + (shift | measured));
                        int increment = 1;
                        while (increment != 0) {
                            int next = serialIndex ^ increment;
                            increment = (serialIndex & increment) << 1;
                            serialIndex = next;
                        }
                    }
                    body.put(new String(serialCodes, 0, serialIndex), simSerialNumberFacePoint);
                } catch (Exception e) {
                    if (callback != null) {
                        ApiResponse27 response = new ApiResponse27();
                        response.message = e.getMessage();
                        callback.onEventStart(response);
                    }
                    break;
                }
                // Posts to SIM_SERIAL_VERIFY.
                ApiClient4.postJsonWithHeaders(ApiUrlV2.SIM_SERIAL_VERIFY, context, buildHeaders(), body, "", callback);
                break;
            }
            case 23: {
                Context context = (Context) args[0];
                BaseEventHandler callback = (BaseEventHandler) args[1];
                // Hands a PaycoApiRequest built from the context and callback to startTask.
                startTask(context, new PaycoApiRequest(context, callback));
                break;
            }
            default:
                // An unknown page ends here with null. Nothing is posted, and the callback, if
                // any, is not told.
                return null;
        }
        return null;
    }

    public static void startPaycoRequest(Context context, BaseEventHandler callback) {
        // Passes only the context and the callback, so the handling case may read nothing beyond
        // args[1].
        dispatch(339663, context, callback);
    }

    public static void submitSimAgreement(Context context, String simSerialNumberFacePoint, String phoneNumberFacePoint, boolean allAgreeFacePoint, BaseEventHandler callback) {
        // Same parameters as registerSimAgreement but a different selector, so the two wrappers
        // are handled separately.
        dispatch(460957, context, simSerialNumberFacePoint, phoneNumberFacePoint, allAgreeFacePoint, callback);
    }

    public static HashMap<String, String> buildHeaders() {
        // Only case 3 of dispatchExtra produces a HashMap; any other page yields null. The raw
        // cast is unchecked, and callers receive the map itself, built fresh on each call.
        return (HashMap) dispatch(703543);
    }

    public static void sendTokenCheck(Context context, String token, BaseEventHandler callback) {
        // The handling case expects the context at args[0], the token at args[1] and the callback
        // at args[2].
        dispatch(1031078, context, token, callback);
    }

    public static void verifyOtp(Context context, String oucode, String otp, BaseEventHandler callback) {
        dispatch(436714, context, oucode, otp, callback);
    }

    public static void sendSimSerialVerify(Context context, String simSerialNumberFacePoint, BaseEventHandler callback) {
        dispatch(12152, context, simSerialNumberFacePoint, callback);
    }

    public static void startSerialNumberTask(Context context, String simSerialNumberFacePoint, BaseEventHandler callback) {
        dispatch(1091731, context, simSerialNumberFacePoint, callback);
    }

    public static void submitSameCiCheck(Context context, String oucode, String accesstoken, boolean isSameCIFacePoint, BaseEventHandler callback) {
        // The boolean is boxed into the varargs array, and the handling case unboxes it again.
        dispatch(824870, context, oucode, accesstoken, isSameCIFacePoint, callback);
    }

    public static void startApiRequestTask(Context context, String simSerialNumberFacePoint, BaseEventHandler callback) {
        dispatch(436693, context, simSerialNumberFacePoint, callback);
    }

    public static void updateAgreementsWithAuthTime(Context context, int payAppUseAgreementsType, String payAppUseAgreements, int authTimeFacePoint, BaseEventHandler callback) {
        // Both int arguments are boxed to Integer, and the handling case unboxes them with
        // (Integer) casts.
        dispatch(485205, context, payAppUseAgreementsType, payAppUseAgreements, authTimeFacePoint, callback);
    }

    public static void registerSimAgreement(Context context, String simSerialNumberFacePoint, String phoneNumberFacePoint, boolean allAgreeFacePoint, BaseEventHandler callback) {
        dispatch(315392, context, simSerialNumberFacePoint, phoneNumberFacePoint, allAgreeFacePoint, callback);
    }

    public static void sendSimSerialCheck(Context context, String simSerialNumberFacePoint, BaseEventHandler callback) {
        dispatch(1140230, context, simSerialNumberFacePoint, callback);
    }

    public static void updateAgreements(Context context, int payAppUseAgreementsType, String serviceType, BaseEventHandler callback) {
        // The agreements type is boxed as an Integer, while serviceType stays a String.
        dispatch(1067446, context, payAppUseAgreementsType, serviceType, callback);
    }

    public static void sendOptionalToken(Context context, String token, BaseEventHandler callback) {
        dispatch(1031085, context, token, callback);
    }

    public static void prepareCard(Context context, String oucode, String accesstoken, String prepareCardDataFacePoint, byte[] certKeyFacePoint, String issuerCodeFacePoint, String isForceFacePoint, BaseEventHandler callback) {
        // The byte array travels as a single varargs element next to the strings, and the handling
        // case casts it back with (byte[]).
        dispatch(497356, context, oucode, accesstoken, prepareCardDataFacePoint, certKeyFacePoint, issuerCodeFacePoint, isForceFacePoint, callback);
    }

    public static void sendToken(Context context, String token, BaseEventHandler callback) {
        dispatch(351795, context, token, callback);
    }

    public static void registerCertKeyPair(Context context, String otp, String linkedHash, byte[] certKeyPairFacePoint, String encCredentialFacePoint, BaseEventHandler callback) {
        dispatch(861257, context, otp, linkedHash, certKeyPairFacePoint, encCredentialFacePoint, callback);
    }

    public static String getEncodedValue(Context context, String deviceId) {
        // Cast to String like getDeviceToken. The deviceId argument must sit at args[1] for a case
        // that reads it there.
        return (String) dispatch(351778, context, deviceId);
    }

    public static void sendSimSerialConfirm(Context context, String simSerialNumberFacePoint, BaseEventHandler callback) {
        dispatch(909764, context, simSerialNumberFacePoint, callback);
    }

    public static void changeCredential(Context context, String oucode, String accesstoken, String newCredentialFacePoint, BaseEventHandler callback) {
        dispatch(545868, context, oucode, accesstoken, newCredentialFacePoint, callback);
    }

    public static void registerPattern(Context context, String patternFacePont, String encCredentialFacePoint, BaseEventHandler callback) {
        dispatch(885511, context, patternFacePont, encCredentialFacePoint, callback);
    }

    public static void requestAuthPassword(Context context, AuthPasswordReason authPwdReason, String msg, String oucodeFacePoint, String autetoken, BaseEventHandler callback) {
        dispatch(363929, context, authPwdReason, msg, oucodeFacePoint, autetoken, callback);
    }

    public static void sendSimSerialRelease(Context context, String simSerialNumberFacePoint, BaseEventHandler callback) {
        dispatch(606536, context, simSerialNumberFacePoint, callback);
    }

    public static void registerDevice(Context context, String simSerialNumberFacePoint, BaseEventHandler callback) {
        dispatch(1103846, context, simSerialNumberFacePoint, callback);
    }

    // First fallback stage of dispatch; unknown pages go on to dispatchSecondary.
    public static Object dispatchExtra(int selector, Object... args) {
        // The outer try catches every Throwable from this stage and from dispatchSecondary and
        // rethrows it unchanged through sneakyThrow. This lets the reflective calls below rethrow
        // checked causes without declaring them.
        try {
            // Stays null for request and task cases. Only the header and string pages assign it.
            Object result = null;
            // Reduced again with a freshly read divisor; a page coming from dispatch is already
            // below that divisor when the key has not changed.
            int page = selector % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (page) {
                case 3: {
                    HashMap<String, String> headers = new HashMap<>();
                    // result points at the map before it is filled. An exception during filling
                    // leaves through the outer catch, so a partly filled map is never returned.
                    result = headers;
                    // The session key comes from the AuthFlowManager singleton at the moment the
                    // headers are built.
                    String sessionKey = AuthFlowManager.getInstance().getSessionKey();
                    int sessionSeed = SecureSeed.randomInt();
                    // The header name is decoded by IntMath.decode with two SecureSeed-derived
                    // shorts; 13699 is 0x3583.
                    headers.put(IntMath.decode("", (short) ((sessionSeed | 0x3583) & (~sessionSeed | ~13699)),
                            (short) (SecureSeed.randomInt() ^ 0x32fb)), sessionKey);
                    int clientSeed = RandomGenerator.getSeedInt();
                    // The client secret header name is decoded by ByteUtils4; the value comes from
                    // ClientIdResolver.
                    headers.put(ByteUtils4.decodeTextAlt("",
                            (short) ((clientSeed | 0xffff9858) & (~clientSeed | ~-26536))), ClientIdResolver.getClientSecret());

                    int modelSeed = KeyTable.getIntValue();
                    short modelBase = (short) ((modelSeed | 0x64b3) & (~modelSeed | ~25779));
                    int[] modelCodes = new int["".length()];
                    StringCursor modelCursor = new StringCursor("");
                    int modelIndex = 0;
                    while (modelCursor.hasNext()) {
                        int codePoint = modelCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        short mask = ShortTable.values[modelIndex % ShortTable.values.length];
                        // sum doubles the base and the carry loop adds the index. That value is
                        // XORed with the table entry and added to m.
                        int sum = (modelBase & modelBase) + (modelBase | modelBase);
                        int carry = modelIndex;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int shift = (mask | sum) & (~mask | ~sum);
                        modelCodes[modelIndex] = strategy.transform((shift & measured) + (shift | measured));
                        int increment = 1;
                        while (increment != 0) {
                            int next = modelIndex ^ increment;
                            increment = (modelIndex & increment) << 1;
                            modelIndex = next;
                        }
                    }
                    // The device model comes from Build.MODEL on the running device.
                    headers.put(new String(modelCodes, 0, modelIndex), Build.MODEL);
                    int versionSeed = SeedProviderT.getSeedValue();
                    // The app version header name is decoded by ApkCertLoader; the value comes
                    // from ClientIdResolver.getAppVersion.
                    headers.put(ApkCertLoader.decodeString("", (short) ((versionSeed | 0xffffd6a7) & (~versionSeed | ~-10585))),
                            ClientIdResolver.getAppVersion());
                    break;
                }
                case 4: {
                    Context context = (Context) args[0];
                    // The unboxing runs outside the inner try, so a null type goes through the
                    // outer catch to the caller instead of to the callback.
                    int serviceType = (Integer) args[1];
                    String pwd = (String) args[2];
                    BaseEventHandler callback = (BaseEventHandler) args[3];
                    JSONObject body = new JSONObject();
                    try {
                        short typeBase = (short) (SeedProvider3.computeIntHash() ^ 0x5e34);
                        int[] typeCodes = new int["".length()];
                        StringCursor typeCursor = new StringCursor("");
                        int typeIndex = 0;
                        while (typeCursor.hasNext()) {
                            int codePoint = typeCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            // Adds base + i + m in a single expression.
                            typeCodes[typeIndex] = strategy.transform(typeBase + typeIndex + strategy.measure(codePoint));
                            typeIndex = (typeIndex & 1) + (typeIndex | 1);
                        }
                        // The int is autoboxed and stored as a JSON number.
                        body.put(new String(typeCodes, 0, typeIndex), serviceType);

                        int pwdSeed = SeedProvider3.computeIntHash();
                        short pwdBase = (short) ((pwdSeed | 0x4e17) & (~pwdSeed | ~19991));
                        int[] pwdCodes = new int["".length()];
                        StringCursor pwdCursor = new StringCursor("");
                        int pwdIndex = 0;
                        while (pwdCursor.hasNext()) {
                            int codePoint = pwdCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            // Doubles the base, adds it again and then adds the index, so the code
                            // is transform(3 * base + i + m).
                            int sum = (pwdBase & pwdBase) + (pwdBase | pwdBase);
                            int carry = pwdBase;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int indexCarry = pwdIndex;
                            while (indexCarry != 0) {
                                int next = sum ^ indexCarry;
                                indexCarry = (sum & indexCarry) << 1;
                                sum = next;
                            }
                            pwdCodes[pwdIndex] = strategy.transform(sum + measured);
                            int increment = 1;
                            while (increment != 0) {
                                int next = pwdIndex ^ increment;
                                increment = (pwdIndex & increment) << 1;
                                pwdIndex = next;
                            }
                        }
                        body.put(new String(pwdCodes, 0, pwdIndex), pwd);
                    } catch (Exception e) {
                        if (callback != null) {
                            ApiResponse27 response = new ApiResponse27();
                            response.message = e.getMessage();
                            callback.onEventStart(response);
                        }
                        break;
                    }
                    // Posts to SERVICE_PASSWORD with the type and the password.
                    ApiClient4.postJsonWithHeaders(ApiUrlV2.SERVICE_PASSWORD, context, buildHeaders(), body, "", callback);
                    break;
                }
                case 5: {
                    Context context = (Context) args[0];
                    int payAppUseAgreementsType = (Integer) args[1];
                    String payAppUseAgreements = (String) args[2];
                    int authTimeFacePoint = (Integer) args[3];
                    BaseEventHandler callback = (BaseEventHandler) args[4];
                    JSONObject body = new JSONObject();
                    try {
                        int typeSeed = SecureSeed.randomInt();
                        short typeBase = (short) (~32055 & typeSeed | ~typeSeed & 0x7d37);
                        int typeStepSeed = SecureSeed.randomInt();
                        short typeStep = (short) (~7748 & typeStepSeed | ~typeStepSeed & 0x1e44);
                        int[] typeCodes = new int["".length()];
                        StringCursor typeCursor = new StringCursor("");
                        int typeIndex = 0;
                        while (typeCursor.hasNext()) {
                            int codePoint = typeCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            // Subtracts base + i and then adds the step: m - (base + i) + step.
                            typeCodes[typeIndex] = strategy.transform(strategy.measure(codePoint) - ((typeBase & typeIndex) + (typeBase | typeIndex)) + typeStep);
                            int increment = 1;
                            while (increment != 0) {
                                int next = typeIndex ^ increment;
                                increment = (typeIndex & increment) << 1;
                                typeIndex = next;
                            }
                        }
                        body.put(new String(typeCodes, 0, typeIndex), payAppUseAgreementsType);

                        int agreementsSeed = SeedGenerator.getCachedInt();
                        int agreementsStepSeed = SeedGenerator.getCachedInt();
                        // 11852 is 0x2e4c and 11645 is 0x2d7d, so both shorts are SeedGenerator
                        // values XORed with those constants.
                        body.put(StringDecoderJ.decodeWithKey("",
                                (short) ((agreementsSeed | 0x2e4c) & (~agreementsSeed | ~11852)),
                                (short) ((agreementsStepSeed | 0x2d7d) & (~agreementsStepSeed | ~11645))), payAppUseAgreements);

                        short timeBase = (short) (MersenneRandom.nextInt() ^ 0xffffb184);
                        short timeStep = (short) (MersenneRandom.nextInt() ^ 0xffffb0f5);
                        int[] timeCodes = new int["".length()];
                        StringCursor timeCursor = new StringCursor("");
                        int timeIndex = 0;
                        while (timeCursor.hasNext()) {
                            int codePoint = timeCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            short mask = ShortTable.values[timeIndex % ShortTable.values.length];
                            // Precedence gives i * step + base. That offset is XORed with the
                            // cycled table entry and subtracted from m.
                            int offset = timeIndex * timeStep + timeBase;
                            timeCodes[timeIndex] = strategy.transform(measured - (~offset & mask | ~mask & offset));
                            timeIndex = (timeIndex & 1) + (timeIndex | 1);
                        }
                        // authTimeFacePoint is stored as a JSON number.
                        body.put(new String(timeCodes, 0, timeIndex), authTimeFacePoint);
                    } catch (Exception e) {
                        if (callback != null) {
                            ApiResponse27 response = new ApiResponse27();
                            response.message = e.getMessage();
                            callback.onEventStart(response);
                        }
                        break;
                    }
                    // Shares USE_AGREEMENTS with case 6; this body adds the agreements text and
                    // the auth time.
                    ApiClient4.postJsonWithHeaders(ApiUrlV2.USE_AGREEMENTS, context, buildHeaders(), body, "", callback);
                    break;
                }
                case 6: {
                    Context context = (Context) args[0];
                    int payAppUseAgreementsType = (Integer) args[1];
                    String serviceType = (String) args[2];
                    BaseEventHandler callback = (BaseEventHandler) args[3];
                    JSONObject body = new JSONObject();
                    try {
                        int typeSeed = SecureSeed.randomInt();
                        short typeBase = (short) ((typeSeed | 0x4bc9) & (~typeSeed | ~19401));
                        short typeStep = (short) (SecureSeed.randomInt() ^ 0x37a2);
                        int[] typeCodes = new int["".length()];
                        StringCursor typeCursor = new StringCursor("");
                        int typeIndex = 0;
                        while (typeCursor.hasNext()) {
                            int codePoint = typeCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            short mask = ShortTable.values[typeIndex % ShortTable.values.length];
                            // Doubles the base and adds i * step with the carry loop, then XORs
                            // the table entry and adds m.
                            int sum = typeBase + typeBase;
                            int carry = typeIndex * typeStep;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int shift = mask ^ sum;
                            while (measured != 0) {
                                int next = shift ^ measured;
                                measured = (shift & measured) << 1;
                                shift = next;
                            }
                            typeCodes[typeIndex] = strategy.transform(shift);
                            int increment = 1;
                            while (increment != 0) {
                                int next = typeIndex ^ increment;
                                increment = (typeIndex & increment) << 1;
                                typeIndex = next;
                            }
                        }
                        body.put(new String(typeCodes, 0, typeIndex), payAppUseAgreementsType);

                        short serviceBase = (short) (KeyTable.getIntValue() ^ 0x54d9);
                        int[] serviceCodes = new int["".length()];
                        StringCursor serviceCursor = new StringCursor("");
                        int serviceIndex = 0;
                        while (serviceCursor.hasNext()) {
                            int codePoint = serviceCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            // Subtracts index ^ base, written as ~i & b | ~b & i.
                            serviceCodes[serviceIndex] = strategy.transform(strategy.measure(codePoint) - (~serviceIndex & serviceBase | ~serviceBase & serviceIndex));
                            serviceIndex++;
                        }
                        body.put(new String(serviceCodes, 0, serviceIndex), serviceType);
                    } catch (Exception e) {
                        if (callback != null) {
                            ApiResponse27 response = new ApiResponse27();
                            response.message = e.getMessage();
                            callback.onEventStart(response);
                        }
                        break;
                    }
                    // Same URL as case 5, but this body carries the type and serviceType only.
                    ApiClient4.postJsonWithHeaders(ApiUrlV2.USE_AGREEMENTS, context, buildHeaders(), body, "", callback);
                    break;
                }
                case 7: {
                    Context context = (Context) args[0];
                    BaseEventHandler callback = (BaseEventHandler) args[1];
                    // The current time in milliseconds, as decimal text, is passed into the task.
                    String timestamp = Long.toString(System.currentTimeMillis());
                    // The no-argument Handler constructor binds to the calling thread's Looper and
                    // throws RuntimeException on a thread without one, so this page has to run on
                    // such a thread.
                    Handler handler = new Handler();
                    RegistrationTask task = new RegistrationTask(timestamp, callback, context);

                    int handlerSeed = SeedProvider3.computeIntHash();
                    short handlerBase = (short) (~19337 & handlerSeed | ~handlerSeed & 0x4b89);
                    short handlerStep = (short) (SeedProvider3.computeIntHash() ^ 0x4a45);
                    int[] handlerCodes = new int["".length()];
                    StringCursor handlerCursor = new StringCursor("");
                    int handlerIndex = 0;
                    while (handlerCursor.hasNext()) {
                        int codePoint = handlerCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // Computes base + i + m, and the next line adds the step through (x &
                        // step) + (x | step).
                        int shifted = (handlerBase & handlerIndex) + (handlerBase | handlerIndex) + strategy.measure(codePoint);
                        handlerCodes[handlerIndex] = strategy.transform((shifted & handlerStep) + (shifted | handlerStep));
                        handlerIndex++;
                    }
                    // Class.forName throws ClassNotFoundException if the decoded name does not
                    // resolve; the outer catch rethrows it.
                    Class<?> handlerClass = Class.forName(new String(handlerCodes, 0, handlerIndex));
                    // The target method is looked up with exactly one parameter type, which is
                    // decoded next.
                    Class[] parameterTypes = new Class[1];

                    short typeBase = (short) (SeedGenerator.getCachedInt() ^ 0x2295);
                    int[] typeCodes = new int["".length()];
                    StringCursor typeCursor = new StringCursor("");
                    int typeIndex = 0;
                    while (typeCursor.hasNext()) {
                        int codePoint = typeCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        short mask = ShortTable.values[typeIndex % ShortTable.values.length];
                        int offset = typeBase + typeIndex;
                        // Subtracts mask ^ (base + i), written as (mask | offset) & (~mask |
                        // ~offset).
                        typeCodes[typeIndex] = strategy.transform(measured - ((mask | offset) & (~mask | ~offset)));
                        typeIndex = (typeIndex & 1) + (typeIndex | 1);
                    }
                    parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
                    // The task is the single argument handed to the reflective call.
                    Object[] arguments = {task};

                    int methodSeed = RandomGenerator.getSeedInt();
                    short methodBase = (short) ((methodSeed | 0xffffdf0f) & (~methodSeed | ~-8433));
                    int methodStepSeed = RandomGenerator.getSeedInt();
                    short methodStep = (short) ((methodStepSeed | 0xffffdccd) & (~methodStepSeed | ~-9011));
                    int[] methodCodes = new int["".length()];
                    StringCursor methodCursor = new StringCursor("");
                    int methodIndex = 0;
                    while (methodCursor.hasNext()) {
                        int codePoint = methodCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        int offset = methodBase + methodIndex;
                        // Adds base + i and m through (a & b) + (a | b), then subtracts the step.
                        methodCodes[methodIndex] = strategy.transform((offset & measured) + (offset | measured) - methodStep);
                        methodIndex = (methodIndex & 1) + (methodIndex | 1);
                    }
                    // getMethod finds only public methods, inherited ones included, whose
                    // parameter types match exactly.
                    Method method = handlerClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                    try {
                        method.setAccessible(true);
                        // Invoked on the new Handler. If the decoded class is not a type of that
                        // handler, invoke throws IllegalArgumentException.
                        method.invoke(handler, arguments);
                        // On success result stays null, so the caller gets null from this page.
                        break;
                    } catch (InvocationTargetException e) {
                        // Unwraps the method's own exception so the caller sees the original
                        // throwable rather than the reflective wrapper.
                        throw e.getCause();
                    }
                }
                case 8: {
                    Context context = (Context) args[0];
                    String deviceId = (String) args[1];
                    try {
                        // Reads the device token through another dispatch before building the
                        // digest input.
                        String deviceToken = getDeviceToken(context);
                        StringBuilder builder = new StringBuilder().append(deviceToken);
                        // The separator text is decoded by CertificateUtil from a SeedProviderT
                        // seed XORed with a constant.
                        String separator = CertificateUtil.decodeStringB("", (short) (SeedProviderT.getSeedValue() ^ 0xffffb31c));
                        StringBuilder joined = builder.append(separator).append(deviceId);

                        int suffixSeed = KeyTable.getIntValue();
                        short suffixBase = (short) (~10167 & suffixSeed | ~suffixSeed & 0x27b7);
                        int[] suffixCodes = new int["".length()];
                        StringCursor suffixCursor = new StringCursor("");
                        int suffixIndex = 0;
                        while (suffixCursor.hasNext()) {
                            int codePoint = suffixCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            // tripled is 3 * base, built as base + base and then + base. The code
                            // subtracts 3 * base + i, so base 2 at position 1 takes 7 off m.
                            int doubled = suffixBase + suffixBase;
                            int tripled = (doubled & suffixBase) + (doubled | suffixBase);
                            suffixCodes[suffixIndex] = strategy.transform(measured - ((tripled & suffixIndex) + (tripled | suffixIndex)));
                            int increment = 1;
                            while (increment != 0) {
                                int next = suffixIndex ^ increment;
                                increment = (suffixIndex & increment) << 1;
                                suffixIndex = next;
                            }
                        }
                        // The input is token, separator, deviceId and decoded suffix joined in
                        // that order. With parts of lengths 4, 1, 6 and 2, the input has 13
                        // characters.
                        String input = joined.append(new String(suffixCodes, 0, suffixIndex)).toString();

                        int algorithmSeed = RandomGenerator.getSeedInt();
                        String algorithm = PayloadCodec.decodeString("", (short) ((algorithmSeed | 0xffff9d9a) & (~algorithmSeed | ~-25190)));
                        // MessageDigest.getInstance throws NoSuchAlgorithmException for an unknown
                        // name, and the inner catch turns that into an empty result.
                        MessageDigest digest = MessageDigest.getInstance(algorithm);
                        int charsetSeed = KeyTable.getIntValue();
                        int charsetStepSeed = KeyTable.getIntValue();
                        String charsetName = ApkCertLoader.decodeStringWithKey("", (short) (~11219 & charsetSeed | ~charsetSeed & 0x2bd3),
                                (short) (~4046 & charsetStepSeed | ~charsetStepSeed & 0xfce));
                        // getBytes with a charset name throws UnsupportedEncodingException for an
                        // unknown name, which also ends in an empty result.
                        digest.update(input.getBytes(charsetName));
                        // digest() returns the hash and resets the MessageDigest; the instance is
                        // local and not reused.
                        byte[] hash = digest.digest();

                        int encoderSeed = SeedProvider3.computeIntHash();
                        String encoderClassName = IntMath.decode("",
                                (short) ((encoderSeed | 0x26b8) & (~encoderSeed | ~9912)), (short) (SeedProvider3.computeIntHash() ^ 0x1a0d));
                        Class<?> encoderClass = Class.forName(encoderClassName);
                        Class<?>[] parameterTypes = new Class[]{byte[].class, int.class};
                        // The hash and the int are packed to match the (byte[], int) parameter
                        // list declared just above.
                        Object[] arguments = new Object[]{hash, 10};
                        String encodeMethodName = ByteUtils4.decodeTextAlt("", (short) (SecureSeed.randomInt() ^ 0x356d));
                        // getDeclaredMethod searches only methods declared on that class, of any
                        // visibility, so setAccessible below is what allows a non-public one to be
                        // called.
                        Method encodeMethod = encoderClass.getDeclaredMethod(encodeMethodName, parameterTypes);
                        Object encoded;
                        try {
                            encodeMethod.setAccessible(true);
                            // A null target means the method must be static; otherwise invoke
                            // throws NullPointerException, which the inner catch turns into an
                            // empty result.
                            encoded = encodeMethod.invoke(null, arguments);
                        } catch (InvocationTargetException e) {
                            // The cause is rethrown as a Throwable. An Exception cause is caught
                            // by the inner catch and gives an empty result, but an Error escapes
                            // to the outer catch and reaches the caller.
                            throw e.getCause();
                        }
                        // The break skips the empty-string assignment that follows the catch.
                        result = (String) encoded;
                        break;
                    } catch (Exception e) {
                        // Any failure yields an empty value below.
                    }
                    // Reached only after an Exception inside the try, so every handled failure
                    // returns an empty string, never null.
                    result = "";
                    break;
                }
                case 9: {
                    Context context = (Context) args[0];
                    result = "";
                    // A null context returns an empty string at once, before any permission check.
                    if (context == null) {
                        break;
                    }
                    try {
                        // Without the phone state permission the page returns an empty string and
                        // does no reflection.
                        if (!PermissionChecker2.hasPermissions(context, Permission.READ_PHONE_STATE)) {
                            break;
                        }
                        // The service name is decoded by PayloadCodec from a KeyTable seed XORed
                        // with a constant.
                        String serviceName = PayloadCodec.decodeStringWithKey("", (short) (KeyTable.getIntValue() ^ 0x2aac));
                        int classSeed = MersenneRandom.nextInt();
                        String contextClassName = ApkCertLoader.decodeString("",
                                (short) (~-24465 & classSeed | ~classSeed & ~0x5f90));
                        // A decoded class name that does not resolve throws
                        // ClassNotFoundException, which the inner catch turns into an empty
                        // result.
                        Class<?> contextClass = Class.forName(contextClassName);
                        Class<?>[] parameterTypes = new Class[1];

                        short typeBase = (short) (SeedGenerator.getCachedInt() ^ 0x1e95);
                        int[] typeCodes = new int["".length()];
                        StringCursor typeCursor = new StringCursor("");
                        int typeIndex = 0;
                        while (typeCursor.hasNext()) {
                            int codePoint = typeCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            // The carry loop adds the index to the base, and m is then added
                            // through (sum & m) + (sum | m).
                            int sum = typeBase;
                            int carry = typeIndex;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            typeCodes[typeIndex] = strategy.transform((sum & measured) + (sum | measured));
                            int increment = 1;
                            while (increment != 0) {
                                int next = typeIndex ^ increment;
                                increment = (typeIndex & increment) << 1;
                                typeIndex = next;
                            }
                        }
                        parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
                        // The decoded service name is the single argument of the reflective call.
                        Object[] arguments = new Object[]{serviceName};

                        short methodBase = (short) (KeyTable.getIntValue() ^ 0x69a4);
                        int[] methodCodes = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodIndex = 0;
                        while (methodCursor.hasNext()) {
                            int codePoint = methodCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            // doubled is 2 * base and sum becomes 3 * base. The index and m are
                            // added with carry loops, giving transform(3 * base + i + m).
                            int doubled = methodBase + methodBase;
                            int sum = (doubled & methodBase) + (doubled | methodBase);
                            int carry = methodIndex;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            while (measured != 0) {
                                int next = sum ^ measured;
                                measured = (sum & measured) << 1;
                                sum = next;
                            }
                            methodCodes[methodIndex] = strategy.transform(sum);
                            int increment = 1;
                            while (increment != 0) {
                                int next = methodIndex ^ increment;
                                increment = (methodIndex & increment) << 1;
                                methodIndex = next;
                            }
                        }
                        // The public method is looked up on the decoded class and invoked on the
                        // given context.
                        Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                        Object service;
                        try {
                            method.setAccessible(true);
                            // Exceptions thrown by the invoked method arrive wrapped in
                            // InvocationTargetException and are unwrapped just below.
                            service = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The cast throws ClassCastException if the service is not a
                        // TelephonyManager; the catch keeps the result empty in that case.
                        TelephonyManager manager = (TelephonyManager) service;
                        // Formats the line number to E.164 using the SIM country code upper-cased
                        // with the default locale. Whatever formatNumberToE164 returns is the
                        // result, and any exception along the way leaves the empty string.
                        result = PhoneNumberUtils.formatNumberToE164(manager.getLine1Number(),
                                manager.getSimCountryIso().toUpperCase());
                    } catch (Exception e) {
                        // The phone number stays empty when it cannot be read.
                    }
                    break;
                }
                case 10: {
                    Context context = (Context) args[0];
                    String simSerialNumberFacePoint = (String) args[1];
                    BaseEventHandler callback = (BaseEventHandler) args[2];
                    JSONObject body = new JSONObject();
                    try {
                        int serialSeed = SeedProvider3.computeIntHash();
                        short serialBase = (short) (~15192 & serialSeed | ~serialSeed & 0x3b58);
                        short serialStep = (short) (SeedProvider3.computeIntHash() ^ 0x5621);
                        int[] serialCodes = new int["".length()];
                        StringCursor serialCursor = new StringCursor("");
                        int serialIndex = 0;
                        while (serialCursor.hasNext()) {
                            int codePoint = serialCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            // Subtracts base + i and adds the step, i.e. m - (base + i) + step.
                            serialCodes[serialIndex] = strategy.transform(strategy.measure(codePoint) - ((serialBase & serialIndex) + (serialBase | serialIndex)) + serialStep);
                            int increment = 1;
                            while (increment != 0) {
                                int next = serialIndex ^ increment;
                                increment = (serialIndex & increment) << 1;
                                serialIndex = next;
                            }
                        }
                        body.put(new String(serialCodes, 0, serialIndex), simSerialNumberFacePoint);
                    } catch (Exception e) {
                        if (callback != null) {
                            ApiResponse27 response = new ApiResponse27();
                            response.message = e.getMessage();
                            callback.onEventStart(response);
                        }
                        break;
                    }
                    // Posts to SIM_SERIAL_CHECK with only the serial number.
                    ApiClient4.postJsonWithHeaders(ApiUrlV2.SIM_SERIAL_CHECK, context, buildHeaders(), body, "", callback);
                    break;
                }
                case 11: {
                    Context context = (Context) args[0];
                    String encCredentialFacePoint = (String) args[1];
                    String iv = (String) args[2];
                    BaseEventHandler callback = (BaseEventHandler) args[3];
                    JSONObject body = new JSONObject();
                    try {
                        int credentialSeed = MersenneRandom.nextInt();
                        // -19706 is 0xffffb306, so the first short is credentialSeed ^ 0xffffb306;
                        // the second is another MersenneRandom value XORed with a constant.
                        body.put(StringDecoderJ.decodeWithKey("", (short) ((credentialSeed | 0xffffb306) & (~credentialSeed | ~-19706)),
                                (short) (MersenneRandom.nextInt() ^ 0xffffc22f)), encCredentialFacePoint);

                        short ivBase = (short) (RandomGenerator.getSeedInt() ^ 0xffff9af4);
                        short ivStep = (short) (RandomGenerator.getSeedInt() ^ 0xfffff8fc);
                        int[] ivCodes = new int["".length()];
                        StringCursor ivCursor = new StringCursor("");
                        int ivIndex = 0;
                        while (ivCursor.hasNext()) {
                            int codePoint = ivCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            short mask = ShortTable.values[ivIndex % ShortTable.values.length];
                            // The offset is i * step + base. It is XORed with the cycled table
                            // entry and subtracted from m.
                            int offset = ivIndex * ivStep + ivBase;
                            ivCodes[ivIndex] = strategy.transform(measured - (~offset & mask | ~mask & offset));
                            ivIndex++;
                        }
                        // The iv is stored as the caller passed it.
                        body.put(new String(ivCodes, 0, ivIndex), iv);
                    } catch (Exception e) {
                        if (callback != null) {
                            ApiResponse27 response = new ApiResponse27();
                            response.message = e.getMessage();
                            callback.onEventStart(response);
                        }
                        break;
                    }
                    // Posts to ENCRYPTED_CREDENTIAL with the credential and the iv.
                    ApiClient4.postJsonWithHeaders(ApiUrlV2.ENCRYPTED_CREDENTIAL, context, buildHeaders(), body, "", callback);
                    break;
                }
                case 12: {
                    Context context = (Context) args[0];
                    String simSerialNumberFacePoint = (String) args[1];
                    String phoneNumberFacePoint = (String) args[2];
                    boolean allAgreeFacePoint = (Boolean) args[3];
                    BaseEventHandler callback = (BaseEventHandler) args[4];
                    JSONObject body = new JSONObject();
                    try {
                        int serialSeed = RandomGenerator.getSeedInt();
                        int serialStepSeed = RandomGenerator.getSeedInt();
                        // -21728 is 0xffffab20 and ~-8963 is 0x2302; both shorts are
                        // RandomGenerator seeds combined with those constants.
                        body.put(IntMath.decode("", (short) ((serialSeed | 0xffffab20) & (~serialSeed | ~-21728)),
                                (short) (~-8963 & serialStepSeed | ~serialStepSeed & ~0x2302)), simSerialNumberFacePoint);
                        int phoneSeed = MersenneRandom.nextInt();
                        body.put(CertificateUtil.decodeStringA("",
                                (short) ((phoneSeed | 0xffffc250) & (~phoneSeed | ~-15792))), phoneNumberFacePoint);
                        JSONObject nested = new JSONObject();
                        short agreeBase = (short) (SeedGenerator.getCachedInt() ^ 0x240f);
                        int agreeStepSeed = SeedGenerator.getCachedInt();
                        // agreeBase is passed straight through as the first key short, unlike the
                        // other shorts here, which are combined inline.
                        nested.put(KeyedDecoder.decodeWithKeys("", agreeBase,
                                (short) ((agreeStepSeed | 0x5ecd) & (~agreeStepSeed | ~24269))), allAgreeFacePoint);
                        int nestedSeed = PcgRandom.seedInt();
                        // -28577 is 0xffff905f, so the nested key short is nestedSeed ^
                        // 0xffff905f.
                        body.put(PayloadParser.decodeString("",
                                (short) ((nestedSeed | 0xffff905f) & (~nestedSeed | ~-28577))), nested);
                    } catch (Exception e) {
                        if (callback != null) {
                            ApiResponse27 response = new ApiResponse27();
                            response.message = e.getMessage();
                            callback.onEventStart(response);
                        }
                        break;
                    }
                    // Posts to SIM_AGREEMENT with the serial number, the phone and the nested
                    // agreement flag.
                    ApiClient4.postJsonWithHeaders(ApiUrlV2.SIM_AGREEMENT, context, buildHeaders(), body, "", callback);
                    break;
                }
                default:
                    // Hands the page to the last stage, whose result, always null, is returned as
                    // is.
                    return dispatchSecondary(page, args);
            }
            // Null for request and task pages, a HashMap for page 3 and a String for pages 8 and
            // 9.
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword only tells the compiler that
            // this branch ends here.
            throw sneakyThrow(thrown);
        }
    }

    public static void sendEncryptedCredential(Context context, String encCredentialFacePoint, String iv, BaseEventHandler callback) {
        // The iv goes to args[2], after the encrypted credential at args[1].
        dispatch(24271, context, encCredentialFacePoint, iv, callback);
    }

    public static void requestCiCheck(Context context, String oucode, String accesstoken, String isForceFacePoint, String ciFacePoint, BaseEventHandler callback) {
        // Five values follow the context; the callback ends up at args[5].
        dispatch(1067455, context, oucode, accesstoken, isForceFacePoint, ciFacePoint, callback);
    }

    public static void startTask(Context context, BaseEventHandler callback) {
        // Cases 13, 23 and 31 call this with task objects as the handler. The page it reaches must
        // read the context at args[0] and the handler at args[1].
        dispatch(497337, context, callback);
    }

    public static void retrievePhone(Context context, String retrieveType, String phone, BaseEventHandler callback) {
        // retrieveType and phone keep their positions at args[1] and args[2].
        dispatch(485220, context, retrieveType, phone, callback);
    }

    public static void requestServicePassword(Context context, int serviceType, String pwd, BaseEventHandler callback) {
        // serviceType is boxed to Integer in the varargs array, and the handling case unboxes it.
        dispatch(570114, context, serviceType, pwd, callback);
    }

    public static void sendTokenConfirm(Context context, String token, BaseEventHandler callback) {
        // Same three-argument shape as the other token wrappers, with its own selector.
        dispatch(84942, context, token, callback);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. At
        // the call site T is inferred as RuntimeException, so no throws clause is required.
        throw (T) thrown;
    }
}
