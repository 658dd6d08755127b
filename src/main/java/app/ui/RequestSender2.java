/*
 * Sends a POST request whose JSON body carries FIDO UAF parameters for a user and device, with the
 * outcome routed to a FeatureCallback. sendRequest hands its arguments to dispatchStatic, which
 * builds every JSON key, value, format string, request path and tag at run time by shifting code
 * points with 16-bit keys mixed from several seed providers. The body entries are added in a fixed
 * order, then the request is assembled with RequestBuilder5 and executed. Any exception along the
 * way stops the work and is written to DebugLog under logTag.
 */
package app.ui;

import com.milevo.payapp.network.RequestMethod;
import com.pridalio.android.fidouaf.uaf.common.env.ToastFidoUafEnvType;

import org.json.JSONObject;

public class RequestSender2 {
    /**
     * Log tag used by both error logs in this class; set once in the static initializer.
     */
    public static String logTag;

    static {
        // Given a default first, then replaced by the string StringUnmasker.unmask builds with a
        // key mixed from SeedProviderT's next value.
        logTag = "";
        logTag = StringUnmasker.unmask("", (short) (SeedProviderT.nextInt() ^ 0xfffff7de));
    }

    // Builds the JSON body from decoded keys and values and posts it; failures are only logged.
    public static Object dispatchStatic(int opcode, Object... args) {
        // The remainder of the opcode modulo a MersenneRandom-derived value picks the case; an
        // unmatched opcode returns null without building or sending anything.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                {
                    // Arguments arrive in sendRequest's order: user id, device id, then the
                    // callback that later receives the result.
                    String userID = (String) args[0];
                    String deviceID = (String) args[1];
                    FeatureCallback boolResultCallback = (FeatureCallback) args[2];
                    JSONObject fidoParam;
                    // Shared by every failure path below; each break out of the labelled block
                    // assigns it first, which keeps it definitely assigned for the final log call.
                    Exception error;
                    // If even the JSON object cannot be created, the error is logged and the
                    // method returns before any string is built.
                    try {
                        fidoParam = new JSONObject();
                    } catch (Exception e) {
                        error = e;
                        DebugLog.error(RequestSender2.logTag, error.getMessage());
                        return null;
                    }
                    int seed = MersenneRandom.nextInt();
                    // The mixed key is truncated to 16 bits and, as a short, is sign-extended when
                    // added to int values in the loop.
                    short key = (short) ((seed | 0xffff8c86) & (~seed | ~-29562));
                    // The buffer is sized from the source string because each loop pass writes
                    // exactly one output code point.
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        // ShiftStrategy picks, per character, how a code point is measured into a
                        // number and how the shifted number is turned back into a code point.
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        int doubled = key + key;
                        // (a & b) + (a | b) equals a + b, so this subtracts twice the key plus the
                        // position; with key 5 at index 2 the measured value drops by 12.
                        chars[index] = strategy.transform(measured - ((doubled & index) + (doubled | index)));
                        int carry = 1;
                        // The XOR-and-carry loop adds 1 to index without the + operator, advancing
                        // both the write slot and the position used in the shift.
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    // Only the first index entries are taken, matching the number of characters
                    // written.
                    String firstKey = new String(chars, 0, index);
                    // Labelled block: each failure breaks out to the shared log call after it,
                    // skipping the remaining entries and the send.
                    body: {
                        ToastFidoUafEnvType envType;
                        ToastFidoUafEnvType qrType;
                        try {
                            FidoUafEnvironment.getInstance();
                            envType = FidoUafEnvironment.envType;
                            qrType = ToastFidoUafEnvType.QR_2;
                        } catch (Exception e) {
                            error = e;
                            break body;
                        }
                        String firstValue;
                        // Only the QR_2 environment type takes the first branch; any other type,
                        // including null, takes the second, and the two differ only in seed source
                        // and shift rule.
                        if (envType == qrType) {
                            int valueSeed = KeyTable.getIntValue();
                            // ~c & s | ~s & c is s XOR c, so the key is the KeyTable value XOR a
                            // fixed constant, cut to 16 bits.
                            short valueKey = (short) (~14492 & valueSeed | ~valueSeed & 0x389c);
                            int[] valueChars = new int["".length()];
                            StringCursor valueCursor = new StringCursor("");
                            int valueIndex = 0;
                            while (valueCursor.hasNext()) {
                                int code = valueCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                // Here the shift is added: key plus position plus the measured
                                // value, so key 3 at index 4 adds 7.
                                valueChars[valueIndex] = strategy.transform((valueKey & valueIndex) + (valueKey | valueIndex) + strategy.measure(code));
                                valueIndex++;
                            }
                            firstValue = new String(valueChars, 0, valueIndex);
                        } else {
                            int valueSeed = MersenneRandom.nextInt();
                            short valueKey = (short) ((valueSeed | 0xffffc49c) & (~valueSeed | ~-15204));
                            int[] valueChars = new int["".length()];
                            StringCursor valueCursor = new StringCursor("");
                            int valueIndex = 0;
                            while (valueCursor.hasNext()) {
                                int code = valueCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int measured = strategy.measure(code);
                                // offset starts at twice the key and the carry loop adds the key
                                // once more, giving three times the key; total then adds the
                                // position and, through the second carry loop, the measured value.
                                int offset = valueKey + valueKey;
                                int addend = valueKey;
                                while (addend != 0) {
                                    int sum = offset ^ addend;
                                    addend = (offset & addend) << 1;
                                    offset = sum;
                                }
                                int total = offset + valueIndex;
                                while (measured != 0) {
                                    int sum = total ^ measured;
                                    measured = (total & measured) << 1;
                                    total = sum;
                                }
                                valueChars[valueIndex] = strategy.transform(total);
                                // (i & 1) + (i | 1) equals i + 1.
                                valueIndex = (valueIndex & 1) + (valueIndex | 1);
                            }
                            firstValue = new String(valueChars, 0, valueIndex);
                        }
                        try {
                            // A failing put abandons the whole request; entries already added are
                            // dropped along with fidoParam.
                            fidoParam.put(firstKey, firstValue);
                        } catch (Exception e) {
                            error = e;
                            break body;
                        }
                        int hashA = RegisterBank.computeIntHash();
                        int hashB = RegisterBank.computeIntHash();
                        // Second entry: key and value come from helper functions, each given two
                        // 16-bit keys, mixed from RegisterBank hashes for the key and from
                        // PcgRandom seeds for the value.
                        String secondKey = AppUtils2.decodeWithOffset("",
                                (short) (~24984 & hashA | ~hashA & 0x6198), (short) (~25192 & hashB | ~hashB & 0x6268));
                        short secondValueKey = (short) (PcgRandom.seedInt() ^ 0xffffce1b);
                        int pcgSeed = PcgRandom.seedInt();
                        String secondValue = StringDecoder2.decodeWithKeyA("", secondValueKey, (short) ((pcgSeed | 0xffffacb4) & (~pcgSeed | ~-21324)));
                        try {
                            fidoParam.put(secondKey, secondValue);
                        } catch (Exception e) {
                            error = e;
                            break body;
                        }
                        int seedA = SeedProviderT.nextInt();
                        // Third key uses a base and a per-position step: each character is shifted
                        // down by the ShortTable entry XOR (index × step + base).
                        short thirdKeyBase = (short) ((seedA | 0xfffffa65) & (~seedA | ~-1435));
                        int seedB = SeedProviderT.nextInt();
                        short thirdKeyStep = (short) (~-15488 & seedB | ~seedB & ~0x3c7f);
                        int[] thirdKeyChars = new int["".length()];
                        StringCursor thirdKeyCursor = new StringCursor("");
                        int thirdKeyIndex = 0;
                        while (thirdKeyCursor.hasNext()) {
                            int code = thirdKeyCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measured = strategy.measure(code);
                            // index % length cycles through the table, so strings longer than it
                            // reuse entries; the table must be non-empty or the modulo throws
                            // ArithmeticException.
                            short tableValue = ShortTable.values[thirdKeyIndex % ShortTable.values.length];
                            int scaled = thirdKeyIndex * thirdKeyStep;
                            int shift = (scaled & thirdKeyBase) + (scaled | thirdKeyBase);
                            // (t | s) & (~t | ~s) is t XOR s; for table entry 6, step 2, base 1 at
                            // index 3 the shift is 6 XOR 7, which is 1.
                            thirdKeyChars[thirdKeyIndex] = strategy.transform(measured - ((tableValue | shift) & (~tableValue | ~shift)));
                            thirdKeyIndex++;
                        }
                        String thirdKey = new String(thirdKeyChars, 0, thirdKeyIndex);
                        int cachedA = SeedGenerator.getCachedInt();
                        short thirdValueBase = (short) ((cachedA | 0x6114) & (~cachedA | ~24852));
                        short thirdValueStep = (short) (SeedGenerator.getCachedInt() ^ 0x1cf5);
                        int[] thirdValueChars = new int["".length()];
                        StringCursor thirdValueCursor = new StringCursor("");
                        int thirdValueIndex = 0;
                        while (thirdValueCursor.hasNext()) {
                            int code = thirdValueCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measured = strategy.measure(code);
                            short tableValue = ShortTable.values[thirdValueIndex % ShortTable.values.length];
                            // The carry loop doubles the base, so the shift is 2 × base + index ×
                            // step, XORed with the table entry and then added to the measured
                            // value rather than subtracted.
                            int doubled = thirdValueBase;
                            int addend = thirdValueBase;
                            while (addend != 0) {
                                int sum = doubled ^ addend;
                                addend = (doubled & addend) << 1;
                                doubled = sum;
                            }
                            int shift = doubled + thirdValueIndex * thirdValueStep;
                            thirdValueChars[thirdValueIndex] = strategy.transform(((tableValue | shift) & (~tableValue | ~shift)) + measured);
                            thirdValueIndex = (thirdValueIndex & 1) + (thirdValueIndex | 1);
                        }
                        String thirdValue = new String(thirdValueChars, 0, thirdValueIndex);
                        try {
                            fidoParam.put(thirdKey, thirdValue);
                        } catch (Exception e) {
                            error = e;
                            break body;
                        }
                        int pcgSeedB = PcgRandom.seedInt();
                        // Format entry: its key comes from CertificateUtil.decodeStringA and its
                        // value is the format string built below, filled with the request
                        // arguments.
                        String formatKey = CertificateUtil.decodeStringA("", (short) ((pcgSeedB | 0xffff86aa) & (~pcgSeedB | ~-31062)));
                        short formatBase = (short) (RegisterBank.computeIntHash() ^ 0x32ff);
                        int hashC = RegisterBank.computeIntHash();
                        short formatOffset = (short) ((hashC | 0x59cf) & (~hashC | ~22991));
                        int[] formatChars = new int["".length()];
                        StringCursor formatCursor = new StringCursor("");
                        int formatIndex = 0;
                        while (formatCursor.hasNext()) {
                            int code = formatCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measured = strategy.measure(code);
                            // total gathers base + position + measured value + offset, each added
                            // by a carry loop; base 2, index 1, measured 100 and offset 3 give
                            // 106.
                            int total = formatBase;
                            int addend = formatIndex;
                            while (addend != 0) {
                                int sum = total ^ addend;
                                addend = (total & addend) << 1;
                                total = sum;
                            }
                            while (measured != 0) {
                                int sum = total ^ measured;
                                measured = (total & measured) << 1;
                                total = sum;
                            }
                            int offsetAddend = formatOffset;
                            while (offsetAddend != 0) {
                                int sum = total ^ offsetAddend;
                                offsetAddend = (total & offsetAddend) << 1;
                                total = sum;
                            }
                            formatChars[formatIndex] = strategy.transform(total);
                            formatIndex++;
                        }
                        String format = new String(formatChars, 0, formatIndex);
                        try {
                            FidoUafEnvironment environment = FidoUafEnvironment.instance;
                            // The format receives FidoUafEnvironment.prefix, the user id and the
                            // device id as its three arguments in that order; a specifier that
                            // does not fit its argument throws IllegalFormatException, which is
                            // logged like any other failure.
                            fidoParam.put(formatKey, String.format(format, FidoUafEnvironment.prefix, userID, deviceID));
                        } catch (Exception e) {
                            error = e;
                            break body;
                        }
                        int mersenneSeed = MersenneRandom.nextInt();
                        String propertyKey = ShiftDecoder.decode("", (short) ((mersenneSeed | 0xfffffce9) & (~mersenneSeed | ~-791)));
                        RequestMethod requestMethod;
                        try {
                            // Last body entry is the value from SystemPropertyReader; POST is set
                            // inside the same try, so requestMethod holds a value only once every
                            // body entry has been added.
                            fidoParam.put(propertyKey, SystemPropertyReader.getSystemProperty());
                            requestMethod = RequestMethod.POST;
                        } catch (Exception e) {
                            error = e;
                            break body;
                        }
                        int seedC = SeedProviderT.nextInt();
                        short pathBase = (short) (~-29046 & seedC | ~seedC & ~0x7175);
                        int seedD = SeedProviderT.nextInt();
                        short pathOffset = (short) ((seedD | 0xfffffa50) & (~seedD | ~-1456));
                        int[] pathChars = new int[""
                                .length()];
                        StringCursor pathCursor = new StringCursor("");
                        int pathIndex = 0;
                        while (pathCursor.hasNext()) {
                            int code = pathCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measured = strategy.measure(code);
                            // Path characters take base plus position plus measured value, minus
                            // the offset; base 4, index 2, measured 50 and offset 1 give 55.
                            int total = pathBase + pathIndex;
                            while (measured != 0) {
                                int sum = total ^ measured;
                                measured = (total & measured) << 1;
                                total = sum;
                            }
                            pathChars[pathIndex] = strategy.transform(total - pathOffset);
                            pathIndex++;
                        }
                        String path = new String(pathChars, 0, pathIndex);
                        int cachedB = SeedGenerator.getCachedInt();
                        short tagKey = (short) (~18411 & cachedB | ~cachedB & 0x47eb);
                        int[] tagChars = new int["".length()];
                        StringCursor tagCursor = new StringCursor("");
                        int tagIndex = 0;
                        while (tagCursor.hasNext()) {
                            int code = tagCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            // Tag characters subtract the key plus the position from the measured
                            // value.
                            tagChars[tagIndex] = strategy.transform(strategy.measure(code) - (tagKey + tagIndex));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = tagIndex ^ carry;
                                carry = (tagIndex & carry) << 1;
                                tagIndex = sum;
                            }
                        }
                        String tag = new String(tagChars, 0, tagIndex);
                        try {
                            // The path is set on the builder field before the chained setters, and
                            // the object the chain returns gets the policy and is built, so the
                            // request is only sent once body, path and tag are all ready.
                            RequestBuilder5 requestBuilder = new RequestBuilder5();
                            requestBuilder.path = path;
                            RequestBuilder5 boolResultRequestBody = requestBuilder.setMethod(requestMethod).setJsonBody(fidoParam).setTag(tag);
                            // AuthResultListener2 wraps the caller's callback; this is the only
                            // place the callback is passed on, so earlier failures reach the
                            // caller only through the log.
                            boolResultRequestBody.policy = new AuthResultListener2(boolResultCallback);
                            // An exception from build or execute is caught below and logged
                            // through the same path as body failures.
                            boolResultRequestBody.build().execute();
                            return null;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    // Reached after any break from the block or a failure while sending; logs the
                    // exception's message under the class tag.
                    DebugLog.error(RequestSender2.logTag, error.getMessage());
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Public entry point; the request is built and sent only if this opcode reaches the send case
     * in dispatchStatic's switch.
     */
    public static void sendRequest(String userID, String deviceID, FeatureCallback boolResultCallback) {
        dispatchStatic(776323, userID, deviceID, boolResultCallback);
    }
}
