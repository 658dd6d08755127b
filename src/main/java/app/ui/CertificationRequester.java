/*
 * Sends certification requests to the server through ApiClient: three variants post an empty
 * parameter map to different certification endpoints, and a submit variant decrypts the entered
 * certificate fields before posting them as JSON. Each public wrapper calls requestCertification
 * with a fixed key, which is reduced modulo a value derived from MersenneRandom to pick a case; a
 * key that matches no case does nothing and returns null. The submit path derives a 16-character
 * key from the seed in NumberKeypadInfo.CertData, decrypts certSeq, fincData and encPwd with it,
 * and reports failures inside its try block to the callback instead of throwing.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.HashMap;

import javax.crypto.SecretKey;

import org.json.JSONObject;

/**
 * 网络请求工具类
 */
public class CertificationRequester {

    /**
     * Computed once at class load from a decoded value whose key mixes SaltProvider.nextSalt()
     * with fixed masks; the methods here do not read it.
     */
    public static final String DEFAULT_VALUE = ByteUtils3.decodeRaw("",
            (short) (SaltProvider.nextSalt() ^ (~776524204 & (0x44f62478 ^ 0x6abec7f7)
                    | ~(0x44f62478 ^ 0x6abec7f7) & 0x2e48d1ac)));

    /**
     * 用来发送HTTP请求
     */
    public static Object requestCertification(final int n,
                                              final Object... array) {
        // Declared before the switch so every case can assign them; in case 6 the callback is set
        // before the try, so the catch block sees the caller's callback and skips reporting only
        // when that callback is null.
        Context context = null;
        BaseEventHandler callback = null;
        // The remainder of n modulo (0x586c8949 XOR MersenneRandom.nextInt()) picks the case;
        // cases 3, 4 and 5 differ only in the endpoint, and each posts a new empty HashMap as its
        // parameters.
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                context = (Context) array[0];
                callback = (BaseEventHandler) array[1];
                ApiClient.postRequest(ApiUrlV2.CERTIFICATION_V2, context, new HashMap<>(), callback);
                return null;
            case 4:
                context = (Context) array[0];
                callback = (BaseEventHandler) array[1];
                ApiClient.postRequest(ApiUrlV2.CERTIFICATION_V1, context, new HashMap<>(), callback);
                return null;
            case 5:
                context = (Context) array[0];
                callback = (BaseEventHandler) array[1];
                ApiClient.postRequest(ApiUrlV2.CERTIFICATION_V3, context, new HashMap<>(), callback);
                return null;
            // array must hold, in order, the context, the encrypted certSeq, fincData and encPwd,
            // the key token, the CertData and the callback, matching submitCertificationData; a
            // wrong order fails with ClassCastException before the try is reached.
            case 6:
                context = (Context) array[0];
                String certSeq = (String) array[1];
                String fincData = (String) array[2];
                String encPwd = (String) array[3];
                String keyToken = (String) array[4];
                NumberKeypadInfo.CertData certData = (NumberKeypadInfo.CertData) array[5];
                callback = (BaseEventHandler) array[6];
                // Top-level request body; it collects the decrypted values, the key token and the
                // nested certDataObj.
                JSONObject inputData = new JSONObject();

                String encKey;

                try {
                    // The key material is the decimal text of the CertData seed, e.g. a seed of
                    // 1234 gives "1234"; the branches below bring it to a 16-character length.
                    encKey = Long.toString(certData.getSeed());

                    StringBuilder sb;
                    // Longer than 16 characters: only the last 16 are kept, so a 19-digit seed
                    // loses its first three digits.
                    if (encKey.length() > 16) {
                        String tail = encKey.substring(encKey.length() - 16);
                        sb = new StringBuilder(tail);
                    } else if (encKey.length() >= 16) {
                        sb = new StringBuilder(encKey);
                    } else {
                        sb = new StringBuilder(encKey);

                        // pad the seed on the left
                        for (int i = encKey.length(); i < 16; i++) {
                            // One decoded padding string is inserted at the front for each missing
                            // position, so a 4-digit seed gets 12 insertions; the result has 16
                            // characters only if each decoded string is one character long.
                            int padSeed = SaltProvider.nextSalt();
                            sb.insert(0, ByteUtils.decodeRaw("",
                                    (short) (~13968 & padSeed | ~padSeed & 0x3690)));
                        }
                    }

                    encKey = sb.toString();
                    // The same SecretKey decrypts all three fields with HexCipher.INSTANCE as the
                    // codec, so they must have been encrypted with a key built from this same
                    // seed; the decrypted values replace the parameters of the same names.
                    SecretKey keySpec = CipherHelper2.INSTANCE.createSecretKey(encKey);
                    certSeq = CipherHelper2.INSTANCE.decryptText(
                            HexCipher.INSTANCE, certSeq, keySpec);
                    fincData = CipherHelper2.INSTANCE.decryptText(
                            HexCipher.INSTANCE, fincData, keySpec);
                    encPwd = CipherHelper2.INSTANCE.decryptText(HexCipher.INSTANCE,
                            encPwd, keySpec);

                    // Nested object carrying the CertData's own certSeq and fincData fields, not
                    // the decrypted parameters of the same names.
                    JSONObject certDataObj = new JSONObject();

                    // the JSON keys below are decoded from obfuscated strings
                    short firstMask = (short) (CharShiftSeed.nextSeed() ^ 0xfffff731);
                    // Each key name is rebuilt one character at a time: ShiftStrategy.forCode
                    // picks a strategy for the code, measure turns it into a number, an offset
                    // mixed from the mask and index times the factor is subtracted, and transform
                    // turns the result back into a character.
                    short firstFactor = (short) (CharShiftSeed.nextSeed() ^ 0xffffe024);
                    int[] firstChars = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstIndex = 0;
                    while (firstCursor.hasNext()) {
                        int code = firstCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        int product = firstIndex * firstFactor;
                        firstChars[firstIndex] = strategy.transform(measured - (~firstMask & product | ~product & firstMask));
                        int step = 1;
                        // Adds 1 to firstIndex by XOR and carry shifts, e.g. 3 becomes 2 then 0
                        // then 4; the loop ends when no carry is left, so firstIndex counts the
                        // characters written.
                        while (step != 0) {
                            int next = firstIndex ^ step;
                            step = (firstIndex & step) << 1;
                            firstIndex = next;
                        }
                    }
                    // Only the first firstIndex entries of the array are used, which are the
                    // characters written by the loop.
                    certDataObj.put(new String(firstChars, 0, firstIndex), certData.certSeq);

                    int secondSeed = CharShiftSeed.nextSeed();
                    short secondMask = (short) (~-13655 & secondSeed | ~secondSeed & ~0x3556);
                    int secondOffsetSeed = CharShiftSeed.nextSeed();
                    short secondOffset = (short) (~-6044 & secondOffsetSeed | ~secondOffsetSeed & ~0x179b);
                    int[] secondChars = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondIndex = 0;
                    while (secondCursor.hasNext()) {
                        int code = secondCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        // (mask & i) + (mask | i) equals mask + i, so the subtracted amount grows
                        // by one per position: with mask m and offset o, position 2 subtracts m +
                        // 2 + o.
                        secondChars[secondIndex] = strategy.transform(strategy.measure(code)
                                - ((secondMask & secondIndex) + (secondMask | secondIndex)) - secondOffset);
                        secondIndex++;
                    }
                    certDataObj.put(new String(secondChars, 0, secondIndex), certData.fincData);

                    short thirdMask = (short) (MaskGenerator.nextMask() ^ 0x67f7);
                    int[] thirdChars = new int["".length()];
                    StringCursor thirdCursor = new StringCursor("");
                    int thirdIndex = 0;
                    while (thirdCursor.hasNext()) {
                        int code = thirdCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        // ~i & mask | ~mask & i is mask XOR i; the loop below adds the measured
                        // code to it by carry propagation, so index 1 with mask 6 gives measured +
                        // 7.
                        int sum = ~thirdIndex & thirdMask | ~thirdMask & thirdIndex;
                        while (measured != 0) {
                            int next = sum ^ measured;
                            measured = (sum & measured) << 1;
                            sum = next;
                        }
                        thirdChars[thirdIndex] = strategy.transform(sum);
                        thirdIndex++;
                    }
                    // The top-level fields receive the decrypted certSeq, fincData and encPwd,
                    // while certDataObj keeps the CertData values as they were.
                    inputData.put(new String(thirdChars, 0, thirdIndex), certSeq);

                    int fourthSeed = SecureSeed.randomInt();
                    // (s | k) & (~s | ~k) is s XOR k, here with k = 0x2624.
                    short fourthMask = (short) ((fourthSeed | 0x2624) & (~fourthSeed | ~9764));
                    int[] fourthChars = new int["".length()];
                    StringCursor fourthCursor = new StringCursor("");
                    int fourthIndex = 0;
                    while (fourthCursor.hasNext()) {
                        int code = fourthCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        short tableKey = ShiftTable.KEYS[fourthIndex % ShiftTable.KEYS.length];
                        // (m & m) + (m | m) is 2m, so the shift is 2 times the mask plus the
                        // index; it is XORed with a repeating entry of ShiftTable.KEYS and added
                        // to the measured code.
                        int shift = (fourthMask & fourthMask) + (fourthMask | fourthMask) + fourthIndex;
                        fourthChars[fourthIndex] = strategy.transform((~shift & tableKey | ~tableKey & shift) + measured);
                        // (i & 1) + (i | 1) equals i + 1, so this only advances the index.
                        fourthIndex = (fourthIndex & 1) + (fourthIndex | 1);
                    }
                    inputData.put(new String(fourthChars, 0, fourthIndex), fincData);

                    int fifthSeed = XorMaskSource.nextMask();
                    short fifthMask = (short) (~-22263 & fifthSeed | ~fifthSeed & ~0x56f6);
                    int[] fifthChars = new int["".length()];
                    StringCursor fifthCursor = new StringCursor("");
                    int fifthIndex = 0;
                    while (fifthCursor.hasNext()) {
                        int code = fifthCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        int shift = fifthMask;
                        int carry = fifthMask;
                        // Adding the mask to itself through XOR and carry doubles it, e.g. 5
                        // becomes 10, so shift ends as 2 times fifthMask.
                        while (carry != 0) {
                            int next = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = next;
                        }
                        // The subtracted amount is 2 times the mask plus the index, by the
                        // identity (a & b) + (a | b) = a + b.
                        fifthChars[fifthIndex] = strategy.transform(measured - ((shift & fifthIndex) + (shift | fifthIndex)));
                        int step = 1;
                        while (step != 0) {
                            int next = fifthIndex ^ step;
                            step = (fifthIndex & step) << 1;
                            fifthIndex = next;
                        }
                    }
                    inputData.put(new String(fifthChars, 0, fifthIndex), encPwd);

                    int sixthSeed = MaskGenerator.nextMask();
                    inputData.put(ByteUtils4.decodeText("",
                            (short) ((sixthSeed | 0x11bb) & (~sixthSeed | ~4539))), keyToken);
                    int seventhSeed = CharShiftSeed.nextSeed();
                    inputData.put(CharDecoder.decode("",
                            (short) (~-23510 & seventhSeed | ~seventhSeed & ~0x5bd5)), certDataObj);

                    // Reached only after every field has been built and added; any exception
                    // before this point skips the request and goes to the catch block.
                    ApiClient.postJson(ApiUrlV2.CERTIFICATION_SUBMIT, context, inputData, callback);
                } catch (Exception e) {
                    // Failures in key building, decryption or JSON assembly are reported through
                    // onEventStart as a CertificationApiError carrying the exception message; with
                    // a null callback the failure is dropped.
                    if (callback != null) {
                        CertificationApiError apiError = new CertificationApiError();
                        apiError.message = e.getMessage();
                        callback.onEventStart(apiError);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public static void requestCertificationV3(Context context,
                                              BaseEventHandler callback) {
        // Each wrapper passes a fixed key; which case runs is decided by the modulo inside
        // requestCertification.
        requestCertification(642895, context, callback);
    }

    @Deprecated
    public static void requestCertificationV1(Context context,
                                              BaseEventHandler callback) {
        requestCertification(800584, context, callback);
    }

    @Deprecated
    public static void requestCertificationV2(Context context,
                                              BaseEventHandler callback) {
        requestCertification(897623, context, callback);
    }

    public static void submitCertificationData(Context context, String certSeq,
                                               String fincData, String encPwd, String keyToken, NumberKeypadInfo.CertData certData,
                                               BaseEventHandler callback) {
        // The argument order here must match the casts in case 6.
        requestCertification(788456, context, certSeq, fincData, encPwd,
                keyToken, certData, callback);
    }
}
