/*
 * Sends the point auto-charge requests for search, register, modify and delete, plus their
 * INSUFFICIENT endpoint variants. Each public static wrapper forwards its arguments to dispatch
 * with an opcode, and dispatch casts them back by position. Because of this, each wrapper's
 * argument order must match what the receiving case reads. Cases build a JSONObject either from a
 * string map or from a Gson-serialised model, log it where a tag and message are rebuilt, and pass
 * it with the endpoint URL and the caller's handler to RequestParams3.sendRequest. Map keys, fixed
 * values, tags and messages are rebuilt at run time from encoded characters, using seeds from
 * several providers.
 */
package app.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PointAutoChargeRequests {
    /**
     * Computed once during class initialisation, so its value depends on the KeyTable and
     * SecureSeed state at the moment the class first loads.
     */
    public static final String decodedValue;

    static {
        int mask = KeyTable.getIntValue() ^ (0x1fc5c13e ^ 0x3929b2f3);
        int seed = SecureSeed.randomInt();
        decodedValue = ByteUtils4.decodeText("", (short) (seed ^ mask));
    }

    /**
     * No wrapper returns anything; a caller learns the outcome only through the handler it passes
     * in.
     */
    public static void searchAutoCharge(Context context, BaseEventHandler handler) {
        dispatch(679286, context, handler);
    }
    /**
     * Model-based calls pass Context, the EasyPaymentRequest, then the handler, which is the
     * three-slot layout the serialising cases read.
     */
    public static void modifyAutoCharge(Context context, EasyPaymentRequest model, BaseEventHandler handler) {
        dispatch(1006798, context, model, handler);
    }
    /**
     * Five slots in total: the Context first, three strings, and the handler last, matching the
     * layout both delete cases read.
     */
    public static void deleteAutoCharge(Context context, String authToken, String accountNo, String reason, BaseEventHandler handler) {
        dispatch(958273, context, authToken, accountNo, reason, handler);
    }
    public static void deleteAutoChargeInsufficient(Context context, String accountNo, String scheduleId, String reason, BaseEventHandler handler) {
        dispatch(206214, context, accountNo, scheduleId, reason, handler);
    }
    /**
     * The case runs for the opcode's remainder modulo 0x586c8949 XOR a MersenneRandom value.
     * Remainders 3 through 8 are handled and anything else returns null. Every handled case also
     * returns null.
     */
    public static Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                // Arguments are read by position as Context, authToken, accountNo, scheduleId and
                // handler. Too few arguments throw ArrayIndexOutOfBoundsException, and a wrong
                // type in any slot throws ClassCastException.
                Context ctx = (Context) args[0];
                String authToken = (String) args[1];
                String accountNo = (String) args[2];
                String scheduleId = (String) args[3];
                BaseEventHandler handler = (BaseEventHandler) args[4];
                int tagSeed = KeyTable.getIntValue();
                String TAG = ByteUtils2.decodeWithShift("", (short) (tagSeed ^ 8262));
                Map<String, String> params = new HashMap<>();
                // Each loop below rebuilds a string from its encoded characters
                int firstKeySeedA = SeedProviderT.getSeed();
                // The short casts keep only the low 16 bits of each seed mix. Each key character
                // becomes code - (shift + index) + offset. For example, code 120 at index 3 with
                // shift 4 and offset 2 gives 120 - 7 + 2 = 115.
                short firstKeyShift = (short) (firstKeySeedA ^ -26941);
                int firstKeySeedB = SeedProviderT.getSeed();
                short firstKeyOffset = (short) (firstKeySeedB ^ -30110);
                int[] firstKeyCodes = new int["".length()];
                CodePointReader firstKeyReader = new CodePointReader("");
                int firstKeyIndex = 0;
                while (firstKeyReader.hasNext()) {
                    int ch = firstKeyReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    firstKeyCodes[firstKeyIndex] = mapper.fromCode(mapper.toCode(ch) - (firstKeyShift + firstKeyIndex) + firstKeyOffset);
                    firstKeyIndex++;
                }
                String firstKey = new String(firstKeyCodes, 0, firstKeyIndex);
                // The value loop adds (index * step) XOR mask, so the added amount changes
                // non-linearly with position. For example, index 2 with step 3 and mask 1 adds 6
                // XOR 1 = 7.
                short firstValueMask = (short) (SeedProviderT.getSeed() ^ 0xffffcfc2);
                int firstValueSeed = SeedProviderT.getSeed();
                short firstValueStep = (short) (firstValueSeed ^ -24797);
                int[] firstValueCodes = new int["".length()];
                CodePointReader firstValueReader = new CodePointReader("");
                int firstValueIndex = 0;
                while (firstValueReader.hasNext()) {
                    int ch = firstValueReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int code = mapper.toCode(ch);
                    firstValueCodes[firstValueIndex] = mapper.fromCode(((firstValueIndex * firstValueStep) ^ firstValueMask) + code);
                    firstValueIndex++;
                }
                // The fixed pair goes in first, then authToken, accountNo and scheduleId under
                // rebuilt keys. Because the map is a HashMap, the order of keys in the JSON body
                // is not guaranteed to follow insertion order.
                params.put(firstKey, new String(firstValueCodes, 0, firstValueIndex));
                short secondKeyShift = (short) (KeyTable.getIntValue() ^ 0x622f);
                int secondKeySeed = KeyTable.getIntValue();
                params.put(StringDecoder2.decode("", secondKeyShift, (short) (secondKeySeed ^ 30760)), authToken);
                int thirdKeySeedA = KeyTable.getIntValue();
                int thirdKeySeedB = KeyTable.getIntValue();
                params.put(ByteUtils2.decodeWithTwoKeys("", (short) (thirdKeySeedA ^ 17934), (short) (thirdKeySeedB ^ 24672)), accountNo);
                int fourthKeySeed = RandomGenerator.getSeedInt();
                params.put(CertificateUtil.decodeStringA("", (short) (fourthKeySeed ^ -5117)), scheduleId);
                JSONObject reqJson = new JSONObject(params);
                short messageShift = (short) (RegisterBank.computeIntHash() ^ 0x26a8);
                short messageOffset = (short) (RegisterBank.computeIntHash() ^ 0x35c3);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int ch = messageReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    messageCodes[messageIndex] = mapper.fromCode(messageShift + messageIndex + mapper.toCode(ch) + messageOffset);
                    messageIndex++;
                }
                String message = new String(messageCodes, 0, messageIndex);
                // Logging has its own try so that a JSONException from toString(0) is logged under
                // TAG, and the request below is still sent.
                try {
                    ErrorLogger.warnf(TAG, message, reqJson.toString(0));
                } catch (Exception e) {
                    ErrorLogger.logError(TAG, "", e);
                }
                // The delete request goes to AUTO_CHARGE_DELETE together with the caller's
                // handler.
                new RequestParams3().sendRequest(ctx, ApiEndpoints.POINT_EXT.AUTO_CHARGE_DELETE.getURL(), reqJson, "", true, handler);
                break;
            }
            case 4: {
                // This case reads accountNo from slot 1 and authToken from slot 2, the reverse of
                // the previous case. Callers reaching it must pass the values in this order or the
                // two fields swap.
                Context ctx = (Context) args[0];
                String accountNo = (String) args[1];
                String authToken = (String) args[2];
                String scheduleId = (String) args[3];
                BaseEventHandler handler = (BaseEventHandler) args[4];
                int tagSeed = SeedProviderT.getSeed();
                short tagShift = (short) (tagSeed ^ -9151);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int code = mapper.toCode(ch);
                    // A ShiftTable entry, chosen by index modulo the table length, is XORed with
                    // (shift + index), and the result is subtracted from the code. The modulo
                    // makes the table repeat for tags longer than it.
                    short tableValue = ShiftTable.values[tagIndex % ShiftTable.values.length];
                    int shifted = tagShift + tagIndex;
                    tagCodes[tagIndex] = mapper.fromCode(code - (shifted ^ tableValue));
                    tagIndex++;
                }
                String TAG = new String(tagCodes, 0, tagIndex);
                Map<String, String> params = new HashMap<>();
                int firstKeySeedA = KeyTable.getIntValue();
                short firstKeyShift = (short) (firstKeySeedA ^ 32050);
                int firstKeySeedB = KeyTable.getIntValue();
                short firstKeyOffset = (short) (firstKeySeedB ^ 27831);
                int[] firstKeyCodes = new int["".length()];
                CodePointReader firstKeyReader = new CodePointReader("");
                int firstKeyIndex = 0;
                while (firstKeyReader.hasNext()) {
                    int ch = firstKeyReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int code = mapper.toCode(ch);
                    firstKeyCodes[firstKeyIndex] = mapper.fromCode(firstKeyShift + firstKeyIndex + code - firstKeyOffset);
                    firstKeyIndex++;
                }
                String firstKey = new String(firstKeyCodes, 0, firstKeyIndex);
                int firstValueSeed = SeedProviderT.getSeed();
                short firstValueShift = (short) (firstValueSeed ^ -27364);
                int[] firstValueCodes = new int["".length()];
                CodePointReader firstValueReader = new CodePointReader("");
                int firstValueIndex = 0;
                while (firstValueReader.hasNext()) {
                    int ch = firstValueReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int code = mapper.toCode(ch);
                    // Subtracts (shift + index). For example, shift 5 at index 2 removes 7 from
                    // the code.
                    firstValueCodes[firstValueIndex] = mapper.fromCode(code - (firstValueShift + firstValueIndex));
                    firstValueIndex++;
                }
                params.put(firstKey, new String(firstValueCodes, 0, firstValueIndex));
                short secondKeyShift = (short) (RandomGenerator.getSeedInt() ^ 0xffffc707);
                int[] secondKeyCodes = new int["".length()];
                CodePointReader secondKeyReader = new CodePointReader("");
                int secondKeyIndex = 0;
                while (secondKeyReader.hasNext()) {
                    int ch = secondKeyReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int code = mapper.toCode(ch);
                    // Subtracts three times the shift plus the index. For example, shift 2 at
                    // index 1 removes 7.
                    secondKeyCodes[secondKeyIndex] = mapper.fromCode(code - (secondKeyShift * 3 + secondKeyIndex));
                    secondKeyIndex++;
                }
                params.put(new String(secondKeyCodes, 0, secondKeyIndex), accountNo);
                int thirdKeySeed = SecureSeed.randomInt();
                params.put(PayloadCodec.decodeString("", (short) (thirdKeySeed ^ 8508)), authToken);
                short fourthKeyMask = (short) (MersenneRandom.nextInt() ^ 0xfffff007);
                int fourthKeySeed = MersenneRandom.nextInt();
                short fourthKeyStep = (short) (fourthKeySeed ^ -19993);
                int[] fourthKeyCodes = new int["".length()];
                CodePointReader fourthKeyReader = new CodePointReader("");
                int fourthKeyIndex = 0;
                while (fourthKeyReader.hasNext()) {
                    int ch = fourthKeyReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int code = mapper.toCode(ch);
                    // Subtracts (index * step) XOR mask. At index 0 the product is zero, so
                    // exactly the mask is removed.
                    fourthKeyCodes[fourthKeyIndex] = mapper.fromCode(code - ((fourthKeyIndex * fourthKeyStep) ^ fourthKeyMask));
                    fourthKeyIndex++;
                }
                params.put(new String(fourthKeyCodes, 0, fourthKeyIndex), scheduleId);
                // A one-element array is passed as warnf's varargs, so the JSON text is the single
                // format argument.
                Object[] logArgs = new Object[1];
                JSONObject reqJson = new JSONObject(params);
                int messageSeedA = SeedGenerator.getCachedInt();
                int messageSeedB = SeedGenerator.getCachedInt();
                String message = TextDecoder.decodeWithKeys("", (short) (messageSeedA ^ 10478), (short) (messageSeedB ^ 26869));
                try {
                    // The array is filled inside the try because toString(0) can throw
                    // JSONException. A failure here skips the warning but not the request.
                    logArgs[0] = reqJson.toString(0);
                    ErrorLogger.warnf(TAG, message, logArgs);
                } catch (Exception e) {
                    ErrorLogger.logError(TAG, "", e);
                }
                // The request goes to AUTO_CHARGE_DELETE_INSUFFICIENT with the same handler
                // hand-off as the other cases.
                new RequestParams3().sendRequest(ctx, ApiEndpoints.POINT_EXT.AUTO_CHARGE_DELETE_INSUFFICIENT.getURL(), reqJson, "", true, handler);
                break;
            }
            case 5: {
                Context ctx = (Context) args[0];
                // Only the Context and handler are read. The single entry's key and value are both
                // rebuilt, so the search body carries no caller data.
                BaseEventHandler handler = (BaseEventHandler) args[1];
                Map<String, String> params = new HashMap<>();
                int keySeed = KeyTable.getIntValue();
                String tokenKey = ByteUtils4.decodeShifted("", (short) (keySeed ^ 26634));
                params.put(tokenKey, PayloadCodec.decodeBytes("", (short) (SecureSeed.randomInt() ^ 0x17f4)));
                JSONObject reqJson = new JSONObject(params);
                // The search goes to AUTO_CHARGE_SEARCH.
                new RequestParams3().sendRequest(ctx, ApiEndpoints.POINT_EXT.AUTO_CHARGE_SEARCH.getURL(), reqJson, "", true, handler);
                break;
            }
            case 6: {
                Context ctx = (Context) args[0];
                BaseEventHandler handler = (BaseEventHandler) args[1];
                Map<String, String> params = new HashMap<>();
                int keySeed = SecureSeed.randomInt();
                String key = ByteUtils4.decodeText("", (short) (keySeed ^ 31065));
                int valueSeed = RandomGenerator.getSeedInt();
                // Same shape as the other search case, but both strings come from
                // ByteUtils4.decodeText, and the request targets AUTO_CHARGE_SEARCH_INSUFFICIENT.
                params.put(key, ByteUtils4.decodeText("", (short) (valueSeed ^ -8847)));
                JSONObject reqJson = new JSONObject(params);
                new RequestParams3().sendRequest(ctx, ApiEndpoints.POINT_EXT.AUTO_CHARGE_SEARCH_INSUFFICIENT.getURL(), reqJson, "", true, handler);
                break;
            }
            case 7: {
                Context ctx = (Context) args[0];
                EasyPaymentRequest model = (EasyPaymentRequest) args[1];
                BaseEventHandler handler = (BaseEventHandler) args[2];
                int tagSeed = RandomGenerator.getSeedInt();
                short tagShift = (short) (tagSeed ^ -3601);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int code = mapper.toCode(ch);
                    // Adds three times the shift plus the index. For example, shift 1 at index 2
                    // adds 5.
                    tagCodes[tagIndex] = mapper.fromCode(tagShift * 3 + tagIndex + code);
                    tagIndex++;
                }
                String TAG = new String(tagCodes, 0, tagIndex);
                JSONObject reqJson;
                try {
                    // The model is serialised by Gson and re-parsed into a JSONObject. For
                    // example, a null model becomes the text null, which JSONObject rejects. On
                    // any failure, the update-failure category is reported, the handler gets
                    // onEventStart(null), and break skips the request.
                    reqJson = new JSONObject(new Gson().toJson(model));
                } catch (Exception e) {
                    ErrorReporter4.logException(TAG, NeloThrowableEnum.POINT_AUTO_CHARGE_UPDATE_FAIL, e);
                    // The handler receives null instead of a response, so its onEventStart must
                    // accept null.
                    handler.onEventStart(null);
                    break;
                }
                int messageSeedA = SecureSeed.randomInt();
                short messageShift = (short) (messageSeedA ^ 23508);
                int messageSeedB = SecureSeed.randomInt();
                short messageOffset = (short) (messageSeedB ^ 30819);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int ch = messageReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    // Each code becomes code - (shift + index) + offset, the same form as the
                    // first key of the delete case.
                    messageCodes[messageIndex] = mapper.fromCode(mapper.toCode(ch) - (messageShift + messageIndex) + messageOffset);
                    messageIndex++;
                }
                String message = new String(messageCodes, 0, messageIndex);
                // Unlike the delete cases, the send sits inside this try. A logging failure
                // therefore also skips the request and is reported exactly like a serialisation
                // failure.
                try {
                    ErrorLogger.warnf(TAG, message, reqJson.toString(0));
                    // The request goes to AUTO_CHARGE_MODIFY_INSUFFICIENT.
                    new RequestParams3().sendRequest(ctx, ApiEndpoints.POINT_EXT.AUTO_CHARGE_MODIFY_INSUFFICIENT.getURL(), reqJson, "", true, handler);
                } catch (Exception e) {
                    ErrorReporter4.logException(TAG, NeloThrowableEnum.POINT_AUTO_CHARGE_UPDATE_FAIL, e);
                    handler.onEventStart(null);
                }
                break;
            }
            case 8: {
                Context ctx = (Context) args[0];
                EasyPaymentRequest model = (EasyPaymentRequest) args[1];
                BaseEventHandler handler = (BaseEventHandler) args[2];
                int tagSeedA = MersenneRandom.nextInt();
                int tagSeedB = MersenneRandom.nextInt();
                String TAG = StringDecoder2.decodeWithKeyA("", (short) (tagSeedA ^ -22620), (short) (tagSeedB ^ -5637));
                JSONObject reqJson;
                try {
                    // This uses the same serialise-and-reparse step as the modify case, but
                    // failures are reported under the register-failure category.
                    reqJson = new JSONObject(new Gson().toJson(model));
                } catch (Exception e) {
                    ErrorReporter4.logException(TAG, NeloThrowableEnum.POINT_AUTO_CHARGE_REGIST_FAIL, e);
                    handler.onEventStart(null);
                    break;
                }
                short messageOffset = (short) (SeedProviderT.getSeed() ^ 0xffffc404);
                short messageStep = (short) (SeedProviderT.getSeed() ^ 0xffffbab1);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int ch = messageReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    short tableValue = ShiftTable.values[messageIndex % ShiftTable.values.length];
                    // Each code loses the ShiftTable entry at index modulo the table length, XORed
                    // with (index * step + offset). For example, at index 0 the table's first
                    // entry is XORed with offset alone.
                    messageCodes[messageIndex] = mapper.fromCode(mapper.toCode(ch) - (tableValue ^ (messageIndex * messageStep + messageOffset)));
                    messageIndex++;
                }
                String message = new String(messageCodes, 0, messageIndex);
                try {
                    // Logging and sending share one try. If either throws, a register failure is
                    // reported and the handler gets onEventStart(null), so it never waits on a
                    // request that was not sent.
                    ErrorLogger.warnf(TAG, message, reqJson.toString(0));
                    new RequestParams3().sendRequest(ctx, ApiEndpoints.POINT_EXT.AUTO_CHARGE_REGIST_INSUFFICIENT.getURL(), reqJson, "", true, handler);
                } catch (Exception e) {
                    ErrorReporter4.logException(TAG, NeloThrowableEnum.POINT_AUTO_CHARGE_REGIST_FAIL, e);
                    handler.onEventStart(null);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Passes Context, model, then handler, the layout the serialising cases cast back.
     */
    public static void registerAutoCharge(Context context, EasyPaymentRequest model, BaseEventHandler handler) {
        dispatch(376037, context, model, handler);
    }

    /**
     * Passes Context then handler, the two slots both search cases read.
     */
    public static void searchAutoChargeInsufficient(Context context, BaseEventHandler handler) {
        dispatch(861235, context, handler);
    }
}
