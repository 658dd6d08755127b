/*
 * Turns the start and end of an ApiResponse27 event into remote error reports and stored settings.
 * Each callback passes its own fixed code to sendLog. One branch reports the response message
 * behind a decoded prefix, then empties a setting. The other parses the response body as JSON with
 * Gson. On success it stores logTag on the BaseScreen instance and logSuffix in PaycoSettings;
 * otherwise it reports the returned message and empties a setting, and any exception is reported
 * with its cause. Every key, tag and prefix is decoded at run time from seeded keys.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

public class RemoteLogSender extends BaseEventHandler {
    /**
     * Stored on the BaseScreen instance after a successful parse.
     */
    public final String logTag;
    /**
     * Stored in PaycoSettings after a successful parse.
     */
    public final String logSuffix;

    public RemoteLogSender(String logTag, String logSuffix) {
        this.logTag = logTag;
        this.logSuffix = logSuffix;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        // Any returned value is discarded; the end callback works the same way with its own code.
        sendLog(1006791, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        sendLog(570112, apiResponse27);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return sendLog(key, args);
    }

    // Dispatches on the code modulo a runtime-derived divisor
    private Object sendLog(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 apiResponse27 = (ApiResponse27)args[0];
                // Both log calls in this branch use the PUSH category.
                NeloThrowableEnum throwableType = NeloThrowableEnum.PUSH;
                // Decodes the log message prefix
                int prefixSeed = RandomGenerator.getSeedInt();
                short prefixKey = (short) (~-7573 & prefixSeed | ~prefixSeed & ~0x1d94);
                int[] prefixCodes = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int charCode = mapper.toCode(codePoint);
                    // doubled is 2 * key, and shift becomes 3 * key plus the index, so key 2 at
                    // index 1 subtracts 7 from the code.
                    int doubled = (prefixKey & prefixKey) + (prefixKey | prefixKey);
                    int shift = (doubled & prefixKey) + (doubled | prefixKey);
                    int addend = prefixLength;
                    while (addend != 0) {
                        int partial = shift ^ addend;
                        addend = (shift & addend) << 1;
                        shift = partial;
                    }
                    prefixCodes[prefixLength] = mapper.fromCode(charCode - shift);
                    // Carry loop adding 1 to prefixLength.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = prefixLength ^ carry;
                        carry = (prefixLength & carry) << 1;
                        prefixLength = partial;
                    }
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                // A null message is appended as the text null.
                String message = new StringBuilder(prefix).append(apiResponse27.message).toString();
                // The tag is decoded inline from a seeded key.
                ErrorLogger.reportSimple(KeyedDecoder.decodeString("", (short)(SecureSeed.randomInt() ^ 0x6edb)), throwableType, message);
                PaycoSettings settings = PaycoSettings.getInstance();
                // Decodes the settings key
                short settingsKey = (short) (RandomGenerator.getSeedInt() ^ 0xfffff8aa);
                int stepSeed = RandomGenerator.getSeedInt();
                short settingsStep = (short) (~-27903 & stepSeed | ~stepSeed & ~0x6cfe);
                int[] keyCodes = new int["".length()];
                CodePointIterator keyIterator = new CodePointIterator("");
                int keyLength = 0;
                while (keyIterator.hasNext()) {
                    int codePoint = keyIterator.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int charCode = mapper.toCode(codePoint);
                    int scaled = keyLength * settingsStep;
                    // ~k & s | ~s & k is k XOR s, so each code drops by (index * step) XOR key.
                    keyCodes[keyLength] = mapper.fromCode(charCode - (~settingsKey & scaled | ~scaled & settingsKey));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = keyLength ^ carry;
                        carry = (keyLength & carry) << 1;
                        keyLength = partial;
                    }
                }
                // Storing an empty string empties the decoded setting after the report.
                settings.putValue(new String(keyCodes, 0, keyLength), "");
                break;
            }
            case 2: {
                // Expects args[0] to be an ApiResponse27; any other type throws
                // ClassCastException.
                ApiResponse27 apiResponse272 = (ApiResponse27)args[0];
                int tagSeed = RandomGenerator.getSeedInt();
                // Decoded before the try so the catch can log under the same tag.
                String xanCipherWithShift = KeyedDecoder.decodeShifted("", (short) (~-19338 & tagSeed | ~tagSeed & ~0x4b89),
                        (short) (RandomGenerator.getSeedInt() ^ 0xffffb29f));
                // Decodes the failure message prefix
                short failureKey = (short) (IntSeedSource.getIntValue() ^ 0x4d38);
                int[] failureCodes = new int["".length()];
                CodePointIterator failureIterator = new CodePointIterator("");
                int failureLength = 0;
                while (failureIterator.hasNext()) {
                    int codePoint = failureIterator.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int charCode = mapper.toCode(codePoint);
                    // sum starts as index XOR key and the loop adds charCode; at index 3 with key
                    // 5 the code rises by 6.
                    int sum = ~failureLength & failureKey | ~failureKey & failureLength;
                    while (charCode != 0) {
                        int partial = sum ^ charCode;
                        charCode = (sum & charCode) << 1;
                        sum = partial;
                    }
                    failureCodes[failureLength] = mapper.fromCode(sum);
                    int carry = 1;
                    while (carry != 0) {
                        int partial = failureLength ^ carry;
                        carry = (failureLength & carry) << 1;
                        failureLength = partial;
                    }
                }
                String failurePrefix = new String(failureCodes, 0, failureLength);
                try {
                    // Gson returns null for a null or empty body and throws on malformed JSON;
                    // both outcomes end in the catch below.
                    ApiResponse12 apiResponse12 = (ApiResponse12) new GsonBuilder().create().fromJson(apiResponse272.body, ApiResponse12.class);
                    // The success path ends in break, skipping the failure report and the emptying
                    // step.
                    if (apiResponse12 != null && apiResponse12.isSuccess()) {
                        BaseScreen screen = BaseScreen.getInstance();
                        // Decodes the screen value key
                        int screenSeed = SeedGenerator.getCachedInt();
                        short screenKey = (short) ((screenSeed | 0x25f1) & (~screenSeed | ~9713));
                        int[] screenCodes = new int["".length()];
                        CodePointIterator screenIterator = new CodePointIterator("");
                        int screenLength = 0;
                        while (screenIterator.hasNext()) {
                            int codePoint = screenIterator.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            int charCode = mapper.toCode(codePoint);
                            // The table index wraps with the modulus, so long strings reuse
                            // entries.
                            short tableValue = KeyTable.entries[screenLength % KeyTable.entries.length];
                            // sum becomes 2 * key + index, is XORed with the table entry, and
                            // charCode is then added through (a & b) + (a | b) = a + b.
                            int sum = screenKey;
                            int addend = screenKey;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            int indexAddend = screenLength;
                            while (indexAddend != 0) {
                                int partial = sum ^ indexAddend;
                                indexAddend = (sum & indexAddend) << 1;
                                sum = partial;
                            }
                            int mixed = tableValue ^ sum;
                            screenCodes[screenLength] = mapper.fromCode((mixed & charCode) + (mixed | charCode));
                            screenLength++;
                        }
                        screen.putValue(new String(screenCodes, 0, screenLength), this.logTag);
                        PaycoSettings settings = PaycoSettings.getInstance();
                        // Decodes the settings key
                        int settingsSeed = IntSeedSource.getIntValue();
                        short settingsKey = (short) (~21450 & settingsSeed | ~settingsSeed & 0x53ca);
                        int[] settingsCodes = new int["".length()];
                        CodePointIterator settingsIterator = new CodePointIterator("");
                        int settingsLength = 0;
                        while (settingsIterator.hasNext()) {
                            int codePoint = settingsIterator.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            int charCode = mapper.toCode(codePoint);
                            // sum is 2 * key, so each code drops by 2 * key + index.
                            int sum = settingsKey;
                            int addend = settingsKey;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            settingsCodes[settingsLength] = mapper.fromCode(charCode - (sum + settingsLength));
                            settingsLength++;
                        }
                        settings.putValue(new String(settingsCodes, 0, settingsLength), this.logSuffix);
                        break;
                    }
                    // A null parse result throws NullPointerException here on returnMessage and is
                    // reported by the catch.
                    ErrorLogger.reportSimple(xanCipherWithShift, NeloThrowableEnum.PUSH, new StringBuilder(failurePrefix).append(apiResponse12.returnMessage).toString());
                    PaycoSettings settings = PaycoSettings.getInstance();
                    String settingsKey = KeyedDecoder.decodeText("", (short) (SeedGenerator.getCachedInt() ^ 0x4d87));
                    // An empty string empties the setting under the decoded key.
                    settings.putValue(settingsKey, "");
                } catch (Exception e) {
                    // Any exception is reported with its cause and an empty message; the catch
                    // itself stores no setting.
                    ErrorLogger.reportWithCause(xanCipherWithShift, NeloThrowableEnum.PUSH, "", e);
                }
                break;
            }
            default:
                return null;
        }
        // Every path that does not throw returns null.
        return null;
    }
}
